/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by view ID from the inflated
 * layout, and unbind clears them again. Because unbind nulls target first, a second unbind call
 * throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatedXiaoFangZhuJiFragment_ViewBinding implements Unbinder {
  private TreatedXiaoFangZhuJiFragment target;

  public TreatedXiaoFangZhuJiFragment_ViewBinding(TreatedXiaoFangZhuJiFragment target,
      View source) {
    this.target = target;

    // Looks the view up by ID and casts it; the quoted field name is used in the error that is
    // thrown if the view is missing.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreatedXiaoFangZhuJiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
