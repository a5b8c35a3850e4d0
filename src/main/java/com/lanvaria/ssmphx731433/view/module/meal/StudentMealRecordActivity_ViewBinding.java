/*
 * Connects StudentMealRecordActivity to its layout. The constructors look up each required view in
 * the given root, store it in the activity's fields, and attach a click handler to the back icon,
 * and unbind later undoes both. The two-argument constructor does the work, while the one-argument
 * form uses the activity window's decor view as the root. unbind may run only once after binding.
 */
package com.lanvaria.ssmphx731433.view.module.meal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentMealRecordActivity_ViewBinding implements Unbinder {
    private StudentMealRecordActivity target;

    /**
     * Keeps the back icon so unbind can remove the click listener it was given; it is the only
     * view here that gets a listener.
     */
    private View view7f0a025e;

    public StudentMealRecordActivity_ViewBinding(StudentMealRecordActivity target) {
        // Searches the whole window's view tree, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public StudentMealRecordActivity_ViewBinding(final StudentMealRecordActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the layout has no such view,
        // rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // The debouncing listener filters rapid repeat taps, and each accepted tap calls the
        // activity's no-argument onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each remaining view is found and cast in one step, so a view of the wrong type in the
        // layout makes this call fail.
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
    }

    @Override
    public void unbind() {
        StudentMealRecordActivity target = this.target;
        // A second unbind call is rejected, since the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its old views after unbinding.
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

        // The listener captures the activity, so it is detached to drop that last reference held
        // by the view.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
    }
}
