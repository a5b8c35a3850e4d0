/*
 * Connects UntreatedKeyPartsFragment's view fields and its onViewClicked1 handler to views found
 * under a root view, and undoes both on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UntreatedKeyPartsFragment_ViewBinding implements Unbinder {
    private UntreatedKeyPartsFragment target;

    private View checkboxAllView;
    private View tvDealView;

    /**
     * Looks up each required view by id and casts it to its field's type; the select-all checkbox
     * and the batch handle button each get a DebouncingOnClickListener that forwards the click to
     * onViewClicked1, and both views are kept so unbind can detach those listeners.
     */
    public UntreatedKeyPartsFragment_ViewBinding(final UntreatedKeyPartsFragment target, View source) {
        this.target = target;
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked1'");
        target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
        checkboxAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked1(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked1'");
        target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
        tvDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked1(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        UntreatedKeyPartsFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields and removes both click listeners, so after unbind
        // these views and the fragment no longer hold references to each other.
        target.rcyInfo = null;
        target.srfInfo = null;
        target.rlBottom = null;
        target.checkboxAll = null;
        target.tvDeal = null;

        checkboxAllView.setOnClickListener(null);
        checkboxAllView = null;
        tvDealView.setOnClickListener(null);
        tvDealView = null;

    }
}
