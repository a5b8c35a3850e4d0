/*
 * Connects ScanReadVisitorActivity's annotated fields and its onClick method to the views in the
 * inflated layout. Each required view is looked up in the source view by id and cast to the
 * field's type. The lookup fails if the id is missing or the type is wrong. Five clickable views
 * are wired to target.onClick through debouncing listeners and kept in fields so unbind can detach
 * them. unbind nulls every field and listener, and it may run only once.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class ScanReadVisitorActivity_ViewBinding implements Unbinder {
  private ScanReadVisitorActivity target;

  private View tvRightIncludeTitleView;
  private View tvRightIncludeTitle2View;
  private View ivScanView;
  private View ivTakePhotoView;
  private View ivMineView;

  public ScanReadVisitorActivity_ViewBinding(ScanReadVisitorActivity target) {
    // With no source given, the activity's window decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ScanReadVisitorActivity_ViewBinding(final ScanReadVisitorActivity target, View source) {
    this.target = target;

    target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    View view;
    // The clickable views are found and cast in two steps because the same view also receives a
    // listener and is stored for unbind. The message text names both the field and the method, so
    // a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onClick'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id. The
    // debouncing base class drops a click that arrives too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2' and method 'onClick'");
    target.tvRightIncludeTitle2 = Utils.castView(view, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    tvRightIncludeTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_takePhoto, "field 'ivTakePhoto' and method 'onClick'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_takePhoto, "field 'ivTakePhoto'", ImageView.class);
    ivTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_mine has no matching field in the activity, so only its listener is set and its view is
    // kept just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_mine, "method 'onClick'");
    ivMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanReadVisitorActivity target = this.target;
    // A second call finds target already null and throws. target is cleared before the fields so
    // the binding no longer holds the activity.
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
    target.ivScan = null;
    target.ivTakePhoto = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity, so the views no
    // longer keep it reachable.
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvRightIncludeTitle2View.setOnClickListener(null);
    tvRightIncludeTitle2View = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivTakePhotoView.setOnClickListener(null);
    ivTakePhotoView = null;
    ivMineView.setOnClickListener(null);
    ivMineView = null;
  }
}
