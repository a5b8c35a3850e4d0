/*
 * Puts the fragment's RecyclerView and SmartRefreshLayout into its fields by id, and nulls them on
 * unbind. The target field marks whether the binding is still active.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeavingSchoolFragment_ViewBinding implements Unbinder {
    private LeavingSchoolFragment target;

    public LeavingSchoolFragment_ViewBinding(LeavingSchoolFragment target, View source) {
        this.target = target;

        target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
        target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LeavingSchoolFragment target = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyTp = null;
        target.srfTp = null;
    }
}
