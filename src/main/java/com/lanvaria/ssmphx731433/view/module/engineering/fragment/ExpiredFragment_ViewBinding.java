/*
 * Looks up the list and refresh layout ids under the given root and assigns them to an
 * ExpiredFragment's fields; Utils throws if either view is missing. unbind nulls both fields and
 * releases the target, so a second call fails.
 */
package com.lanvaria.ssmphx731433.view.module.engineering.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpiredFragment_ViewBinding implements Unbinder {
  private ExpiredFragment target;

  public ExpiredFragment_ViewBinding(ExpiredFragment target, View source) {
    this.target = target;

    target.rcyEngineeringList = Utils.findRequiredViewAsType(source, R.id.rcy_engineeringList, "field 'rcyEngineeringList'", RecyclerView.class);
    target.srfFresh = Utils.findRequiredViewAsType(source, R.id.srf_fresh, "field 'srfFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpiredFragment target = this.target;
    // The null target left by an earlier unbind turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyEngineeringList = null;
    target.srfFresh = null;
  }
}
