/*
 * Binds the views of WorkbenchFragment2's layout to the fragment's fields with Butter Knife and
 * routes clicks on five of them to its single onViewClicked method. The constructor looks up each
 * view by id in the given root and assigns it to the target. It keeps every clickable view in a
 * field of its own, so that unbind can later detach the listeners. unbind then clears both the
 * fragment's fields and these views, and may run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * The target and the clickable views are held here until unbind releases them.
 */
public class WorkbenchFragment2_ViewBinding implements Unbinder {
  private WorkbenchFragment2 target;

  /**
   * This field and the four below are kept only so that unbind can remove their click listeners.
   */
  private View tvRightIncludeTitleView;

  private View telWorkBenckView;

  private View llNewMessageView;

  private View questionWorkBenckView;

  private View tvQianView;

  @UiThread
  public WorkbenchFragment2_ViewBinding(final WorkbenchFragment2 target, View source) {
    this.target = target;

    // This variable is reused for each view that needs both a field cast and a click listener.
    View view;
    target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    // The lookup throws if the id is missing from the layout, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    // A debouncing listener ignores a click that comes while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so onViewClicked must tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner_workBenck, "field 'xBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tel_workBenck, "field 'telWorkBenck' and method 'onViewClicked'");
    target.telWorkBenck = Utils.castView(view, R.id.tel_workBenck, "field 'telWorkBenck'", LinearLayout.class);
    telWorkBenckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newMessage, "field 'llNewMessage' and method 'onViewClicked'");
    target.llNewMessage = Utils.castView(view, R.id.ll_newMessage, "field 'llNewMessage'", LinearLayout.class);
    llNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcyWorkBenck = Utils.findRequiredViewAsType(source, R.id.rcy_workBenck, "field 'rcyWorkBenck'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.question_workBenck, "field 'questionWorkBenck' and method 'onViewClicked'");
    target.questionWorkBenck = Utils.castView(view, R.id.question_workBenck, "field 'questionWorkBenck'", ImageView.class);
    questionWorkBenckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svWorkBenck = Utils.findRequiredViewAsType(source, R.id.sv_workBenck, "field 'svWorkBenck'", ScrollView.class);
    target.srfWorkBench = Utils.findRequiredViewAsType(source, R.id.srf_workBench, "field 'srfWorkBench'", SmartRefreshLayout.class);
    target.view_bottomline = Utils.findRequiredView(source, R.id.view_bottomline, "field 'view_bottomline'");
    // tv_qian has no field on the fragment; only its click listener is bound, so this is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_qian, "method 'onViewClicked'");
    tvQianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment2 target = this.target;
    // A second call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work below, so the binding cannot be reused afterward.
    this.target = null;

    // Nulling these fields keeps the fragment from holding views whose hierarchy is gone, for
    // example after its view is destroyed.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.xBanner = null;
    target.telWorkBenck = null;
    target.llNewMessage = null;
    target.rcyWorkBenck = null;
    target.questionWorkBenck = null;
    target.svWorkBenck = null;
    target.srfWorkBench = null;
    target.view_bottomline = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the view no
    // longer keeps the fragment alive.
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    telWorkBenckView.setOnClickListener(null);
    telWorkBenckView = null;
    llNewMessageView.setOnClickListener(null);
    llNewMessageView = null;
    questionWorkBenckView.setOnClickListener(null);
    questionWorkBenckView = null;
    tvQianView.setOnClickListener(null);
    tvQianView = null;
  }
}
