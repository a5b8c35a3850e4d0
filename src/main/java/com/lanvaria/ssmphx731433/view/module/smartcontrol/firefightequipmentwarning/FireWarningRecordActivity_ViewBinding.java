/*
 * Connects FireWarningRecordActivity to its layout. The two-argument constructor finds every
 * required view by id under the given root, checks its type and stores it in the activity's
 * fields. Seven of those views also get a debouncing click listener that sends each click to the
 * activity's single onViewClicked(View). unbind() is the matching teardown: it clears the activity
 * fields and removes those listeners, and it can run only once for each binding.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning;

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

public class FireWarningRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, so a null value also marks a binding that has
   * already been cleared.
   */
  private FireWarningRecordActivity target;

  /**
   * This field and the six below hold the views that got a click listener. unbind() uses them to
   * remove each listener, since the activity fields have already been cleared by then.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a069c;

  private View view7f0a05dc;

  private View view7f0a041b;

  private View view7f0a042e;

  private View view7f0a0450;

  /**
   * Searches the whole window through its decor view. The activity's content must therefore
   * already be set, or the first required lookup fails.
   */
  public FireWarningRecordActivity_ViewBinding(FireWarningRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views in the given root to the target. The target is final because every click listener
   * below captures it.
   */
  public FireWarningRecordActivity_ViewBinding(final FireWarningRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find it without a type, cast it into the field,
    // keep it in a private field, then attach the listener. The quoted description only appears in
    // the error raised when the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are found and type-checked in one call, with no listener.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0a069c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0a05dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // Bound as a plain View, so it gets no type check.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
    target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
    view7f0a041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBuildingBelow = Utils.findRequiredView(source, R.id.rl_building_below, "field 'rlBuildingBelow'");
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_floor, "field 'rlFloor' and method 'onViewClicked'");
    target.rlFloor = Utils.castView(view, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
    view7f0a042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    // The field names differ from the ids here: rcyInfo is bound to R.id.rcy_leave and srfInfo to
    // R.id.srf_leave.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rlFloorBelow = Utils.findRequiredView(source, R.id.rl_floor_below, "field 'rlFloorBelow'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onViewClicked'");
    target.rlStatus = Utils.castView(view, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    view7f0a0450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. Any missing id above stops the constructor before this line is reached.
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
  }

  @Override
  public void unbind() {
    FireWarningRecordActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding views after unbinding. Code that
    // reads these fields afterwards sees null.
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
    target.rcyInfo = null;
    target.srfInfo = null;
    target.rlFloorBelow = null;
    target.tvStatus = null;
    target.rlStatus = null;
    target.view_two = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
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
