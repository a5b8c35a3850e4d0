/*
 * Fills the activity's view fields by id when constructed and reverses that in unbind, which nulls
 * those fields and detaches both click listeners; once unbound, an instance cannot be reused,
 * because target stays null and a second unbind throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Binds PerimeterDetailActivity's views and routes the back icon and the picture to onViewClicked.
 */
public class PerimeterDetailActivity_ViewBinding implements Unbinder {
  private PerimeterDetailActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener; viewPic does the same for the
   * picture.
   */
  private View viewBack;

  private View viewPic;

  public PerimeterDetailActivity_ViewBinding(PerimeterDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PerimeterDetailActivity_ViewBinding(final PerimeterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout has no view with this id; castView then throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    viewBack = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by the View
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
    target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
    target.tvHandleResult = Utils.findRequiredViewAsType(source, R.id.tv_handle_result, "field 'tvHandleResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    viewPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerimeterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at the check above
    // instead of clearing twice.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvLine1Content = null;
    target.tvLine2Content = null;
    target.tvHandleResult = null;
    target.ivDetailPic = null;

    // Detaching the listeners drops the references they hold to the activity through target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
  }
}
