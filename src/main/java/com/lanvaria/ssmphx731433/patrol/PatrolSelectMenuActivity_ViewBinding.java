/*
 * Connects a PatrolSelectMenuActivity to its layout. The constructor looks up each required view
 * by id in the source view and assigns it, cast to the expected type, to a field on the activity.
 * Five views, the left title icon and four card wrappers, get click listeners that all forward to
 * the activity's onViewClicked. References to those five views are kept so that unbind can detach
 * their listeners. unbind may run once: it clears the activity's fields and listeners, and a
 * second call throws.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class PatrolSelectMenuActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how unbind detects a repeated
   * call.
   */
  private PatrolSelectMenuActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's field is nulled
   * separately.
   */
  private View viewIvLeftIncludeTitle;

  private View viewWrapRootCardview1;

  private View viewWrapRootCardview2;

  private View viewWrapRootCardview3;

  private View viewWrapRootCardview4;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set;
   * each required lookup fails if its id is not found under the source view.
   */
  public PatrolSelectMenuActivity_ViewBinding(PatrolSelectMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolSelectMenuActivity_ViewBinding(final PatrolSelectMenuActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is absent; this view
    // is both a field and a click source, hence the two-part text.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    viewIvLeftIncludeTitle = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so the single onViewClicked handler, shared by all
        // five sources, can tell them apart by id.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener, so only the activity field is set and nothing is kept
    // here for unbind.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The card wrappers have no activity field; they are looked up only for click wiring, and the
    // reference is stored solely for unbind.
    view = Utils.findRequiredView(source, R.id.wrap_root_cardview1, "method 'onViewClicked'");
    viewWrapRootCardview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrap_root_cardview2, "method 'onViewClicked'");
    viewWrapRootCardview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrap_root_cardview3, "method 'onViewClicked'");
    viewWrapRootCardview3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrap_root_cardview4, "method 'onViewClicked'");
    viewWrapRootCardview4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolSelectMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so any later unbind call hits the guard above.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRightAlarmState = null;
    target.tvAlarmState = null;
    target.llRightTopState = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;

    // Removing the listener drops the anonymous listener that captures the activity, so the views
    // no longer hold the activity after unbind.
    viewIvLeftIncludeTitle.setOnClickListener(null);
    viewIvLeftIncludeTitle = null;
    viewWrapRootCardview1.setOnClickListener(null);
    viewWrapRootCardview1 = null;
    viewWrapRootCardview2.setOnClickListener(null);
    viewWrapRootCardview2 = null;
    viewWrapRootCardview3.setOnClickListener(null);
    viewWrapRootCardview3 = null;
    viewWrapRootCardview4.setOnClickListener(null);
    viewWrapRootCardview4 = null;
  }
}
