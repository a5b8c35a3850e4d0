/*
 * Wires a CameraDeviceTabStatusActivity to its layout with ButterKnife. The constructor looks up
 * each required view by id, casts it to the type of the matching activity field and stores it
 * there. For seven of those views it also attaches a debounced click listener that forwards to the
 * activity's onViewClicked, and keeps its own reference to each. unbind is meant to be called
 * once: it drops the target, nulls every activity field it set, then detaches all seven listeners
 * through those saved references.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click;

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

public class CameraDeviceTabStatusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private CameraDeviceTabStatusActivity target;

  /**
   * Each clickable view is kept here as well as in the activity field, because unbind nulls the
   * activity fields first and still needs these references to remove the listeners.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a069c;

  private View view7f0a05dc;

  private View view7f0a041b;

  private View view7f0a042e;

  private View view7f0a0450;

  public CameraDeviceTabStatusActivity_ViewBinding(CameraDeviceTabStatusActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // (setContentView) before this runs, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CameraDeviceTabStatusActivity_ViewBinding(final CameraDeviceTabStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent under source, so a layout
    // missing any of these ids fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, naming the field, if the layout
    // holds a different type under this id.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // ButterKnife's DebouncingOnClickListener suppresses a repeat click until the main thread
    // re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call this same method and pass the clicked view, so the activity can
        // only tell the buttons apart by that view, e.g. by its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0a069c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0a05dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // Bound as a plain View with no cast, so whatever view type the layout uses for this id is
    // accepted.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
    target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
    view7f0a041b = view;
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
    view7f0a042e = view;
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
    view7f0a0450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Also a plain View with no cast, like the other divider-style fields.
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
    target.ivZkState = Utils.findRequiredViewAsType(source, R.id.iv_zk_state, "field 'ivZkState'", ImageView.class);
    target.tvZkState = Utils.findRequiredViewAsType(source, R.id.tv_zk_state, "field 'tvZkState'", TextView.class);
    target.llZkState = Utils.findRequiredViewAsType(source, R.id.ll_zk_state, "field 'llZkState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be reached below.
    CameraDeviceTabStatusActivity target = this.target;
    // A second unbind throws here instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the activity even though the steps below
    // continue.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer points at views from
    // a layout that is going away.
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

    // The saved references are used because the matching activity fields were nulled above.
    // Setting null also drops each anonymous listener, which captured target, so the views stop
    // referring to the activity.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a069c.setOnClickListener(null);
    view7f0a069c = null;
    view7f0a05dc.setOnClickListener(null);
    view7f0a05dc = null;
    view7f0a041b.setOnClickListener(null);
    view7f0a041b = null;
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
    view7f0a0450.setOnClickListener(null);
    view7f0a0450 = null;
  }
}
