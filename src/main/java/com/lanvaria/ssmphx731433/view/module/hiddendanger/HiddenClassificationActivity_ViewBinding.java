/*
 * Connects HiddenClassificationActivity's title-bar views, its RecyclerView and its
 * SmartRefreshLayout to the activity's fields, and sends taps on the left icon and the right title
 * text to the activity's onViewClicked. The constructor finds every view at once, so the
 * activity's layout must already be inflated. unbind undoes all of it and may be called only once.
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

public class HiddenClassificationActivity_ViewBinding implements Unbinder {
  private HiddenClassificationActivity target;

  private View viewCa0;

  private View viewCbf;

  /**
   * Uses the window's decor view as the root to search from, so each id looked up below must exist
   * somewhere in the activity's content view.
   */
  public HiddenClassificationActivity_ViewBinding(HiddenClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenClassificationActivity_ViewBinding(final HiddenClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    // The clickable view is kept so unbind can remove its listener later; viewCbf does the same
    // for the right title text.
    viewCa0 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run again
    // after a handled click, so a fast double tap calls onViewClicked once.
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
    target.rcyHiddenClassfication = Utils.findRequiredViewAsType(source, R.id.rcy_hiddenClassfication, "field 'rcyHiddenClassfication'", RecyclerView.class);
    target.srfHiddenClassfication = Utils.findRequiredViewAsType(source, R.id.srf_hiddenClassfication, "field 'srfHiddenClassfication'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HiddenClassificationActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyHiddenClassfication = null;
    target.srfHiddenClassfication = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, so the views no
    // longer reach it.
    viewCa0.setOnClickListener(null);
    viewCa0 = null;
    viewCbf.setOnClickListener(null);
    viewCbf = null;
  }
}
