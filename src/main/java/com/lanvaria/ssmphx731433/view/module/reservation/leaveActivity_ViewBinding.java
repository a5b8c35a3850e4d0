/*
 * Connects leaveActivity's annotated view fields and its click handler to the views of a given
 * root. The constructor looks up each required id, casts it to the field's type and stores it on
 * the target. For the seven clickable ids it also keeps the view in its own field and routes
 * clicks into target.onViewClicked. unbind reverses both steps and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class leaveActivity_ViewBinding implements Unbinder {
    private leaveActivity target;

    /**
     * Each of these holds one clickable view, so unbind can remove exactly the listeners the
     * constructor set.
     */
    private View view7f0a025e;
    private View view7f0a067a;
    private View view7f0a069b;
    private View view7f0a05db;
    private View view7f0a00e9;
    private View view7f0a03e8;
    private View view7f0a04ac;

    @UiThread
    public leaveActivity_ViewBinding(leaveActivity target) {
        // When no source is given, lookups start from the activity window's decor view, so every
        // id in the activity layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public leaveActivity_ViewBinding(final leaveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error. A layout missing any of these ids therefore fails here,
        // not later with a null field.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // The debouncing wrapper drops rapid repeat taps before forwarding the view to
        // onViewClicked, which then dispatches on view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two title views are only bound to fields; onViewClicked lists neither id, so no
        // click listener is attached.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
        target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        view7f0a067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        view7f0a069b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
        view7f0a05db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        view7f0a00e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the refresh layout also get click listeners, because their ids are in the
        // target's @OnClick set, even though onViewClicked has no case for them.
        view = Utils.findRequiredView(source, R.id.rcy_leave, "field 'rcyLeave' and method 'onViewClicked'");
        target.rcyLeave = Utils.castView(view, R.id.rcy_leave, "field 'rcyLeave'", RecyclerView.class);
        view7f0a03e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.srf_leave, "field 'srfLeave' and method 'onViewClicked'");
        target.srfLeave = Utils.castView(view, R.id.srf_leave, "field 'srfLeave'", SmartRefreshLayout.class);
        view7f0a04ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        leaveActivity target = this.target;
        // target is nulled first and checked here, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields releases its references to the views.
        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.btnSearch = null;
        target.rcyLeave = null;
        target.srfLeave = null;

        // Each listener holds the target, so removing it stops the views from keeping the activity
        // reachable after unbind.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a069b.setOnClickListener(null);
        view7f0a069b = null;
        view7f0a05db.setOnClickListener(null);
        view7f0a05db = null;
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
        view7f0a03e8.setOnClickListener(null);
        view7f0a03e8 = null;
        view7f0a04ac.setOnClickListener(null);
        view7f0a04ac = null;
    }
}
