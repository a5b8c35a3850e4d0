/*
 * Binds the views of the fire-equipment warning screen into fields of its activity and sends taps
 * on seven of them to the activity's single onViewClicked handler. The second constructor does all
 * the work: for each id it finds the view under the given root, casts it to the field's type,
 * stores it on the target and, for the clickable ones, keeps it in a private field and attaches a
 * listener. unbind reverses this once, clearing every activity field and detaching those seven
 * listeners.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class FireFightEquipmentWarningActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
     * bindings as cleared.
     */
    private FireFightEquipmentWarningActivity target;

    /**
     * These seven fields keep the clickable views so unbind can remove their listeners; views
     * bound without a click handler are not kept here.
     */
    private View view7f090181;
    private View view7f0903e0;
    private View view7f090212;
    private View view7f090364;
    private View view7f09020f;
    private View view7f090214;
    private View view7f090218;

    public FireFightEquipmentWarningActivity_ViewBinding(FireFightEquipmentWarningActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's whole
        // content hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    public FireFightEquipmentWarningActivity_ViewBinding(final FireFightEquipmentWarningActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used to build the exception message that ButterKnife's
        // Utils throws when the id is absent or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f090181 = view;
        // ButterKnife's debouncing listener ignores a click that arrives too soon after one it has
        // just handled, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same method, so the activity tells the sources
                // apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
        target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        view7f090364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f090212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f0903e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
        target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
        target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBuildingBelow = Utils.findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_floor, "field 'rlFloor' and method 'onViewClicked'");
        target.rlFloor = Utils.castView(view, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
        target.rlFloorBelow = Utils.findRequiredView(source, R.id.rl_floor_below, "field 'rlFloorBelow'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onViewClicked'");
        target.rlStatus = Utils.castView(view, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        view7f090214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also kept as a plain View; only its presence under this id is required.
        target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
        target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
        // The tab strip and pager are only looked up here; pairing them and filling the pages is
        // left to the activity.
        target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
        target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FireFightEquipmentWarningActivity target = this.target;
        // Calling unbind a second time throws instead of acting on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the stored target before the fields are nulled, so the guard above holds even if
        // a later step throws.
        this.target = null;

        // After this the activity must not touch any of these fields; each one reads as null.
        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rlDatetime = null;
        target.rlDatetimeBelow = null;
        target.tvBuilding = null;
        target.rlBuilding = null;
        target.rlBuildingBelow = null;
        target.tvFloor = null;
        target.rlFloor = null;
        target.llFilterRoot = null;
        target.rlFloorBelow = null;
        target.tvStatus = null;
        target.rlStatus = null;
        target.view_two = null;
        target.tvDeviceSum = null;
        target.tabPostSaleCenter = null;
        target.vpPostSaleCenter = null;

        // Removing the listener drops the anonymous class, which captures the activity, from the
        // view; each view is then released from this object.
        view7f090181.setOnClickListener(null);
        view7f090181 = null;
        view7f090364.setOnClickListener(null);
        view7f090364 = null;
        view7f090212.setOnClickListener(null);
        view7f090212 = null;
        view7f0903e0.setOnClickListener(null);
        view7f0903e0 = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
    }
}
