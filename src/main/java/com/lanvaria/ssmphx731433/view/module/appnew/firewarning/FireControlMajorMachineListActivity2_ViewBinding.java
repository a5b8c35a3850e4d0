/*
 * Connects the layout's views to the fields of FireControlMajorMachineListActivity2 and routes
 * taps on the back icon, both date fields and the type row to its onViewClicked. The constructor
 * looks up each id under a root view, casts it to the field's type and stores it on the target.
 * The four clickable views are also kept here so that unbind can detach their listeners. unbind
 * nulls every field it set and can run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FireControlMajorMachineListActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private FireControlMajorMachineListActivity2 target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners
   * after the target's fields are nulled.
   */
  private View ivLeftIncludeTitleView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rlTypeView;

  public FireControlMajorMachineListActivity2_ViewBinding(
      FireControlMajorMachineListActivity2 target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public FireControlMajorMachineListActivity2_ViewBinding(
      final FireControlMajorMachineListActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so each of these
    // views has to exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener ignores extra clicks until the current one is handled; each click
    // goes to the shared onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FireControlMajorMachineListActivity2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.rlDatetimeBelow = null;
    target.tvType = null;
    target.rlType = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.rcyActivities = null;
    target.srfActivities = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
