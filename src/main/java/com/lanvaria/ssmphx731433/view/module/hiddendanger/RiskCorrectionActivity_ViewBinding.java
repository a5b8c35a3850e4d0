/*
 * Butter Knife binder for RiskCorrectionActivity. It looks up the title bar, a TabLayout and
 * ViewPager pair, a school-selection row with its text, and a plain marker view, all under one
 * root. Four of these views share the activity's onViewClicked through debouncing listeners and
 * are also kept here, so unbind can strip those listeners once the activity's fields are nulled.
 * Binding fails fast with an exception if any id is missing or of the wrong type, and unbind may
 * run only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

/**
 * Binds RiskCorrectionActivity's views by id and sends clicks on the title arrow, the right
 * title text, the school row and the school text to onViewClicked.
 */
public class RiskCorrectionActivity_ViewBinding implements Unbinder {
  private RiskCorrectionActivity target;

  /**
   * These four fields mirror exactly the views given listeners below; each is used only by unbind.
   */
  private View ivLeftIncludeTitleView;
  private View tvRightIncludeTitleView;
  private View rlSelectSchoolView;
  private View tvSelectSchoolView;

  @UiThread
  public RiskCorrectionActivity_ViewBinding(RiskCorrectionActivity target) {
    // Binds from the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskCorrectionActivity_ViewBinding(final RiskCorrectionActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped once, because the same view is cast into the activity field and also given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener lets only the first of several rapid taps reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, so onViewClicked has to switch on the view
        // it receives.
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
    // The tab strip and the pager are bound as separate fields; linking them is left to the
    // activity.
    target.tabRiskCorrection = Utils.findRequiredViewAsType(source, R.id.tab_riskCorrection, "field 'tabRiskCorrection'", TabLayout.class);
    target.vpRiskCorrection = Utils.findRequiredViewAsType(source, R.id.vp_riskCorrection, "field 'vpRiskCorrection'", ViewPager.class);
    // Both the school row and its text view get listeners, so a tap on either lands in
    // onViewClicked, each with its own view.
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    rlSelectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener, so any view type under this id is
    // accepted.
    target.viewSelect = Utils.findRequiredView(source, R.id.view_select, "field 'viewSelect'");
    view = Utils.findRequiredView(source, R.id.tv_selectSchool, "field 'tvSelectSchool' and method 'onViewClicked'");
    target.tvSelectSchool = Utils.castView(view, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
    tvSelectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskCorrectionActivity target = this.target;
    // Nulling this.target first makes a second unbind throw here rather than touch the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tabRiskCorrection = null;
    target.vpRiskCorrection = null;
    target.rlSelectSchool = null;
    target.viewSelect = null;
    target.tvSelectSchool = null;

    // Listeners are cleared only after the activity fields are nulled; the binder's own references
    // are then dropped too.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    rlSelectSchoolView.setOnClickListener(null);
    rlSelectSchoolView = null;
    tvSelectSchoolView.setOnClickListener(null);
    tvSelectSchoolView = null;
  }
}
