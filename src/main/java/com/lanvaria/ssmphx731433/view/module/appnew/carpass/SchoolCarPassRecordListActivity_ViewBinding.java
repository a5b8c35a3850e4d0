/*
 * Binds the car-pass record list screen's views into the activity's fields, sends clicks on six of
 * them to the activity's onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view, so it needs the content layout to be in place
 * first. The two-argument constructor finds each id under source, casts it to the field's type and
 * stores it on the target. Every view that gets a listener is also kept in a private field so
 * unbind can detach that listener. unbind works once and throws on any later call.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.carpass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolCarPassRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private SchoolCarPassRecordListActivity target;

  /**
   * Each of the six View fields holds one view that got a click listener in the constructor. The
   * field is kept only so unbind can detach that listener.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a069c;

  private View view7f0a05dc;

  private View view7f0a05ac;

  private View view7f0a05ab;

  public SchoolCarPassRecordListActivity_ViewBinding(SchoolCarPassRecordListActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolCarPassRecordListActivity_ViewBinding(final SchoolCarPassRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source has no view with this id. The text names the field
    // and the method that needed it, so the error message points at this binding.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // Checked cast: a view of another class makes castView throw instead of leaving a wrong type
    // in the field.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The anonymous listener captures target and passes on the tapped view, so onViewClicked has
    // to tell the six sources apart by id. The debouncing base ignores a click that follows
    // another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0a069c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0a05dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // Stored as a plain View, so no cast and no type check happen here.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    view7f0a05ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCarType = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_owner, "field 'tvCarOwner' and method 'onViewClicked'");
    target.tvCarOwner = Utils.castView(view, R.id.tv_car_owner, "field 'tvCarOwner'", TextView.class);
    view7f0a05ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCarOwner = Utils.findRequiredViewAsType(source, R.id.ll_car_owner, "field 'llCarOwner'", LinearLayout.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.llCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_car_number, "field 'llCarNumber'", LinearLayout.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    target.llCarBelow = Utils.findRequiredView(source, R.id.ll_car_below, "field 'llCarBelow'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    // Lookups run in order, so a missing id anywhere above stops the constructor and leaves these
    // later fields unset.
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolCarPassRecordListActivity target = this.target;
    // A repeat call after the target was cleared fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above; the local
    // copy is still used below.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the bindings are
    // released.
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
    target.tvCarType = null;
    target.rlCarType = null;
    target.tvCarOwner = null;
    target.llCarOwner = null;
    target.etCarNumber = null;
    target.llCarNumber = null;
    target.llCar = null;
    target.llCarBelow = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.rcyActivities = null;
    target.srfActivities = null;

    // Detaching matters because each listener holds target. Left in place, it would keep the
    // activity reachable from the view and let a later click call into an unbound activity.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a069c.setOnClickListener(null);
    view7f0a069c = null;
    view7f0a05dc.setOnClickListener(null);
    view7f0a05dc = null;
    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
    view7f0a05ab.setOnClickListener(null);
    view7f0a05ab = null;
  }
}
