/*
 * Connects a YongChuanAbNormalFragment's list and refresh-layout fields to the views with those
 * ids inside the given root view, and later clears them. The constructor must run before the
 * fragment's initView uses either field, and unbind may run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YongChuanAbNormalFragment_ViewBinding implements Unbinder {
  private YongChuanAbNormalFragment target;

  public YongChuanAbNormalFragment_ViewBinding(YongChuanAbNormalFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YongChuanAbNormalFragment target = this.target;
    // A second unbind call lands here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
