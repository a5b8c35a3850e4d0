/*
 * Connects a SmokeDeviceDetailActivity to the views in its window and routes three of its clicks
 * to the activity, following Butterknife's Unbinder contract. The constructor finds each view by
 * resource id under the source view and stores typed references in the activity's fields. It
 * attaches debouncing click listeners to the back icon, the edit button and the unbind button, and
 * all three call onViewClicked. A later single call to unbind nulls those fields and detaches the
 * listeners, and a second call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SmokeDeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor; unbind sets it to null and checks for null to
   * detect a repeated call.
   */
  private SmokeDeviceDetailActivity target;

  /**
   * Views with click listeners are kept here only so unbind can detach them; the two buttons have
   * no field on the activity, so these are their only references.
   */
  private View ivLeftIncludeTitleView;

  private View btnEditDeviceView;

  private View btnUnbindDeviceView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found; the content view must already be set.
   */
  public SmokeDeviceDetailActivity_ViewBinding(SmokeDeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmokeDeviceDetailActivity_ViewBinding(final SmokeDeviceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // Butterknife's debouncing listener drops clicks that arrive in quick succession, so one tap
    // runs onViewClicked once.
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
    // Stored nowhere on the activity, so onViewClicked must tell this button apart by its view id.
    view = Utils.findRequiredView(source, R.id.btn_edit_device, "method 'onViewClicked'");
    btnEditDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unbind_device, "method 'onViewClicked'");
    btnUnbindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmokeDeviceDetailActivity target = this.target;
    // Guards against unbinding twice, since target is already null after the first call.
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

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    btnEditDeviceView.setOnClickListener(null);
    btnEditDeviceView = null;
    btnUnbindDeviceView.setOnClickListener(null);
    btnUnbindDeviceView = null;
  }
}
