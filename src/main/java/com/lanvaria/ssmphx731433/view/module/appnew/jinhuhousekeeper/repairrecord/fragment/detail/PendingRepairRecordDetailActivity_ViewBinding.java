/*
 * Connects the activity's annotated fields to the views of its layout. The constructor looks up
 * each id under a source view, checks its type and assigns it to the matching field on the target.
 * The back icon and the centre title also get click listeners that forward to onViewClicked.
 * unbind reverses this by nulling every field and removing both listeners; it may run only once
 * per instance.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class PendingRepairRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks that the bindings were already cleared.
   */
  private PendingRepairRecordDetailActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View ivLeftIncludeTitleView;
  private View tvCenterIncludeTitleView;

  public PendingRepairRecordDetailActivity_ViewBinding(PendingRepairRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs; every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PendingRepairRecordDetailActivity_ViewBinding(final PendingRepairRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error so a missing view can be traced.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a layout change to another widget
    // type fails at bind time instead of later.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the required lookup and the type check in one call for
    // fields that have no click handler.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle' and method 'onViewClicked'");
    target.tvCenterIncludeTitle = Utils.castView(view, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    tvCenterIncludeTitleView = view;
    // The centre title gets the same forwarding listener, which is why onViewClicked must tell the
    // two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The grid shown on the detail screen; its type must be RecyclerView, matching the field's
    // declaration.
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
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.btnSavecontract = Utils.findRequiredViewAsType(source, R.id.btn_savecontract, "field 'btnSavecontract'", Button.class);
    target.btnGetcontract = Utils.findRequiredViewAsType(source, R.id.btn_getcontract, "field 'btnGetcontract'", Button.class);
    // Bound as a plain View, so no cast is needed and any widget type in the layout is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second call throws
    // IllegalStateException instead of touching released views.
    PendingRepairRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; the activity must not use
    // them after this point.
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
    target.viewLine = null;

    // The listeners capture the target, so they are removed from the views before the view
    // references themselves are dropped.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvCenterIncludeTitleView.setOnClickListener(null);
    tvCenterIncludeTitleView = null;
  }
}
