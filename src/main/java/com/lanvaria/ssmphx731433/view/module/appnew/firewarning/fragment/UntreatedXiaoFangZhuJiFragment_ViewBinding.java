/*
 * Connects UntreatedXiaoFangZhuJiFragment to its inflated layout by looking up each view by id and
 * storing it in the matching field. Clicks on checkbox_all and tv_deal both go to onViewClicked1.
 * unbind undoes all of this and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment;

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

public class UntreatedXiaoFangZhuJiFragment_ViewBinding implements Unbinder {
  private UntreatedXiaoFangZhuJiFragment target;

  /**
   * These views are kept so that unbind can remove their click listeners.
   */
  private View checkboxAllClickView;
  private View tvDealClickView;

  public UntreatedXiaoFangZhuJiFragment_ViewBinding(
      final UntreatedXiaoFangZhuJiFragment target, View source) {
    this.target = target;

    View view;
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // One lookup fills the checkboxAll field and also becomes the source of the click listener for
    // onViewClicked1.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked1'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    checkboxAllClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked1'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    tvDealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
  }

  @Override
  public void unbind() {
    UntreatedXiaoFangZhuJiFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the listeners and this binding no longer
    // point at the fragment.
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
    target.rlBottom = null;
    target.checkboxAll = null;
    target.tvDeal = null;

    checkboxAllClickView.setOnClickListener(null);
    checkboxAllClickView = null;
    tvDealClickView.setOnClickListener(null);
    tvDealClickView = null;
  }
}
