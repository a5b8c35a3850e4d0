/*
 * Wires MachineRoomMonitorActivity's view fields to the views in its layout, and sends clicks on
 * seven of those views to the activity's single onViewClicked handler. The constructor finds each
 * required view under the given root and casts it to the field's type. It also keeps each
 * clickable view in one of this object's own fields, so unbind can detach its listener later.
 * unbind is meant to run once after construction: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor;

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

public class MachineRoomMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the bindings as already cleared.
   */
  private MachineRoomMonitorActivity target;

  /**
   * These View fields hold the same objects as the matching clickable fields on the activity, so
   * unbind can still remove their listeners after it has nulled the activity's fields.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rlBuildingView;

  private View rlFloorView;

  private View rlStatusView;

  public MachineRoomMonitorActivity_ViewBinding(MachineRoomMonitorActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree; call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MachineRoomMonitorActivity_ViewBinding(final MachineRoomMonitorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the message names
    // the field and method from this description; castView throws the same way when the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing them on, and the shared
    // handler tells the seven clickable views apart by the view it receives.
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
    // Bound with no type check, so any view type under this id is accepted.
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
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MachineRoomMonitorActivity target = this.target;
    // target is copied and this field is cleared before anything else, so any later call to unbind
    // sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so activity code that reads
    // them after unbind gets null.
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

    // Listeners are detached through the saved views because the activity's own fields were
    // already cleared above. Each anonymous listener holds the activity, so a listener left
    // attached would keep the activity reachable from its view.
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
