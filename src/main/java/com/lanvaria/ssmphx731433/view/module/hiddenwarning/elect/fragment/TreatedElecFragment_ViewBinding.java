/*
 * Butter Knife binding that looks up the list and refresh layout by id in the fragment's root view
 * and assigns them to the fragment's fields. unbind clears them again and can succeed only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatedElecFragment_ViewBinding implements Unbinder {

    private TreatedElecFragment target;

    public TreatedElecFragment_ViewBinding(TreatedElecFragment target, View source) {

        this.target = target;

        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        TreatedElecFragment target = this.target;
        // A second unbind call finds the target already cleared and fails instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcyInfo = null;
        target.srfInfo = null;
    }
}
