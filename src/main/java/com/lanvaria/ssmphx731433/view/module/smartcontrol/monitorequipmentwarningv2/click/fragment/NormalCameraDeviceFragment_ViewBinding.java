/*
 * Connects the fragment's two view fields, the RecyclerView and the SmartRefreshLayout, to the
 * inflated layout for Butter Knife's @BindView annotations, and clears them again on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NormalCameraDeviceFragment_ViewBinding implements Unbinder {
    private NormalCameraDeviceFragment target;

    public NormalCameraDeviceFragment_ViewBinding(NormalCameraDeviceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, when the id is missing or the view has
        // another type.
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NormalCameraDeviceFragment target = this.target;
        // unbind can run only once; a second call throws, and the target reference is dropped
        // before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
