/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views looked up by id in the
 * inflated layout, failing if either is missing, and sets both to null again on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalFireFightEquipmentFragment_ViewBinding implements Unbinder {
  private AbNormalFireFightEquipmentFragment target;

  public AbNormalFireFightEquipmentFragment_ViewBinding(
      AbNormalFireFightEquipmentFragment target, View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbNormalFireFightEquipmentFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
