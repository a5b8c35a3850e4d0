/*
 * Connects ShareImageActivity's annotated fields and click methods to views in its layout, and
 * disconnects them in unbind. The constructor looks up each id under the source view, casts it to
 * the field's declared type, and gives the three clickable views a DebouncingOnClickListener that
 * forwards to onViewClicked, onViewClicked2 or onViewClicked3. Those three views are also kept in
 * fields so that unbind can remove their listeners later. unbind works once; a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.customerbook.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class ShareImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound check.
   */
  private ShareImageActivity target;

  /**
   * Back arrow view, kept so unbind can detach its listener.
   */
  private View view2131362398;

  /**
   * Share button view, kept so unbind can detach its listener.
   */
  private View view2131361924;

  /**
   * Save-to-gallery button view, kept so unbind can detach its listener.
   */
  private View view2131361923;

  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShareImageActivity_ViewBinding(final ShareImageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error text when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_sharetoweixin, "field 'btSharetoweixin' and method 'onViewClicked2'");
    target.btSharetoweixin = Utils.castView(view, R.id.bt_sharetoweixin, "field 'btSharetoweixin'", Button.class);
    view2131361924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    // The save button has no field, only a click method, so it is looked up but never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.bt_savegallery, "method 'onViewClicked3'");
    view2131361923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3();
      }
    });
  }

  @Override
  public void unbind() {
    ShareImageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivShare = null;
    target.btSharetoweixin = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity, and nulling the
    // fields releases the views.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    view2131361923.setOnClickListener(null);
    view2131361923 = null;
  }
}
