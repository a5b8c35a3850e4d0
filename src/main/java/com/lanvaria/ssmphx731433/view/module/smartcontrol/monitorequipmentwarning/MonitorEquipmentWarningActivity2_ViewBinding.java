/*
 * Connects the view fields of MonitorEquipmentWarningActivity2 to views found by id under a root
 * view, and sends clicks on seven of them to the activity's onViewClicked. The constructor finds
 * each view, casts it to its field's type where needed, and stores it on the target. Each
 * clickable view is also kept in a field of this class so that unbind can remove its listener
 * later. unbind is meant to run once after binding: it clears the activity's fields and the
 * listeners, and any later call throws because target has already been set to null.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning;

import android.view.View;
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

public class MonitorEquipmentWarningActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private MonitorEquipmentWarningActivity2 target;

  /**
   * This field and the six like it below each keep one view that received a click listener, so
   * unbind can detach that listener without looking the view up again.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a069c;

  private View view7f0a05dc;

  private View view7f0a041b;

  private View view7f0a042e;

  private View view7f0a0450;

  public MonitorEquipmentWarningActivity2_ViewBinding(
      MonitorEquipmentWarningActivity2 activity) {
    // Uses the window's decor view as the search root, so every lookup below covers the whole
    // activity window; the activity's content view must already be set or the required lookups
    // fail.
    this(activity,
        activity.getWindow().getDecorView());
  }

  public MonitorEquipmentWarningActivity2_ViewBinding(
      MonitorEquipmentWarningActivity2 target, View source) {
    this.target = target;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description string is used only in that error message, naming the field and the click method
    // that needed the view.
    View leftIconView = Utils.findRequiredView(source, R.id.iv_left_includeTitle,
        "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView throws if the view found at this id is not an ImageView, so a layout change of
    // widget type fails here at bind time rather than later in the activity.
    target.ivLeftIncludeTitle = Utils
        .castView(leftIconView, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    this.view7f0a025e = leftIconView;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap runs onViewClicked once; every clickable view shares that one method,
    // so the activity must tell them apart by the view passed in.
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
    // Bound as a plain View with no cast, so any widget type at rl_datetime_below is accepted.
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
    // The field name and the layout id differ here: rcyInfo reads rcy_leave, and srfInfo below
    // reads srf_leave, so renaming either side means editing this line too.
    target.rcyInfo = Utils
        .findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils
        .findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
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
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be nulled first while the activity's view fields
    // are still reachable through the copy.
    MonitorEquipmentWarningActivity2 monitorEquipmentWarningActivity2 = this.target;
    if (monitorEquipmentWarningActivity2 != null) {
      this.target = null;
      monitorEquipmentWarningActivity2.ivLeftIncludeTitle = null;
      monitorEquipmentWarningActivity2.tvLeft2IncludeTitle = null;
      monitorEquipmentWarningActivity2.tvCenterIncludeTitle = null;
      monitorEquipmentWarningActivity2.tvRightIncludeTitle = null;
      monitorEquipmentWarningActivity2.tvStartTime = null;
      monitorEquipmentWarningActivity2.tvEndTime = null;
      monitorEquipmentWarningActivity2.rlDatetime = null;
      monitorEquipmentWarningActivity2.rlDatetimeBelow = null;
      monitorEquipmentWarningActivity2.tvBuilding = null;
      monitorEquipmentWarningActivity2.rlBuilding = null;
      monitorEquipmentWarningActivity2.rlBuildingBelow = null;
      monitorEquipmentWarningActivity2.tvFloor = null;
      monitorEquipmentWarningActivity2.rlFloor = null;
      monitorEquipmentWarningActivity2.llFilterRoot = null;
      monitorEquipmentWarningActivity2.rcyInfo = null;
      monitorEquipmentWarningActivity2.srfInfo = null;
      monitorEquipmentWarningActivity2.rlFloorBelow = null;
      monitorEquipmentWarningActivity2.tvStatus = null;
      monitorEquipmentWarningActivity2.rlStatus = null;
      monitorEquipmentWarningActivity2.view_two = null;
      // Setting the listener to null drops the anonymous listener, which holds a reference to the
      // activity; these fields are non-null here because the constructor assigns all seven before
      // it returns.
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
      return;
    }
    // Reached only when target is already null, which happens on a second call to unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
