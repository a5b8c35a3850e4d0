/*
 * Binds the list activity's views with ButterKnife. The constructor looks up each required id
 * under the root view, casts it and stores it in the activity's fields. It gives the back icon and
 * the school selector a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses
 * this by clearing every field and both listeners, and it may be called only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TemperatureHumidityListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private TemperatureHumidityListActivity target;

  /**
   * Kept so unbind can remove the click listener attached here; llSchoolSelectView is kept for the
   * same reason.
   */
  private View ivLeftIncludeTitleView;

  private View llSchoolSelectView;

  @UiThread
  public TemperatureHumidityListActivity_ViewBinding(
      TemperatureHumidityListActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemperatureHumidityListActivity_ViewBinding(
      final TemperatureHumidityListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // Both clickable views forward to the one onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.rcyLeave = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyLeave'", RecyclerView.class);
    target.srfLeave = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfLeave'", SmartRefreshLayout.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school_select, "field 'llSchoolSelect' and method 'onViewClicked'");
    target.llSchoolSelect = Utils.castView(view, R.id.ll_school_select, "field 'llSchoolSelect'", LinearLayout.class);
    llSchoolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSchoolRoot = Utils.findRequiredViewAsType(source, R.id.ll_school_root, "field 'llSchoolRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureHumidityListActivity target = this.target;
    // Throws IllegalStateException on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyLeave = null;
    target.srfLeave = null;
    target.tvSchool = null;
    target.llSchoolSelect = null;
    target.llSchoolRoot = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    llSchoolSelectView.setOnClickListener(null);
    llSchoolSelectView = null;
  }
}
