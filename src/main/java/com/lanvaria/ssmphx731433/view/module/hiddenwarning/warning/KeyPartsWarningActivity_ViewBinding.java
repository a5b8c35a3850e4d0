/*
 * Connects a KeyPartsWarningActivity to its layout: the constructor looks up each required view by
 * id and assigns it to the activity's fields. It also wires seven of those views to the activity's
 * onViewClicked through debouncing click listeners. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set when it runs. unbind reverses
 * all of this by nulling the activity's view fields and removing the listeners, and it may be
 * called only once per instance.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning;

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

public class KeyPartsWarningActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it; a null value marks the bindings as already
   * released.
   */
  private KeyPartsWarningActivity target;

  /**
   * Each of these seven fields keeps a view that got a click listener, so that unbind can remove
   * that listener later.
   */
  private View view7f090025;

  private View view7f09003f;

  private View view7f0902e1;

  private View view7f09017b;

  private View view7f090216;

  private View view7f090104;

  private View view7f090102;

  public KeyPartsWarningActivity_ViewBinding(KeyPartsWarningActivity target) {
    // The decor view is the window's top view, so lookups reach any view placed through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public KeyPartsWarningActivity_ViewBinding(final KeyPartsWarningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree; the description string
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks the found view against the given class and throws, naming the field, if it
    // does not match.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f090025 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onViewClicked, which has to tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra field here.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f09003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // rlDatetimeBelow, like rlBuildingBelow and viewSelect2, is bound as a plain View, so no type
    // check applies to it.
    target.rlDatetimeBelow = Utils.findRequiredView(source, R.id.rl_datetime_below, "field 'rlDatetimeBelow'");
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_building, "field 'rlBuilding' and method 'onViewClicked'");
    target.rlBuilding = Utils.castView(view, R.id.rl_building, "field 'rlBuilding'", RelativeLayout.class);
    view7f090104 = view;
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
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.tabKeyPartsManager = Utils.findRequiredViewAsType(source, R.id.tab_keyPartsManager, "field 'tabKeyPartsManager'", TabLayout.class);
    target.vpKeyPartsManager = Utils.findRequiredViewAsType(source, R.id.vp_keyPartsManager, "field 'vpKeyPartsManager'", ViewPager.class);
    // The order of lookups does not matter for correctness, but every id listed must exist or
    // construction fails partway with some fields already set.
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSelect2 = Utils.findRequiredView(source, R.id.view_select2, "field 'viewSelect2'");
    target.tvSelectSchool = Utils.findRequiredViewAsType(source, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the work starts, so a failure below
    // still leaves this object marked as unbound.
    KeyPartsWarningActivity target = this.target;
    // A second unbind throws here, before any activity field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets its views be collected even if the activity outlives its
    // layout.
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
    target.tabKeyPartsManager = null;
    target.vpKeyPartsManager = null;
    target.rlSelectSchool = null;
    target.viewSelect2 = null;
    target.tvSelectSchool = null;

    // Clearing each listener drops the anonymous listener's reference to the activity; nulling the
    // field then leaves this object holding no views.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
  }
}
