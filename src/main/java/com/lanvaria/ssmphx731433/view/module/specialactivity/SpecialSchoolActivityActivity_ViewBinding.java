/*
 * Looks up the school special-activity screen's views in a source view and stores them in the
 * activity's fields. It also attaches debounced click listeners to the back icon, the right title
 * text and the search icon, and each listener forwards the clicked view to
 * target.onViewClicked(View). The constructor does all lookups at once, so the layout must already
 * be set, and a missing id stops binding with an error. unbind() may run only once: it nulls every
 * field it set and removes the three listeners.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

/**
 * @Description: (特殊活动-校-首页界面绑定类)
 */
public class SpecialSchoolActivityActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it is set to null on unbind and then serves as the "already cleared" marker.
     */
    private SpecialSchoolActivityActivity target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners. The search
     * icon has no field in the activity, so view7f0a0293 is its only reference here.
     */
    private View view7f0a025e;
    private View view7f0a067a;
    private View view7f0a0293;

    /**
     * Uses the window's decor view as the lookup root, so it must be called after the activity has
     * set its content view.
     */
    public SpecialSchoolActivityActivity_ViewBinding(SpecialSchoolActivityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialSchoolActivityActivity_ViewBinding(final SpecialSchoolActivityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source. The quoted text names the
        // field and method, so an error points to the binding that broke.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // DebouncingOnClickListener calls doClick instead of onClick, and so takes the place of a
        // plain View.OnClickListener here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
        target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        view7f0a067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabFreeToShoot = Utils.findRequiredViewAsType(source, R.id.tab_freeToShoot, "field 'tabFreeToShoot'", TabLayout.class);
        target.vpFreeToShoot = Utils.findRequiredViewAsType(source, R.id.vp_freeToShoot, "field 'vpFreeToShoot'", ViewPager.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
        // This view is bound only for its click. All three listeners pass p0, which lets
        // onViewClicked tell the back icon, right title and search icon apart.
        view = Utils.findRequiredView(source, R.id.iv_zxhd_search, "method 'onViewClicked'");
        view7f0a0293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialSchoolActivityActivity target = this.target;
        // A second unbind() throws here before touching anything, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tabFreeToShoot = null;
        target.vpFreeToShoot = null;
        target.editTitle = null;

        // Removing the listeners keeps the views from calling back into an activity whose bindings
        // are gone.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a0293.setOnClickListener(null);
        view7f0a0293 = null;
    }
}
