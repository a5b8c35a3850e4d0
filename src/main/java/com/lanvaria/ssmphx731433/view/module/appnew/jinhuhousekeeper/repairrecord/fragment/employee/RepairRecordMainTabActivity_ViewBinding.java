/*
 * Connects RepairRecordMainTabActivity's @BindView fields and its @OnClick method to the views of
 * its layout. The constructor finds each id under a root view, stores it in the matching activity
 * field, and routes clicks on the four clickable views to onViewClicked. unbind reverses this by
 * clearing the fields and removing those listeners. ButterKnife.bind(this) in the activity's
 * onCreate creates this object, so the activity's view fields are usable only after that call.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee;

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

public class RepairRecordMainTabActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private RepairRecordMainTabActivity target;

  /**
   * The clickable views are also kept here so unbind can still remove their listeners after the
   * activity fields are nulled.
   */
  private View ivLeftIncludeTitleView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvQuestionTypeView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content.
   */
  public RepairRecordMainTabActivity_ViewBinding(RepairRecordMainTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairRecordMainTabActivity_ViewBinding(final RepairRecordMainTabActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener forwards a click to doClick only when no other debounced click was
    // handled just before it. Quick taps on two of these views therefore don't both reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one step. A view of another type makes
    // the cast fail with an error that names the field.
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // These two fields are declared as plain View, so no cast is needed.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tvQuestionType' and method 'onViewClicked'");
    target.tvQuestionType = Utils.castView(view, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    tvQuestionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RepairRecordMainTabActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.tabPostSaleCenter = null;
    target.vpPostSaleCenter = null;

    // Removing the listeners drops the references that the views hold to the activity through
    // these callbacks.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
  }
}
