/*
 * Connects the activity's @BindView fields to views looked up by id and forwards taps on five of
 * them to onViewClicked. The two-argument constructor does every lookup in one pass, and unbind
 * later clears each field and click listener it set. Only the five clickable views are also kept
 * in this object's own fields, because unbind needs them to detach their listeners after the
 * activity's fields have been nulled.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student;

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

public class StudentAntiEpidemicFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private StudentAntiEpidemicFragmentActivity target;

  private View ivLeftIncludeTitleView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvGradeView;
  private View tvClassView;

  public StudentAntiEpidemicFragmentActivity_ViewBinding(StudentAntiEpidemicFragmentActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StudentAntiEpidemicFragmentActivity_ViewBinding(final StudentAntiEpidemicFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, and
    // castView throws when the view is not of the field's type, so a layout change fails at bind
    // time rather than as a later NullPointerException; the quoted text only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until the current one has
    // been handled, then passes the clicked view to onViewClicked, which switches on its id.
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
    // Same pattern for the start-time field; its clicks reach the tv_start_time branch that opens
    // the date-time picker.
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
    // Bound as a plain View with no cast, matching the field's View type.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    // tv_class is bound the same way; its branch in onViewClicked may return early without a
    // request when no grade is set.
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.llGradeClass = Utils.findRequiredViewAsType(source, R.id.ll_grade_class, "field 'llGradeClass'", LinearLayout.class);
    target.llGradeClassBelow = Utils.findRequiredView(source, R.id.ll_grade_class_below, "field 'llGradeClassBelow'");
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.tabFreeToShoot = Utils.findRequiredViewAsType(source, R.id.tab_freeToShoot, "field 'tabFreeToShoot'", TabLayout.class);
    target.vpFreeToShoot = Utils.findRequiredViewAsType(source, R.id.vp_freeToShoot, "field 'vpFreeToShoot'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudentAntiEpidemicFragmentActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its view tree after unbinding.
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
    target.tvGrade = null;
    target.llGrade = null;
    target.tvClass = null;
    target.llClass = null;
    target.llGradeClass = null;
    target.llGradeClassBelow = null;
    target.editName = null;
    target.rlName = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.tabFreeToShoot = null;
    target.vpFreeToShoot = null;

    // Listeners are removed as well, since each anonymous listener holds target through the
    // captured final parameter and would otherwise keep the activity reachable from its view.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
  }
}
