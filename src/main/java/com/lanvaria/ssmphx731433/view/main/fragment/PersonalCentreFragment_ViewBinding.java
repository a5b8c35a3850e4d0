/*
 * Binds the personal-centre fragment's layout views to its fields and sends their clicks to one
 * handler. The constructor looks up each id in the given root view, casts it to the field's type
 * and assigns it to the target. Nine of these views also get a debouncing click listener that
 * forwards to target.onViewClicked, so that method must tell the views apart by the View it
 * receives. unbind later clears every field and listener and may run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.main.fragment;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * target is non-null from construction until unbind. The nine View fields keep the clickable views
 * so unbind can detach their listeners, because four of those views have no field on the target.
 */
public class PersonalCentreFragment_ViewBinding implements Unbinder {
  private PersonalCentreFragment target;

  private View headClickView;
  private View changePwdClickView;
  private View aboutUsClickView;
  private View exitClickView;
  private View r3AboutUsClickView;
  private View agreement1ClickView;
  private View agreement2ClickView;
  private View weChatClickView;
  private View phoneClickView;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the
   * layout must contain every id below. The description strings name the field or method in that
   * error message.
   */
  public PersonalCentreFragment_ViewBinding(PersonalCentreFragment target, View source) {
    this.target = target;

    View view;
    // The head image is both a field and a click source. It is fetched once as a plain View, kept
    // for unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_head_personal, "field 'ivHeadPersonal' and method 'onViewClicked'");
    target.ivHeadPersonal = Utils.castView(view, R.id.iv_head_personal, "field 'ivHeadPersonal'", CircleImageView.class);
    headClickView = view;
    // The debouncing listener ignores a click that arrives too soon after one already being
    // handled. Every listener here passes the clicked view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.tvRecordNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_recordName_personal, "field 'tvRecordNamePersonal'", TextView.class);
    target.tvDeptNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_deptName_personal, "field 'tvDeptNamePersonal'", TextView.class);
    target.tvRoleNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_roleName_personal, "field 'tvRoleNamePersonal'", TextView.class);
    target.iv1LinePersonal = Utils.findRequiredViewAsType(source, R.id.iv1_line_personal, "field 'iv1LinePersonal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_changePwd, "field 'rlChangePwd' and method 'onViewClicked'");
    target.rlChangePwd = Utils.castView(view, R.id.rl_changePwd, "field 'rlChangePwd'", RelativeLayout.class);
    changePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2LinePersonal = Utils.findRequiredViewAsType(source, R.id.iv2_line_personal, "field 'iv2LinePersonal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_aboutUs, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_aboutUs, "field 'rlAboutUs'", RelativeLayout.class);
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swPwd = Utils.findRequiredViewAsType(source, R.id.sw_pwd, "field 'swPwd'", Switch.class);
    target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.iv3LinePersonal = Utils.findRequiredViewAsType(source, R.id.iv3_line_personal, "field 'iv3LinePersonal'", ImageView.class);
    // This second about-us row shares the same handler as rlAboutUs, so onViewClicked has to
    // branch on the clicked view's id to tell the two rows apart.
    view = Utils.findRequiredView(source, R.id.r3_aboutUs, "field 'r3AboutUs' and method 'onViewClicked'");
    target.r3AboutUs = Utils.castView(view, R.id.r3_aboutUs, "field 'r3AboutUs'", RelativeLayout.class);
    r3AboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    target.tvBindPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_status, "field 'tvBindPhoneStatus'", TextView.class);
    // From here on the views are click targets only and no target field is set. The kept View is
    // therefore the only reference through which unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_agreement1, "method 'onViewClicked'");
    agreement1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "method 'onViewClicked'");
    agreement2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weChat, "method 'onViewClicked'");
    weChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing. A second call then hits the
   * null check and throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    PersonalCentreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer keeps these views reachable once
    // unbind returns.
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
    target.tvBindPhoneStatus = null;

    // Each anonymous listener captures the fragment, so the listeners are removed from the views
    // themselves. The kept references are released afterwards.
    headClickView.setOnClickListener(null);
    headClickView = null;
    changePwdClickView.setOnClickListener(null);
    changePwdClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    r3AboutUsClickView.setOnClickListener(null);
    r3AboutUsClickView = null;
    agreement1ClickView.setOnClickListener(null);
    agreement1ClickView = null;
    agreement2ClickView.setOnClickListener(null);
    agreement2ClickView = null;
    weChatClickView.setOnClickListener(null);
    weChatClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
  }
}
