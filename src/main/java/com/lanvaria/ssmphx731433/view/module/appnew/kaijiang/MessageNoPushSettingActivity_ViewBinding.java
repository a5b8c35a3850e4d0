/*
 * Binds the activity's views for ButterKnife. The constructor finds each required view by id under
 * the source view, casts it and stores it in the matching activity field, and hooks the back
 * icon's click to onViewClicked. unbind clears those fields and detaches the click listener, and
 * works only once per binder.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.kaijiang;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.lanvaria.ssmphx731433.R;

public class MessageNoPushSettingActivity_ViewBinding implements Unbinder {
    private MessageNoPushSettingActivity target;

    /**
     * Holds the back icon view so unbind can remove the click listener attached to it.
     */
    private View view7f0a025e;

    public MessageNoPushSettingActivity_ViewBinding(MessageNoPushSettingActivity target) {
        // Uses the window's decor view as the root to search, so every bound id must be somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public MessageNoPushSettingActivity_ViewBinding(final MessageNoPushSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent; the description string names the field and
        // method for that error. The same view serves as the field value and as the click source.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // DebouncingOnClickListener passes only the first of closely spaced clicks on to doClick,
        // so a fast double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.cbNopush = Utils.findRequiredViewAsType(source, R.id.cb_nopush, "field 'cbNopush'", CheckBox.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchView.class);
    }

    @Override
    public void unbind() {
        MessageNoPushSettingActivity target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind call throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.ivRight = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.cbNopush = null;
        target.switchBtn = null;

        // Detaches the listener so the click handler no longer points at the activity once it is
        // unbound.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
    }
}
