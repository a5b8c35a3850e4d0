/*
 * Looks up the list view and the refresh layout in the fragment's inflated view by id and stores
 * them in the fragment's rcyInfo and srfInfo fields. unbind sets both fields back to null and
 * drops the stored target, so it can run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalBCCameraDeviceFragment_ViewBinding implements Unbinder {
  private AbNormalBCCameraDeviceFragment target;

  public AbNormalBCCameraDeviceFragment_ViewBinding(AbNormalBCCameraDeviceFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbNormalBCCameraDeviceFragment target = this.target;
    // A second unbind finds the target already null and throws here, which stops the fields from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
