/*
 * Finds each view ThirteenItemsActivity uses, including the grid and its refresh container, and
 * assigns them to the activity's fields. Clicks on the back arrow and the right title button both
 * go to the activity's onViewClicked, which picks the action by view id. unbind reverses all of
 * this, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThirteenItemsActivity_ViewBinding implements Unbinder {
  private ThirteenItemsActivity target;

  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public ThirteenItemsActivity_ViewBinding(ThirteenItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirteenItemsActivity_ViewBinding(final ThirteenItemsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws and the error message uses this
    // description.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // Debouncing means several quick taps on the back arrow lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws a descriptive error if it is
    // not.
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcyThirteenItems = Utils.findRequiredViewAsType(source, R.id.rcy_thirteenItems, "field 'rcyThirteenItems'", RecyclerView.class);
    // The refresh container is bound here so initView can turn off load-more and attach its
    // listener.
    target.smartThirteenItems = Utils.findRequiredViewAsType(source, R.id.smart_thirteenItems, "field 'smartThirteenItems'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ThirteenItemsActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyThirteenItems = null;
    target.smartThirteenItems = null;

    // Clearing the click listeners and the stored views releases their references to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
