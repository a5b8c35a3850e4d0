/*
 * Binds the views of StatisticsMainActivity and routes their clicks. The second constructor looks
 * up each view by id in the given root, casts it to the field's type and stores it on the target.
 * The clickable views get a debouncing listener that forwards to the target's single onViewClicked
 * handler. Each of those views is also kept in a field of its own so that unbind can detach its
 * listener later. unbind must be called once, after binding: it clears every target field and
 * listener, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when its
 * views go away.
 */
public class StatisticsMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null is also how a second unbind call is
   * detected.
   */
  private StatisticsMainActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The nine view fields below
   * serve the same purpose for the other clickable views.
   */
  private View view7f0a025e;

  private View view7f0a02cb;

  private View view7f0a0317;

  private View view7f0a02f7;

  private View view7f0a02f8;

  private View view7f0a02ec;

  private View view7f0a02c4;

  private View view7f0a02c5;

  private View view7f0a02eb;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * activity window.
   */
  public StatisticsMainActivity_ViewBinding(StatisticsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout order, and every one is required. A single missing id or wrong view type
   * stops the binding with an exception, and the fields after it are never assigned.
   */
  public StatisticsMainActivity_ViewBinding(final StatisticsMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted description names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this binding forwards to this same method and passes the view
        // that was clicked.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. Views bound this way get a field
    // only and no click listener.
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
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_dayCount, "field 'tvDayCount'", TextView.class);
    // The day-count row is bound both as a field and as a click source, so it follows the same
    // four steps as the back icon above.
    view = Utils.findRequiredView(source, R.id.ll_dayCount, "field 'llDayCount' and method 'onViewClicked'");
    target.llDayCount = Utils.castView(view, R.id.ll_dayCount, "field 'llDayCount'", LinearLayout.class);
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_weekCount, "field 'tvWeekCount'", TextView.class);
    // The same lookup, cast, store and listener steps repeat for each clickable row from here to
    // the end of the constructor.
    view = Utils.findRequiredView(source, R.id.ll_weekCount, "field 'llWeekCount' and method 'onViewClicked'");
    target.llWeekCount = Utils.castView(view, R.id.ll_weekCount, "field 'llWeekCount'", LinearLayout.class);
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReportedSchool = Utils.findRequiredViewAsType(source, R.id.tv_reportedSchool, "field 'tvReportedSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reportedSchool, "field 'llReportedSchool' and method 'onViewClicked'");
    target.llReportedSchool = Utils.castView(view, R.id.ll_reportedSchool, "field 'llReportedSchool'", LinearLayout.class);
    view7f0a02f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReportedSnapshot = Utils.findRequiredViewAsType(source, R.id.tv_reportedSnapshot, "field 'tvReportedSnapshot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reportedSnapshot, "field 'llReportedSnapshot' and method 'onViewClicked'");
    target.llReportedSnapshot = Utils.castView(view, R.id.ll_reportedSnapshot, "field 'llReportedSnapshot'", LinearLayout.class);
    view7f0a02f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNotReportedSchool = Utils.findRequiredViewAsType(source, R.id.tv_notReportedSchool, "field 'tvNotReportedSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notReportedSchool, "field 'llNotReportedSchool' and method 'onViewClicked'");
    target.llNotReportedSchool = Utils.castView(view, R.id.ll_notReportedSchool, "field 'llNotReportedSchool'", LinearLayout.class);
    view7f0a02ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCheckedSchool = Utils.findRequiredViewAsType(source, R.id.tv_checkedSchool, "field 'tvCheckedSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_checkedSchool, "field 'llCheckedSchool' and method 'onViewClicked'");
    target.llCheckedSchool = Utils.castView(view, R.id.ll_checkedSchool, "field 'llCheckedSchool'", LinearLayout.class);
    view7f0a02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCheckedTrouble = Utils.findRequiredViewAsType(source, R.id.tv_checkedTrouble, "field 'tvCheckedTrouble'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_checkedTrouble, "field 'llCheckedTrouble' and method 'onViewClicked'");
    target.llCheckedTrouble = Utils.castView(view, R.id.ll_checkedTrouble, "field 'llCheckedTrouble'", LinearLayout.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNotCheckedSchool = Utils.findRequiredViewAsType(source, R.id.tv_notCheckedSchool, "field 'tvNotCheckedSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notCheckedSchool, "field 'llNotCheckedSchool' and method 'onViewClicked'");
    target.llNotCheckedSchool = Utils.castView(view, R.id.ll_notCheckedSchool, "field 'llNotCheckedSchool'", LinearLayout.class);
    view7f0a02eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the views are released.
    StatisticsMainActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of clearing views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to its views once the binding
    // ends.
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
    target.tvDayCount = null;
    target.llDayCount = null;
    target.tvWeekCount = null;
    target.llWeekCount = null;
    target.tvReportedSchool = null;
    target.llReportedSchool = null;
    target.tvReportedSnapshot = null;
    target.llReportedSnapshot = null;
    target.tvNotReportedSchool = null;
    target.llNotReportedSchool = null;
    target.tvCheckedSchool = null;
    target.llCheckedSchool = null;
    target.tvCheckedTrouble = null;
    target.llCheckedTrouble = null;
    target.tvNotCheckedSchool = null;
    target.llNotCheckedSchool = null;

    // Listeners are removed explicitly because each anonymous listener captures target; a view
    // that outlives the binding would otherwise keep the activity reachable.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
    view7f0a02f7.setOnClickListener(null);
    view7f0a02f7 = null;
    view7f0a02f8.setOnClickListener(null);
    view7f0a02f8 = null;
    view7f0a02ec.setOnClickListener(null);
    view7f0a02ec = null;
    view7f0a02c4.setOnClickListener(null);
    view7f0a02c4 = null;
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
    view7f0a02eb.setOnClickListener(null);
    view7f0a02eb = null;
  }
}
