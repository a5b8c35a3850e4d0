/*
 * Connects an evaluating repair-record detail screen to its layout. The constructor looks up each
 * required view in a source view, stores it in the matching field of the activity, and gives two
 * of those views click listeners that forward to the activity's onViewClicked. Those two views are
 * also kept in this object's own fields so that unbind can detach their listeners later. The
 * one-argument constructor searches the window's decor view, so it only finds the views once the
 * activity's content is in place. unbind may succeed only once: it nulls every field it set and
 * removes both listeners, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail;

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

public class EvaluatingRepairRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is also how
   * unbind knows the bindings were already cleared.
   */
  private EvaluatingRepairRecordDetailActivity target;

  /**
   * Holds the left title icon so unbind can remove its click listener without looking the view up
   * again.
   */
  private View view7f0a025e;

  /**
   * Holds the commit-evaluation button for the same reason as the field above, so its listener can
   * be removed in unbind.
   */
  private View view7f0a0080;

  public EvaluatingRepairRecordDetailActivity_ViewBinding(
      EvaluatingRepairRecordDetailActivity target) {
    // Searching the decor view covers the whole window hierarchy. If this runs before the layout
    // is attached, the first required lookup below throws instead of returning null.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluatingRepairRecordDetailActivity_ViewBinding(
      final EvaluatingRepairRecordDetailActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the activity and clear what was
    // bound.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source. The
    // description string is used only to name the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not, so a layout change to another widget class fails here rather than later.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so the activity
    // does not handle a double tap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both click-wired views call this same method, so the activity has to tell them apart
        // from clickedView.
        target.onViewClicked(clickedView);
      }
    });
    // Each call from here on finds the view and checks its type in one step. The layout must
    // therefore contain every one of these ids with the listed widget class, or binding stops at
    // the first mismatch.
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
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
    // this class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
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
    // These three buttons are bound as fields only and get no click listener in this class, unlike
    // the commit button below.
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.btnSavecontract = Utils.findRequiredViewAsType(source, R.id.btn_savecontract, "field 'btnSavecontract'", Button.class);
    target.btnGetcontract = Utils.findRequiredViewAsType(source, R.id.btn_getcontract, "field 'btnGetcontract'", Button.class);
    target.tvDealDatetime = Utils.findRequiredViewAsType(source, R.id.tv_deal_datetime, "field 'tvDealDatetime'", TextView.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tvDealer'", TextView.class);
    target.tvDealDescription = Utils.findRequiredViewAsType(source, R.id.tv_deal_description, "field 'tvDealDescription'", TextView.class);
    target.recyclerDeal = Utils.findRequiredViewAsType(source, R.id.recycler_deal, "field 'recyclerDeal'", RecyclerView.class);
    target.editSuggestion = Utils.findRequiredViewAsType(source, R.id.edit_suggestion, "field 'editSuggestion'", EditText.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    // Follows the same pattern as the title icon: find, cast, remember for unbind, then attach a
    // debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_commit_evaluate, "field 'btCommitEvaluate' and method 'onViewClicked'");
    target.btCommitEvaluate = Utils.castView(view, R.id.bt_commit_evaluate, "field 'btCommitEvaluate'", Button.class);
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any widget class with this id satisfies the lookup.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
  }

  @Override
  public void unbind() {
    // The activity is copied to a local first, because the field is nulled before the activity's
    // view fields are cleared.
    EvaluatingRepairRecordDetailActivity target = this.target;
    // Guards against a second unbind. By then target is null, and without this check the code
    // below would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the binding is marked as released even if a later step
    // throws.
    this.target = null;

    // Nulling these references means the activity no longer keeps the old view hierarchy reachable
    // after unbind, for example if the activity lives on after its views are gone.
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

    // The anonymous listeners capture target, so removing them keeps the views from pointing back
    // into the activity. Nulling the fields then drops this object's own references to the two
    // views.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
  }
}
