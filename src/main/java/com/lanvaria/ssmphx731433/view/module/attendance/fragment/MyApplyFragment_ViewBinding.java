/*
 * Binds the title bar, tab strip and pager views of a MyApplyFragment and sends clicks on the back
 * icon and the right title text to its onViewClicked. It takes the fragment's inflated root as
 * source and searches only beneath it, so it can run only once that view exists. unbind may run
 * once; it clears the six bound fields and detaches both listeners.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class MyApplyFragment_ViewBinding implements Unbinder {
  private MyApplyFragment target;

  /**
   * Kept only so unbind can detach the back icon's listener; the next field does the same for the
   * right title text.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  public MyApplyFragment_ViewBinding(final MyApplyFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or the view is not an ImageView, so a layout
    // change fails fast instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabTable = Utils.findRequiredViewAsType(source, R.id.tab_table, "field 'tabTable'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyApplyFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than running on a
    // binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tabTable = null;
    target.vpFragment = null;

    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
  }
}
