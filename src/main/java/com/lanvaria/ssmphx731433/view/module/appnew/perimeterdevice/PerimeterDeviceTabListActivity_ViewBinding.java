/*
 * Binds the activity's annotated fields to views in its window and wires three clickable views to
 * onViewClicked, in the ButterKnife pattern. The constructor finds each view by id, checks its
 * type and assigns it to the activity field; the back button and both date labels also get
 * debounced click listeners. unbind clears every field and listener and may be called only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice;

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

public class PerimeterDeviceTabListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind call throws.
     */
    private PerimeterDeviceTabListActivity target;

    /**
     * Kept apart from the activity fields so unbind can still reach these views and remove their
     * listeners after those fields are nulled.
     */
    private View ivLeftIncludeTitleView;
    private View tvStartTimeView;
    private View tvEndTimeView;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs.
     */
    public PerimeterDeviceTabListActivity_ViewBinding(PerimeterDeviceTabListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PerimeterDeviceTabListActivity_ViewBinding(final PerimeterDeviceTabListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // ButterKnife's debouncing listener drops back-to-back clicks before forwarding the view
        // to onViewClicked, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Finds the view and casts it to the field's type in one call; a missing view or a wrong
        // type throws, naming the field.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
        // viewTwo is a plain View, so only a lookup is needed, with no cast.
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
        target.tabWallManager = Utils.findRequiredViewAsType(source, R.id.tab_wallManager, "field 'tabWallManager'", TabLayout.class);
        target.vpWallManager = Utils.findRequiredViewAsType(source, R.id.vp_wallManager, "field 'vpWallManager'", ViewPager.class);
        target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
        target.ivZkState = Utils.findRequiredViewAsType(source, R.id.iv_zk_state, "field 'ivZkState'", ImageView.class);
        target.tvZkState = Utils.findRequiredViewAsType(source, R.id.tv_zk_state, "field 'tvZkState'", TextView.class);
        target.llZkState = Utils.findRequiredViewAsType(source, R.id.ll_zk_state, "field 'llZkState'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PerimeterDeviceTabListActivity target = this.target;
        // A second unbind fails here rather than hitting null fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so later calls see the bindings as already gone.
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvRightIncludeTitle2 = null;
        target.ivRight = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rlDatetime = null;
        target.viewTwo = null;
        target.llFilterRoot = null;
        target.tabWallManager = null;
        target.vpWallManager = null;
        target.tvDeviceSum = null;
        target.ivZkState = null;
        target.tvZkState = null;
        target.llZkState = null;

        // Listeners are removed through the saved views, since the activity fields for these views
        // are already null by this point.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
    }
}
