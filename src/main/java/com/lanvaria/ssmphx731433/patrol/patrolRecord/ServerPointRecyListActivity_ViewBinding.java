/*
 * Connects ServerPointRecyListActivity's view fields and click handling to the views in its
 * layout, and later undoes that connection. The constructor looks up each required id inside the
 * source view, casts it to the field's type and assigns it to the activity. It also attaches
 * debouncing click listeners to three views, all of which forward to target.onViewClicked. Those
 * three views are kept in fields so that unbind can detach their listeners. unbind then nulls the
 * activity's view fields and works only once per binding.
 */
package com.lanvaria.ssmphx731433.patrol.patrolRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class ServerPointRecyListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the bindings as cleared, so a second unbind
   * throws.
   */
  private ServerPointRecyListActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same view is also stored in
   * target.ivLeftIncludeTitle.
   */
  private View view2131362398;

  /**
   * This view and the next one get a click listener but no activity field, so these references are
   * the only way unbind reaches them.
   */
  private View view2131363402;

  private View view2131363403;

  @UiThread
  public ServerPointRecyListActivity_ViewBinding(ServerPointRecyListActivity target) {
    // Binds against the window's decor view so the lookups search the whole activity layout, which
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerPointRecyListActivity_ViewBinding(final ServerPointRecyListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error; the view found here serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so one
    // quick double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Bound for the click only; the activity decides what to do from the view's id.
    view = Utils.findRequiredView(source, R.id.tv_patrolLine, "method 'onViewClicked'");
    view2131363402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patrolStatus, "method 'onViewClicked'");
    view2131363403 = view;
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
    ServerPointRecyListActivity target = this.target;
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

    // Removing the listeners drops the anonymous classes' captured reference to the activity
    // before the views themselves are released.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131363402.setOnClickListener(null);
    view2131363402 = null;
    view2131363403.setOnClickListener(null);
    view2131363403 = null;
  }
}
