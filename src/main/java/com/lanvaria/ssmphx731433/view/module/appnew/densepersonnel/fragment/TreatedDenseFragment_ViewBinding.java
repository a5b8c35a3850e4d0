/*
 * Looks up the fragment's RecyclerView and refresh layout by id in the inflated view and assigns
 * them to its fields, failing if either is missing; unbind clears both fields.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatedDenseFragment_ViewBinding implements Unbinder {
  private TreatedDenseFragment target;

  public TreatedDenseFragment_ViewBinding(TreatedDenseFragment target, View source) {
    this.target = target;

    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreatedDenseFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyActivities = null;
    target.srfActivities = null;
  }
}
