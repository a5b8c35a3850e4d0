/*
 * Looks up the views of a VisitorMessageDetailActivity layout, stores them in the activity's
 * fields, and sends clicks from four of them to the activity's onClick. unbind reverses all of
 * this. Both constructors end in the two-argument one, which searches the given root view by id.
 * The four clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners after it has already nulled the activity's fields. A binding is cleared once: the
 * target field doubles as the "still bound" flag, and a second unbind throws.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Holds the activity until unbind; a null target means the bindings have already been cleared.
 */
public class VisitorMessageDetailActivity_ViewBinding implements Unbinder {
    private VisitorMessageDetailActivity target;

    /**
     * Kept only so unbind can detach click listeners; the matching activity fields are nulled
     * before these are used.
     */
    private View ivLeftIncludeTitleView;
    private View btnInOrOutView;
    private View btnRescanView;
    private View ivPeoplePhotoUrlView;

    public VisitorMessageDetailActivity_ViewBinding(VisitorMessageDetailActivity activity) {
        // Uses the window's decor view as the search root, so it must run after the activity has
        // set its content view, or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    public VisitorMessageDetailActivity_ViewBinding(final VisitorMessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string ends up in the exception message if the id is missing or the view
        // has the wrong type, which makes a layout mismatch fail at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onClick'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this one onClick, so the activity has to tell
                // them apart by view id.
                target.onClick(p0);
            }
        });
        // These views get no listener, so only the activity field is filled and nothing is kept
        // here for unbind.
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
        // Bound as a plain View, so no type check is made for this one.
        target.viewBlueCircle = Utils.findRequiredView(source, R.id.view_blue_circle, "field 'viewBlueCircle'");
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitorName, "field 'tvVisitorName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
        target.tvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'tvMz'", TextView.class);
        target.tvVisitorMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_visitorMobilePhone, "field 'tvVisitorMobilePhone'", TextView.class);
        target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predictTime, "field 'tvPredictTime'", TextView.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tvReceiverName'", TextView.class);
        target.tvVisitorReason = Utils.findRequiredViewAsType(source, R.id.tv_visitorReason, "field 'tvVisitorReason'", TextView.class);
        // Same pattern as the title icon: look up, check the type, remember for unbind, and attach
        // the shared debounced handler.
        view = Utils.findRequiredView(source, R.id.btn_inOrOut, "field 'btnInOrOut' and method 'onClick'");
        target.btnInOrOut = Utils.castView(view, R.id.btn_inOrOut, "field 'btnInOrOut'", Button.class);
        btnInOrOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rescan, "field 'btnRescan' and method 'onClick'");
        target.btnRescan = Utils.castView(view, R.id.btn_rescan, "field 'btnRescan'", Button.class);
        btnRescanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_peoplePhotoUrl, "field 'ivPeoplePhotoUrl' and method 'onClick'");
        target.ivPeoplePhotoUrl = Utils.castView(view, R.id.iv_peoplePhotoUrl, "field 'ivPeoplePhotoUrl'", ImageView.class);
        ivPeoplePhotoUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_signTime, "field 'tvSignTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared below.
        VisitorMessageDetailActivity target = this.target;
        // A second unbind, or any unbind after this point, fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to views from the layout.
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
        target.viewBlueCircle = null;
        target.tvSchool = null;
        target.tvStatus = null;
        target.tvVisitorName = null;
        target.tvGender = null;
        target.tvIdCard = null;
        target.tvMz = null;
        target.tvVisitorMobilePhone = null;
        target.tvPredictTime = null;
        target.tvReceiverName = null;
        target.tvVisitorReason = null;
        target.btnInOrOut = null;
        target.btnRescan = null;
        target.tvTemperature = null;
        target.ivPeoplePhotoUrl = null;
        target.tvSignTime = null;

        // Removing the listeners breaks the link from each view to the anonymous listener, which
        // holds the activity; these fields are assumed non-null because the constructor always
        // sets them.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        btnInOrOutView.setOnClickListener(null);
        btnInOrOutView = null;
        btnRescanView.setOnClickListener(null);
        btnRescanView = null;
        ivPeoplePhotoUrlView.setOnClickListener(null);
        ivPeoplePhotoUrlView = null;
    }
}
