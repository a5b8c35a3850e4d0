/*
 * Binds the branch campus camera device screen's layout into the fields of
 * BranchCampusCameraDeviceTabActivity and sends clicks on nine of those views to the activity's
 * single onViewClicked handler. The constructor looks each view up by id in the given root and
 * assigns it to the matching activity field. Views that get a listener are also kept in this
 * object's own fields. unbind later reverses both steps: it nulls the activity's fields, then
 * detaches the listeners. It may be called only once per binding, and the activity's fields are
 * usable only between construction and unbind.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.branchcampus;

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
 * 分校区 视频设备
 */

public class BranchCampusCameraDeviceTabActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null value marks the binding as already cleared.
   */
  private BranchCampusCameraDeviceTabActivity target;

  /**
   * Only views that received a click listener are kept here, so that unbind can remove the
   * listener again. Views bound without a listener have no matching field.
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

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs.
   */
  public BranchCampusCameraDeviceTabActivity_ViewBinding(BranchCampusCameraDeviceTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if the id is absent from the source layout. The quoted
   * description names the field in that error. A cast to the wrong widget type fails the same way.
   */
  public BranchCampusCameraDeviceTabActivity_ViewBinding(final BranchCampusCameraDeviceTabActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // released. The anonymous class captures target, which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a click handler, so the view goes straight to its typed field and is not kept
    // locally.
    target.llLeftGroup = Utils.findRequiredViewAsType(source, R.id.ll_left_group, "field 'llLeftGroup'", LinearLayout.class);
    target.llRightGroup = Utils.findRequiredViewAsType(source, R.id.ll_right_group, "field 'llRightGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // Bound as a plain View with no type cast. Only its presence is checked.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
    target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
    rlBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBuildingBelow = Utils.findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_floor, "field 'rlFloor' and method 'onViewClicked'");
    target.rlFloor = Utils.castView(view, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    rlFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another untyped binding. The field keeps its underscored name as declared on the activity.
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
    target.ivZkState = Utils.findRequiredViewAsType(source, R.id.iv_zk_state, "field 'ivZkState'", ImageView.class);
    target.tvZkState = Utils.findRequiredViewAsType(source, R.id.tv_zk_state, "field 'tvZkState'", TextView.class);
    target.llZkState = Utils.findRequiredViewAsType(source, R.id.ll_zk_state, "field 'llZkState'", LinearLayout.class);
    target.tvDeviceSum1 = Utils.findRequiredViewAsType(source, R.id.tv_device_sum1, "field 'tvDeviceSum1'", TextView.class);
    target.ivZkState1 = Utils.findRequiredViewAsType(source, R.id.iv_zk_state1, "field 'ivZkState1'", ImageView.class);
    target.tvZkState1 = Utils.findRequiredViewAsType(source, R.id.tv_zk_state1, "field 'tvZkState1'", TextView.class);
    target.llZkState1 = Utils.findRequiredViewAsType(source, R.id.ll_zk_state1, "field 'llZkState1'", LinearLayout.class);
    // The rcy_activities and srf_activities ids feed the activity's rcyInfo and srfInfo fields.
    // The field names do not match the ids.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local first, so the field can be nulled before the activity's views are
    // cleared.
    BranchCampusCameraDeviceTabActivity target = this.target;
    // A second unbind finds target already null and throws rather than running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds views after unbind. The list
    // must stay in step with the assignments made in the constructor.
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
    target.tvDeviceSum1 = null;
    target.ivZkState1 = null;
    target.tvZkState1 = null;
    target.llZkState1 = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Each listener still references the activity through its captured target. Removing it keeps
    // the view from holding the activity, and the local view reference is then dropped.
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
  }
}
