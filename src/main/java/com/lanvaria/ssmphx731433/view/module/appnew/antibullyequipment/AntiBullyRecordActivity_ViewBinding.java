/*
 * Connects AntiBullyRecordActivity's layout to its fields. The constructor finds each id under the
 * root, casts it to the field's type, and gives a debounced listener to five views: the back icon,
 * the start time, the end time, the location text and the location row. Each listener calls
 * onViewClicked with the tapped view. The five clickable views are also kept in private fields, so
 * unbind can detach their listeners after it sets every activity field to null.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment;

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

/**
 * Binds AntiBullyRecordActivity's views to its fields and routes the clicks to onViewClicked.
 */
public class AntiBullyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private AntiBullyRecordActivity target;

  /**
   * This field and the four below hold the clickable views, only so unbind can remove their
   * listeners.
   */
  private View viewivleftincludeTitle;

  private View viewtvendtime;

  private View viewtvstarttime;

  private View viewrllocation;

  private View viewtvlocation;

  public AntiBullyRecordActivity_ViewBinding(AntiBullyRecordActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AntiBullyRecordActivity_ViewBinding(final AntiBullyRecordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id throws an exception that names the field,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    viewivleftincludeTitle = view;
    // All five listeners call the same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    // viewTwo and rlDatetimeBelow are bound as plain Views, with no cast.
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    // The ids rcy_leave and srf_leave fill rcyInfo and srfInfo. The layout ids, not the field
    // names, decide which view is found.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The start time text is both a field and a click source; the same view object is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewtvstarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end time text follows the same pattern as the start time.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewtvendtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    // Both tv_location and rl_location call onViewClicked, so a tap on either reaches the handler
    // with its own id.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewtvlocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    viewrllocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; any missing id above would have thrown before this point.
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AntiBullyRecordActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity sees null in every bound field.
    target.ivLeftIncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.viewTwo = null;
    target.rcyInfo = null;
    target.srfInfo = null;
    target.tvRightIncludeTitle2 = null;
    target.tvLeft2IncludeTitle = null;
    target.ivRight = null;
    target.ivRightAlarmState = null;
    target.tvAlarmState = null;
    target.llRightTopState = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.rlDatetimeBelow = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.llFilterRoot = null;

    // The anonymous listeners capture target. Detaching them means the views no longer keep the
    // activity reachable.
    viewivleftincludeTitle.setOnClickListener(null);
    viewivleftincludeTitle = null;
    viewtvendtime.setOnClickListener(null);
    viewtvendtime = null;
    viewtvstarttime.setOnClickListener(null);
    viewtvstarttime = null;
    viewrllocation.setOnClickListener(null);
    viewrllocation = null;
    viewtvlocation.setOnClickListener(null);
    viewtvlocation = null;
  }
}
