/*
 * Finds the views of CameraDeviceRecordActivity under one root view, stores them in the activity's
 * fields, and attaches click listeners to seven of them. Every listener forwards to the activity's
 * single onViewClicked(View), which has to tell the clicks apart by view id. The seven clickable
 * views are also kept in view0 to view6 so that unbind can detach their listeners. unbind then
 * clears the activity's view fields, and it can run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CameraDeviceRecordActivity's views and click handlers (written in the style of ButterKnife's generated
 * bindings, which this screen had none of).
 */
public class CameraDeviceRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; once this is null, the binding counts as cleared.
     */
    private CameraDeviceRecordActivity target;

    /**
     * view0 to view6 hold, in order, the back icon, the right title text, the start time, the end
     * time, the building row, the floor row and the status row. They are kept only so unbind can
     * remove their listeners.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;

    /**
     * Lookups start from the window's decor view, so the activity's content view must already be
     * set when this constructor runs. Otherwise every required lookup below throws.
     */
    public CameraDeviceRecordActivity_ViewBinding(CameraDeviceRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CameraDeviceRecordActivity_ViewBinding(final CameraDeviceRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another class. A layout
        // that loses one of these ids therefore fails at bind time, not later through a null
        // field. The quoted text only names the field in that error message.
        target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        // Views fetched with findRequiredView are kept as plain View, with no class check.
        target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
        target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
        target.rlBuilding = Utils.findRequiredViewAsType(source, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
        target.rlBuildingBelow = Utils.findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
        target.rlFloor = Utils.findRequiredViewAsType(source, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
        target.rlFloorBelow = Utils.findRequiredView(source, R.id.rl_floor_below, "field 'rlFloorBelow'");
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
        // rlDatetime is bound as a field, but unlike the building, floor and status rows it gets
        // no click listener below.
        target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
        target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        // The back icon is looked up a second time, this time for its click binding. This lookup
        // also throws when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "method 'onViewClicked'");
        view0 = view;
        // The debouncing listener ignores a rapid repeat click, so one tap does not run
        // onViewClicked twice. The clicked view is passed on so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The start and end time texts are both bound fields and click targets.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The building, floor and status rows each forward to the same onViewClicked as the title
        // views.
        view = Utils.findRequiredView(source, R.id.rl_building, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_floor, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CameraDeviceRecordActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running on a
        // half-cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.view_two = null;
        target.llFilterRoot = null;
        target.rlBuilding = null;
        target.rlBuildingBelow = null;
        target.rlFloor = null;
        target.rlFloorBelow = null;
        target.rlStatus = null;
        target.srfInfo = null;
        target.rcyInfo = null;
        target.rlDatetime = null;
        target.rlDatetimeBelow = null;
        target.tvStatus = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvBuilding = null;
        target.tvFloor = null;

        // Each listener captures the final target, so it must be removed before its view is
        // dropped. A view that outlives the activity would otherwise keep the activity reachable.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
    }
}
