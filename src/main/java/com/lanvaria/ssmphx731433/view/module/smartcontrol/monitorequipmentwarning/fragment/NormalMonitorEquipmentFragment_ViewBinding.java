/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields with the views found by id in
 * the inflated layout, and sets them to null again on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NormalMonitorEquipmentFragment_ViewBinding implements Unbinder {
  private NormalMonitorEquipmentFragment target;

  public NormalMonitorEquipmentFragment_ViewBinding(NormalMonitorEquipmentFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NormalMonitorEquipmentFragment target = this.target;
    // A second unbind throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
