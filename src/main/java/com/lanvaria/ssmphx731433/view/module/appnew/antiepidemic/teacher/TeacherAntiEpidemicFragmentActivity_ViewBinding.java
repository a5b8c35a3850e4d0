/*
 * Connects the activity's fields and clicks to its layout views, and later releases them. Each
 * constructor looks up every view by id in the source view (the window's decor view by default),
 * casts it to the field's type and assigns it onto the target. The back arrow and the start-time
 * and end-time views also get a debounced click listener that calls onViewClicked, which tells
 * them apart by id. unbind reverses all of this exactly once, nulling the fields and detaching the
 * listeners.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher;

import android.view.View;
import android.widget.EditText;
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

public class TeacherAntiEpidemicFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  private TeacherAntiEpidemicFragmentActivity target;

  /**
   * Kept only so unbind can detach the click listeners set on these three views.
   */
  private View ivLeftIncludeTitleClickable;
  private View tvStartTimeClickable;
  private View tvEndTimeClickable;

  public TeacherAntiEpidemicFragmentActivity_ViewBinding(TeacherAntiEpidemicFragmentActivity target) {
    // Uses the whole window's decor view as the search root, so the content layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAntiEpidemicFragmentActivity_ViewBinding(final TeacherAntiEpidemicFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception findRequiredView throws when the id is
    // missing, so a layout lacking any of these ids fails here instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleClickable = view;
    // DebouncingOnClickListener drops a click that follows too closely after the previous one, so
    // a quick double tap on back or a time field reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // Assigned as a plain View because the field is declared as View, so no cast is needed.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.tabFreeToShoot = Utils.findRequiredViewAsType(source, R.id.tab_freeToShoot, "field 'tabFreeToShoot'", TabLayout.class);
    target.vpFreeToShoot = Utils.findRequiredViewAsType(source, R.id.vp_freeToShoot, "field 'vpFreeToShoot'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeacherAntiEpidemicFragmentActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.rlDatetimeBelow = null;
    target.editName = null;
    target.rlName = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.tabFreeToShoot = null;
    target.vpFreeToShoot = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the target activity.
    ivLeftIncludeTitleClickable.setOnClickListener(null);
    ivLeftIncludeTitleClickable = null;
    tvStartTimeClickable.setOnClickListener(null);
    tvStartTimeClickable = null;
    tvEndTimeClickable.setOnClickListener(null);
    tvEndTimeClickable = null;
  }
}
