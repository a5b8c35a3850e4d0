/*
 * Connects HideListActivity's annotated fields and click method to views found in a source view,
 * which is the window's decor view when only the activity is given. Both title views send clicks
 * through DebouncingOnClickListener to onViewClicked. unbind clears the fields and listeners and
 * may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HideListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private HideListActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View ivLeftIncludeTitleView;
    private View tvRightIncludeTitleView;

    public HideListActivity_ViewBinding(HideListActivity activity) {
        // Uses the decor view as the root, so every id is looked up across the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    public HideListActivity_ViewBinding(final HideListActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method in the error raised when a required view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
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
        target.rcyHideList = Utils.findRequiredViewAsType(source, R.id.rcy_hideList, "field 'rcyHideList'", RecyclerView.class);
        target.srfHideList = Utils.findRequiredViewAsType(source, R.id.srf_hideList, "field 'srfHideList'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HideListActivity target = this.target;
        // A second unbind throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.rcyHideList = null;
        target.srfHideList = null;

        // Removing the listeners drops their reference to the activity held through target.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvRightIncludeTitleView.setOnClickListener(null);
        tvRightIncludeTitleView = null;
    }
}
