/*
 * Connects SmokeDeviceListActivity's annotated fields to views in its layout and routes clicks on
 * the back icon and the right title text to onViewClicked, following Butterknife's Unbinder
 * contract. The constructor must find every listed id or fail with an exception. A single later
 * call to unbind clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmokeDeviceListActivity_ViewBinding implements Unbinder {
  private SmokeDeviceListActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  public SmokeDeviceListActivity_ViewBinding(SmokeDeviceListActivity target) {
    // Searches the whole window from its decor view, which works only once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SmokeDeviceListActivity_ViewBinding(final SmokeDeviceListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    // Debouncing drops rapid repeat taps, so a double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The layout ids differ from the field names, and the description strings name the fields so
    // an error points to the right one.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmokeDeviceListActivity target = this.target;
    // A null target means unbind has already run.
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

    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
