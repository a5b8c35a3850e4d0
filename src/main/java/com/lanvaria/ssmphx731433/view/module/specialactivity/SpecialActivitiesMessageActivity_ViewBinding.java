/*
 * Connects SpecialActivitiesMessageActivity to its layout. The constructor finds each annotated
 * view by id, casts it to the field's type and assigns it. Clicks on the left title icon and on
 * the right title text both go to onViewClicked with the clicked view, and the activity switches
 * on its id. unbind runs once: it nulls every bound field and detaches both listeners.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class SpecialActivitiesMessageActivity_ViewBinding implements Unbinder {
  private SpecialActivitiesMessageActivity target;

  /**
   * Left title icon, kept so unbind can remove its click listener.
   */
  private View view7f0a025e;

  /**
   * Right title text, kept for the same reason; its listener calls the same onViewClicked as the
   * icon's.
   */
  private View view7f0a067a;

  public SpecialActivitiesMessageActivity_ViewBinding(SpecialActivitiesMessageActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialActivitiesMessageActivity_ViewBinding(final SpecialActivitiesMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description names the
    // field and method to point at the mismatch.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the two sources apart by getId().
        target.onViewClicked(p0);
      }
    });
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
    target.tabSpecialMessageActivity = Utils.findRequiredViewAsType(source, R.id.tab_specialMessageActivity, "field 'tabSpecialMessageActivity'", TabLayout.class);
    target.vpSpecialMessageActivity = Utils.findRequiredViewAsType(source, R.id.vp_specialMessageActivity, "field 'vpSpecialMessageActivity'", ViewPager.class);
    target.tv1Special = Utils.findRequiredViewAsType(source, R.id.tv1_special, "field 'tv1Special'", TextView.class);
    target.tv2Special = Utils.findRequiredViewAsType(source, R.id.tv2_special, "field 'tv2Special'", TextView.class);
    target.tv3Special = Utils.findRequiredViewAsType(source, R.id.tv3_special, "field 'tv3Special'", TextView.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialActivitiesMessageActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tabSpecialMessageActivity = null;
    target.vpSpecialMessageActivity = null;
    target.tv1Special = null;
    target.tv2Special = null;
    target.tv3Special = null;
    target.llSpecial = null;

    // Each anonymous listener captures the activity, so detaching both is what stops the held
    // views from keeping it alive.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
  }
}
