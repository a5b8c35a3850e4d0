/*
 * Connects FireDeviceAbNormalFragment's list and refresh-layout fields to their views in the
 * inflated layout, and releases them again.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FireDeviceAbNormalFragment_ViewBinding implements Unbinder {
  private FireDeviceAbNormalFragment target;

  /**
   * Looks up rcy_activities and srf_activities in source; findRequiredViewAsType throws if a view
   * is missing or has another type.
   */
  public FireDeviceAbNormalFragment_ViewBinding(FireDeviceAbNormalFragment target, View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FireDeviceAbNormalFragment target = this.target;
    // Unbinding is allowed only once: the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
