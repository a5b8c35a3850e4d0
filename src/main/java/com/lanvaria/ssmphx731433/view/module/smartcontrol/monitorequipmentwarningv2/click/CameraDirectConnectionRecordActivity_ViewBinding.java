/*
 * Binds the views of a CameraDirectConnectionRecordActivity layout to that activity's fields and
 * sends clicks on seven of them to its single onViewClicked method. The two-argument constructor
 * finds each id under a source view, casts it, and assigns it to the activity. For clickable views
 * it also installs a DebouncingOnClickListener and keeps the view in a private field. unbind may
 * run once after construction: it nulls the activity's fields and detaches the listeners from the
 * kept views, so the activity and the views stop referencing each other.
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
 * Implements Unbinder so the owner can release every binding made by the constructor through one
 * call to unbind.
 */
public class CameraDirectConnectionRecordActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is null after unbind, and unbind uses that to
     * detect a repeated call.
     */
    private CameraDirectConnectionRecordActivity target;

    /**
     * These seven fields are kept only so unbind can remove the click listeners. Bound views
     * without a click handler are not stored here.
     */
    private View ivLeftIncludeTitleView;
    private View tvRightIncludeTitleView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View rlBuildingView;
    private View rlFloorView;
    private View rlStatusView;

    public CameraDirectConnectionRecordActivity_ViewBinding(CameraDirectConnectionRecordActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window. The content view must already be set, or the first required lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public CameraDirectConnectionRecordActivity_ViewBinding(final CameraDirectConnectionRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. The description string only
        // names the field and method in that exception's message.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView. The field type and the layout
        // must therefore agree.
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // The debouncing listener ignores further clicks until its re-enable runs, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven listeners call the same method with the clicked view, so the activity
                // must tell the source apart by the view's id.
                target.onViewClicked(clicked);
            }
        });
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
        target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        tvRightIncludeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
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
        // Bound as a plain View with no cast, so any view type carrying this id is accepted.
        target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
        target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
        target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
        rlBuildingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlBuildingBelow = Utils.findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_floor, "field 'rlFloor' and method 'onViewClicked'");
        target.rlFloor = Utils.castView(view, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
        rlFloorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
        // Field rcyInfo binds id rcy_leave and srfInfo binds srf_leave. Field and id names differ,
        // so a rename must update both sides separately.
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
        target.rlFloorBelow = Utils.findRequiredView(source, R.id.rl_floor_below, "field 'rlFloorBelow'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onViewClicked'");
        target.rlStatus = Utils.castView(view, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        rlStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The message names 'view_two' while the field is viewTwo. Only the error text differs;
        // the binding itself is an uncast View.
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    }

    @Override
    public void unbind() {
        CameraDirectConnectionRecordActivity target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so a later call is rejected by the null check above.
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // object outlives its layout.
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
        target.rcyInfo = null;
        target.srfInfo = null;
        target.rlFloorBelow = null;
        target.tvStatus = null;
        target.rlStatus = null;
        target.viewTwo = null;

        // Listeners are removed through the kept views, not through the activity fields nulled
        // above. Each anonymous listener captures target, so detaching it drops the views'
        // reference back to the activity.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvRightIncludeTitleView.setOnClickListener(null);
        tvRightIncludeTitleView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        rlBuildingView.setOnClickListener(null);
        rlBuildingView = null;
        rlFloorView.setOnClickListener(null);
        rlFloorView = null;
        rlStatusView.setOnClickListener(null);
        rlStatusView = null;
    }
}
