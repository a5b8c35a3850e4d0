/*
 * Connects UntreatedElecFragment's annotated fields to views in the inflated layout and sends
 * clicks on the select-all box and the handle button to onViewClicked1 through debouncing
 * listeners. All lookups happen in the constructor, and findRequiredView fails there if an id is
 * missing. unbind clears the fragment's fields and both listeners and works once; a second call
 * throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment;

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

public class UntreatedElecFragment_ViewBinding implements Unbinder {
  private UntreatedElecFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's own fields are cleared.
   */
  private View checkboxAllView;
  private View tvDealView;

  public UntreatedElecFragment_ViewBinding(final UntreatedElecFragment target, View source) {
    this.target = target;

    View view;
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked1'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    checkboxAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked1'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked1(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UntreatedElecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than clear the fields a second
    // time.
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
    target.rlBottom = null;
    target.checkboxAll = null;
    target.tvDeal = null;

    checkboxAllView.setOnClickListener(null);
    checkboxAllView = null;
    tvDealView.setOnClickListener(null);
    tvDealView = null;
  }
}
