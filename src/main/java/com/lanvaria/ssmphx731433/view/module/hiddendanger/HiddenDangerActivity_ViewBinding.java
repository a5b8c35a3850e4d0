/*
 * Connects HiddenDangerActivity's title-bar views, its tile RecyclerView and its
 * SmartRefreshLayout to the activity's fields, and sends taps on the left icon and the right title
 * text to onViewClicked. All lookups happen in the constructor against an already inflated layout.
 * unbind releases the fields and listeners and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HiddenDangerActivity_ViewBinding implements Unbinder {
  private HiddenDangerActivity target;

  private View viewCa0;

  private View viewCbf;

  /**
   * Searches from the window's decor view, so the bound ids must be present in the activity's
   * content.
   */
  public HiddenDangerActivity_ViewBinding(HiddenDangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenDangerActivity_ViewBinding(final HiddenDangerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the message naming both the field and the
    // click method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    // Kept so unbind can clear this view's listener; viewCbf holds the right title text for the
    // same purpose.
    viewCa0 = view;
    // The debouncing listener drops a second click that comes before the main thread runs again,
    // so a quick double tap leads to one onViewClicked call.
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
    viewCbf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyHiddenDanger = Utils.findRequiredViewAsType(source, R.id.rcy_hiddenDanger, "field 'rcyHiddenDanger'", RecyclerView.class);
    target.srfHiddenDanger = Utils.findRequiredViewAsType(source, R.id.srf_hiddenDanger, "field 'srfHiddenDanger'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HiddenDangerActivity target = this.target;
    // target is nulled before anything else, so calling unbind twice throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyHiddenDanger = null;
    target.srfHiddenDanger = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewCa0.setOnClickListener(null);
    viewCa0 = null;
    viewCbf.setOnClickListener(null);
    viewCbf = null;
  }
}
