/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the given root view, assigns
 * them to its fields, and clears them again in unbind.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbNormalPerimeterDeviceFragment_ViewBinding implements Unbinder {
    private AbNormalPerimeterDeviceFragment target;

    public AbNormalPerimeterDeviceFragment_ViewBinding(AbNormalPerimeterDeviceFragment target, View source) {
        this.target = target;

        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AbNormalPerimeterDeviceFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
