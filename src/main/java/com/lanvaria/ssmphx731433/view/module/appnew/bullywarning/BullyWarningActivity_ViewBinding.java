/*
 * Connects BullyWarningActivity to its layout. The constructor looks up each bound view by id
 * under a source view, checks its type and assigns it to the activity's field. It also attaches
 * click listeners to the back arrow, the right title and the deal button, and each one forwards to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per instance.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.bullywarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class BullyWarningActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as already released.
   */
  private BullyWarningActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener; view7f0a067a and view7f0a00ce
   * do the same for the right title and the deal button.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a00ce;

  public BullyWarningActivity_ViewBinding(BullyWarningActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view, so this
    // runs only after the content view is set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BullyWarningActivity_ViewBinding(final BullyWarningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these ids breaks binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivBullywarning = Utils.findRequiredViewAsType(source, R.id.iv_bullywarning, "field 'ivBullywarning'", ImageView.class);
    target.tvWarningPosition = Utils.findRequiredViewAsType(source, R.id.tv_warning_position, "field 'tvWarningPosition'", TextView.class);
    target.tvWarningDatetime = Utils.findRequiredViewAsType(source, R.id.tv_warning_datetime, "field 'tvWarningDatetime'", TextView.class);
    // The deal button has no field in the activity; only its listener is attached, and its view is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_deal, "method 'onViewClicked'");
    view7f0a00ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BullyWarningActivity target = this.target;
    // A second unbind call throws here because the first one set target to null.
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
    target.ivBullywarning = null;
    target.tvWarningPosition = null;
    target.tvWarningDatetime = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a00ce.setOnClickListener(null);
    view7f0a00ce = null;
  }
}
