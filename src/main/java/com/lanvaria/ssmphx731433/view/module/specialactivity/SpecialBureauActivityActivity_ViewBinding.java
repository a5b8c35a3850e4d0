/*
 * Binds the activity's views and click handlers by id, and undoes that in unbind. The view-rooted
 * constructor finds each required view, stores it in the target's field and, for the three
 * clickable ids, installs a debouncing listener that forwards to onViewClicked. Click views are
 * kept here so unbind can detach their listeners.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialBureauActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SpecialBureauActivityActivity target;

  /**
   * This and the next two fields hold the click views only so unbind can remove their listeners.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View ivZxhdSearchView;

  @UiThread
  public SpecialBureauActivityActivity_ViewBinding(SpecialBureauActivityActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialBureauActivityActivity_ViewBinding(final SpecialBureauActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener forwards each accepted click to onViewClicked with the clicked
    // view.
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
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    // The search icon has a click binding but no field.
    view = Utils.findRequiredView(source, R.id.iv_zxhd_search, "method 'onViewClicked'");
    ivZxhdSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialBureauActivityActivity target = this.target;
    // unbind may run once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyActivities = null;
    target.srfActivities = null;
    target.editTitle = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    ivZxhdSearchView.setOnClickListener(null);
    ivZxhdSearchView = null;
  }
}
