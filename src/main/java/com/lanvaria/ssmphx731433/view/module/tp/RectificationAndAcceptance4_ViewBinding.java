/*
 * Binds the fragment's list and refresh-layout fields to views found by id under the given root,
 * and unbind clears both fields again.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RectificationAndAcceptance4_ViewBinding implements Unbinder {
    private RectificationAndAcceptance4 target;

    public RectificationAndAcceptance4_ViewBinding(RectificationAndAcceptance4 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name appears in that error.
        target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
        target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RectificationAndAcceptance4 target = this.target;
        // Binding is single-use: target is nulled below, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcyTp = null;
        target.srfTp = null;
    }
}
