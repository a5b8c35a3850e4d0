/*
 * Binds the security information activity's layout to its fields and sends clicks on the back
 * icon, the right title text and the school selector to the activity's onViewClicked. The
 * constructor finds every view by id under a root view, casts it to the field's type and assigns
 * it to the activity. The three clickable views are also kept here so their listeners can be
 * removed later. unbind reverses all of it and may be called only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SecurityInformationTabLayoutActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SecurityInformationTabLayoutActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View rlSelectSchoolView;

  @UiThread
  public SecurityInformationTabLayoutActivity_ViewBinding(
      SecurityInformationTabLayoutActivity target) {
    // Uses the window's decor view as the search root, so all ids are looked up in the whole
    // activity layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityInformationTabLayoutActivity_ViewBinding(
      final SecurityInformationTabLayoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, with this field
    // and method text in the message, so a layout missing the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener drops clicks that arrive in quick succession. All three clickable
    // views call the same onViewClicked with the clicked view, so the activity must tell them
    // apart by id.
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
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tabSecurityInformation = Utils.findRequiredViewAsType(source, R.id.tab_security_information, "field 'tabSecurityInformation'", TabLayout.class);
    target.vpSecurityInformation = Utils.findRequiredViewAsType(source, R.id.vp_security_information, "field 'vpSecurityInformation'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    rlSelectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewSelect2 = Utils.findRequiredView(source, R.id.view_select2, "field 'viewSelect2'");
    target.tvSelectSchool = Utils.findRequiredViewAsType(source, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityInformationTabLayoutActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRightAlarmState = null;
    target.tvAlarmState = null;
    target.llRightTopState = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tabSecurityInformation = null;
    target.vpSecurityInformation = null;
    target.rlSelectSchool = null;
    target.viewSelect2 = null;
    target.tvSelectSchool = null;

    // The listeners are removed because each anonymous listener captures the activity; leaving
    // them attached keeps the activity reachable from the views.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    rlSelectSchoolView.setOnClickListener(null);
    rlSelectSchoolView = null;
  }
}
