/*
 * Binds a TestGetSignActivity's title-bar views, sign input field and get-sign button into the
 * activity's fields, and wires two click listeners. The constructor looks up each id under a root
 * view and casts it, failing at once if a view is missing or has the wrong type. The two clickable
 * views are also kept in fields of this object, so that unbind can detach their listeners after it
 * clears the activity's view fields. unbind may be called only once; a second call throws.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class TestGetSignActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private TestGetSignActivity target;

  /**
   * Kept only so unbind can detach this view's click listener after the activity's fields have
   * been nulled.
   */
  private View ivLeftIncludeTitleView;

  private View btnGetsignView;

  /**
   * The decor view is the search root, so the activity's content view must already be set, or
   * every required lookup below throws.
   */
  public TestGetSignActivity_ViewBinding(TestGetSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestGetSignActivity_ViewBinding(final TestGetSignActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming the field and method that
    // needed this id.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views forward to the same onViewClicked(View), which has to tell them
        // apart by the view it receives, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, throwing if the view is absent or
    // is not a TextView.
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
    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
    // The button is found in two steps, like the back icon, because the untyped view is needed
    // both for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_getsign, "field 'btnGetsign' and method 'onViewClicked'");
    target.btnGetsign = Utils.castView(view, R.id.btn_getsign, "field 'btnGetsign'", Button.class);
    btnGetsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the field before nulling the views, so a repeated or reentrant unbind hits the check
    // below instead of running twice.
    TestGetSignActivity target = this.target;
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
    target.etSign = null;
    target.btnGetsign = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    btnGetsignView.setOnClickListener(null);
    btnGetsignView = null;
  }
}
