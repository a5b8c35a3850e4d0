/*
 * Connects the views of a SelectEduCenterActivity1 screen to that activity's fields and sends
 * clicks on four of them to its onViewClicked. The constructor looks up each id under a source
 * view and assigns the typed view to the target field. For the clickable views it also keeps the
 * view in a private field and installs a debouncing listener. unbind may run only once after
 * binding; it clears the target's fields and removes those listeners.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SelectEduCenterActivity1_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private SelectEduCenterActivity1 target;

  /**
   * Kept only so unbind can remove the click listener from the left title image. The next three
   * fields do the same job for tvLine2, tvLine3 and tvLine4.
   */
  private View view7f0900b6;

  private View view7f0905bc;

  private View view7f0905c0;

  private View view7f0905c4;

  public SelectEduCenterActivity1_ViewBinding(SelectEduCenterActivity1 target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window. The content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEduCenterActivity1_ViewBinding(final SelectEduCenterActivity1 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent, and castView throws if the view is not an ImageView. A layout that lacks the view,
    // or has the wrong type, therefore fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0900b6 = view;
    // The anonymous listener captures target, which is why unbind must remove it. Repeat clicks
    // that arrive before the debounce resets are dropped, so onViewClicked runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept in this class,
    // because unbind has no listener to remove from them.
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
    SelectEduCenterActivity1 target = this.target;
    // A second unbind fails loudly, because target is cleared just below before anything else is
    // touched.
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

    // Removing each listener drops the anonymous object that still references the activity through
    // the captured target, so the views no longer keep the activity reachable.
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
