/*
 * Connects the activity's clickable views to its onViewClicked handler. The constructor finds each
 * of six views by id, keeps a reference and sets a debouncing listener that forwards the clicked
 * view. unbind removes those listeners and drops every reference. Binding must happen after the
 * activity's layout is inflated, since each view is required.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class YongChuanTabActivity_ViewBinding implements Unbinder {
  private YongChuanTabActivity target;

  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rlTypeView;

  private View rlPositionView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public YongChuanTabActivity_ViewBinding(YongChuanTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YongChuanTabActivity_ViewBinding(final YongChuanTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the text names the bound method
    // for that error message. DebouncingOnClickListener collapses clicks in quick succession into
    // one, so a double tap does not open two pickers or send two requests.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "method 'onViewClicked'");
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "method 'onViewClicked'");
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onViewClicked'");
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onViewClicked'");
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_position, "method 'onViewClicked'");
    rlPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Nulling target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener means the views stop holding the anonymous listeners that reference
    // the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;
  }
}
