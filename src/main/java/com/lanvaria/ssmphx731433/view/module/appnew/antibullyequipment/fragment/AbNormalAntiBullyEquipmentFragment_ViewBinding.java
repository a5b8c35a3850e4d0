/*
 * Assigns the RecyclerView and the SmartRefreshLayout of AbNormalAntiBullyEquipmentFragment from
 * the given root view, failing if either id is missing or has another type, and clears both fields
 * in unbind. The only constructor takes the root view, so the caller must pass the fragment's
 * inflated view.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalAntiBullyEquipmentFragment_ViewBinding implements Unbinder {
  private AbNormalAntiBullyEquipmentFragment target;

  public AbNormalAntiBullyEquipmentFragment_ViewBinding(AbNormalAntiBullyEquipmentFragment target,
      View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbNormalAntiBullyEquipmentFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
