/*
 * Binds ResponsibilityZoneActivity's title views, record list and refresh layout to its fields,
 * and sends clicks on the back icon and the right title text to onViewClicked. Both click targets
 * are also kept in fields of their own so unbind can detach their listeners. unbind clears target
 * first, so a second call throws instead of unbinding twice.
 */
package com.lanvaria.ssmphx731433.view.module.responsibilityzone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResponsibilityZoneActivity_ViewBinding implements Unbinder {
  private ResponsibilityZoneActivity target;

  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  public ResponsibilityZoneActivity_ViewBinding(ResponsibilityZoneActivity target) {
    // Searches the whole window, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ResponsibilityZoneActivity_ViewBinding(final ResponsibilityZoneActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so a double tap on the
    // back icon calls finish only once.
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
    // Clicks here reach commitData through onViewClicked, including when the text has been
    // blanked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Type-checked lookup: a layout whose rcy_safe or srf_safe is a different view class fails
    // here rather than on first use.
    target.rcySafe = Utils.findRequiredViewAsType(source, R.id.rcy_safe, "field 'rcySafe'", RecyclerView.class);
    target.srfSafe = Utils.findRequiredViewAsType(source, R.id.srf_safe, "field 'srfSafe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResponsibilityZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcySafe = null;
    target.srfSafe = null;

    // Detaching the listeners drops their references to the activity after it is gone.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
  }
}
