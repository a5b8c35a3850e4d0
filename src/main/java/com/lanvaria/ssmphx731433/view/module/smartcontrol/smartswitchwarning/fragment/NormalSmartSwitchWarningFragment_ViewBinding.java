/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the inflated view and sets them
 * on its fields, then nulls them on unbind. Both ids are required views of the given type.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NormalSmartSwitchWarningFragment_ViewBinding implements Unbinder {
    private NormalSmartSwitchWarningFragment target;

    public NormalSmartSwitchWarningFragment_ViewBinding(NormalSmartSwitchWarningFragment target, View source) {
        this.target = target;

        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NormalSmartSwitchWarningFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
