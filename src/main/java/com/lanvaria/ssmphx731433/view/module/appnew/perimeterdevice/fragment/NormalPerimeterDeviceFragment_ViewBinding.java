/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view by id,
 * failing if either view is missing or has the wrong type. unbind drops the target and nulls both
 * fields.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NormalPerimeterDeviceFragment_ViewBinding implements Unbinder {
    private NormalPerimeterDeviceFragment target;

    public NormalPerimeterDeviceFragment_ViewBinding(NormalPerimeterDeviceFragment target, View source) {
        this.target = target;
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NormalPerimeterDeviceFragment target = this.target;
        if (target == null) {
            // A second unbind call finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
