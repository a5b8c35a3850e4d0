/*
 * Wires SmartControlMainActivity's annotated view fields to the views in its layout, and clears
 * them again later. The one-argument constructor searches the window's decor view. Each lookup
 * throws an exception naming the field if the id is missing or the view has the wrong type. The
 * back icon gets a debouncing click listener that calls onViewClicked. unbind nulls every field
 * and removes that listener, and a second call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SmartControlMainActivity_ViewBinding implements Unbinder {
  private SmartControlMainActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View ivLeftIncludeTitleView;

  public SmartControlMainActivity_ViewBinding(SmartControlMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartControlMainActivity_ViewBinding(final SmartControlMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.rcyWorkBenck = Utils.findRequiredViewAsType(source, R.id.rcy_workBenck, "field 'rcyWorkBenck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartControlMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyWorkBenck = null;

    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
  }
}
