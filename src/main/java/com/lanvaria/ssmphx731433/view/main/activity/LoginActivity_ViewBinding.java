/*
 * Wires a login screen's views into a LoginActivity with ButterKnife: the constructor looks up
 * eight view fields by resource id and attaches click listeners to six views, all forwarding to
 * the activity's onViewClicked. unbind reverses this by clearing the fields and detaching each
 * listener. It must run at most once, after binding, and the activity's layout must already be set
 * when the constructor runs.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which also marks the binding as cleared.
     */
    private LoginActivity target;

    /**
     * Views holding click listeners, kept only so unbind can detach them.
     */
    private View view7f0a0081;
    private View view7f0a0086;
    private View view7f0a03bb;
    private View view7f0a0590;
    private View view7f0a028e;
    private View view7f0a0591;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.etAdminLogin = Utils.findRequiredViewAsType(source, R.id.et_admin_login, "field 'etAdminLogin'", EditText.class);
        target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
        target.swLogin = Utils.findRequiredViewAsType(source, R.id.sw_login, "field 'swLogin'", Switch.class);
        // The login button is both a field and a click target, so it is found once, then cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        view7f0a0081 = view;
        // Every listener calls the same onViewClicked, so that method must tell the clicks apart
        // by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining five views are bound only for clicks and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.ptv_visitor, "method 'onViewClicked'");
        view7f0a03bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement1, "method 'onViewClicked'");
        view7f0a0590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement2, "method 'onViewClicked'");
        view7f0a0591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_wechat_login, "method 'onViewClicked'");
        view7f0a0086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weChat_login, "method 'onViewClicked'");
        view7f0a028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying, then nulling, the field makes a second unbind fail fast instead of nulling
        // fields again.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.etAdminLogin = null;
        target.etPwdLogin = null;
        target.swLogin = null;
        target.btLogin = null;

        // The listeners capture the final target parameter, so detaching them stops the views from
        // keeping the activity reachable.
        view7f0a0081.setOnClickListener(null);
        view7f0a0081 = null;
        view7f0a03bb.setOnClickListener(null);
        view7f0a03bb = null;
        view7f0a0590.setOnClickListener(null);
        view7f0a0590 = null;
        view7f0a0591.setOnClickListener(null);
        view7f0a0591 = null;
        view7f0a0086.setOnClickListener(null);
        view7f0a0086 = null;
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
