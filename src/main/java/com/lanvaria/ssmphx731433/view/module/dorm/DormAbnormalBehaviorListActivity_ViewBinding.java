/*
 * Connects the activity's annotated fields to views found under the activity's decor view, or
 * under a given root view, and routes clicks on four of those views to onViewClicked. The views
 * that have click handlers are also kept in private fields so that unbind can detach their
 * listeners. unbind nulls every bound field and every stored view and works only once: target is
 * cleared first, so a second call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.dorm;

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

public class DormAbnormalBehaviorListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private DormAbnormalBehaviorListActivity target;

  /**
   * Held only so that unbind can remove this view's click listener. The next three fields serve
   * the same purpose for the other clickable views.
   */
  private View ivLeftIncludeTitleView;

  private View llNotReturnCountView;

  private View llReturnedCountView;

  private View tvExceptionTypeView;

  public DormAbnormalBehaviorListActivity_ViewBinding(DormAbnormalBehaviorListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public DormAbnormalBehaviorListActivity_ViewBinding(final DormAbnormalBehaviorListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the description names the field
    // and the method the view was needed for.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // ButterKnife's debouncing listener lets rapid repeated taps reach onViewClicked only once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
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
    target.tvNotReturnCount = Utils.findRequiredViewAsType(source, R.id.tv_notReturnCount, "field 'tvNotReturnCount'", TextView.class);
    // The same find, cast, store and listener pattern is used for the not-returned count row.
    view = Utils.findRequiredView(source, R.id.ll_notReturnCount, "field 'llNotReturnCount' and method 'onViewClicked'");
    target.llNotReturnCount = Utils.castView(view, R.id.ll_notReturnCount, "field 'llNotReturnCount'", LinearLayout.class);
    llNotReturnCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnedCount = Utils.findRequiredViewAsType(source, R.id.tv_returnedCount, "field 'tvReturnedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_returnedCount, "field 'llReturnedCount' and method 'onViewClicked'");
    target.llReturnedCount = Utils.castView(view, R.id.ll_returnedCount, "field 'llReturnedCount'", LinearLayout.class);
    llReturnedCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type selector is bound the same way, so both the view-level debounce and XClickUtil's
    // 1000 ms check apply to its taps.
    view = Utils.findRequiredView(source, R.id.tv_exception_type, "field 'tvExceptionType' and method 'onViewClicked'");
    target.tvExceptionType = Utils.castView(view, R.id.tv_exception_type, "field 'tvExceptionType'", TextView.class);
    tvExceptionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_info, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_info, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DormAbnormalBehaviorListActivity target = this.target;
    // Makes unbind one-shot, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity finds null.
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
    target.tvNotReturnCount = null;
    target.llNotReturnCount = null;
    target.tvReturnedCount = null;
    target.llReturnedCount = null;
    target.tvExceptionType = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Listeners are removed and the stored views nulled so that these views no longer hold the
    // anonymous listeners that reference target.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    llNotReturnCountView.setOnClickListener(null);
    llNotReturnCountView = null;
    llReturnedCountView.setOnClickListener(null);
    llReturnedCountView = null;
    tvExceptionTypeView.setOnClickListener(null);
    tvExceptionTypeView = null;
  }
}
