/*
 * Connects the basic-information upload screen's annotated fields to views in its window and
 * routes clicks on three of them to its onViewClicked handler. The constructor fails if a view is
 * missing or has the wrong type. It keeps the clickable views so unbind can remove their
 * listeners. unbind clears everything and can run only once.
 */
package com.lanvaria.ssmphx731433.view.module.uploadpic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class UploadPicBasicInformationActivity_ViewBinding implements Unbinder {
  private UploadPicBasicInformationActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131362398;

  private View view2131363450;

  private View view2131362416;

  public UploadPicBasicInformationActivity_ViewBinding(UploadPicBasicInformationActivity target) {
    // Searches for all views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UploadPicBasicInformationActivity_ViewBinding(final UploadPicBasicInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click binding, so they are only looked up and type-checked.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view2131363450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_basicinformation, "field 'ivPictureBasicinformation' and method 'onViewClicked'");
    target.ivPictureBasicinformation = Utils.castView(view, R.id.iv_picture_basicinformation, "field 'ivPictureBasicinformation'", ImageView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadPicBasicInformationActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivPictureBasicinformation = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
  }
}
