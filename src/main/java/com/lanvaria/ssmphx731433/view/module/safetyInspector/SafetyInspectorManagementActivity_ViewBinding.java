/*
 * Binds the activity's views and click handlers in ButterKnife style. The constructor looks up
 * each bound view under the source view, which by default is the window's decor view, casts it and
 * assigns it to the activity's field. For the four clickable views it also installs a debouncing
 * listener that forwards to onViewClicked, keeping those views in fields of its own. unbind nulls
 * the activity's fields, removes the four listeners and drops its own references. A second call to
 * unbind throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.safetyInspector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class SafetyInspectorManagementActivity_ViewBinding implements Unbinder {
  private SafetyInspectorManagementActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View ivRightView;

  private View rlSelectSchoolView;

  public SafetyInspectorManagementActivity_ViewBinding(
      SafetyInspectorManagementActivity target) {
    // The views must already be in the window when this runs, since findRequiredView fails on any
    // missing id.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyInspectorManagementActivity_ViewBinding(
      final SafetyInspectorManagementActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is not
    // found in the source view.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a double tap
    // cannot, for example, start the list request twice.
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
    target.tabFreeToShoot = Utils.findRequiredViewAsType(source, R.id.tab_freeToShoot, "field 'tabFreeToShoot'", TabLayout.class);
    target.vpFreeToShoot = Utils.findRequiredViewAsType(source, R.id.vp_freeToShoot, "field 'vpFreeToShoot'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    rlSelectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is kept as a plain View, so no cast is needed.
    target.viewSelect2 = Utils.findRequiredView(source, R.id.view_select2, "field 'viewSelect2'");
    target.tvSelectSchool = Utils.findRequiredViewAsType(source, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyInspectorManagementActivity target = this.target;
    // The guard makes a second unbind fail loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tabFreeToShoot = null;
    target.vpFreeToShoot = null;
    target.iv_right = null;
    target.rlSelectSchool = null;
    target.viewSelect2 = null;
    target.tvSelectSchool = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlSelectSchoolView.setOnClickListener(null);
    rlSelectSchoolView = null;
  }
}
