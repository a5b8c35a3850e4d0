/*
 * Wires the player page: the constructor assigns three view fields from the given root and
 * connects the back icon's click to onViewClicked. unbind undoes both, and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvaria.ssmphx731433.R;

/**
 * Binds VideoPlayTestActivity's views by id and their clicks.
 */
public class VideoPlayTestActivity_ViewBinding implements Unbinder {
  private VideoPlayTestActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View ivLeftIncludeTitleView;

  public VideoPlayTestActivity_ViewBinding(VideoPlayTestActivity target) {
    // The window's decor view is the root, so the activity's content must be set before this runs,
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayTestActivity_ViewBinding(final VideoPlayTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener drops taps that follow one another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayTestActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.videoView = null;

    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
  }
}
