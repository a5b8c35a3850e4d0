/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns them
 * to its fields, then nulls them again on unbind. The constructor fails if either view is missing
 * or has another type. Unbind works once: a second call throws IllegalStateException, because the
 * target reference has already been cleared.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalEnvironmentEquipmentFragment_ViewBinding implements Unbinder {
  private AbNormalEnvironmentEquipmentFragment target;

  public AbNormalEnvironmentEquipmentFragment_ViewBinding(AbNormalEnvironmentEquipmentFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbNormalEnvironmentEquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
