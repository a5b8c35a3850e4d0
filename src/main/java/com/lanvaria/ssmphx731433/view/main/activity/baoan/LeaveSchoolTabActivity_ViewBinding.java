/*
 * Attaches the views of a LeaveSchoolTabActivity screen to the activity's fields and sends taps on
 * two of them to its onClick method. The constructor looks up each required view by id under one
 * root view, checks its type and stores it on the activity. It also wires a debounced listener
 * onto the back-title icon and the search icon. unbind undoes this by nulling the same activity
 * fields, detaching both listeners and dropping its own references. Each instance is meant to be
 * built once and unbound at most once.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

/**
 * Ties one activity instance to its views for as long as the bindings are live.
 */
public class LeaveSchoolTabActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind call is detected.
   */
  private LeaveSchoolTabActivity target;

  /**
   * Holds the listener-bearing view separately because unbind nulls the activity's own field
   * before it detaches this view's listener.
   */
  private View view7f0a025e;

  private View view7f0a0286;

  public LeaveSchoolTabActivity_ViewBinding(LeaveSchoolTabActivity target) {
    // The decor view is the window's root, so every id is searched across the whole window; the
    // content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveSchoolTabActivity_ViewBinding(final LeaveSchoolTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout mismatch fails here
    // rather than later.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The anonymous listener captures the final target, which is why unbind must detach it to stop
    // the view holding the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, so the activity has to tell the back icon and the
        // search icon apart by p0's id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, with the same failure
    // rules as the two steps above.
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
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0a0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    // The field name differs from the id; the error text quotes the field, not the id.
    target.tabBatchOperate = Utils.findRequiredViewAsType(source, R.id.tab_leave_school, "field 'tabBatchOperate'", TabLayout.class);
    target.vpBatchOperate = Utils.findRequiredViewAsType(source, R.id.vp_leave_school, "field 'vpBatchOperate'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeaveSchoolTabActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding holds no activity reference from this point
    // on.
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
    target.etUsername = null;
    target.ivSearch = null;
    target.llMsg = null;
    target.tabBatchOperate = null;
    target.vpBatchOperate = null;

    // Removing the listener releases the captured activity from the view.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
  }
}
