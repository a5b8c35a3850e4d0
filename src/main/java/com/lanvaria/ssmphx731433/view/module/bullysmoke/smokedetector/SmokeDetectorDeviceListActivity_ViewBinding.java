/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches the window's decor view; the two-argument constructor looks up
 * each id and fails, quoting the field description, if a view is missing or has the wrong type.
 * The back icon and right title text both call onViewClicked through a debouncing listener. unbind
 * clears every field and both listeners and may be called only once.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smokedetector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmokeDetectorDeviceListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SmokeDetectorDeviceListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  public SmokeDetectorDeviceListActivity_ViewBinding(SmokeDetectorDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmokeDetectorDeviceListActivity_ViewBinding(final SmokeDetectorDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    // The raw view is looked up first so it can be cast into the field and also stored and given a
    // listener; the message names both uses for the error report.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener drops a click that follows another in quick succession, so fast
    // repeated taps don't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmokeDetectorDeviceListActivity target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
