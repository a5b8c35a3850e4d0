/*
 * Binds ChangePasswordActivity's view fields to views found by id in a layout, and sends clicks on
 * four of them to the activity's single onViewClicked(View) handler: the back icon, the right
 * title text, the change button and the to-login button. The constructor looks up each view, casts
 * it to the field's type and stores it on the activity. Views that get a listener are also kept
 * here, so that unbind can detach them. unbind then clears every field it set, and it may run only
 * once per binding; a second call throws.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private ChangePasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon; the other three View
   * fields do the same for their own views.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a00c1;

  private View view7f0a00f0;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the activity's whole window decor view as the search root, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and puts the description string in
    // the message. castView then checks the view against ImageView and uses the same id for its
    // error text.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener ignores further taps until the main thread has run again after a
    // handled one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two title texts are bound without listeners, so taps on them do nothing here.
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
    // The three password inputs are bound without listeners, so nothing in this binding reacts to
    // their text.
    target.etChangePwd1 = Utils.findRequiredViewAsType(source, R.id.et_changePwd1, "field 'etChangePwd1'", EditText.class);
    target.etChangePwd2 = Utils.findRequiredViewAsType(source, R.id.et_changePwd2, "field 'etChangePwd2'", EditText.class);
    target.etChangePwd3 = Utils.findRequiredViewAsType(source, R.id.et_changePwd3, "field 'etChangePwd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_changePwd, "field 'btnChangePwd' and method 'onViewClicked'");
    target.btnChangePwd = Utils.castView(view, R.id.btn_changePwd, "field 'btnChangePwd'", Button.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the fourth and last clickable view. Its listener reuses the same handler, which
    // tells the views apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.btn_toLogin, "field 'btn_toLogin' and method 'onViewClicked'");
    target.btn_toLogin = Utils.castView(view, R.id.btn_toLogin, "field 'btn_toLogin'", Button.class);
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The username text is the last lookup; a missing id here still aborts binding after the
    // earlier fields have been set.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are not held after
    // unbinding.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.etChangePwd1 = null;
    target.etChangePwd2 = null;
    target.etChangePwd3 = null;
    target.btnChangePwd = null;
    target.btn_toLogin = null;
    target.tvUsername = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which reach
    // the activity through target.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
  }
}
