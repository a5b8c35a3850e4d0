/*
 * Connects the activity's views to its fields and click handler. The constructor finds each
 * required view under the source view, assigns the eight annotated fields, and sends clicks on the
 * back icon, the code label and the submit button to onViewClicked through debouncing listeners.
 * unbind undoes this once, clearing the fields and listeners. A second call throws.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class CertifyMobilePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. After that it is null, which marks the bindings as cleared.
     */
    private CertifyMobilePhoneActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View view7f0a025e;
    private View view7f0a0685;
    private View view7f0a00b3;

    public CertifyMobilePhoneActivity_ViewBinding(CertifyMobilePhoneActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CertifyMobilePhoneActivity_ViewBinding(final CertifyMobilePhoneActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is both a field and a click target, so it is found once, cast, and kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        // tv_second and btn_1 are only click targets here. The activity reads those views itself
        // in findViews.
        view = Utils.findRequiredView(source, R.id.tv_second, "method 'onViewClicked'");
        view7f0a0685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClicked'");
        view7f0a00b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CertifyMobilePhoneActivity target = this.target;
        // A second unbind fails with a clear message instead of working on a null target.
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

        // Removing the listeners stops later clicks on these views from calling into the cleared
        // activity.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a0685.setOnClickListener(null);
        view7f0a0685 = null;
        view7f0a00b3.setOnClickListener(null);
        view7f0a00b3 = null;
    }
}
