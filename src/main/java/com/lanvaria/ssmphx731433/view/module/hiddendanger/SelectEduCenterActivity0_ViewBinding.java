/*
 * Wires the views of a SelectEduCenterActivity0 to its fields through ButterKnife and sends clicks
 * on the back image and the three lower lines to its onViewClicked. The constructor looks up each
 * view by id in the source view, casts it and stores it on the target. It also keeps its own
 * reference to each clickable view so that unbind can detach the listeners later. unbind may run
 * only once: it nulls the target's fields and the listeners, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SelectEduCenterActivity0_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private SelectEduCenterActivity0 target;

  /**
   * Kept apart from the target's field so that unbind can still remove this view's click listener
   * after the target fields are nulled; the three line views below are kept for the same reason.
   */
  private View ivLeftIncludeTitleView;

  private View tvLine2View;

  private View tvLine3View;

  private View tvLine4View;

  /**
   * Uses the window's decor view as the search root, so each id can be anywhere in the activity's
   * layout.
   */
  public SelectEduCenterActivity0_ViewBinding(SelectEduCenterActivity0 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectEduCenterActivity0_ViewBinding(final SelectEduCenterActivity0 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts the description string in its
    // message, so a layout missing this view fails at bind time rather than later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so no separate reference is kept for unbind.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_line2, "field 'tvLine2' and method 'onViewClicked'");
    target.tvLine2 = Utils.castView(view, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    tvLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line3, "field 'tvLine3' and method 'onViewClicked'");
    target.tvLine3 = Utils.castView(view, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    tvLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line4, "field 'tvLine4' and method 'onViewClicked'");
    target.tvLine4 = Utils.castView(view, R.id.tv_line4, "field 'tvLine4'", TextView.class);
    tvLine4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEduCenterActivity0 target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here, before it touches the
    // view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.tvLine3 = null;
    target.tvLine4 = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // referring to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvLine2View.setOnClickListener(null);
    tvLine2View = null;
    tvLine3View.setOnClickListener(null);
    tvLine3View = null;
    tvLine4View.setOnClickListener(null);
    tvLine4View = null;
  }
}
