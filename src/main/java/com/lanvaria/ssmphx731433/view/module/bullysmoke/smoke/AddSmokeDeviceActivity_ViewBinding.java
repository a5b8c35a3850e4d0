/*
 * ButterKnife binding for AddSmokeDeviceActivity. The constructor fills the activity's annotated
 * title-bar fields from a source view and routes clicks on the back icon, save button and scan
 * icon to onViewClicked. It keeps those three views so unbind can detach their listeners. unbind
 * clears the fields and may succeed only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class AddSmokeDeviceActivity_ViewBinding implements Unbinder {
    private AddSmokeDeviceActivity target;

    /**
     * Held only so unbind can remove the click listeners attached in the constructor.
     */
    private View viewLeftIncludeTitle;
    private View viewSaveDevice;
    private View viewScan;

    /**
     * Uses the activity window's decor view as the search root, so every id must be found inside
     * the activity's window.
     */
    public AddSmokeDeviceActivity_ViewBinding(AddSmokeDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddSmokeDeviceActivity_ViewBinding(final AddSmokeDeviceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method for that error message. The back icon is both stored in a field and wired for
        // clicks.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        viewLeftIncludeTitle = view;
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
        // The save button and scan icon are wired for clicks only; the activity's own fields for
        // them are set by findViews, not here.
        view = Utils.findRequiredView(source, R.id.btn_save_device, "method 'onViewClicked'");
        viewSaveDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddSmokeDeviceActivity target = this.target;
        // A second unbind fails here, because target is nulled right after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the annotated fields are cleared; the form fields set by findViews are left alone.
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

        viewLeftIncludeTitle.setOnClickListener(null);
        viewLeftIncludeTitle = null;
        viewSaveDevice.setOnClickListener(null);
        viewSaveDevice = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
    }
}
