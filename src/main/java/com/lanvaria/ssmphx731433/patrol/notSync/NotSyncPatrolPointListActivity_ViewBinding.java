/*
 * Binds the activity's views from its layout onto the activity's fields, wires two click handlers,
 * and clears both again on unbind. The one-argument constructor looks up views in the window's
 * decor view. The two-argument constructor finds each view by id, casts it and stores it on the
 * target; ButterKnife throws when a required view is absent. Both clickable views send their
 * clicks to the target's onViewClicked, which must tell them apart by the view it is given. unbind
 * may be called only once after binding.
 */
package com.lanvaria.ssmphx731433.patrol.notSync;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class NotSyncPatrolPointListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared.
     */
    private NotSyncPatrolPointListActivity target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View ivLeftIncludeTitleView;

    /**
     * The batch-upload button has no field on the activity, so this is the only reference unbind
     * can use to detach its listener.
     */
    private View btnBatchUploadView;

    public NotSyncPatrolPointListActivity_ViewBinding(NotSyncPatrolPointListActivity target) {
        // The decor view covers the whole window, so the layout must already be set or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public NotSyncPatrolPointListActivity_ViewBinding(final NotSyncPatrolPointListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // The debouncing listener drops repeated taps that arrive before the first one has been
        // handled, so onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
        // The button is bound for its click only and is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.btn_batchUpload, "method 'onViewClicked'");
        btnBatchUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NotSyncPatrolPointListActivity target = this.target;
        // A second unbind throws rather than clearing the bindings again.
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
        target.rcyInfo = null;

        // The anonymous listeners capture the activity, so they are removed to stop the views from
        // keeping it reachable.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        btnBatchUploadView.setOnClickListener(null);
        btnBatchUploadView = null;
    }
}
