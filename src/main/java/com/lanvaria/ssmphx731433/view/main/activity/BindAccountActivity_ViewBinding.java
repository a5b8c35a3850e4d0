/*
 * Connects BindAccountActivity to its layout: the constructor looks up each required view under a
 * root, stores it in the activity's matching field, and attaches click listeners to the back icon
 * and the bind button, both routed to the activity's onViewClicked. The two clickable views are
 * also kept in this object's own fields so unbind can detach their listeners later. unbind must be
 * called at most once; it clears the activity's fields and listeners and drops the activity
 * reference.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
     * released.
     */
    private BindAccountActivity target;

    /**
     * The back icon and the bind button, held so unbind can remove their click listeners.
     */
    private View view7f0a025e;
    private View view7f0a007f;

    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's whole view
        // tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field and method if
        // the id is absent, so a layout without this icon fails here at bind time rather than
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a fast double tap reaches onViewClicked once; the listener captures target, which is
        // why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast; a missing id or a view of
        // another class throws instead of leaving the field null.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivPre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
        target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
        target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
        target.ivBindTip = Utils.findRequiredViewAsType(source, R.id.iv_bind_tip, "field 'ivBindTip'", ImageView.class);
        target.etAdminLogin = Utils.findRequiredViewAsType(source, R.id.et_admin_login, "field 'etAdminLogin'", EditText.class);
        target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
        target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
        target.swLogin = Utils.findRequiredViewAsType(source, R.id.sw_login, "field 'swLogin'", Switch.class);
        view = Utils.findRequiredView(source, R.id.bt_bind_account, "field 'btBindAccount' and method 'onViewClicked'");
        target.btBindAccount = Utils.castView(view, R.id.bt_bind_account, "field 'btBindAccount'", Button.class);
        view7f0a007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BindAccountActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvRightIncludeTitle2 = null;
        target.tvCenterIncludeTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight = null;
        target.ivPre = null;
        target.ivRightAlarmState = null;
        target.tvAlarmState = null;
        target.llRightTopState = null;
        target.ivBindTip = null;
        target.etAdminLogin = null;
        target.ivPwd = null;
        target.etPwdLogin = null;
        target.swLogin = null;
        target.btBindAccount = null;

        // Removing the listeners breaks the path from these views back to the activity through the
        // captured target.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a007f.setOnClickListener(null);
        view7f0a007f = null;
    }
}
