/*
 * Looks up each widget of the activity's title bar, filter row, tab pager and state row by id,
 * stores it in the matching field of the target activity, and attaches debounced click listeners
 * to five of those widgets that all call target.onViewClicked. The five clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners after the activity's
 * fields have been nulled. The object is meant to be built once, after the layout is in place, and
 * unbound exactly once; a second unbind throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment;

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

public class AntiBullyEquipmentFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null in unbind, and that null is what marks the
   * bindings as already cleared.
   */
  private AntiBullyEquipmentFragmentActivity target;

  /**
   * Separate references to the clickable views, kept because unbind nulls the activity's own
   * fields before it removes the listeners.
   */
  private View ivLeftIncludeTitleView;
  private View tvRightIncludeTitleView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvLocationView;

  public AntiBullyEquipmentFragmentActivity_ViewBinding(
      AntiBullyEquipmentFragmentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AntiBullyEquipmentFragmentActivity_ViewBinding(final AntiBullyEquipmentFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so the same reference can be both cast into the typed
    // field and given a listener. The description string names the field and the method, and
    // ButterKnife puts it in its error if the id is missing.
    target.ivLeftIncludeTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'"), R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The anonymous listener captures the constructor's final target, not this.target. Clearing
    // this.target therefore does not stop clicks from reaching the activity, which is why unbind
    // removes the listener explicitly. The debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step, and a missing id fails the same
    // way.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'"), R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
    target.rlSumcount = Utils.findRequiredViewAsType(source, R.id.rl_sumcount, "field 'rlSumcount'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.rlSumcountBelow = Utils.findRequiredView(source, R.id.rl_sumcount_below, "field 'rlSumcountBelow'");
    target.tvStartTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvLocation = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'"), R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.tabPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.tab_post_sale_center, "field 'tabPostSaleCenter'", TabLayout.class);
    target.vpPostSaleCenter = Utils.findRequiredViewAsType(source, R.id.vp_post_sale_center, "field 'vpPostSaleCenter'", ViewPager.class);
    target.ivZkState = Utils.findRequiredViewAsType(source, R.id.iv_zk_state, "field 'ivZkState'", ImageView.class);
    target.tvZkState = Utils.findRequiredViewAsType(source, R.id.tv_zk_state, "field 'tvZkState'", TextView.class);
    target.llZkState = Utils.findRequiredViewAsType(source, R.id.ll_zk_state, "field 'llZkState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AntiBullyEquipmentFragmentActivity target = this.target;
    // Guards against a second unbind: the reference is read before it is cleared, so only the
    // first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above holds even if a later step throws.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRightAlarmState = null;
    target.tvAlarmState = null;
    target.llRightTopState = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvDeviceSum = null;
    target.rlSumcount = null;
    target.rlSumcountBelow = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.rlDatetimeBelow = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.tabPostSaleCenter = null;
    target.vpPostSaleCenter = null;
    target.ivZkState = null;
    target.tvZkState = null;
    target.llZkState = null;

    // Each listener is removed and its view reference dropped, so the views no longer keep the
    // activity reachable through the captured target.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
