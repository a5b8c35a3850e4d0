/*
 * Connects OfficeFileActivity's annotated fields to views looked up by id under a root view, and
 * forwards clicks on the left icon and the right title to the activity's onViewClicked. unbind
 * clears every field and removes both listeners. The constructor must run before the activity
 * touches those fields, and unbind may run only once.
 */
package com.lanvaria.ssmphx731433.view.html;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class OfficeFileActivity_ViewBinding implements Unbinder {
    private OfficeFileActivity target;

    private View ivLeftView;
    private View tvRightView;


    public OfficeFileActivity_ViewBinding(OfficeFileActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public OfficeFileActivity_ViewBinding(final OfficeFileActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message thrown when the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        // Kept so unbind can detach this listener later.
        ivLeftView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handed off, so a quick double tap calls onViewClicked once.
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
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.webFile = Utils.findRequiredViewAsType(source, R.id.web_file, "field 'webFile'", WebView.class);
    }

    @Override
    public void unbind() {
        OfficeFileActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.webFile = null;

        // Removing the listeners drops the reference to the activity captured by the anonymous
        // listener classes.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
