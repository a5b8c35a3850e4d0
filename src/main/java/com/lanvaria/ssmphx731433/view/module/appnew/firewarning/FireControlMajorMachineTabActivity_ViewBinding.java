/*
 * Connects FireControlMajorMachineTabActivity to its layout. The constructor looks up each
 * required view by id under a root view and stores it in the matching activity field. It gives
 * five of those views a debounced click listener that forwards to the activity's onViewClicked.
 * Those five views are also kept in this object's own fields, because unbind still needs them
 * after it has cleared the activity's fields. The constructor must run before the activity reads
 * any bound field, and unbind may run only once; a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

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

public class FireControlMajorMachineTabActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, and that null is the check that makes a
     * repeated unbind fail.
     */
    private FireControlMajorMachineTabActivity target;

    /**
     * Views that received a click listener, held here so unbind can detach each listener. They are
     * separate from the activity fields, which unbind clears first.
     */
    private View view7f0a025e;
    private View view7f0a067a;
    private View view7f0a045b;
    private View view7f0a069c;
    private View view7f0a05dc;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole activity
     * window. The window must already hold the inflated layout, or the required lookups fail.
     */
    public FireControlMajorMachineTabActivity_ViewBinding(FireControlMajorMachineTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FireControlMajorMachineTabActivity_ViewBinding(final FireControlMajorMachineTabActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. ButterKnife's Utils.findRequiredView
        // throws, naming this description, when the id is absent. castView throws when the view is
        // not the stated class.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so a fast double tap calls onViewClicked once. The activity tells the five sources apart
        // only by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        // The start and end time labels report to the same onViewClicked as the title views and
        // the type row, so that method must switch on the view id to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0a069c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f0a05dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any widget class with this id is accepted;
        // viewTwo below is handled the same way.
        target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The type row is the fifth and last clickable view. tvType above is only stored as a text
        // field and gets no listener.
        view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
        target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        view7f0a045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
        // Nothing here links the tab layout to the pager; this class only stores both references.
        target.tabKeyPartsManager = Utils.findRequiredViewAsType(source, R.id.tab_keyPartsManager, "field 'tabKeyPartsManager'", TabLayout.class);
        target.vpKeyPartsManager = Utils.findRequiredViewAsType(source, R.id.vp_keyPartsManager, "field 'vpKeyPartsManager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target is already null.
        FireControlMajorMachineTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the views, so a bound field used
        // after unbind is null.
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
        target.tvType = null;
        target.rlType = null;
        target.viewTwo = null;
        target.llFilterRoot = null;
        target.tabKeyPartsManager = null;
        target.vpKeyPartsManager = null;

        // Listeners are removed before the stored views are released, so a view that outlives the
        // activity no longer calls back into it.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a069c.setOnClickListener(null);
        view7f0a069c = null;
        view7f0a05dc.setOnClickListener(null);
        view7f0a05dc = null;
        view7f0a045b.setOnClickListener(null);
        view7f0a045b = null;
    }
}
