/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on the back icon and the search icon to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. Each lookup is required, so
 * a layout that lacks any of these ids fails during binding rather than later. unbind nulls every
 * bound field and detaches both click listeners, and it may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice;

import android.view.View;
import android.widget.EditText;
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
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f090131;

  private View view7f090208;

  @UiThread
  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    View view;
    // The same looked-up view is cast into the field and also gets the listener, so both refer to
    // one object.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f090131 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the current one
    // has been handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zxhd_search, "field 'ivZxhdSearch' and method 'onViewClicked'");
    target.ivZxhdSearch = Utils.castView(view, R.id.iv_zxhd_search, "field 'ivZxhdSearch'", PressableImageView.class);
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSchoolSelect = Utils.findRequiredViewAsType(source, R.id.ll_school_select, "field 'llSchoolSelect'", LinearLayout.class);
    target.llSchoolRoot = Utils.findRequiredViewAsType(source, R.id.ll_school_root, "field 'llSchoolRoot'", LinearLayout.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released once it is gone.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.editTitle = null;
    target.ivZxhdSearch = null;
    target.llSchoolSelect = null;
    target.llSchoolRoot = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // The saved views are used because the activity's fields were already nulled above.
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
  }
}
