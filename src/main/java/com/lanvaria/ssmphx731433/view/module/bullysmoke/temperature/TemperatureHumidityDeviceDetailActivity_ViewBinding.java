/*
 * Connects the activity to its layout in the ButterKnife style: the constructor looks up eleven
 * title-bar and status views into the activity's annotated fields and attaches click listeners to
 * five views that forward to onViewClicked. References to the clicked views are kept only so that
 * unbind can detach their listeners. unbind may run once, after which the annotated fields are
 * null.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class TemperatureHumidityDeviceDetailActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the binding as already released; unbind checks it before clearing
     * anything.
     */
    private TemperatureHumidityDeviceDetailActivity target;
    private View ivLeftIncludeTitleView;
    private View rlManufacturerView;
    private View btnEditDeviceView;
    private View btnUnbindDeviceView;
    private View ivScanSimView;

    /**
     * Binds against the window's decor view, so every id must already be present in the activity's
     * content view when this runs.
     */
    public TemperatureHumidityDeviceDetailActivity_ViewBinding(TemperatureHumidityDeviceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemperatureHumidityDeviceDetailActivity_ViewBinding(final TemperatureHumidityDeviceDetailActivity target,
                                                               View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method for that error. This is the only view that is both stored in a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // DebouncingOnClickListener drops a further click until the main thread has moved past the
        // previous one, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType throws if the id is missing or the view is not of the type the
        // field declares.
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
        // The manufacturer row and the save, unbind and scan views are not written into the
        // activity's fields here; findViews fills the matching fields separately, so the
        // references kept here are only for detaching listeners.
        view = Utils.findRequiredView(source, R.id.rl_manufacturer, "method 'onViewClicked'");
        rlManufacturerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_device, "method 'onViewClicked'");
        btnEditDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unbind_device, "method 'onViewClicked'");
        btnUnbindDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_sim, "method 'onViewClicked'");
        ivScanSimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        TemperatureHumidityDeviceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated call fails fast instead of
        // clearing the fields twice.
        this.target = null;

        // Only the annotated fields are cleared; the views that findViews assigned keep their
        // references.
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

        // Detaching each listener drops the anonymous listener's hold on the activity, so the
        // views no longer keep it reachable.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        rlManufacturerView.setOnClickListener(null);
        rlManufacturerView = null;
        btnEditDeviceView.setOnClickListener(null);
        btnEditDeviceView = null;
        btnUnbindDeviceView.setOnClickListener(null);
        btnUnbindDeviceView = null;
        ivScanSimView.setOnClickListener(null);
        ivScanSimView = null;
    }
}
