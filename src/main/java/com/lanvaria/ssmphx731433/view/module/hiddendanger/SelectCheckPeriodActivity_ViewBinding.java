/*
 * Binds SelectCheckPeriodActivity's annotated fields to views in a layout and wires its click
 * handler. The constructor looks up each id under the root view, casts the view to the field's
 * type and stores it on the target. It keeps the two clickable views so their listeners can be
 * removed later. Both clickable views get debouncing listeners that forward clicks to
 * onViewClicked. unbind reverses all of this by nulling the fields and listeners, and may be
 * called only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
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

public class SelectCheckPeriodActivity_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime. unbind nulls it, which is how a second unbind call is
   * detected.
   */
  private SelectCheckPeriodActivity target;

  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  @UiThread
  public SelectCheckPeriodActivity_ViewBinding(SelectCheckPeriodActivity target) {
    // When no root view is given, the lookup searches the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCheckPeriodActivity_ViewBinding(final SelectCheckPeriodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent. The
    // description text serves only that message.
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
    target.rcyHiddenDanger = Utils.findRequiredViewAsType(source, R.id.rcy_hiddenDanger, "field 'rcyHiddenDanger'", RecyclerView.class);
    target.srfHiddenDanger = Utils.findRequiredViewAsType(source, R.id.srf_hiddenDanger, "field 'srfHiddenDanger'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCheckPeriodActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyHiddenDanger = null;
    target.srfHiddenDanger = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
