/*
 * Connects the fragment's list and refresh-layout fields to the views with those ids in the
 * inflated layout, failing if either view is missing or has the wrong type. unbind sets both
 * fields back to null.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalMCCameraDeviceFragment_ViewBinding implements Unbinder {
  private AbNormalMCCameraDeviceFragment target;

  public AbNormalMCCameraDeviceFragment_ViewBinding(AbNormalMCCameraDeviceFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbNormalMCCameraDeviceFragment target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
