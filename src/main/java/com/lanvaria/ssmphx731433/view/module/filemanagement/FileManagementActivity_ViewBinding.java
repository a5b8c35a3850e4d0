/*
 * Connects FileManagementActivity's annotated fields and click handler to views in its layout
 * through ButterKnife. The constructor finds each required view by id under a root view and
 * assigns it to the matching activity field. It also puts debounced listeners on the back icon and
 * the right title text, and both forward to onViewClicked. unbind clears those fields and
 * listeners so the activity stops holding the views; it may be called only once.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileManagementActivity_ViewBinding implements Unbinder {
  private FileManagementActivity target;

  /**
   * Kept so unbind can remove the click listener from this view later.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  public FileManagementActivity_ViewBinding(FileManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileManagementActivity_ViewBinding(final FileManagementActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails with this description, which names the field and the
    // method that need the view.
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
    target.rcyFileManagement = Utils.findRequiredViewAsType(source, R.id.rcy_FileManagement, "field 'rcyFileManagement'", RecyclerView.class);
    target.srfFileManagement = Utils.findRequiredViewAsType(source, R.id.srf_FileManagement, "field 'srfFileManagement'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FileManagementActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyFileManagement = null;
    target.srfFileManagement = null;

    // Listeners are removed through the retained views because the activity fields were already
    // cleared above.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
