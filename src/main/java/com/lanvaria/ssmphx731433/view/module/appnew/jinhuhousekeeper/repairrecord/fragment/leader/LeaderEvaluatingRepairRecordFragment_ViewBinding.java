/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by view id, and ButterKnife's
 * required lookup fails if a view is missing or has the wrong type. unbind clears both fields and
 * drops the target, so the binding can be released only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaderEvaluatingRepairRecordFragment_ViewBinding implements Unbinder {
    private LeaderEvaluatingRepairRecordFragment target;

    public LeaderEvaluatingRepairRecordFragment_ViewBinding(LeaderEvaluatingRepairRecordFragment target, View source) {
        this.target = target;

        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LeaderEvaluatingRepairRecordFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
