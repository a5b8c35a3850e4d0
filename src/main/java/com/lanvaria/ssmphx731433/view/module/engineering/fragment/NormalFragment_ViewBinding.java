/*
 * Looks up the list and refresh layout ids under the given root and assigns them to a
 * NormalFragment's fields; Utils throws if either view is missing. unbind nulls both fields and
 * releases the target, so a second call fails.
 */
package com.lanvaria.ssmphx731433.view.module.engineering.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NormalFragment_ViewBinding implements Unbinder {
  private NormalFragment target;

  public NormalFragment_ViewBinding(NormalFragment target, View source) {
    this.target = target;

    target.rcyEngineeringList = Utils.findRequiredViewAsType(source, R.id.rcy_engineeringList, "field 'rcyEngineeringList'", RecyclerView.class);
    target.srfFresh = Utils.findRequiredViewAsType(source, R.id.srf_fresh, "field 'srfFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NormalFragment target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyEngineeringList = null;
    target.srfFresh = null;
  }
}
