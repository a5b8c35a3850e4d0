/*
 * Wires an activity's views into its fields and sends taps on eleven of them to the activity's
 * single onViewClicked handler. The constructor looks up each id under a root view, assigns the
 * matching field on the target and, for clickable ids, attaches a listener while keeping the view
 * in a private field. unbind must come after construction and runs once: it clears every assigned
 * target field, detaches the eleven listeners and drops the stored views. The target reference is
 * shared between the two steps and serves as the marker that binding is still live.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity and the clickable views so that unbind can later reverse exactly what
 * the constructor set up.
 */
public class MainCampusCameraDeviceTabActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses a null here to detect a
   * repeated call.
   */
  private MainCampusCameraDeviceTabActivity target;

  /**
   * Each of these eleven private fields keeps one view that got a click listener, because unbind
   * must reach that same view to remove the listener after the activity's own field has been
   * nulled.
   */
  private View tvLeftView;

  private View tvRightView;

  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rlBuildingView;

  private View rlFloorView;

  private View rlStatusView;

  private View rlSelectSchoolView;

  private View rlSelectSchoolLeftView;

  /**
   * Binds against the activity's whole window, so every id below must already be present in the
   * inflated content when this runs.
   */
  public MainCampusCameraDeviceTabActivity_ViewBinding(
      MainCampusCameraDeviceTabActivity target) {
    // The decor view is the top of the window hierarchy, so lookups search the full window rather
    // than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing under source, so one
   * absent view aborts the whole binding.
   */
  public MainCampusCameraDeviceTabActivity_ViewBinding(final MainCampusCameraDeviceTabActivity target,
      View source) {
    this.target = target;

    View view;
    // The clickable views follow a fixed four-step pattern: find the view, cast it to the field's
    // type, keep it in a private field for unbind, then attach the listener; the description
    // string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails if the layout declares another
    // type for this id.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener filters rapid repeat taps before they reach doClick, so the activity
    // does not react to one gesture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the tapped view itself, which is how one method can serve all
        // eleven clickable views.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and type-checked in a single call, and nothing about
    // them is kept here beyond the target's field.
    target.llLeftGroup = Utils.findRequiredViewAsType(source, R.id.ll_left_group, "field 'llLeftGroup'", LinearLayout.class);
    target.llRightGroup = Utils.findRequiredViewAsType(source, R.id.ll_right_group, "field 'llRightGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
    target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
    rlBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBuildingBelow = Utils.findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_floor, "field 'rlFloor' and method 'onViewClicked'");
    target.rlFloor = Utils.castView(view, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    rlFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.rlFloorBelow = Utils.findRequiredView(source, R.id.rl_floor_below, "field 'rlFloorBelow'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onViewClicked'");
    target.rlStatus = Utils.castView(view, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    rlStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Also taken as a plain View, like rlDatetimeBelow and viewSelect2, so no type check applies.
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
    target.ivZkState = Utils.findRequiredViewAsType(source, R.id.iv_zk_state, "field 'ivZkState'", ImageView.class);
    target.tvZkState = Utils.findRequiredViewAsType(source, R.id.tv_zk_state, "field 'tvZkState'", TextView.class);
    target.llZkState = Utils.findRequiredViewAsType(source, R.id.ll_zk_state, "field 'llZkState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    rlSelectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewSelect2 = Utils.findRequiredView(source, R.id.view_select2, "field 'viewSelect2'");
    target.tvSelectSchool = Utils.findRequiredViewAsType(source, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selectSchool_left, "field 'rlSelectSchoolLeft' and method 'onViewClicked'");
    target.rlSelectSchoolLeft = Utils.castView(view, R.id.rl_selectSchool_left, "field 'rlSelectSchoolLeft'", RelativeLayout.class);
    rlSelectSchoolLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSelectSchoolLeft = Utils.findRequiredViewAsType(source, R.id.tv_selectSchool_left, "field 'tvSelectSchoolLeft'", TextView.class);
    // The field name and the id differ here; the id rcy_activities decides which view is found, so
    // renaming the field does not change the lookup.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    // Likewise bound by the id srf_activities and checked against SmartRefreshLayout.
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  /**
   * Undoes the constructor's work in a fixed order: guard, target fields, then listeners.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the body can still reach the activity
    // after this.target is null.
    MainCampusCameraDeviceTabActivity target = this.target;
    // A second call finds null here and throws, so unbind has to be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later call is refused even if something below
    // throws.
    this.target = null;

    // Nulling each of the thirty-five assigned fields stops the activity from holding onto its
    // views after unbinding.
    target.tvLeft = null;
    target.tvRight = null;
    target.llLeftGroup = null;
    target.llRightGroup = null;
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.rlDatetimeBelow = null;
    target.tvBuilding = null;
    target.rlBuilding = null;
    target.rlBuildingBelow = null;
    target.tvFloor = null;
    target.rlFloor = null;
    target.llFilterRoot = null;
    target.rlFloorBelow = null;
    target.tvStatus = null;
    target.rlStatus = null;
    target.view_two = null;
    target.tvDeviceSum = null;
    target.tabPostSaleCenter = null;
    target.vpPostSaleCenter = null;
    target.ivZkState = null;
    target.tvZkState = null;
    target.llZkState = null;
    target.rlSelectSchool = null;
    target.viewSelect2 = null;
    target.tvSelectSchool = null;
    target.rlSelectSchoolLeft = null;
    target.tvSelectSchoolLeft = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Each listener captures the final target parameter, so removing it breaks the link from the
    // view back to the activity; the stored views are then dropped as well.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlBuildingView.setOnClickListener(null);
    rlBuildingView = null;
    rlFloorView.setOnClickListener(null);
    rlFloorView = null;
    rlStatusView.setOnClickListener(null);
    rlStatusView = null;
    rlSelectSchoolView.setOnClickListener(null);
    rlSelectSchoolView = null;
    rlSelectSchoolLeftView.setOnClickListener(null);
    rlSelectSchoolLeftView = null;
  }
}
