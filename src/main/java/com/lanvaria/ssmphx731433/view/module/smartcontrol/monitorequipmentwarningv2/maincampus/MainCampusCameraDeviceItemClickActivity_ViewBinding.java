/*
 * Connects MainCampusCameraDeviceItemClickActivity to its layout. The constructor looks up each
 * required view id in the source view, casts it to the field's declared type and assigns it to the
 * activity, then routes back-icon clicks to onViewClicked. unbind reverses this by nulling every
 * field and the click listener, and it can be called only once.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.maincampus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainCampusCameraDeviceItemClickActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MainCampusCameraDeviceItemClickActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity field has been cleared.
   */
  private View ivLeftIncludeTitleView;

  public MainCampusCameraDeviceItemClickActivity_ViewBinding(
      MainCampusCameraDeviceItemClickActivity target) {
    // Uses the window's decor view as the source, so the content layout must already be set.
    // findRequiredView fails when an id is not in the view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MainCampusCameraDeviceItemClickActivity_ViewBinding(
      final MainCampusCameraDeviceItemClickActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvDeviceSum = Utils.findRequiredViewAsType(source, R.id.tv_device_sum, "field 'tvDeviceSum'", TextView.class);
    target.ivZkState = Utils.findRequiredViewAsType(source, R.id.iv_zk_state, "field 'ivZkState'", ImageView.class);
    target.tvZkState = Utils.findRequiredViewAsType(source, R.id.tv_zk_state, "field 'tvZkState'", TextView.class);
    target.llZkState = Utils.findRequiredViewAsType(source, R.id.ll_zk_state, "field 'llZkState'", LinearLayout.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainCampusCameraDeviceItemClickActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvDeviceSum = null;
    target.ivZkState = null;
    target.tvZkState = null;
    target.llZkState = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
  }
}
