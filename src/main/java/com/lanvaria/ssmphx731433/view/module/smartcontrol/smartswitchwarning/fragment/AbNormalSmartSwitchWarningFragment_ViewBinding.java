/*
 * Finds the RecyclerView and SmartRefreshLayout by id inside the given view and stores them in the
 * fragment's fields; a missing or wrongly typed view throws.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalSmartSwitchWarningFragment_ViewBinding implements Unbinder {
  private AbNormalSmartSwitchWarningFragment target;

  public AbNormalSmartSwitchWarningFragment_ViewBinding(
      AbNormalSmartSwitchWarningFragment target, View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws. The first call nulls both fields, so the fragment keeps no views
   * afterwards.
   */
  @Override
  public void unbind() {
    AbNormalSmartSwitchWarningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
