/*
 * Binds AbNormalMonitorEquipmentFragment's RecyclerView and SmartRefreshLayout fields to their ids
 * in the fragment's view and clears them on unbind; it attaches no click listeners. The
 * constructor throws through ButterKnife's Utils if either id is missing or holds a view of
 * another type. A second unbind throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalMonitorEquipmentFragment_ViewBinding implements Unbinder {
  private AbNormalMonitorEquipmentFragment target;

  public AbNormalMonitorEquipmentFragment_ViewBinding(AbNormalMonitorEquipmentFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbNormalMonitorEquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
