/*
 * Connects the view fields of MonitorEquipmentWarningActivity to views found by id under a root
 * view, and sends clicks on eight of them to the activity's onViewClicked. It binds the same
 * title, date, building, floor and status views as the sibling binding class. It adds a count
 * text, a TabLayout with its ViewPager, a state icon, label and row, and a clickable school
 * selector. Clickable views are kept in this class's fields so unbind can detach their listeners.
 * unbind clears every field and listener once, and a repeat call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning;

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

public class MonitorEquipmentWarningActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind, which uses it as the marker that the
   * bindings are still live.
   */
  private MonitorEquipmentWarningActivity target;

  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a069c;

  private View view7f0a05dc;

  private View view7f0a041b;

  private View view7f0a042e;

  private View view7f0a0450;

  /**
   * Keeps the rl_selectSchool view, the eighth clickable view and the only one not shared with the
   * sibling binding class, so unbind can remove its listener.
   */
  private View view7f0a0447;

  public MonitorEquipmentWarningActivity_ViewBinding(
      MonitorEquipmentWarningActivity activity) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(activity,
        activity.getWindow().getDecorView());
  }

  public MonitorEquipmentWarningActivity_ViewBinding(
      MonitorEquipmentWarningActivity target, View source) {
    this.target = target;
    // If this id is missing from the layout, findRequiredView throws, and the message carries this
    // description so the error names ivLeftIncludeTitle and onViewClicked.
    View leftIconView = Utils.findRequiredView(source, R.id.iv_left_includeTitle,
        "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils
        .castView(leftIconView, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    this.view7f0a025e = leftIconView;
    // Each click listener forwards to the single onViewClicked method, and its debouncing drops a
    // second click that comes before the first is handled, so a double tap does not open the same
    // picker or screen twice.
    leftIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft2IncludeTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'",
            TextView.class);
    target.tvCenterIncludeTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'",
            TextView.class);
    View rightTitleView = Utils.findRequiredView(source, R.id.tv_right_includeTitle,
        "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils
        .castView(rightTitleView, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    this.view7f0a067a = rightTitleView;
    rightTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View startTimeView = Utils.findRequiredView(source, R.id.tv_start_time,
        "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(startTimeView, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    this.view7f0a069c = startTimeView;
    startTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View endTimeView = Utils.findRequiredView(source, R.id.tv_end_time,
        "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(endTimeView, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    this.view7f0a05dc = endTimeView;
    endTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlDatetime = Utils
        .findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'",
            RelativeLayout.class);
    // Fields bound with findRequiredView and no cast, like this one, rl_floor_below and view_two,
    // stay typed as plain View and accept any widget at that id.
    target.rlDatetimeBelow = Utils
        .findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvBuilding = Utils
        .findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    View buildingView = Utils.findRequiredView(source, R.id.rl_building,
        "field 'rlBuilding' and method 'onViewClicked'");
    target.rlBuilding = Utils.castView(buildingView, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
    this.view7f0a041b = buildingView;
    buildingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBuildingBelow = Utils
        .findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
    target.tvFloor = Utils
        .findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    View floorView = Utils.findRequiredView(source, R.id.rl_floor, "field 'rlFloor' and method 'onViewClicked'");
    target.rlFloor = Utils.castView(floorView, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    this.view7f0a042e = floorView;
    floorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFilterRoot = Utils
        .findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'",
            LinearLayout.class);
    // Lookups are independent of one another, so this call's position after llFilterRoot does not
    // matter; any missing id still stops binding at the first failure.
    target.rlFloorBelow = Utils
        .findRequiredView(source, R.id.rl_floor_below, "field 'rlFloorBelow'");
    target.tvStatus = Utils
        .findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    View statusView = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onViewClicked'");
    target.rlStatus = Utils.castView(statusView, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    this.view7f0a0450 = statusView;
    statusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view_two = Utils
        .findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tvDeviceSum = Utils
        .findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'",
            TextView.class);
    // findRequiredViewAsType finds and casts in one call and throws if the view at this id is not
    // a TabLayout; the ViewPager below is checked the same way.
    target.tabPostSaleCenter = Utils
        .findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'",
            TabLayout.class);
    target.vpPostSaleCenter = Utils
        .findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'",
            ViewPager.class);
    target.ivZkState = Utils
        .findRequiredViewAsType(source, R.id.iv_zk_state, "field 'ivZkState'", ImageView.class);
    target.tvZkState = Utils
        .findRequiredViewAsType(source, R.id.tv_zk_state, "field 'tvZkState'", TextView.class);
    target.llZkState = Utils
        .findRequiredViewAsType(source, R.id.ll_zk_state, "field 'llZkState'", LinearLayout.class);
    // Found and cast in two steps, unlike the plain fields around it, because the raw view is also
    // stored and given a click listener.
    View selectSchoolView = Utils.findRequiredView(source, R.id.rl_selectSchool,
        "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(selectSchoolView,
        R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    this.view7f0a0447 = selectSchoolView;
    selectSchoolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast, so the layout may use any widget type at view_select2.
    target.viewSelect2 = Utils
        .findRequiredView(source, R.id.view_select2, "field 'viewSelect2'");
    target.tvSelectSchool = Utils
        .findRequiredViewAsType(source, R.id.tv_selectSchool, "field 'tvSelectSchool'",
            TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy of target so the field can be nulled at once and a repeat call fails the
    // null check, while the copy is still used to clear the activity's fields.
    MonitorEquipmentWarningActivity monitorEquipmentWarningActivity = this.target;
    if (monitorEquipmentWarningActivity != null) {
      this.target = null;
      monitorEquipmentWarningActivity.ivLeftIncludeTitle = null;
      monitorEquipmentWarningActivity.tvLeft2IncludeTitle = null;
      monitorEquipmentWarningActivity.tvCenterIncludeTitle = null;
      monitorEquipmentWarningActivity.tvRightIncludeTitle = null;
      monitorEquipmentWarningActivity.tvStartTime = null;
      monitorEquipmentWarningActivity.tvEndTime = null;
      monitorEquipmentWarningActivity.rlDatetime = null;
      monitorEquipmentWarningActivity.rlDatetimeBelow = null;
      monitorEquipmentWarningActivity.tvBuilding = null;
      monitorEquipmentWarningActivity.rlBuilding = null;
      monitorEquipmentWarningActivity.rlBuildingBelow = null;
      monitorEquipmentWarningActivity.tvFloor = null;
      monitorEquipmentWarningActivity.rlFloor = null;
      monitorEquipmentWarningActivity.llFilterRoot = null;
      monitorEquipmentWarningActivity.rlFloorBelow = null;
      monitorEquipmentWarningActivity.tvStatus = null;
      monitorEquipmentWarningActivity.rlStatus = null;
      monitorEquipmentWarningActivity.view_two = null;
      // From here to tvSelectSchool, the cleared fields are the ones this class binds beyond the
      // sibling binding class; a new binding needs its own clearing line or the activity keeps the
      // view.
      monitorEquipmentWarningActivity.tvDeviceSum = null;
      monitorEquipmentWarningActivity.tabPostSaleCenter = null;
      monitorEquipmentWarningActivity.vpPostSaleCenter = null;
      monitorEquipmentWarningActivity.ivZkState = null;
      monitorEquipmentWarningActivity.tvZkState = null;
      monitorEquipmentWarningActivity.llZkState = null;
      monitorEquipmentWarningActivity.rlSelectSchool = null;
      monitorEquipmentWarningActivity.viewSelect2 = null;
      monitorEquipmentWarningActivity.tvSelectSchool = null;
      // Detaching each listener drops the listener object, which holds the activity; the eight
      // stored views are non-null here because the constructor assigns every one of them.
      this.view7f0a025e.setOnClickListener(null);
      this.view7f0a025e = null;
      this.view7f0a067a.setOnClickListener(null);
      this.view7f0a067a = null;
      this.view7f0a069c.setOnClickListener(null);
      this.view7f0a069c = null;
      this.view7f0a05dc.setOnClickListener(null);
      this.view7f0a05dc = null;
      this.view7f0a041b.setOnClickListener(null);
      this.view7f0a041b = null;
      this.view7f0a042e.setOnClickListener(null);
      this.view7f0a042e = null;
      this.view7f0a0450.setOnClickListener(null);
      this.view7f0a0450 = null;
      // The school-selector listener must be detached like the others, and it is the last listener
      // this class set up.
      this.view7f0a0447.setOnClickListener(null);
      this.view7f0a0447 = null;
      return;
    }
    // Only a second unbind reaches this line, since the first call returns after clearing.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
