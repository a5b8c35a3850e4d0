/*
 * Binds the visitor-management screen's views into fields of a VisitorManagementActivity and sends
 * clicks on six of them to its onViewClicked method. The constructor looks up each view by its
 * resource id in a root view, casts it to the field's type and, for the clickable ones, keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this. It must run
 * once, after construction, and it nulls the activity's twelve view fields and removes the six
 * listeners.
 */
package com.lanvaria.ssmphx731433.view.module.visitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

/**
 * Links one activity to its views. Between construction and unbind, the target field is non-null
 * and the six click-view fields hold the views that carry listeners.
 */
public class VisitorManagementActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and its null check is what rejects a second unbind call.
   */
  private VisitorManagementActivity target;

  /**
   * Each click-view field is kept only so unbind can detach that view's listener; the activity's
   * own field may already be null by then.
   */
  private View ivLeftIncludeTitleClickView;

  private View tvRightIncludeTitleClickView;

  private View tvSelectAllOrOwnClickView;

  private View rlSelectAllOrOwnClickView;

  private View rlSelectSchoolClickView;

  private View tvSelectSchoolClickView;

  /**
   * Searches the activity's window decor view, so the content layout must already be set;
   * otherwise every required lookup fails.
   */
  public VisitorManagementActivity_ViewBinding(VisitorManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent from source or the view has the
   * wrong class, and the description string names the field in that message.
   */
  public VisitorManagementActivity_ViewBinding(final VisitorManagementActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the uncast view is also needed for the click-view
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleClickView = view;
    // A debouncing listener suppresses a further click until the main thread has handled the
    // current one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked must tell the source apart by
        // p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabVisitorManager = Utils.findRequiredViewAsType(source, R.id.tab_visitorManager, "field 'tabVisitorManager'", TabLayout.class);
    target.vpVisitorManager = Utils.findRequiredViewAsType(source, R.id.vp_visitorManager, "field 'vpVisitorManager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_selectAllOrOwn, "field 'tvSelectAllOrOwn' and method 'onViewClicked'");
    target.tvSelectAllOrOwn = Utils.castView(view, R.id.tv_selectAllOrOwn, "field 'tvSelectAllOrOwn'", TextView.class);
    tvSelectAllOrOwnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selectAllOrOwn, "field 'rlSelectAllOrOwn' and method 'onViewClicked'");
    target.rlSelectAllOrOwn = Utils.castView(view, R.id.rl_selectAllOrOwn, "field 'rlSelectAllOrOwn'", RelativeLayout.class);
    rlSelectAllOrOwnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is done and any view type under this id is accepted.
    target.viewSelect = Utils.findRequiredView(source, R.id.view_select, "field 'viewSelect'");
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    rlSelectSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSelect2 = Utils.findRequiredView(source, R.id.view_select2, "field 'viewSelect2'");
    view = Utils.findRequiredView(source, R.id.tv_selectSchool, "field 'tvSelectSchool' and method 'onViewClicked'");
    target.tvSelectSchool = Utils.castView(view, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
    tvSelectSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target into a local and clears the field before any other work. A second call therefore
   * throws instead of touching views that are already cleared.
   */
  @Override
  public void unbind() {
    VisitorManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the activity stop holding its views once bindings are released.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tabVisitorManager = null;
    target.vpVisitorManager = null;
    target.tvSelectAllOrOwn = null;
    target.rlSelectAllOrOwn = null;
    target.viewSelect = null;
    target.rlSelectSchool = null;
    target.viewSelect2 = null;
    target.tvSelectSchool = null;

    // Each anonymous listener captures the final target, so removing it keeps the view from
    // keeping the activity reachable.
    ivLeftIncludeTitleClickView.setOnClickListener(null);
    ivLeftIncludeTitleClickView = null;
    tvRightIncludeTitleClickView.setOnClickListener(null);
    tvRightIncludeTitleClickView = null;
    tvSelectAllOrOwnClickView.setOnClickListener(null);
    tvSelectAllOrOwnClickView = null;
    rlSelectAllOrOwnClickView.setOnClickListener(null);
    rlSelectAllOrOwnClickView = null;
    rlSelectSchoolClickView.setOnClickListener(null);
    rlSelectSchoolClickView = null;
    tvSelectSchoolClickView.setOnClickListener(null);
    tvSelectSchoolClickView = null;
  }
}
