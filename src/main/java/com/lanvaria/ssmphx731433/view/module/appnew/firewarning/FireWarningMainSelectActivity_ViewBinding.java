/*
 * Connects FireWarningMainSelectActivity to its layout. It looks up each view by id under a root
 * view and stores it in the activity's field. It attaches debounced click listeners to the back
 * icon and the first three menu rows, each forwarding to onViewClicked. Those four views are also
 * kept here, so unbind can detach their listeners after it clears the activity fields. The
 * listened ids match the activity's @OnClick list, so llBtn4 and the badge images get no listener.
 * Construct this before the activity reads a bound field; unbind runs once and throws if called
 * again.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FireWarningMainSelectActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null; that null means the bindings are cleared, and a second unbind then
     * throws.
     */
    private FireWarningMainSelectActivity target;

    /**
     * The four views that got listeners, kept so unbind can remove each listener after the
     * activity's own fields are already null.
     */
    private View view7f0a025e;
    private View view7f0a02b7;
    private View view7f0a02b8;
    private View view7f0a02b9;

    /**
     * The decor view as root means the whole window is searched, so the activity's layout must
     * already be set when this runs.
     */
    public FireWarningMainSelectActivity_ViewBinding(FireWarningMainSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FireWarningMainSelectActivity_ViewBinding(final FireWarningMainSelectActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws with this description if the id is missing; castView then
        // checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // The debounced listener drops a click that follows another too quickly. onViewClicked
        // switches on the view id and calls finish for this icon.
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
        // The alarm-state views and the right-side icons are only stored; none of them gets a
        // listener.
        target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
        target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
        target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        // The badge images are cast to BGABadgeImageView. If the layout holds a different class at
        // these ids, binding fails at once rather than when onResume sets a badge.
        target.ivBtn1 = Utils.findRequiredViewAsType(source, R.id.iv_btn1, "field 'ivBtn1'", BGABadgeImageView.class);
        target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
        // Each menu row is looked up once for both the field and the listener. The listener passes
        // the row itself, so onViewClicked sees ll_btn1, ll_btn2 or ll_btn3 and opens the matching
        // screen.
        view = Utils.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1' and method 'onViewClicked'");
        target.llBtn1 = Utils.castView(view, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
        view7f0a02b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_btn2, "field 'ivBtn2'", BGABadgeImageView.class);
        target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2' and method 'onViewClicked'");
        target.llBtn2 = Utils.castView(view, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
        view7f0a02b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", BGABadgeImageView.class);
        target.tvBtn3 = Utils.findRequiredViewAsType(source, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_btn3, "field 'llBtn3' and method 'onViewClicked'");
        target.llBtn3 = Utils.castView(view, R.id.ll_btn3, "field 'llBtn3'", LinearLayout.class);
        view7f0a02b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcyBulletin = Utils.findRequiredViewAsType(source, R.id.rcy_bulletin, "field 'rcyBulletin'", RecyclerView.class);
        target.srfFresh = Utils.findRequiredViewAsType(source, R.id.srf_fresh, "field 'srfFresh'", SmartRefreshLayout.class);
        // llBtn4 is bound only as a field for initView's visibility changes; it gets no click
        // listener, and onViewClicked has no case for it.
        target.llBtn4 = Utils.findRequiredViewAsType(source, R.id.ll_btn4, "field 'llBtn4'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target has already been
        // set to null.
        FireWarningMainSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's references to its views, so a bound field
        // read after unbind is null.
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
        target.ivBtn1 = null;
        target.tvBtn1 = null;
        target.llBtn1 = null;
        target.ivBtn2 = null;
        target.tvBtn2 = null;
        target.llBtn2 = null;
        target.ivBtn3 = null;
        target.tvBtn3 = null;
        target.llBtn3 = null;
        target.rcyBulletin = null;
        target.srfFresh = null;
        target.llBtn4 = null;

        // Each stored view loses its listener before the reference is dropped, so a view that
        // outlives the activity no longer calls onViewClicked.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a02b7.setOnClickListener(null);
        view7f0a02b7 = null;
        view7f0a02b8.setOnClickListener(null);
        view7f0a02b8 = null;
        view7f0a02b9.setOnClickListener(null);
        view7f0a02b9 = null;
    }
}
