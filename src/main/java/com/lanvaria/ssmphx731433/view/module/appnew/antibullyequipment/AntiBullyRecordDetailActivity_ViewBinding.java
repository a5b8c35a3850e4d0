/*
 * Binds the views of the record detail screen into the fields of AntiBullyRecordDetailActivity and
 * sends clicks on four of them to its onViewClicked method; unbind undoes all of it. The
 * constructor looks up each id in the source view, checks its type and writes it straight into the
 * activity's fields, so the layout must contain every id and those fields must be reachable from
 * this package. The four clickable views are also kept here, so unbind can detach their listeners
 * after it nulls the activity's fields. unbind may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment;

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

public class AntiBullyRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a second call and
   * throws.
   */
  private AntiBullyRecordDetailActivity target;

  /**
   * These four fields hold the views that get click listeners, only so that unbind can remove
   * those listeners after the activity's own fields are cleared.
   */
  private View viewIvLeftIncludeTitle;
  private View viewLlLine4Group;
  private View viewIvDetailPic;
  private View viewBtnSave;

  /**
   * The search root is the window's decor view, so the activity must already have set its content
   * view; otherwise every required lookup fails.
   */
  public AntiBullyRecordDetailActivity_ViewBinding(AntiBullyRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AntiBullyRecordDetailActivity_ViewBinding(final AntiBullyRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is not in the layout, so
    // it names both the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports the field description if the
    // type differs; the same view object is then kept here for removing the listener later.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    viewIvLeftIncludeTitle = view;
    // DebouncingOnClickListener ignores further clicks until a callback it posts after a handled
    // click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked with the clicked view, so that
        // method has to tell them apart by the view it receives.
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
    // This field is typed RelativeLayout, so the layout element with this id must be a
    // RelativeLayout or the cast check fails.
    view = Utils.findRequiredView(source, R.id.ll_line4_group, "field 'llLine4Group' and method 'onViewClicked'");
    target.llLine4Group = Utils.castView(view, R.id.ll_line4_group, "field 'llLine4Group'", RelativeLayout.class);
    viewLlLine4Group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    viewIvDetailPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvLine3Title = Utils.findRequiredViewAsType(source, R.id.tv_line3_title, "field 'tvLine3Title'", TextView.class);
    target.tvLine3Content = Utils.findRequiredViewAsType(source, R.id.tv_line3_content, "field 'tvLine3Content'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvDetailPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_pic_title, "field 'tvDetailPicTitle'", TextView.class);
    target.tvLine5Title = Utils.findRequiredViewAsType(source, R.id.tv_line5_title, "field 'tvLine5Title'", TextView.class);
    target.tvLine5Content = Utils.findRequiredViewAsType(source, R.id.tv_line5_content, "field 'tvLine5Content'", TextView.class);
    target.llLine5 = Utils.findRequiredViewAsType(source, R.id.ll_line5, "field 'llLine5'", LinearLayout.class);
    target.tvLine6Title = Utils.findRequiredViewAsType(source, R.id.tv_line6_title, "field 'tvLine6Title'", TextView.class);
    target.tvLine6Content = Utils.findRequiredViewAsType(source, R.id.tv_line6_content, "field 'tvLine6Content'", TextView.class);
    target.llLine6 = Utils.findRequiredViewAsType(source, R.id.ll_line6, "field 'llLine6'", LinearLayout.class);
    // This is the last lookup. A missing id anywhere above stops the constructor, so the fields
    // assigned before it stay set and the rest stay unset.
    target.rl_detail_pic = Utils.findRequiredViewAsType(source, R.id.rl_detail_pic, "field 'rl_detail_pic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // instead of clearing again.
    AntiBullyRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no view references
    // after unbinding; a field added to the constructor needs a matching line here.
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
    target.tvLine3Title = null;
    target.tvLine3Content = null;
    target.ivRightArrow = null;
    target.tvDetailPicTitle = null;
    target.tvLine5Title = null;
    target.tvLine5Content = null;
    target.llLine5 = null;
    target.tvLine6Title = null;
    target.tvLine6Content = null;
    target.llLine6 = null;
    target.rl_detail_pic = null;

    // Each anonymous listener captures the activity, which would stay reachable from these views
    // if the listeners were not removed.
    viewIvLeftIncludeTitle.setOnClickListener(null);
    viewIvLeftIncludeTitle = null;
    viewLlLine4Group.setOnClickListener(null);
    viewLlLine4Group = null;
    viewIvDetailPic.setOnClickListener(null);
    viewIvDetailPic = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
