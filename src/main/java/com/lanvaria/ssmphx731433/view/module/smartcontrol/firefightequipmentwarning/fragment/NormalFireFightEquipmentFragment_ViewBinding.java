/*
 * ButterKnife-style view binder for NormalFireFightEquipmentFragment. The constructor looks up the
 * fragment's RecyclerView and SmartRefreshLayout in the given root view and assigns them to its
 * fields. unbind() nulls those fields and drops its own reference to the fragment.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NormalFireFightEquipmentFragment_ViewBinding implements Unbinder {
  private NormalFireFightEquipmentFragment target;

  /**
   * Both lookups are required, so a layout without rcy_activities or srf_activities, or with a
   * view of another type under either id, makes construction fail.
   */
  public NormalFireFightEquipmentFragment_ViewBinding(NormalFireFightEquipmentFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NormalFireFightEquipmentFragment target = this.target;
    // A second call finds target already null and throws, so each binder can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
