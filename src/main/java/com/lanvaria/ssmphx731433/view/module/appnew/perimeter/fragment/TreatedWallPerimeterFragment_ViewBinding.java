/*
 * Binds a TreatedWallPerimeterFragment's list and refresh layout from a given root view, and fails
 * if either id is missing or has the wrong type. unbind clears both fields and throws if it is
 * called again.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatedWallPerimeterFragment_ViewBinding implements Unbinder {
  private TreatedWallPerimeterFragment target;

  /**
   * There is no single-argument constructor here, so the caller must pass the fragment's inflated
   * root view.
   */
  public TreatedWallPerimeterFragment_ViewBinding(TreatedWallPerimeterFragment target, View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreatedWallPerimeterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
