/*
 * Fills SpecialBureauActivityFragmentActivity's annotated view fields by resource id, attaches its
 * click handling, and later undoes both. The constructor searches a source view (by default the
 * window's decor view), assigns the target's fields, and keeps the two clickable views so unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau;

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

public class SpecialBureauActivityFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it first so that a second call can be detected.
   */
  private SpecialBureauActivityFragmentActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  public SpecialBureauActivityFragmentActivity_ViewBinding(
      SpecialBureauActivityFragmentActivity target) {
    // The decor view holds the whole window content, so each id is searched across the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialBureauActivityFragmentActivity_ViewBinding(
          final SpecialBureauActivityFragmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the id is
    // absent, so the layout and the bound fields must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    // The right title text is wired to the same onViewClicked handler as the left icon.
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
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
    SpecialBureauActivityFragmentActivity target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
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

    // The listeners are removed so the views no longer hold a reference back to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
