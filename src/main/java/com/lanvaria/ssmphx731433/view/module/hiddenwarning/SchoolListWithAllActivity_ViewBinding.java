/*
 * Connects SchoolListWithAllActivity's bound fields to views found under a source view and sends
 * clicks on the back icon and the right title text to onViewClicked. The one-argument constructor
 * uses the activity's window decor view as the source. unbind clears those fields and listeners,
 * and it throws if called a second time.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.SideBar;

public class SchoolListWithAllActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as released and makes a repeated unbind
     * throw.
     */
    private SchoolListWithAllActivity target;

    /**
     * Both click views are kept so that unbind can remove the listeners set on them.
     */
    private View ivLeftIncludeTitleView;
    private View tvRightIncludeTitleView;

    public SchoolListWithAllActivity_ViewBinding(SchoolListWithAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolListWithAllActivity_ViewBinding(final SchoolListWithAllActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is not found under source.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
        target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        tvRightIncludeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        SchoolListWithAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.mRecyclerView = null;
        target.dialog = null;
        target.sideBar = null;

        // Removing the listeners stops these views from calling into the released activity.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvRightIncludeTitleView.setOnClickListener(null);
        tvRightIncludeTitleView = null;
    }
}
