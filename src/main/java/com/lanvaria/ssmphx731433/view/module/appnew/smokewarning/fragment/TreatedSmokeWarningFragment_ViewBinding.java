/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the constructor and fails
 * if either view is missing or of the wrong type. unbind nulls both fields and the stored target,
 * so a second call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatedSmokeWarningFragment_ViewBinding implements Unbinder {
  private TreatedSmokeWarningFragment target;

  public TreatedSmokeWarningFragment_ViewBinding(TreatedSmokeWarningFragment target, View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreatedSmokeWarningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
