/*
 * Connects each annotated field of the activity to the view with its id and sends clicks on the
 * back icon and on iv_right1 to onViewClicked. The constructor does every lookup at once and keeps
 * the target and the two clickable views. unbind reverses this and may run only once.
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

public class SchoolCountListActivity_ViewBinding implements Unbinder {
  private SchoolCountListActivity target;

  private View clickIvLeftIncludeTitle;
  private View clickIvRight1;

  public SchoolCountListActivity_ViewBinding(SchoolCountListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolCountListActivity_ViewBinding(final SchoolCountListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // missing any of these views fails here instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    // Kept so unbind can detach the listener.
    clickIvLeftIncludeTitle = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right1, "field 'ivRight1' and method 'onViewClicked'");
    target.ivRight1 = Utils.castView(view, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    clickIvRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_info, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_info, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolCountListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Clearing the listeners drops their references to the activity held by the anonymous classes.
    clickIvLeftIncludeTitle.setOnClickListener(null);
    clickIvLeftIncludeTitle = null;
    clickIvRight1.setOnClickListener(null);
    clickIvRight1 = null;
  }
}
