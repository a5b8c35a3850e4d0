/*
 * Connects HiddenTroubleHistoryActivity's title-bar views and its history RecyclerView to the
 * activity's fields, and sends taps on the left icon and the right title text to onViewClicked.
 * The constructor looks up every view immediately, so the layout must already be set. unbind
 * reverses the binding and may be called only once.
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

public class HiddenTroubleHistoryActivity_ViewBinding implements Unbinder {
  private HiddenTroubleHistoryActivity target;

  private View viewCa0;

  private View viewCbf;

  /**
   * Uses the decor view as the search root, so every bound id must appear in the activity's
   * content view.
   */
  public HiddenTroubleHistoryActivity_ViewBinding(HiddenTroubleHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenTroubleHistoryActivity_ViewBinding(final HiddenTroubleHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message,
    // so no bound field is left null.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    // Kept so unbind can remove the listener later; viewCbf is kept for the right title text in
    // the same way.
    viewCa0 = view;
    // The debouncing listener ignores a repeat click until the main thread has run again, so a
    // fast double tap calls onViewClicked once.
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
    target.rcyHideList = Utils.findRequiredViewAsType(source, R.id.rcy_hideList, "field 'rcyHideList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HiddenTroubleHistoryActivity target = this.target;
    // Nulling target at the start makes a repeated unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyHideList = null;

    // Clearing the listeners removes the views' references to the activity held through the
    // anonymous listeners.
    viewCa0.setOnClickListener(null);
    viewCa0 = null;
    viewCbf.setOnClickListener(null);
    viewCbf = null;
  }
}
