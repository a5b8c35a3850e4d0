/*
 * Binds GesturePasswordActivity's title bar views, gesture pad and bottom button to the activity's
 * fields by id. Clicks on the back icon, the right title text and the bottom button go to the
 * activity's onViewClicked(View). The three clickable views are kept here, so that unbind can
 * remove their listeners after clearing the activity's fields. unbind works once per binding;
 * calling it again throws.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.gesture.LocusPassWordView;

public class GesturePasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already released.
   */
  private GesturePasswordActivity target;

  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a00f0;

  @UiThread
  public GesturePasswordActivity_ViewBinding(GesturePasswordActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GesturePasswordActivity_ViewBinding(final GesturePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout, naming the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // Debounced: taps that arrive before the main thread has run again after a handled tap are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gesture pad is bound without a listener here; the activity attaches its own completion
    // listener to it.
    target.lpGesturePassword = Utils.findRequiredViewAsType(source, R.id.lp_gesturePassword, "field 'lpGesturePassword'", LocusPassWordView.class);
    view = Utils.findRequiredView(source, R.id.btn_toLogin, "field 'btnToLogin' and method 'onViewClicked'");
    target.btnToLogin = Utils.castView(view, R.id.btn_toLogin, "field 'btnToLogin'", Button.class);
    view7f0a00f0 = view;
    // The bottom button's listener goes to the same handler, whose switch picks the action by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GesturePasswordActivity target = this.target;
    // A second call finds target null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.lpGesturePassword = null;
    target.btnToLogin = null;

    // Listeners are detached after the fields are cleared, so the views stop reaching the activity
    // through the anonymous listeners.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
  }
}
