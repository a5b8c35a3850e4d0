/*
 * Connects PatrolPlanListActivity's annotated fields to the views in its layout, and later clears
 * them. The constructor looks up each required id, including the refresh layout and the recycler
 * view, casts it to the field's type and assigns it. It also routes clicks on iv_left_includeTitle
 * to onViewClicked through a debouncing listener. unbind clears the target reference, every view
 * field and that one listener, and throws if it is called twice.
 */
package com.lanvaria.ssmphx731433.patrol.patrolplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatrolPlanListActivity_ViewBinding implements Unbinder {
  private PatrolPlanListActivity target;

  /**
   * Held only so unbind can detach the click listener from the title's left icon.
   */
  private View view2131362398;

  @UiThread
  public PatrolPlanListActivity_ViewBinding(PatrolPlanListActivity target) {
    // Uses the decor view so the ids are found anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolPlanListActivity_ViewBinding(final PatrolPlanListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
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
    // findRequiredViewAsType fails if the view is missing or is not a SmartRefreshLayout, so the
    // layout must declare srf_info with that class.
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_info, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_info, "field 'rcyInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolPlanListActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any repeat call throw here.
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
    target.srfInfo = null;
    target.rcyInfo = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
  }
}
