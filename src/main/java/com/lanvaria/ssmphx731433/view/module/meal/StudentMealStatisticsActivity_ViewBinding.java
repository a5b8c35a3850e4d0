/*
 * Connects StudentMealStatisticsActivity to its layout. The constructors find each required view
 * in the given root, store it in the activity's fields, and give the back icon and the search icon
 * a click handler, and unbind later clears both. Both handlers call the same onViewClicked and
 * pass the tapped view, so the activity can tell them apart by id. The one-argument constructor
 * uses the window's decor view as the root, and unbind may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentMealStatisticsActivity_ViewBinding implements Unbinder {
    private StudentMealStatisticsActivity target;

    /**
     * Keep the two clickable views so unbind can remove their listeners; no other view here gets a
     * listener.
     */
    private View view7f0a025e;
    private View view7f0a0286;

    public StudentMealStatisticsActivity_ViewBinding(StudentMealStatisticsActivity target) {
        // The activity's content view must already be set, since the whole window tree is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public StudentMealStatisticsActivity_ViewBinding(final StudentMealStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming the field and method if the layout lacks the
        // view.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Rapid repeat taps are filtered before they reach onViewClicked.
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
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_info, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_info, "field 'srfInfo'", SmartRefreshLayout.class);
        // The search box is bound as an EditText, so a view of another type with this id fails the
        // cast here.
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'etRealName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f0a0286 = view;
        // Same handler as the back icon; the shared method receives this view and takes its search
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudentMealStatisticsActivity target = this.target;
        // Rejects a second unbind, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding its old views.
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
        target.rcyInfo = null;
        target.srfInfo = null;
        target.etRealName = null;
        target.ivSearch = null;
        target.llMsg = null;

        // Both listeners capture the activity, so they are detached to drop those references.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a0286.setOnClickListener(null);
        view7f0a0286 = null;
    }
}
