/*
 * Connects PatrolPlanPointRecyListActivity to its layout. It looks up each annotated view in a
 * source view and stores it in the activity's fields. The back arrow and the line selector get
 * debounced click listeners that call the activity's onViewClicked. unbind reverses all of this
 * once, clearing the fields and both listeners.
 */
package com.lanvaria.ssmphx731433.patrol.patrolplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class PatrolPlanPointRecyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses it to detect a second call.
   */
  private PatrolPlanPointRecyListActivity target;

  private View ivLeftIncludeTitleView;

  private View tvPatrolLineView;

  /**
   * For an activity, the window's decor view is used as the root for every view lookup.
   */
  public PatrolPlanPointRecyListActivity_ViewBinding(PatrolPlanPointRecyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if its id is missing from source, and the message names the field or method
   * that needed it.
   */
  public PatrolPlanPointRecyListActivity_ViewBinding(final PatrolPlanPointRecyListActivity target,
      View source) {
    this.target = target;

    View view;
    // The back arrow is kept in ivLeftIncludeTitleView as well as the activity field, so unbind
    // can still remove its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    // The line selector is bound only for clicks and stored in no activity field, which is why the
    // activity fetches it itself in findViews.
    view = Utils.findRequiredView(source, R.id.tv_patrolLine, "method 'onViewClicked'");
    tvPatrolLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the activity's bound fields and detaches both click listeners, so views kept alive
   * elsewhere no longer call back into the activity.
   */
  @Override
  public void unbind() {
    PatrolPlanPointRecyListActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvPatrolLineView.setOnClickListener(null);
    tvPatrolLineView = null;
  }
}
