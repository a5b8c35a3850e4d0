/*
 * Generated binding that connects AddTemperatureHumidityDeviceActivity to its layout: it looks up
 * required views under a source view, assigns the title-bar fields, and gives five views a
 * DebouncingOnClickListener that forwards to onViewClicked. The click views are kept in fields so
 * that unbind can remove their listeners and clear every reference. unbind works once per
 * instance, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class AddTemperatureHumidityDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AddTemperatureHumidityDeviceActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach those listeners; iv_scan_sim
   * and the other click-only views have no field in the activity.
   */
  private View ivLeftIncludeTitleView;

  private View rlManufacturerView;

  private View btnSaveDeviceView;

  private View ivScanView;

  private View ivScanSimView;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree.
   */
  public AddTemperatureHumidityDeviceActivity_ViewBinding(
      AddTemperatureHumidityDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTemperatureHumidityDeviceActivity_ViewBinding(
      final AddTemperatureHumidityDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error carrying the quoted description if the id is not in the
    // layout, so a layout missing any of these views breaks binding at once.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining title-bar views are only assigned, with no listener, and are cast to the
    // declared type.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The manufacturer row, save button and both scan icons are looked up only for their click
    // listeners, with no activity field assigned.
    view = Utils.findRequiredView(source, R.id.rl_manufacturer, "method 'onViewClicked'");
    rlManufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_device, "method 'onViewClicked'");
    btnSaveDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_sim, "method 'onViewClicked'");
    ivScanSimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first so that a second call hits the check below, then nulls the injected
   * fields and detaches each listener.
   */
  @Override
  public void unbind() {
    AddTemperatureHumidityDeviceActivity target = this.target;
    // Guards against a double unbind, which would otherwise work on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops their references to the activity, so the view tree no longer
    // holds it through them.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    rlManufacturerView.setOnClickListener(null);
    rlManufacturerView = null;
    btnSaveDeviceView.setOnClickListener(null);
    btnSaveDeviceView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivScanSimView.setOnClickListener(null);
    ivScanSimView = null;
  }
}
