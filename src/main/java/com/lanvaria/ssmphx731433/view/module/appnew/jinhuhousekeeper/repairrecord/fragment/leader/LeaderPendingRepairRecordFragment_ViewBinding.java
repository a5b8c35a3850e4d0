/*
 * ButterKnife binding: the constructor finds the RecyclerView and SmartRefreshLayout by id in the
 * inflated view and assigns them to the fragment's fields. unbind sets those fields and the target
 * to null, and a second unbind throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaderPendingRepairRecordFragment_ViewBinding implements Unbinder {
  private LeaderPendingRepairRecordFragment target;

  public LeaderPendingRepairRecordFragment_ViewBinding(LeaderPendingRepairRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has a
    // different type.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaderPendingRepairRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
