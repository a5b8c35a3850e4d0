/*
 * Binds the views of CheckListThreeActivity by resource id into its annotated fields and routes
 * clicks on the back icon and the right title text to its onViewClicked method. The constructor
 * does every lookup and fails if a required view is missing or has the wrong type. unbind reverses
 * the binding by clearing those fields and the two click listeners.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.yiguo.adressselectorlib.AddressSelector;

public class CheckListThreeActivity_ViewBinding implements Unbinder {
    private CheckListThreeActivity target;

    private View ivLeftIncludeTitleView;
    private View tvRightIncludeTitleView;

    public CheckListThreeActivity_ViewBinding(CheckListThreeActivity target) {
        // Searches the whole window, so it must run after the activity's content view has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CheckListThreeActivity_ViewBinding(final CheckListThreeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        // The clickable views are kept here so unbind can still remove their listeners after the
        // target's fields are cleared.
        ivLeftIncludeTitleView = view;
        // The debouncing listener ignores a click that closely follows another one, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
        target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        tvRightIncludeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.asCheckList = Utils.findRequiredViewAsType(source, R.id.as_checkList, "field 'asCheckList'", AddressSelector.class);
    }

    @Override
    public void unbind() {
        CheckListThreeActivity target = this.target;
        // A second unbind fails fast, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.asCheckList = null;

        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvRightIncludeTitleView.setOnClickListener(null);
        tvRightIncludeTitleView = null;
    }
}
