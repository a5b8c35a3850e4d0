/*
 * Connects the upload menu activity to its layout. It finds six views in a source view and stores
 * them in the activity's fields. Clicks on the back icon and both buttons are routed to
 * onViewClicked. The three clickable views are also kept here so unbind can detach their
 * listeners. unbind clears every field and works only once.
 */
package com.lanvaria.ssmphx731433.view.module.uploadpic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class UploadPicBasicInformationOrAlbumActivity_ViewBinding implements Unbinder {
  private UploadPicBasicInformationOrAlbumActivity target;

  private View view2131362398;

  private View view2131361918;

  private View view2131361917;

  public UploadPicBasicInformationOrAlbumActivity_ViewBinding(
      UploadPicBasicInformationOrAlbumActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UploadPicBasicInformationOrAlbumActivity_ViewBinding(
      final UploadPicBasicInformationOrAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message. A
    // layout change therefore fails at bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    // Kept so unbind can remove the click listener from this exact view.
    view2131362398 = view;
    // The debouncing listener drops a click that arrives right after another, so one quick double
    // tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_basicpic_upload, "field 'btBasicpicUpload' and method 'onViewClicked'");
    target.btBasicpicUpload = Utils.castView(view, R.id.bt_basicpic_upload, "field 'btBasicpicUpload'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_album_upload, "field 'btAlbumUpload' and method 'onViewClicked'");
    target.btAlbumUpload = Utils.castView(view, R.id.bt_album_upload, "field 'btAlbumUpload'", Button.class);
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadPicBasicInformationOrAlbumActivity target = this.target;
    // A second call finds target null and throws, which keeps unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.btBasicpicUpload = null;
    target.btAlbumUpload = null;

    // Each listener captures the activity, so removing the listeners stops the views from holding
    // it after unbinding.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
  }
}
