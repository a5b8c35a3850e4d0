/*
 * Binds the fragment's list and refresh-layout fields to views in its inflated layout, and sets
 * them back to null on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatedBullyWarningFragment_ViewBinding implements Unbinder {
  private TreatedBullyWarningFragment target;

  public TreatedBullyWarningFragment_ViewBinding(TreatedBullyWarningFragment target,
      View source) {
    this.target = target;

    // Fails when the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreatedBullyWarningFragment target = this.target;
    // Unbinding is allowed once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
