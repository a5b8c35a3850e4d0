/*
 * Connects LeaderRepairRecordMainTabActivity's annotated fields to views in its layout, and sends
 * clicks on five of those views to onViewClicked. The constructor must run after the layout is
 * set, because every lookup is required and fails if a view is missing or has the wrong type.
 * unbind reverses both steps: it nulls the activity's view fields and removes the click listeners.
 * After that the binding cannot be used again.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class LeaderRepairRecordMainTabActivity_ViewBinding implements Unbinder {
  private LeaderRepairRecordMainTabActivity target;

  /**
   * References to the five clickable views are kept here so that unbind can remove their listeners
   * after the target's fields have been nulled.
   */
  private View ivLeftIncludeTitleView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvQuestionTypeView;
  private View tvReporterView;

  public LeaderRepairRecordMainTabActivity_ViewBinding(LeaderRepairRecordMainTabActivity target) {
    // Uses the window's decor view as the root, so every id anywhere in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LeaderRepairRecordMainTabActivity_ViewBinding(final LeaderRepairRecordMainTabActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // re-enables clicks after the previous one. The same wrapper is used for all five clickable
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to their field type.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // rlDatetimeBelow and viewTwo are declared as plain View, so they are found without a cast.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tvQuestionType' and method 'onViewClicked'");
    target.tvQuestionType = Utils.castView(view, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    tvQuestionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reporter, "field 'tvReporter' and method 'onViewClicked'");
    target.tvReporter = Utils.castView(view, R.id.tv_reporter, "field 'tvReporter'", TextView.class);
    tvReporterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeaderRepairRecordMainTabActivity target = this.target;
    // A second call to unbind throws instead of trying to clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity even if
    // a later step fails.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.rlDatetimeBelow = null;
    target.tvQuestionType = null;
    target.tvReporter = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.tabPostSaleCenter = null;
    target.vpPostSaleCenter = null;

    // Removing the listeners releases the anonymous listeners that capture target, so the views no
    // longer keep the activity reachable.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
    tvReporterView.setOnClickListener(null);
    tvReporterView = null;
  }
}
