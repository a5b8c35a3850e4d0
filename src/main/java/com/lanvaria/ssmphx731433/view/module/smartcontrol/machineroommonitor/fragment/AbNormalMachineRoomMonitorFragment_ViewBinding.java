/*
 * Butter Knife binder for AbNormalMachineRoomMonitorFragment. The constructor finds the recycler
 * view and the refresh layout under the fragment's root view and puts them in the @BindView
 * fields. The fragment's initView reads these fields, so it can run only after this binding.
 * unbind nulls them and throws on a second call.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalMachineRoomMonitorFragment_ViewBinding implements Unbinder {

    private AbNormalMachineRoomMonitorFragment target;

    public AbNormalMachineRoomMonitorFragment_ViewBinding(AbNormalMachineRoomMonitorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing or has the wrong view type, so a
        // layout mismatch fails here.
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AbNormalMachineRoomMonitorFragment target = this.target;
        // target is nulled before the fields, so any repeat unbind stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
