/*
 * Connects a PerimeterListActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. Four of those views also get a click listener, and
 * all four listeners forward to the activity's single onViewClicked method. Those four views are
 * kept in this binding's own fields so that unbind can later detach their listeners. unbind clears
 * every reference it set, and calling it a second time throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;

public class PerimeterListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PerimeterListActivity target;

  /**
   * Holds the left title image so that unbind can remove the click listener attached to it.
   */
  private View view2131297231;

  /**
   * Holds the right title text so that unbind can remove its click listener.
   */
  private View view2131297266;

  /**
   * Holds the start-time label so that unbind can remove its click listener.
   */
  private View view2131297109;

  /**
   * Holds the end-time label so that unbind can remove its click listener.
   */
  private View view2131297081;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * whole view hierarchy.
   */
  public PerimeterListActivity_ViewBinding(PerimeterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerimeterListActivity_ViewBinding(final PerimeterListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string goes into that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it to the field.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131297231 = view;
    // A debouncing listener ignores a click that comes too soon after the previous one, so a fast
    // double tap reaches onViewClicked only once; the clicked view is passed on so one handler can
    // serve every source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so this binding does not need to keep them.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The start and end time labels are clickable and share the same handler as the title-bar
    // controls.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDatetime = Utils.findRequiredViewAsType(source, R.id.rl_datetime, "field 'rlDatetime'", RelativeLayout.class);
    // viewTwo is looked up without a type cast, so any View subclass will do.
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.ll_filter_root, "field 'llFilterRoot'", LinearLayout.class);
    target.tabWallManager = Utils.findRequiredViewAsType(source, R.id.tab_wallManager, "field 'tabWallManager'", TabLayout.class);
    target.vpWallManager = Utils.findRequiredViewAsType(source, R.id.vp_wallManager, "field 'vpWallManager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method still reaches
    // the old activity.
    PerimeterListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references stops the activity from holding onto views after
    // unbinding.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlDatetime = null;
    target.viewTwo = null;
    target.llFilterRoot = null;
    target.tabWallManager = null;
    target.vpWallManager = null;

    // Removing the listeners also releases the anonymous listeners, which hold the activity as
    // target.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
