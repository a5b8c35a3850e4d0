/*
 * Binds the views of a MineActivity screen to the activity's fields and routes taps on eight of
 * them to its onViewClicked method. The constructor uses one root view to find each required view
 * by id and stores it on the activity with a type check. Clickable views get a debounced listener,
 * and every listener forwards to the same handler. Three of those views, the two agreement texts
 * and the WeChat row, have no activity field and are reachable only through this binding. unbind
 * nulls the eighteen activity fields, then detaches and drops all eight listener views, and it
 * throws if called twice.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Lives from construction until unbind and owns the click wiring for the activity's views.
 */
public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  /**
   * Each of these eight fields keeps one clicked view so that unbind can remove its listener after
   * the activity fields are gone.
   */
  private View view7f0a041e;

  private View view7f0a0418;

  private View view7f0a00d2;

  private View view7f0a025e;

  private View view7f0a03be;

  private View view7f0a0590;

  private View view7f0a0591;

  private View view7f0a045f;

  public MineActivity_ViewBinding(MineActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this is built.
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.ivHeadPersonal = Utils.findRequiredViewAsType(source, R.id.iv_head_personal, "field 'ivHeadPersonal'", ImageView.class);
    target.tvRecordNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_recordName_personal, "field 'tvRecordNamePersonal'", TextView.class);
    target.tvDeptNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_deptName_personal, "field 'tvDeptNamePersonal'", TextView.class);
    target.tvRoleNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_roleName_personal, "field 'tvRoleNamePersonal'", TextView.class);
    target.iv1LinePersonal = Utils.findRequiredViewAsType(source, R.id.iv1_line_personal, "field 'iv1LinePersonal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_changePwd, "field 'rlChangePwd' and method 'onViewClicked'");
    target.rlChangePwd = Utils.castView(view, R.id.rl_changePwd, "field 'rlChangePwd'", RelativeLayout.class);
    view7f0a041e = view;
    // Captures the final target; the listener keeps the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners share onViewClicked, so the activity must branch on p0's id to know
        // which row, button or text was tapped.
        target.onViewClicked(p0);
      }
    });
    target.iv2LinePersonal = Utils.findRequiredViewAsType(source, R.id.iv2_line_personal, "field 'iv2LinePersonal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_aboutUs, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_aboutUs, "field 'rlAboutUs'", RelativeLayout.class);
    view7f0a0418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no listener here, so any change handling for it must be set up by the
    // activity.
    target.swPwd = Utils.findRequiredViewAsType(source, R.id.sw_pwd, "field 'swPwd'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.iv3LinePersonal = Utils.findRequiredViewAsType(source, R.id.iv3_line_personal, "field 'iv3LinePersonal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r3_aboutUs, "field 'r3AboutUs' and method 'onViewClicked'");
    target.r3AboutUs = Utils.castView(view, R.id.r3_aboutUs, "field 'r3AboutUs'", RelativeLayout.class);
    view7f0a03be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    // Only the method is named in the error text because no field receives this view; view7f0a0590
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_agreement1, "method 'onViewClicked'");
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "method 'onViewClicked'");
    view7f0a0591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat row follows the same pattern, with view7f0a045f as its only stored reference.
    view = Utils.findRequiredView(source, R.id.rl_weChat, "method 'onViewClicked'");
    view7f0a045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first; the listener views below are still held by this
    // binding's own fields.
    target.ivHeadPersonal = null;
    target.tvRecordNamePersonal = null;
    target.tvDeptNamePersonal = null;
    target.tvRoleNamePersonal = null;
    target.iv1LinePersonal = null;
    target.rlChangePwd = null;
    target.iv2LinePersonal = null;
    target.rlAboutUs = null;
    target.btnExit = null;
    target.swPwd = null;
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.iv3LinePersonal = null;
    target.r3AboutUs = null;
    target.tvAppVersion = null;
    target.tvBindStatus = null;

    // Detaching each listener drops the captured activity reference, including for the three views
    // that have no activity field.
    view7f0a041e.setOnClickListener(null);
    view7f0a041e = null;
    view7f0a0418.setOnClickListener(null);
    view7f0a0418 = null;
    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a03be.setOnClickListener(null);
    view7f0a03be = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
    view7f0a0591.setOnClickListener(null);
    view7f0a0591 = null;
    view7f0a045f.setOnClickListener(null);
    view7f0a045f = null;
  }
}
