/*
 * Binds FreeToShootManagementActivity's title bar, tab strip, pager and school selector to its
 * fields and sends clicks on four of them to onViewClicked. Each required view is found under the
 * given root and cast to its field's type, so a missing view or a wrong type fails at bind time.
 * Clickable views are also kept here with a debouncing listener, so unbind can detach them. unbind
 * clears the fields and listeners once and throws if called again.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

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

public class FreeToShootManagementActivity_ViewBinding implements Unbinder {
  private FreeToShootManagementActivity target;

  /**
   * Kept only so unbind can detach listeners that capture target and would otherwise keep the
   * activity reachable.
   */
  private View view7f110293;

  private View view7f11029b;

  private View view7f1102da;

  private View view7f1102db;

  public FreeToShootManagementActivity_ViewBinding(FreeToShootManagementActivity target) {
    // Uses the decor view as the root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public FreeToShootManagementActivity_ViewBinding(final FreeToShootManagementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f110293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    // The right title text gets a listener even when the activity sets its text to empty, matching
    // its @OnClick list.
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f11029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabFreeToShoot = Utils.findRequiredViewAsType(source, R.id.tab_freeToShoot, "field 'tabFreeToShoot'", TabLayout.class);
    target.vpFreeToShoot = Utils.findRequiredViewAsType(source, R.id.vp_freeToShoot, "field 'vpFreeToShoot'", ViewPager.class);
    // The selector row and its inner text view each get a listener, and onViewClicked treats both
    // as the same action.
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    view7f1102da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed here because viewSelect is declared as a plain View.
    target.viewSelect = Utils.findRequiredView(source, R.id.view_select, "field 'viewSelect'");
    view = Utils.findRequiredView(source, R.id.tv_selectSchool, "field 'tvSelectSchool' and method 'onViewClicked'");
    target.tvSelectSchool = Utils.castView(view, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
    view7f1102db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeToShootManagementActivity target = this.target;
    // After the first call target is null, so a second unbind throws instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tabFreeToShoot = null;
    target.vpFreeToShoot = null;
    target.rlSelectSchool = null;
    target.viewSelect = null;
    target.tvSelectSchool = null;

    // Listeners are detached after the fields are cleared, and each kept view is then forgotten.
    view7f110293.setOnClickListener(null);
    view7f110293 = null;
    view7f11029b.setOnClickListener(null);
    view7f11029b = null;
    view7f1102da.setOnClickListener(null);
    view7f1102da = null;
    view7f1102db.setOnClickListener(null);
    view7f1102db = null;
  }
}
