/*
 * Connects the album upload screen's annotated fields to views found in its window and routes
 * clicks on four of them to its onViewClicked handler. The constructor looks up each view and
 * fails if one is missing or has the wrong type. It keeps references to the clickable views so
 * unbind can later remove their listeners. unbind clears the activity's fields and these
 * references, and it can run only once.
 */
package com.lanvaria.ssmphx731433.view.module.uploadpic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class UploadPicAlbumActivity_ViewBinding implements Unbinder {
  private UploadPicAlbumActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131362398;

  private View view2131363450;

  private View view2131362415;

  private View view2131362841;

  public UploadPicAlbumActivity_ViewBinding(UploadPicAlbumActivity target) {
    // Uses the window's decor view as the root that all views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public UploadPicAlbumActivity_ViewBinding(final UploadPicAlbumActivity target, View source) {
    this.target = target;

    View view;
    // Fails immediately if no view with this id exists under the root. The message text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // Clicks pass through a debouncing listener, which drops rapid repeat clicks before they reach
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are only looked up and type-checked.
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
    view = Utils.findRequiredView(source, R.id.iv_picture_album, "field 'ivPictureAlbum' and method 'onViewClicked'");
    target.ivPictureAlbum = Utils.castView(view, R.id.iv_picture_album, "field 'ivPictureAlbum'", ImageView.class);
    view2131362415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlbumType2 = Utils.findRequiredViewAsType(source, R.id.tv_albumType2, "field 'tvAlbumType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_albumType2, "field 'rlAlbumType2' and method 'onViewClicked'");
    target.rlAlbumType2 = Utils.castView(view, R.id.rl_albumType2, "field 'rlAlbumType2'", RelativeLayout.class);
    view2131362841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadPicAlbumActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so any later unbind call hits the check above.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivPictureAlbum = null;
    target.tvAlbumType2 = null;
    target.rlAlbumType2 = null;

    // Removing the listeners stops these views from keeping the activity reachable through its
    // click handler.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
    view2131362415.setOnClickListener(null);
    view2131362415 = null;
    view2131362841.setOnClickListener(null);
    view2131362841 = null;
  }
}
