/*
 * Connects InDoorFireHydrantListActivity's view fields to views found by id, and routes taps on
 * the back icon and both date labels to its onViewClicked. The constructor looks up each view in
 * the source view, casts it to the field's type and stores it on the target. The three clickable
 * views are also kept here so that unbind can detach their listeners. unbind clears every field
 * and listener and may be called only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InDoorFireHydrantListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InDoorFireHydrantListActivity target;

  /**
   * Held separately because unbind nulls the target's fields before detaching listeners, so these
   * are the only remaining references to the clickable views at that point.
   */
  private View viewIvLeftIncludeTitle;

  private View viewTvStartTime;

  private View viewTvEndTime;

  @UiThread
  public InDoorFireHydrantListActivity_ViewBinding(InDoorFireHydrantListActivity target) {
    // With only the activity given, lookups search its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InDoorFireHydrantListActivity_ViewBinding(final InDoorFireHydrantListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when the id is missing, so a
    // layout lacking any bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    viewIvLeftIncludeTitle = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself,
    // then calls onViewClicked with the clicked view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // viewTwo is a plain View, so no type cast is needed.
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InDoorFireHydrantListActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRightAlarmState = null;
    target.tvAlarmState = null;
    target.llRightTopState = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.rcyActivities = null;
    target.srfActivities = null;

    // Detaching the listeners stops these anonymous listeners, which hold the activity, from
    // keeping it reachable through its views.
    viewIvLeftIncludeTitle.setOnClickListener(null);
    viewIvLeftIncludeTitle = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
  }
}
