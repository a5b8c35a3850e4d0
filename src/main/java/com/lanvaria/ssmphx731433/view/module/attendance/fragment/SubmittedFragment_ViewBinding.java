/*
 * Binds SubmittedFragment's five view fields to their layout ids and routes clicks on the left
 * icon and the right title text to onViewClicked. The two clickable views are kept in fields of
 * their own so unbind can detach their listeners. Every lookup throws if the view is missing, and
 * the cast lookups also throw if the view is of the wrong type.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SubmittedFragment_ViewBinding implements Unbinder {
  private SubmittedFragment target;

  /**
   * Kept so unbind can remove the click listener from the left icon after the fragment's field is
   * set to null.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  public SubmittedFragment_ViewBinding(final SubmittedFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and it throws if the layout lacks
    // the id.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, and it
    // passes the clicked view on so onViewClicked can switch on its id.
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
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubmittedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared first, while the listeners are detached through this
    // binding's own saved references.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyList = null;

    // Removing the listeners stops them from calling target.onViewClicked after unbind.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
