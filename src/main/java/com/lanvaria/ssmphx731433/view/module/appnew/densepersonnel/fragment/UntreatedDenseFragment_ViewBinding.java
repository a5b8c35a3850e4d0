/*
 * Links UntreatedDenseFragment's annotated fields to views found under the given root, and routes
 * clicks on the select-all box and the handle button to onViewClicked1. The constructor fills the
 * fields and keeps both clicked views, so unbind can later remove their listeners. unbind clears
 * all of it and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UntreatedDenseFragment_ViewBinding implements Unbinder {
  private UntreatedDenseFragment target;

  /**
   * Kept so unbind can detach the click listener from the select-all checkbox.
   */
  private View view7f090243;

  private View view7f0903a7;

  public UntreatedDenseFragment_ViewBinding(final UntreatedDenseFragment target, View source) {
    this.target = target;

    View view;
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // findRequiredView reports the quoted field and method text if the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked1'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    view7f090243 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, in
    // addition to the XClickUtil check the fragment does for tv_deal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked1'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UntreatedDenseFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyActivities = null;
    target.srfActivities = null;
    target.rlBottom = null;
    target.checkboxAll = null;
    target.tvDeal = null;

    // Removing the listeners stops these views from referring to the fragment through the
    // anonymous classes.
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
  }
}
