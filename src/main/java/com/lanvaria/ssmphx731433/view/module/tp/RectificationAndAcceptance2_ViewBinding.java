/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by id under the
 * given root. It fails when a view is missing or has the wrong type. unbind nulls both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RectificationAndAcceptance2_ViewBinding implements Unbinder {
  private RectificationAndAcceptance2 target;

  public RectificationAndAcceptance2_ViewBinding(RectificationAndAcceptance2 target, View source) {
    this.target = target;

    target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
    target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RectificationAndAcceptance2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyTp = null;
    target.srfTp = null;
  }
}
