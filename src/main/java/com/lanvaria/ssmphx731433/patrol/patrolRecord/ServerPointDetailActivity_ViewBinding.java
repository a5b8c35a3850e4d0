/*
 * Binds the views of a ServerPointDetailActivity layout into the activity's fields, wires two
 * click listeners, and undoes all of it in unbind. The constructor looks up each view by id under
 * a root view and casts it to its field type. It keeps the two clickable views in its own fields
 * so unbind can detach their listeners after nulling the activity's references. A second call to
 * unbind throws, because the first call clears target.
 */
package com.lanvaria.ssmphx731433.patrol.patrolRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class ServerPointDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where a null value marks the binding as already cleared.
     */
    private ServerPointDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View view7f0a025e;
    private View view7f0a026c;

    public ServerPointDetailActivity_ViewBinding(ServerPointDetailActivity target) {
        // Searches from the window's decor view, so any view in the activity's content hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ServerPointDetailActivity_ViewBinding(final ServerPointDetailActivity target, View source) {
        this.target = target;

        View view;
        // The back-arrow image is both stored in a field and wired to onViewClicked, so it is
        // looked up once, with a description that names both uses in the missing-view error.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // Each click on this view is forwarded to target.onViewClicked with the tapped view, and
        // the activity tells its click targets apart by view id.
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
        // The picture view only gets a click handler; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
        view7f0a026c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServerPointDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeat call fails the check above.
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

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // capture through the final target parameter.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a026c.setOnClickListener(null);
        view7f0a026c = null;
    }
}
