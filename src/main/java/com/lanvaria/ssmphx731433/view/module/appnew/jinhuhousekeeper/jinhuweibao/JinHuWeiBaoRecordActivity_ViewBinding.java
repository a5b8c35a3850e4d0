/*
 * Wires the activity's layout to its fields and clicks: the constructor looks up each view by id
 * in the given root and stores it on the target. For four of those views it also installs a
 * listener that forwards to onViewClicked, and it keeps those four views here so that unbind can
 * detach their listeners. unbind nulls the target's fields and listeners, and it can run only
 * once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinHuWeiBaoRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private JinHuWeiBaoRecordActivity target;

  /**
   * Kept only so that unbind can remove the click listener; each clickable view has one such
   * field.
   */
  private View ivLeftIncludeTitleView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvWeibaoSchoolNameView;

  @UiThread
  public JinHuWeiBaoRecordActivity_ViewBinding(JinHuWeiBaoRecordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinHuWeiBaoRecordActivity_ViewBinding(final JinHuWeiBaoRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap on back or on a
    // date label reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step; a view of the wrong type in
    // the layout throws here, naming the field.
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
    view = Utils.findRequiredView(source, R.id.tv_weibao_schoolName, "field 'tvWeibaoSchoolName' and method 'onViewClicked'");
    target.tvWeibaoSchoolName = Utils.castView(view, R.id.tv_weibao_schoolName, "field 'tvWeibaoSchoolName'", TextView.class);
    tvWeibaoSchoolNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyWeibaoList = Utils.findRequiredViewAsType(source, R.id.rcy_weibao_list, "field 'rcyWeibaoList'", RecyclerView.class);
    target.srfWeibaoList = Utils.findRequiredViewAsType(source, R.id.srf_weibao_list, "field 'srfWeibaoList'", SmartRefreshLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    // Kept as a plain View, so no cast is done.
    target.viewSchoolNottom = Utils.findRequiredView(source, R.id.view_school_bottom, "field 'viewSchoolNottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JinHuWeiBaoRecordActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on a repeated call.
    this.target = null;

    // Nulling these fields drops the activity's references to its view tree.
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
    target.tvWeibaoSchoolName = null;
    target.rcyWeibaoList = null;
    target.srfWeibaoList = null;
    target.llSchool = null;
    target.viewSchoolNottom = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvWeibaoSchoolNameView.setOnClickListener(null);
    tvWeibaoSchoolNameView = null;
  }
}
