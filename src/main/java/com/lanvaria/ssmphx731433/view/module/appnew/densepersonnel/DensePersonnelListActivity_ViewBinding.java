/*
 * Binds click handling for five views of DensePersonnelListActivity. Each view is looked up in the
 * given root, and its clicks are sent to target.onViewClicked through a debouncing listener.
 * unbind removes those listeners and drops every reference.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class DensePersonnelListActivity_ViewBinding implements Unbinder {
    private DensePersonnelListActivity target;

    private View view2131362398;
    private View view2131363450;
    private View view2131363484;
    private View view2131363292;
    private View view2131362875;

    public DensePersonnelListActivity_ViewBinding(DensePersonnelListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DensePersonnelListActivity_ViewBinding(final DensePersonnelListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, so every one of the five
        // ids must be in the layout. The string names the method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "method 'onViewClicked'");
        view2131362398 = view;
        // DebouncingOnClickListener drops further clicks until the next frame, on top of the 1000
        // ms check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "method 'onViewClicked'");
        view2131363450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onViewClicked'");
        view2131363484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onViewClicked'");
        view2131363292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_place, "method 'onViewClicked'");
        view2131362875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DensePersonnelListActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the anonymous listener's reference to the activity, and the
        // view fields are then cleared.
        view2131362398.setOnClickListener(null);
        view2131362398 = null;
        view2131363450.setOnClickListener(null);
        view2131363450 = null;
        view2131363484.setOnClickListener(null);
        view2131363484 = null;
        view2131363292.setOnClickListener(null);
        view2131363292 = null;
        view2131362875.setOnClickListener(null);
        view2131362875 = null;
    }
}
