/*
 * Binds the views of an EngineeringMessageActivity layout to the activity's fields, and sends taps
 * on the left title icon and the right title text to the activity's onViewClicked. The constructor
 * looks up each id under the given root, and Utils throws if a required view is missing. It also
 * keeps the two clickable views so that unbind can remove their listeners later. unbind nulls
 * every field the constructor set and may run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.engineering;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EngineeringMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means this binding has already been released.
   */
  private EngineeringMessageActivity target;

  /**
   * Kept only so unbind can remove the click listener placed on this view.
   */
  private View ivLeftIncludeTitleView;
  private View tvRightIncludeTitleView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window.
   */
  public EngineeringMessageActivity_ViewBinding(EngineeringMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringMessageActivity_ViewBinding(final EngineeringMessageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // Both clickable views forward to the same onViewClicked, so that method must tell them apart
    // by the view it receives.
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
    target.rcyEngineeringMessage = Utils.findRequiredViewAsType(source, R.id.rcy_engineeringMessage, "field 'rcyEngineeringMessage'", RecyclerView.class);
    target.srfFresh = Utils.findRequiredViewAsType(source, R.id.srf_fresh, "field 'srfFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EngineeringMessageActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyEngineeringMessage = null;
    target.srfFresh = null;

    // Listeners are removed after the fields are cleared, because these saved references are now
    // the only way to reach the two views.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
