/*
 * Links the layout's views to LeavePostListActivity's fields. Clicks on the back icon, the right
 * title text, both date labels and the place row are each sent to onViewClicked through a
 * debouncing listener. The one-argument constructor binds against the activity window's decor
 * view. unbind clears every field and listener, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.leavepost;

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

public class LeavePostListActivity_ViewBinding implements Unbinder {

    private LeavePostListActivity target;

    /**
     * The five clickable views are kept here so that unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View ivLeftIncludeTitleView;
    private View tvRightIncludeTitleView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View rlPlaceView;

    public LeavePostListActivity_ViewBinding(LeavePostListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeavePostListActivity_ViewBinding(final LeavePostListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in its message, if the id is not
        // found under source. Every id bound here must therefore exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, so the
        // activity's own 1000 ms checks apply on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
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
        // rlDatetimeBelow and viewTwo are declared as plain View, so no cast is needed.
        target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_place, "field 'rlPlace' and method 'onViewClicked'");
        target.rlPlace = Utils.castView(view, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
        rlPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
        target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
        target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LeavePostListActivity target = this.target;
        // target is nulled first, so a second unbind hits this check and throws instead of
        // clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.rlDatetimeBelow = null;
        target.tvPlace = null;
        target.rlPlace = null;
        target.viewTwo = null;
        target.llFilterRoot = null;
        target.rcyActivities = null;
        target.srfActivities = null;

        // Listeners are removed through the kept views rather than the target's fields, because
        // those fields were nulled just above.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvRightIncludeTitleView.setOnClickListener(null);
        tvRightIncludeTitleView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        rlPlaceView.setOnClickListener(null);
        rlPlaceView = null;
    }
}
