/*
 * Looks up the title-bar views, the list and its refresh layout of a
 * StatisticsSnapshotListActivity inside a given view, stores them in the activity's fields, and
 * sends debounced clicks on the left title icon to the activity's no-argument onViewClicked. The
 * binder is single-use: unbind nulls every field and removes the listener, and a second unbind
 * throws.
 */
package com.lanvaria.ssmphx731433.view.module.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of StatisticsSnapshotListActivity and wires the back arrow to its onViewClicked.
 */
public class StatisticsSnapshotListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to detect a second call.
   */
  private StatisticsSnapshotListActivity target;

  /**
   * Keeps the clickable view for unbind, which has already nulled target's matching field by the
   * time it removes the listener.
   */
  private View view7f0a025e;

  public StatisticsSnapshotListActivity_ViewBinding(StatisticsSnapshotListActivity target) {
    // Searches the activity window's decor view, so the content view must be set before this runs,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsSnapshotListActivity_ViewBinding(final StatisticsSnapshotListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, naming the field and
    // method in the message. Binding stops there, and fields assigned before it stay set on
    // target.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a rapid double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds and type-checks; a view of another class under the id fails binding
    // here instead of failing later.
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
    target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
    target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsSnapshotListActivity target = this.target;
    // After one unbind target is null, so any further call throws here and touches no views.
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
    target.rcyTp = null;
    target.srfTp = null;

    // Detaching the anonymous listener drops the view's link back to target, which the listener
    // captured as a final parameter.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
  }
}
