/*
 * Wires MealMainActivity's fields to views found under a root view and forwards clicks on the back
 * icon and the three period tabs to its onViewClicked. Each clickable view is kept in its own
 * field so that unbind can detach its listener later. unbind also nulls every bound field and
 * refuses a second call.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.lanvaria.ssmphx731433.R;

public class MealMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is how a repeated unbind is detected.
   */
  private MealMainActivity target;

  /**
   * Holds the back icon. This field and the three below are kept only so that unbind can remove
   * their click listeners.
   */
  private View view7f0a025e;

  private View view7f0a05c7;

  private View view7f0a0630;

  private View view7f0a06cb;

  /**
   * Binds against the window's decor view, so every ID is looked up across the activity's whole
   * view tree.
   */
  public MealMainActivity_ViewBinding(MealMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MealMainActivity_ViewBinding(final MealMainActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for ButterKnife's error message; a required
    // lookup throws rather than returning null when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // A debouncing listener collapses rapid repeat taps into one call, and passes the tapped view
    // on so onViewClicked can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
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
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    // The day, week and month tabs repeat the back icon's pattern, and all of them forward to the
    // single onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view7f0a05c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view7f0a06cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view7f0a0630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MealMainActivity target = this.target;
    // target is nulled right after the check, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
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
    target.chart = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;

    // Removing the listeners stops these views from forwarding clicks to the activity after
    // unbinding.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a05c7.setOnClickListener(null);
    view7f0a05c7 = null;
    view7f0a06cb.setOnClickListener(null);
    view7f0a06cb = null;
    view7f0a0630.setOnClickListener(null);
    view7f0a0630 = null;
  }
}
