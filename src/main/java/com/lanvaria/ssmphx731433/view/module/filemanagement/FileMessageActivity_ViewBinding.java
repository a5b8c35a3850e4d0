/*
 * Connects FileMessageActivity's annotated fields and click handler to views in its layout through
 * ButterKnife. The constructor finds the title views, tab strip and pager by id under a root view
 * and assigns them to the activity. It sets debounced listeners on the back icon and the right
 * title text, and both forward to onViewClicked. unbind nulls every field and listener, and a
 * second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class FileMessageActivity_ViewBinding implements Unbinder {
  private FileMessageActivity target;

  private View ivLeftIncludeTitleView;

  /**
   * Kept so unbind can remove the click listener from this view later.
   */
  private View tvRightIncludeTitleView;

  public FileMessageActivity_ViewBinding(FileMessageActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public FileMessageActivity_ViewBinding(final FileMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager get no listeners here; the activity wires them together after its
    // data loads.
    target.tabFileMessage = Utils.findRequiredViewAsType(source, R.id.tab_fileMessage, "field 'tabFileMessage'", TabLayout.class);
    target.vpFileMessage = Utils.findRequiredViewAsType(source, R.id.vp_fileMessage, "field 'vpFileMessage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FileMessageActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tabFileMessage = null;
    target.vpFileMessage = null;

    // Listeners are removed through the retained views because the activity fields were already
    // cleared above.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
