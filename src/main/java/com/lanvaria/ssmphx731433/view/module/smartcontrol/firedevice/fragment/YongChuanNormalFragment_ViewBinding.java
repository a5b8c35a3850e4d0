/*
 * Copies the RecyclerView and SmartRefreshLayout with ids rcy_activities and srf_activities into
 * the fragment's fields, failing if either view is missing or of another type.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YongChuanNormalFragment_ViewBinding implements Unbinder {
    private YongChuanNormalFragment target;

    public YongChuanNormalFragment_ViewBinding(YongChuanNormalFragment target, View source) {
        this.target = target;

        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YongChuanNormalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes a second unbind throw IllegalStateException instead of running
        // again.
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
