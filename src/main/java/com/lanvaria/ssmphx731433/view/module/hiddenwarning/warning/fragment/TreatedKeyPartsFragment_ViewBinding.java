/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the given root view and assigns them
 * to the fragment's fields. unbind nulls both fields and throws IllegalStateException if it is
 * called a second time.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatedKeyPartsFragment_ViewBinding implements Unbinder {
  private TreatedKeyPartsFragment target;

  /**
   * source is the fragment's root view; both ids must be present under it, or binding fails here.
   */
  public TreatedKeyPartsFragment_ViewBinding(TreatedKeyPartsFragment target, View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreatedKeyPartsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
