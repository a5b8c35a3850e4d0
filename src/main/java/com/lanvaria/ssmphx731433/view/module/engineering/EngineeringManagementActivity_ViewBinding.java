/*
 * Binds EngineeringManagementActivity's header, tab and pager views, and detaches them on unbind.
 * The two header images get debounced click listeners that forward to onViewClicked, and those
 * views are stored so unbind can remove the listeners. The title text, TabLayout and ViewPager are
 * looked up and cast in one step. Any missing id makes construction throw.
 */
package com.lanvaria.ssmphx731433.view.module.engineering;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class EngineeringManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call to unbind throws.
   */
  private EngineeringManagementActivity target;

  private View ivLeftIncludeTitleView;
  private View ivRightIncludeTitleView;

  public EngineeringManagementActivity_ViewBinding(EngineeringManagementActivity target) {
    // The activity's decor view serves as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringManagementActivity_ViewBinding(final EngineeringManagementActivity target,
      View source) {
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
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    // The right icon is bound the same way as the back icon, because onViewClicked opens the
    // message list from it.
    view = Utils.findRequiredView(source, R.id.iv_right_includeTitle, "field 'ivRightIncludeTitle' and method 'onViewClicked'");
    target.ivRightIncludeTitle = Utils.castView(view, R.id.iv_right_includeTitle, "field 'ivRightIncludeTitle'", ImageView.class);
    ivRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup casts straight to TabLayout and ViewPager, so a view of any other class
    // under these ids fails here.
    target.tabState = Utils.findRequiredViewAsType(source, R.id.tab_state, "field 'tabState'", TabLayout.class);
    target.vpState = Utils.findRequiredViewAsType(source, R.id.vp_state, "field 'vpState'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EngineeringManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.ivRightIncludeTitle = null;
    target.tabState = null;
    target.vpState = null;

    // Clearing the listeners stops them from calling onViewClicked on an activity whose fields are
    // already null.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    ivRightIncludeTitleView.setOnClickListener(null);
    ivRightIncludeTitleView = null;
  }
}
