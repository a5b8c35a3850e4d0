/*
 * Binds the fragment's views. The constructor finds rcy_tp and srf_tp in the source view and
 * stores them in the fragment, failing when either id is missing or has the wrong type. unbind
 * nulls both fields and throws if called a second time.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RectificationAndAcceptance3_ViewBinding implements Unbinder {
    private RectificationAndAcceptance3 target;

    public RectificationAndAcceptance3_ViewBinding(RectificationAndAcceptance3 target, View source) {
        this.target = target;

        target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
        target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RectificationAndAcceptance3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyTp = null;
        target.srfTp = null;
    }
}
