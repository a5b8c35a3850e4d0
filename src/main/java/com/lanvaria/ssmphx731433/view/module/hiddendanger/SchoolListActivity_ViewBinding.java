/*
 * Binds SchoolListActivity's title bar, list, letter dialog and side bar fields to views under a
 * root view, and routes clicks on the back icon and on both right-hand title texts to that
 * activity's onViewClicked. The one-argument constructor takes the window's decor view as the
 * root. unbind nulls every bound field, removes the three click listeners and is allowed only
 * once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.SideBar;

public class SchoolListActivity_ViewBinding implements Unbinder {
  private SchoolListActivity target;

  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  /**
   * Holds the second right-hand title view so that unbind can detach its listener.
   */
  private View tvRightIncludeTitle2View;

  public SchoolListActivity_ViewBinding(SchoolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The layout must contain all eight ids; a missing one fails with a message that names the field
   * and, for clickable views, onViewClicked.
   */
  public SchoolListActivity_ViewBinding(final SchoolListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    // Bound after the side bar; its clicks go to the same onViewClicked as the other two clickable
    // views, with this view passed as the argument.
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2' and method 'onViewClicked'");
    target.tvRightIncludeTitle2 = Utils.castView(view, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    tvRightIncludeTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.mRecyclerView = null;
    target.dialog = null;
    target.sideBar = null;
    target.tvRightIncludeTitle2 = null;

    // Clearing the three listeners drops their references to the activity captured by the
    // anonymous classes.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvRightIncludeTitle2View.setOnClickListener(null);
    tvRightIncludeTitle2View = null;
  }
}
