/*
 * Connects BatchUploadProgressActivity's annotated fields and click handler to the views in its
 * layout, and undoes this on unbind. The constructors look up each required view by id under a
 * root view, which defaults to the window decor view. Each view is assigned to its matching field,
 * and debouncing click listeners on the back icon and the stop button both call onViewClicked.
 * unbind clears these fields and listeners, and it may be called only once.
 */
package com.lanvaria.ssmphx731433.patrol.notSync;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class BatchUploadProgressActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private BatchUploadProgressActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View ivLeftIncludeTitleView;

    /**
     * The stop button is stored here only for listener removal; the activity gets its own
     * reference through findViews.
     */
    private View btnStopBatchUploadView;

    public BatchUploadProgressActivity_ViewBinding(BatchUploadProgressActivity target) {
        // The whole decor view is searched, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BatchUploadProgressActivity_ViewBinding(final BatchUploadProgressActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView fails with a message built from this description,
        // which names the field and handler that need the view.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
        // onViewClicked twice.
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
        // Only a listener is attached here; no activity field is assigned from this view.
        view = Utils.findRequiredView(source, R.id.btn_stopBatchUpload, "method 'onViewClicked'");
        btnStopBatchUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BatchUploadProgressActivity target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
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

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        btnStopBatchUploadView.setOnClickListener(null);
        btnStopBatchUploadView = null;
    }
}
