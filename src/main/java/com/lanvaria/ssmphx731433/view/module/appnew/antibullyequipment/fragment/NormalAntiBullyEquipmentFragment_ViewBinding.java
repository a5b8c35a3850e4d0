/*
 * Finds the fragment's list and refresh layout by id in the given root view and stores them in the
 * fragment's fields, failing if either view is missing or of the wrong type. unbind sets both
 * fields back to null.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NormalAntiBullyEquipmentFragment_ViewBinding implements Unbinder {
  private NormalAntiBullyEquipmentFragment target;

  public NormalAntiBullyEquipmentFragment_ViewBinding(NormalAntiBullyEquipmentFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NormalAntiBullyEquipmentFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
