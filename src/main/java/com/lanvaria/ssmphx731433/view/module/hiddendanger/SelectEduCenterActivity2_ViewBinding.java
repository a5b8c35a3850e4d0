/*
 * Binds the title bar and row views of SelectEduCenterActivity2 to its @BindView fields. It routes
 * clicks on the back image and on tvLine2, tvLine3 and tvLine4 to onViewClicked, which switches on
 * the view id. Binding happens once in a constructor, and the single allowed unbind call later
 * undoes both the field assignments and the listeners.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SelectEduCenterActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind, and a null value means the bindings were already
   * released.
   */
  private SelectEduCenterActivity2 target;

  /**
   * Holds the back image only so its listener can be removed later. The three fields below hold
   * tvLine2, tvLine3 and tvLine4 for the same reason.
   */
  private View view7f0900b6;

  private View view7f0905bc;

  private View view7f0905c0;

  private View view7f0905c4;

  public SelectEduCenterActivity2_ViewBinding(SelectEduCenterActivity2 target) {
    // Searches from the decor view, so the activity's layout, given by getLayout, has to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEduCenterActivity2_ViewBinding(final SelectEduCenterActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming this field and onViewClicked, when the id is missing.
    // castView then checks the type, so a TextView at this id would also fail at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0900b6 = view;
    // Each clickable view gets its own listener, and each listener forwards the clicked view so
    // onViewClicked can tell the rows apart by id. Debouncing stops a rapid double tap from
    // starting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no listener, so only the field assignment is needed and no reference is
    // kept here.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    // Assigning tvLine2 before initView matters: initView changes its visibility and hint, and
    // would fail on a null field.
    view = Utils.findRequiredView(source, R.id.tv_line2, "field 'tvLine2' and method 'onViewClicked'");
    target.tvLine2 = Utils.castView(view, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line3, "field 'tvLine3' and method 'onViewClicked'");
    target.tvLine3 = Utils.castView(view, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    view7f0905c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line4, "field 'tvLine4' and method 'onViewClicked'");
    target.tvLine4 = Utils.castView(view, R.id.tv_line4, "field 'tvLine4'", TextView.class);
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEduCenterActivity2 target = this.target;
    // Guards against a second call; clearing target right after makes any later call land here.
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

    // Each listener holds the activity through target, so detaching it lets the activity be
    // released even while the views are still referenced elsewhere.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0905c0.setOnClickListener(null);
    view7f0905c0 = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
  }
}
