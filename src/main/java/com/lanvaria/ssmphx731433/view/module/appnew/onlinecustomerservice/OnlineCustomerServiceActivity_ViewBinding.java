/*
 * Connects OnlineCustomerServiceActivity's @BindView fields and its single onViewClicked handler
 * to views under a given root, and later undoes that. The constructor looks up each id, casts the
 * view to the field's type and stores it on the activity. The four clickable views are also kept
 * here so that unbind can detach their listeners. unbind may run only once, because a second call
 * throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class OnlineCustomerServiceActivity_ViewBinding implements Unbinder {
  private OnlineCustomerServiceActivity target;

  private View ivLeftIncludeTitleView;

  private View llTelView;

  private View llProblemView;

  private View llVideoView;

  /**
   * Uses the activity window's decor view as the root, so ids are searched across the whole window
   * content.
   */
  public OnlineCustomerServiceActivity_ViewBinding(OnlineCustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCustomerServiceActivity_ViewBinding(final OnlineCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to
    // doClick. doClick passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and cast in one call; a view of the wrong type throws
    // here instead of failing later.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivWeixinQrcode = Utils.findRequiredViewAsType(source, R.id.iv_weixin_qrcode, "field 'ivWeixinQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_problem, "field 'llProblem' and method 'onViewClicked'");
    target.llProblem = Utils.castView(view, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    llProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineCustomerServiceActivity target = this.target;
    // target doubles as the bound flag. It is cleared before anything else, so a second unbind
    // sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivWeixinQrcode = null;
    target.llTel = null;
    target.llProblem = null;
    target.llVideo = null;

    // Listeners are removed from the saved views because each listener holds the activity as
    // target; the four views were stored as fields for this step.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    llProblemView.setOnClickListener(null);
    llProblemView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
  }
}
