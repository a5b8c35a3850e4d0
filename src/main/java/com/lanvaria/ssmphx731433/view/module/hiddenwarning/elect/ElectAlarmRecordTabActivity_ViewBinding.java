/*
 * Binds ElectAlarmRecordTabActivity's views and click handlers the way ButterKnife does, and later
 * releases them. The constructor looks up each view by id under a source view and assigns it to
 * the activity's field. For the four clickable views it also installs a debouncing listener that
 * forwards to onViewClicked. unbind may run only once; it nulls the fields and detaches the
 * listeners.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class ElectAlarmRecordTabActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the binding as cleared.
     */
    private ElectAlarmRecordTabActivity target;

    /**
     * These four fields exist only so unbind can remove the listeners from the clickable views.
     */
    private View view7f0a025e;
    private View view7f0a067a;
    private View view7f0a069c;
    private View view7f0a05dc;

    public ElectAlarmRecordTabActivity_ViewBinding(ElectAlarmRecordTabActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ElectAlarmRecordTabActivity_ViewBinding(final ElectAlarmRecordTabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, if the id is
        // absent. castView throws likewise when the view has a different type.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // DebouncingOnClickListener ignores a click that arrives right after a previous one. A
        // fast double tap therefore cannot open two pickers or call finish twice.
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
        view7f0a067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0a069c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f0a05dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
        target.tabElectManager = Utils.findRequiredViewAsType(source, R.id.tab_electManager, "field 'tabElectManager'", TabLayout.class);
        target.vpElectManager = Utils.findRequiredViewAsType(source, R.id.vp_electManager, "field 'vpElectManager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ElectAlarmRecordTabActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rlDatetime = null;
        target.tabElectManager = null;
        target.vpElectManager = null;

        // Detaching the listeners drops the references the anonymous classes hold to the activity
        // through target.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a069c.setOnClickListener(null);
        view7f0a069c = null;
        view7f0a05dc.setOnClickListener(null);
        view7f0a05dc = null;
    }
}
