/*
 * Connects a repair-record detail activity to the views in its layout and routes two of them to
 * its click handler, using ButterKnife helpers. The constructor looks up each view by id under a
 * root view, checks its type, stores it in a field of the activity, and attaches listeners to the
 * back icon and the commit button. The binder keeps the activity and those two clickable views as
 * its own state so that unbind can later clear every field and detach both listeners. Call unbind
 * at most once per binder, because a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class LeaderEvaluatingRepairRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then checks for null to
   * detect a second call.
   */
  private LeaderEvaluatingRepairRecordDetailActivity target;

  /**
   * The binder holds its own reference to this view because unbind nulls the activity's field
   * first and still needs the view afterwards to remove its listener.
   */
  private View ivLeftIncludeTitleView;

  /**
   * Kept for the same reason as the back icon view: listener removal in unbind happens after the
   * activity's fields are cleared.
   */
  private View btCommitEvaluateView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity window are
   * found. The layout must already be set on the window, or the required lookups fail.
   */
  public LeaderEvaluatingRepairRecordDetailActivity_ViewBinding(
      LeaderEvaluatingRepairRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every bound field on target and attaches both click listeners. A caller that passes its
   * own root, such as an inflated view, limits all lookups to that subtree.
   */
  public LeaderEvaluatingRepairRecordDetailActivity_ViewBinding(
      final LeaderEvaluatingRepairRecordDetailActivity target, View source) {
    this.target = target;

    // Temporary reused for the two views that need both a field and a listener, so each is looked
    // up once and then cast.
    View view;
    // Throws if the id is absent under source. The description string names the field and method
    // and is used only to make that error message readable.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // Fails with a descriptive error if the view found is not an ImageView, instead of a bare
    // ClassCastException later.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // ButterKnife's debouncing listener ignores a repeat click that follows immediately after the
    // previous one, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both clickable views call the same activity method, which must tell them apart by the
        // clicked view it receives.
        target.onViewClicked(clickedView);
      }
    });
    // The remaining title, report and media-option views are found and type-checked in a single
    // call. Every one is required, so a layout missing any of these ids makes construction fail.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvReportDatetime = Utils.findRequiredViewAsType(source, R.id.tv_report_datetime, "field 'tvReportDatetime'", TextView.class);
    target.tvReporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'tvReporter'", TextView.class);
    target.llReporter = Utils.findRequiredViewAsType(source, R.id.ll_reporter, "field 'llReporter'", LinearLayout.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionPosition = Utils.findRequiredViewAsType(source, R.id.tv_question_position, "field 'tvQuestionPosition'", TextView.class);
    target.textQuestionDesc = Utils.findRequiredViewAsType(source, R.id.text_question_desc, "field 'textQuestionDesc'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Each radio button is bound separately from its RadioGroup below, so the activity can read or
    // set either the single button or the group's checked id.
    target.rbDefaultStyle = Utils.findRequiredViewAsType(source, R.id.rb_default_style, "field 'rbDefaultStyle'", RadioButton.class);
    target.rbWhiteStyle = Utils.findRequiredViewAsType(source, R.id.rb_white_style, "field 'rbWhiteStyle'", RadioButton.class);
    target.rbNumStyle = Utils.findRequiredViewAsType(source, R.id.rb_num_style, "field 'rbNumStyle'", RadioButton.class);
    target.rbSinaStyle = Utils.findRequiredViewAsType(source, R.id.rb_sina_style, "field 'rbSinaStyle'", RadioButton.class);
    target.rgbStyle = Utils.findRequiredViewAsType(source, R.id.rgb_style, "field 'rgbStyle'", RadioGroup.class);
    target.cbVoice = Utils.findRequiredViewAsType(source, R.id.cb_voice, "field 'cbVoice'", CheckBox.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbImage = Utils.findRequiredViewAsType(source, R.id.rb_image, "field 'rbImage'", RadioButton.class);
    target.rbVideo = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rbVideo'", RadioButton.class);
    target.rbAudio = Utils.findRequiredViewAsType(source, R.id.rb_audio, "field 'rbAudio'", RadioButton.class);
    target.rgbPhotoMode = Utils.findRequiredViewAsType(source, R.id.rgb_photo_mode, "field 'rgbPhotoMode'", RadioGroup.class);
    target.cbMode = Utils.findRequiredViewAsType(source, R.id.cb_mode, "field 'cbMode'", CheckBox.class);
    target.cbChooseMode = Utils.findRequiredViewAsType(source, R.id.cb_choose_mode, "field 'cbChooseMode'", CheckBox.class);
    target.cbIsCamera = Utils.findRequiredViewAsType(source, R.id.cb_isCamera, "field 'cbIsCamera'", CheckBox.class);
    target.cbIsGif = Utils.findRequiredViewAsType(source, R.id.cb_isGif, "field 'cbIsGif'", CheckBox.class);
    target.cbPreviewImg = Utils.findRequiredViewAsType(source, R.id.cb_preview_img, "field 'cbPreviewImg'", CheckBox.class);
    target.cbPreviewVideo = Utils.findRequiredViewAsType(source, R.id.cb_preview_video, "field 'cbPreviewVideo'", CheckBox.class);
    target.cbPreviewAudio = Utils.findRequiredViewAsType(source, R.id.cb_preview_audio, "field 'cbPreviewAudio'", CheckBox.class);
    target.cbCompress = Utils.findRequiredViewAsType(source, R.id.cb_compress, "field 'cbCompress'", CheckBox.class);
    target.cbCrop = Utils.findRequiredViewAsType(source, R.id.cb_crop, "field 'cbCrop'", CheckBox.class);
    target.rbCropDefault = Utils.findRequiredViewAsType(source, R.id.rb_crop_default, "field 'rbCropDefault'", RadioButton.class);
    target.rbCrop1to1 = Utils.findRequiredViewAsType(source, R.id.rb_crop_1to1, "field 'rbCrop1to1'", RadioButton.class);
    target.rbCrop3to4 = Utils.findRequiredViewAsType(source, R.id.rb_crop_3to4, "field 'rbCrop3to4'", RadioButton.class);
    target.rbCrop3to2 = Utils.findRequiredViewAsType(source, R.id.rb_crop_3to2, "field 'rbCrop3to2'", RadioButton.class);
    target.rbCrop16to9 = Utils.findRequiredViewAsType(source, R.id.rb_crop_16to9, "field 'rbCrop16to9'", RadioButton.class);
    target.rgbCrop = Utils.findRequiredViewAsType(source, R.id.rgb_crop, "field 'rgbCrop'", RadioGroup.class);
    target.cbCropCircular = Utils.findRequiredViewAsType(source, R.id.cb_crop_circular, "field 'cbCropCircular'", CheckBox.class);
    target.cbShowCropGrid = Utils.findRequiredViewAsType(source, R.id.cb_showCropGrid, "field 'cbShowCropGrid'", CheckBox.class);
    target.cbShowCropFrame = Utils.findRequiredViewAsType(source, R.id.cb_showCropFrame, "field 'cbShowCropFrame'", CheckBox.class);
    target.cbStyleCrop = Utils.findRequiredViewAsType(source, R.id.cb_styleCrop, "field 'cbStyleCrop'", CheckBox.class);
    target.cbHide = Utils.findRequiredViewAsType(source, R.id.cb_hide, "field 'cbHide'", CheckBox.class);
    // These buttons get fields only. Any click behaviour for them has to be attached by the
    // activity itself.
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.btnSavecontract = Utils.findRequiredViewAsType(source, R.id.btn_savecontract, "field 'btnSavecontract'", Button.class);
    target.btnGetcontract = Utils.findRequiredViewAsType(source, R.id.btn_getcontract, "field 'btnGetcontract'", Button.class);
    target.tvDealDatetime = Utils.findRequiredViewAsType(source, R.id.tv_deal_datetime, "field 'tvDealDatetime'", TextView.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tvDealer'", TextView.class);
    target.tvDealDescription = Utils.findRequiredViewAsType(source, R.id.tv_deal_description, "field 'tvDealDescription'", TextView.class);
    target.recyclerDeal = Utils.findRequiredViewAsType(source, R.id.recycler_deal, "field 'recyclerDeal'", RecyclerView.class);
    // The suggestion text and the rating bar below are the inputs the activity can read when the
    // commit button is clicked.
    target.editSuggestion = Utils.findRequiredViewAsType(source, R.id.edit_suggestion, "field 'editSuggestion'", EditText.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    // The second view that needs both a field and a listener. It follows the same find, cast,
    // remember and listen steps as the back icon.
    view = Utils.findRequiredView(source, R.id.bt_commit_evaluate, "field 'btCommitEvaluate' and method 'onViewClicked'");
    target.btCommitEvaluate = Utils.castView(view, R.id.bt_commit_evaluate, "field 'btCommitEvaluate'", Button.class);
    btCommitEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as plain View with no cast, so any widget type with these ids is accepted.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
  }

  /**
   * Reverses the constructor. It clears the binder's reference, nulls every field set on the
   * activity, and then detaches both listeners.
   */
  @Override
  public void unbind() {
    LeaderEvaluatingRepairRecordDetailActivity target = this.target;
    // A second call, or a call after clearing, finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder stops referring to the activity even if
    // a later step throws.
    this.target = null;

    // Nulling each bound field stops the activity from holding views that belong to a destroyed
    // layout.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvReportDatetime = null;
    target.tvReporter = null;
    target.llReporter = null;
    target.tvQuestionType = null;
    target.tvQuestionPosition = null;
    target.textQuestionDesc = null;
    target.recycler = null;
    target.rbDefaultStyle = null;
    target.rbWhiteStyle = null;
    target.rbNumStyle = null;
    target.rbSinaStyle = null;
    target.rgbStyle = null;
    target.cbVoice = null;
    target.rbAll = null;
    target.rbImage = null;
    target.rbVideo = null;
    target.rbAudio = null;
    target.rgbPhotoMode = null;
    target.cbMode = null;
    target.cbChooseMode = null;
    target.cbIsCamera = null;
    target.cbIsGif = null;
    target.cbPreviewImg = null;
    target.cbPreviewVideo = null;
    target.cbPreviewAudio = null;
    target.cbCompress = null;
    target.cbCrop = null;
    target.rbCropDefault = null;
    target.rbCrop1to1 = null;
    target.rbCrop3to4 = null;
    target.rbCrop3to2 = null;
    target.rbCrop16to9 = null;
    target.rgbCrop = null;
    target.cbCropCircular = null;
    target.cbShowCropGrid = null;
    target.cbShowCropFrame = null;
    target.cbStyleCrop = null;
    target.cbHide = null;
    target.btnUpload = null;
    target.btnSavecontract = null;
    target.btnGetcontract = null;
    target.tvDealDatetime = null;
    target.tvDealer = null;
    target.tvDealDescription = null;
    target.recyclerDeal = null;
    target.editSuggestion = null;
    target.rbScore = null;
    target.btCommitEvaluate = null;
    target.viewLine1 = null;
    target.viewLine2 = null;

    // Uses the binder's own saved reference, since the activity's field was nulled above. Removing
    // the anonymous listener drops its captured reference to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    // Same detach for the commit button. Setting the saved field to null afterwards leaves the
    // binder holding no views.
    btCommitEvaluateView.setOnClickListener(null);
    btCommitEvaluateView = null;
  }
}
