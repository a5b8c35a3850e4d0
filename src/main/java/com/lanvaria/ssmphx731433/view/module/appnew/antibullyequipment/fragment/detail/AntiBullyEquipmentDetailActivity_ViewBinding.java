/*
 * Looks up every view that AntiBullyEquipmentDetailActivity declares from a root view and stores
 * each one in the matching activity field, using ButterKnife's Utils helpers. It also sends clicks
 * on four of those views to the activity's single onViewClicked method. Each lookup throws if its
 * id is missing from the root or the view is not of the expected class, so the layout and the
 * activity fields must agree. The four clickable views are also held here so that unbind can take
 * their listeners off again. Call unbind at most once, because a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class AntiBullyEquipmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AntiBullyEquipmentDetailActivity target;

  /**
   * Holds the left title icon after binding, so unbind can clear its click listener without
   * looking it up again.
   */
  private View view7f0a025e;

  /**
   * Holds the llLine4Group view, kept only so its listener can be removed in unbind.
   */
  private View view7f0a02e2;

  /**
   * Holds the detail picture view, kept only so its listener can be removed in unbind.
   */
  private View view7f0a024b;

  /**
   * Holds the save button, kept only so its listener can be removed in unbind.
   */
  private View view7f0a00e6;

  public AntiBullyEquipmentDetailActivity_ViewBinding(AntiBullyEquipmentDetailActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // content. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AntiBullyEquipmentDetailActivity_ViewBinding(final AntiBullyEquipmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of the typed variant because the raw View is also needed to
    // attach the listener. The quoted text only appears in the exception message when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views forward to this same method, so the activity must tell them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvLine1Title = Utils.findRequiredViewAsType(source, R.id.tv_line1_title, "field 'tvLine1Title'", TextView.class);
    target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
    target.tvLine2Title = Utils.findRequiredViewAsType(source, R.id.tv_line2_title, "field 'tvLine2Title'", TextView.class);
    target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
    target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.tvExpirationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_title, "field 'tvExpirationTimeTitle'", TextView.class);
    target.tvExpirationTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_content, "field 'tvExpirationTimeContent'", TextView.class);
    target.llLine4 = Utils.findRequiredViewAsType(source, R.id.ll_line4, "field 'llLine4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_line4_group, "field 'llLine4Group' and method 'onViewClicked'");
    // llLine4Group is cast to RelativeLayout, unlike the LinearLayout line rows. If the layout
    // uses another class here, castView throws.
    target.llLine4Group = Utils.castView(view, R.id.ll_line4_group, "field 'llLine4Group'", RelativeLayout.class);
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only fill fields and attach no listeners.
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rl_detail_pic = Utils.findRequiredViewAsType(source, R.id.rl_detail_pic, "field 'rl_detail_pic'", RelativeLayout.class);
    target.tv_detail_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_pic_title, "field 'tv_detail_pic_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AntiBullyEquipmentDetailActivity target = this.target;
    // Guards against a second unbind. Without it, the listener views below would already be null
    // and would fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means the activity no longer holds its views once
    // unbound.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvLine1Title = null;
    target.tvLine1Content = null;
    target.llLine1 = null;
    target.tvLine2Title = null;
    target.tvLine2Content = null;
    target.llLine2 = null;
    target.llLine3 = null;
    target.llSearchCondition = null;
    target.tvExpirationTimeTitle = null;
    target.tvExpirationTimeContent = null;
    target.llLine4 = null;
    target.llLine4Group = null;
    target.ivDetailPic = null;
    target.btnSave = null;
    target.tvRemarkTitle = null;
    target.etRemark = null;
    target.rl_detail_pic = null;
    target.tv_detail_pic_title = null;

    // Removes each listener so the views can no longer call onViewClicked on the released
    // activity.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
  }
}
