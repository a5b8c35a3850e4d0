/*
 * Connects AddSmokeDetectorDeviceActivity's @BindView fields and @OnClick method to views found
 * under a source view; the one-argument constructor uses the window's decor view as that source.
 * Each lookup goes through ButterKnife's Utils, which fails with an error naming the field or
 * method from the description string if the id is absent or has the wrong type. Five views get a
 * listener that forwards to onViewClicked, and those views are kept so that unbind can detach
 * them. unbind clears everything and works only once.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smokedetector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class AddSmokeDetectorDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    private AddSmokeDetectorDeviceActivity target;

    /**
     * These views carry click listeners and are kept only so unbind can remove those listeners.
     */
    private View view7f09040e;
    private View view7f0908dc;
    private View view7f09039f;
    private View view7f09044b;
    private View view7f09044c;

    public AddSmokeDetectorDeviceActivity_ViewBinding(AddSmokeDetectorDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddSmokeDetectorDeviceActivity_ViewBinding(final AddSmokeDetectorDeviceActivity target, View source) {
        this.target = target;

        View view;
        // iv_left_includeTitle is both a field and a click target, so it is found once with
        // findRequiredView and then cast, rather than with findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f09040e = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks until it re-enables
        // itself; this comes on top of the activity's own XClickUtil checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
        target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
        target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
        target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        // The remaining four ids are click-only, so no activity field is set here; the activity
        // looks some of them up itself in findViews.
        view = Utils.findRequiredView(source, R.id.rl_manufacturer, "method 'onViewClicked'");
        view7f0908dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_device, "method 'onViewClicked'");
        view7f09039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        view7f09044b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_sim, "method 'onViewClicked'");
        view7f09044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is dropped before any field is cleared, so a repeat call fails at the null
        // check instead of working on an already cleared activity.
        AddSmokeDetectorDeviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvRightIncludeTitle2 = null;
        target.ivRightAlarmState = null;
        target.tvAlarmState = null;
        target.llRightTopState = null;
        target.ivRight = null;
        target.ivRight1 = null;
        target.ivRight2 = null;

        // Removing the listeners drops the anonymous listeners that captured target, so the views
        // stop referring to the activity.
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f0908dc.setOnClickListener(null);
        view7f0908dc = null;
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
        view7f09044b.setOnClickListener(null);
        view7f09044b = null;
        view7f09044c.setOnClickListener(null);
        view7f09044c = null;
    }
}
