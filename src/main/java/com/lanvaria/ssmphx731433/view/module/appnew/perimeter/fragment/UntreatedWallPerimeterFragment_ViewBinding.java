/*
 * Looks up the fragment's list, refresh layout, bottom bar, select-all box and handle button by
 * id, and sends clicks on the last two to onViewClicked1. unbind clears these references and
 * listeners, and it may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment;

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

public class UntreatedWallPerimeterFragment_ViewBinding implements Unbinder {
	private UntreatedWallPerimeterFragment target;

	private View checkboxAllView;
	private View tvDealView;

	public UntreatedWallPerimeterFragment_ViewBinding(final UntreatedWallPerimeterFragment target, View source) {
		this.target = target;
		// findRequiredViewAsType throws if the id is missing or has the wrong type, and puts the
		// description string in the message.
		target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
		target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
		target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
		View view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked1'");
		target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
		checkboxAllView = view;
		// ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked1 runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked1(p0);
			}
		});
		View view2 = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked1'");
		target.tvDeal = Utils.castView(view2, R.id.tv_deal, "field 'tvDeal'", TextView.class);
		tvDealView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked1(p0);
			}
		});
	}

	@Override
	public void unbind() {
		UntreatedWallPerimeterFragment target = this.target;
		// target is set to null below, so a second unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rcyInfo = null;
		target.srfInfo = null;
		target.rlBottom = null;
		target.checkboxAll = null;
		target.tvDeal = null;

		// Removing the listeners stops the views from holding a reference back to the fragment.
		checkboxAllView.setOnClickListener(null);
		checkboxAllView = null;
		tvDealView.setOnClickListener(null);
		tvDealView = null;
	}
}
