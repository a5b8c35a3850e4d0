/*
 * Binds ImageDetailActivity's title bar, pager and counter views to its fields by id. It also
 * makes the back/close area call the activity's no-argument onViewClicked. Only that area gets a
 * listener, so it is the only view kept here for unbind to detach. unbind clears all seven fields
 * and the listener, and throws if called a second time.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.PressableTextView;
import com.lanvaria.ssmphx731433.view.widget.SlideViewPager;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from the back/close area.
   */
  private View view7f0a006c;

  @UiThread
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    // Searches the window's decor view, so setContentView must come first; the activity calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_colse_view, "field 'backColseView' and method 'onViewClicked'");
    target.backColseView = Utils.castView(view, R.id.back_colse_view, "field 'backColseView'", LinearLayout.class);
    view7f0a006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.id_img_detail_title, "field 'mTitleTv'", TextView.class);
    target.ptvRight = Utils.findRequiredViewAsType(source, R.id.ptv_right, "field 'ptvRight'", PressableTextView.class);
    target.idImgDetailTopview = Utils.findRequiredViewAsType(source, R.id.id_img_detail_topview, "field 'idImgDetailTopview'", RelativeLayout.class);
    // The field is typed SlideViewPager, so the view with this id must be that class or the cast
    // fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_img_detail_vp, "field 'viewPager'", SlideViewPager.class);
    target.mIndexTv = Utils.findRequiredViewAsType(source, R.id.id_img_detail_count, "field 'mIndexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDetailActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.backColseView = null;
    target.mTitleTv = null;
    target.ptvRight = null;
    target.idImgDetailTopview = null;
    target.viewPager = null;
    target.mIndexTv = null;

    // Detaching the listener stops the view from reaching the activity through target after
    // unbinding.
    view7f0a006c.setOnClickListener(null);
    view7f0a006c = null;
  }
}
