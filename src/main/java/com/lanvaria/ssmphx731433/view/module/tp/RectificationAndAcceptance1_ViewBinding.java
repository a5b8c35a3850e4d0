/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by id from the inflated view,
 * and fails if either view is missing or has the wrong type. unbind nulls both fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RectificationAndAcceptance1_ViewBinding implements Unbinder {
    private RectificationAndAcceptance1 target;

    public RectificationAndAcceptance1_ViewBinding(RectificationAndAcceptance1 target, View source) {
        this.target = target;

        target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
        target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RectificationAndAcceptance1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyTp = null;
        target.srfTp = null;
    }
}
