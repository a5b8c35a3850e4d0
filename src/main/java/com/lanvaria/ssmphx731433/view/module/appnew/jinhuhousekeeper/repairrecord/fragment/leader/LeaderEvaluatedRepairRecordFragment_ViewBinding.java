/*
 * Binds the fragment's recycler and refresh layout fields to views found by id in the inflated
 * layout, and sets them back to null on unbind. The constructor fails if either id is missing or
 * has the wrong type. Unbind works only once: it clears its target, so a second call throws
 * IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaderEvaluatedRepairRecordFragment_ViewBinding implements Unbinder {
  private LeaderEvaluatedRepairRecordFragment target;

  public LeaderEvaluatedRepairRecordFragment_ViewBinding(
      LeaderEvaluatedRepairRecordFragment target, View source) {
    this.target = target;

    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaderEvaluatedRepairRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
  }
}
