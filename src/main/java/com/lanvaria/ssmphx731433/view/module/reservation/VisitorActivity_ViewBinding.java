/*
 * Connects VisitorActivity's annotated fields to the views in its layout and sends clicks on seven
 * of them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and assigns it to the activity. For clickable views it also keeps the view in a field of its own
 * and attaches a debouncing listener. unbind undoes both steps, and may be called only once per
 * instance.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private VisitorActivity target;

  /**
   * Views that have click listeners are kept here so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View btnSearchView,ivLeftIncludeTitleView,rcyVisitorView,srfVisitorView,tvEndTimeView,tvRightIncludeTitleView,tvStartTimeView;

  public VisitorActivity_ViewBinding(VisitorActivity target) {
    // Uses the window's decor view as the root, so any id from the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must exist
    // in activity_visitor. The message text names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so rapid taps do not open a screen or picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the centre title are only assigned, with no listener, so they are not kept for
    // unbind.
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
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout are wired to onViewClicked as well. It receives their clicks
    // and selects a branch by view id.
    view = Utils.findRequiredView(source, R.id.rcy_visitor, "field 'rcyVisitor' and method 'onViewClicked'");
    target.rcyVisitor = Utils.castView(view, R.id.rcy_visitor, "field 'rcyVisitor'", RecyclerView.class);
    rcyVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.srf_visitor, "field 'srfVisitor' and method 'onViewClicked'");
    target.srfVisitor = Utils.castView(view, R.id.srf_visitor, "field 'srfVisitor'", SmartRefreshLayout.class);
    srfVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorActivity target = this.target;
    // A second call fails here instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references so those views are no longer reachable through the activity
    // after unbind.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSearch = null;
    target.rcyVisitor = null;
    target.srfVisitor = null;

    // Each listener holds the activity, so it is removed before the stored view is dropped.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    rcyVisitorView.setOnClickListener(null);
    rcyVisitorView = null;
    srfVisitorView.setOnClickListener(null);
    srfVisitorView = null;
  }
}
