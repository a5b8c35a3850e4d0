/*
 * Connects EnvironmentEquipmentFragmentActivity to its layout. The constructor finds each required
 * view by id in source, casts it and stores it in the activity's field. It keeps each of the nine
 * clickable views in its own field and gives each one a debounced listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls every target field, removes each stored
 * listener and drops the target. It must be called at most once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment;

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

/**
 * Binds EnvironmentEquipmentFragmentActivity's views to its fields and routes the clicks to onViewClicked.
 */
public class EnvironmentEquipmentFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private EnvironmentEquipmentFragmentActivity target;

  /**
   * Each view-holding field keeps one clickable view, so unbind can remove its listener after the
   * target's fields are already null.
   */
  private View viewrlbuilding;

  private View viewrlfloor;

  private View viewrltype;

  private View viewtvtype;

  private View viewivleftincludeTitle;

  private View viewivright1;

  private View viewivright2;

  private View viewtvstarttime;

  private View viewtvendtime;

  public EnvironmentEquipmentFragmentActivity_ViewBinding(EnvironmentEquipmentFragmentActivity target) {
    // Binds against the window's decor view, so every id is looked up in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public EnvironmentEquipmentFragmentActivity_ViewBinding(final EnvironmentEquipmentFragmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView throws if the found view isn't an ImageView, so a layout change of view type fails
    // here at bind time.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    viewivleftincludeTitle = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // released, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click targets call this same method, so onViewClicked must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    // ivRight gets no click listener, unlike iv_right1 and iv_right2.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right1, "field 'ivRight1' and method 'onViewClicked'");
    target.ivRight1 = Utils.castView(view, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    viewivright1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    viewivright2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.rlSumcount = Utils.findRequiredViewAsType(source, R.id.rl_sumcount, "field 'rlSumcount'", RelativeLayout.class);
    // The untyped lookup stores a plain View, because this field needs no subclass.
    target.rlSumcountBelow = Utils.findRequiredView(source, R.id.rl_sumcount_below, "field 'rlSumcountBelow'");
    target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    viewrltype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTypeBelow = Utils.findRequiredView(source, R.id.rl_type_below, "field 'rlTypeBelow'");
    // rl_type and tv_type both forward their clicks, so onViewClicked may receive either id.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewtvtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    target.rlBuildingBelow = Utils.findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_floor, "field 'rlFloor' and method 'onViewClicked'");
    target.rlFloor = Utils.castView(view, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    viewrlfloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    // rl_building is bound after its child-area fields. The order doesn't matter, because each
    // lookup is independent.
    view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
    target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
    viewrlbuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    // The start and end time views both forward to onViewClicked, like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewtvstarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewtvendtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnvironmentEquipmentFragmentActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the target stays unreachable from this binding even if a
    // later step throws.
    this.target = null;

    // Nulling each bound field means the activity no longer holds references to these views.
    target.ivLeftIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.vpPostSaleCenter = null;
    target.tabPostSaleCenter = null;
    target.llFilterRoot = null;
    target.rlSumcount = null;
    target.rlSumcountBelow = null;
    target.tvDeviceSum = null;
    target.rlType = null;
    target.rlTypeBelow = null;
    target.tvType = null;
    target.rlDatetime = null;
    target.rlBuildingBelow = null;
    target.tvBuilding = null;
    target.rlFloor = null;
    target.tvFloor = null;
    target.rlBuilding = null;
    target.viewTwo = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    viewrlbuilding.setOnClickListener(null);
    viewrlbuilding = null;
    viewrlfloor.setOnClickListener(null);
    viewrlfloor = null;
    viewrltype.setOnClickListener(null);
    viewrltype = null;
    viewtvtype.setOnClickListener(null);
    viewtvtype = null;
    viewivleftincludeTitle.setOnClickListener(null);
    viewivleftincludeTitle = null;
    viewivright1.setOnClickListener(null);
    viewivright1 = null;
    viewivright2.setOnClickListener(null);
    viewivright2 = null;
    viewtvstarttime.setOnClickListener(null);
    viewtvstarttime = null;
    viewtvendtime.setOnClickListener(null);
    viewtvendtime = null;
  }
}
