/*
 * Connects SelectEduCenterActivity3 to its layout: each field marked with BindView is looked up by
 * id in a view tree and cast to its declared type. The back icon and the rows tvLine2 to tvLine4
 * get click listeners that forward to onViewClicked. The constructor must run after the layout is
 * inflated, because every lookup is required. unbind reverses the work, removing the listeners and
 * clearing the activity's view fields, and it can succeed only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SelectEduCenterActivity3_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind sees null and throws.
     */
    private SelectEduCenterActivity3 target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View ivLeftIncludeTitleView;
    private View tvLine2View;
    private View tvLine3View;
    private View tvLine4View;

    /**
     * Uses the window's decor view as the root, so the whole activity content is searched.
     */
    public SelectEduCenterActivity3_ViewBinding(SelectEduCenterActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectEduCenterActivity3_ViewBinding(final SelectEduCenterActivity3 target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception carrying this description when the id is
        // missing from the layout, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // The debouncing listener ignores a click that follows too quickly after a previous one
        // before it forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handling are found and type-checked in one call, and no reference is
        // kept beyond the activity's field.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_line2, "field 'tvLine2' and method 'onViewClicked'");
        target.tvLine2 = Utils.castView(view, R.id.tv_line2, "field 'tvLine2'", TextView.class);
        tvLine2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_line3, "field 'tvLine3' and method 'onViewClicked'");
        target.tvLine3 = Utils.castView(view, R.id.tv_line3, "field 'tvLine3'", TextView.class);
        tvLine3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_line4, "field 'tvLine4' and method 'onViewClicked'");
        target.tvLine4 = Utils.castView(view, R.id.tv_line4, "field 'tvLine4'", TextView.class);
        tvLine4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectEduCenterActivity3 target = this.target;
        // Guards against a repeated unbind; the target is detached before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvRightIncludeTitle2 = null;
        target.ivRight = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.tvLine1 = null;
        target.tvLine2 = null;
        target.tvLine3 = null;
        target.tvLine4 = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold callbacks into the activity.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvLine2View.setOnClickListener(null);
        tvLine2View = null;
        tvLine3View.setOnClickListener(null);
        tvLine3View = null;
        tvLine4View.setOnClickListener(null);
        tvLine4View = null;
    }
}
