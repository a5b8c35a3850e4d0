/*
 * Connects TroubleListActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It attaches debounced click listeners to four of them, and
 * all four call the activity's single onViewClicked(View), which has to tell them apart by id. The
 * binder keeps its own reference to each clickable view, so unbind can detach the listeners after
 * the activity's fields are cleared. Construct it once the content view is set, because every
 * lookup is required and fails on a missing id; call unbind at most once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Binder for TroubleListActivity. It fills the view fields and routes the back arrow, the right
 * title and the own/all switch (row and text) to onViewClicked.
 */
public class TroubleListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private TroubleListActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener; the next three fields serve the same
   * purpose for their views.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View rlSelectAllOrOwnView;

  private View tvSelectAllOrOwnView;

  public TroubleListActivity_ViewBinding(TroubleListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public TroubleListActivity_ViewBinding(final TroubleListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description ends up in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // Debounced listener, so a repeated tap that arrives before the first one has been handled
    // does not call onViewClicked a second time.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyTroubleList = Utils.findRequiredViewAsType(source, R.id.rcy_troubleList, "field 'rcyTroubleList'", RecyclerView.class);
    // Both the row and its text label are clickable and go to the same handler, so a tap on either
    // reaches onViewClicked, each with its own view id.
    view = Utils.findRequiredView(source, R.id.rl_selectAllOrOwn, "field 'rlSelectAllOrOwn' and method 'onViewClicked'");
    target.rlSelectAllOrOwn = Utils.castView(view, R.id.rl_selectAllOrOwn, "field 'rlSelectAllOrOwn'", RelativeLayout.class);
    rlSelectAllOrOwnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectAllOrOwn, "field 'tvSelectAllOrOwn' and method 'onViewClicked'");
    target.tvSelectAllOrOwn = Utils.castView(view, R.id.tv_selectAllOrOwn, "field 'tvSelectAllOrOwn'", TextView.class);
    tvSelectAllOrOwnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TroubleListActivity target = this.target;
    // Reading and clearing target first makes a second call fail here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyTroubleList = null;
    target.rlSelectAllOrOwn = null;
    target.tvSelectAllOrOwn = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    rlSelectAllOrOwnView.setOnClickListener(null);
    rlSelectAllOrOwnView = null;
    tvSelectAllOrOwnView.setOnClickListener(null);
    tvSelectAllOrOwnView = null;
  }
}
