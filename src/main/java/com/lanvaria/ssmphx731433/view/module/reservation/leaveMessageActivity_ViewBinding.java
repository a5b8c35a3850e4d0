/*
 * Binds the views of the leaveMessageActivity layout to that activity's fields and sends clicks on
 * four of them to its onViewClicked method; unbind undoes all of it. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor looks up each view and
 * casts it to its field's type. It also keeps the four clickable views in its own fields so unbind
 * can detach their listeners. unbind may run only once, because it clears target first and a
 * second call then throws.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.ScrollEditText;

public class leaveMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private leaveMessageActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three View fields serve
   * the same purpose for their views.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View tvStartTimeView;

  private View ivLeaveView;

  public leaveMessageActivity_ViewBinding(leaveMessageActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public leaveMessageActivity_ViewBinding(final leaveMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession; all four listeners
    // call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_leave, "field 'ivLeave' and method 'onViewClicked'");
    target.ivLeave = Utils.castView(view, R.id.iv_leave, "field 'ivLeave'", ImageView.class);
    ivLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView and findRequiredViewAsType check the type, so a view under et_description that is
    // not a ScrollEditText fails here rather than later.
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", ScrollEditText.class);
  }

  @Override
  public void unbind() {
    leaveMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the check above.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.etName = null;
    target.etClass = null;
    target.tvStartTime = null;
    target.rgSex = null;
    target.ivLeave = null;
    target.etDescription = null;

    // Removing each listener drops its reference to the activity, so a view that outlives the
    // activity does not keep it reachable.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    ivLeaveView.setOnClickListener(null);
    ivLeaveView = null;
  }
}
