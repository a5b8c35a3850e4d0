/*
 * Connects a NoFeedBackSchoolFragment to its views. The constructor finds the list and the refresh
 * layout by id under the given root and assigns them to the fragment's fields, and unbind nulls
 * those fields again.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoFeedBackSchoolFragment_ViewBinding implements Unbinder {
  private NoFeedBackSchoolFragment target;

  public NoFeedBackSchoolFragment_ViewBinding(NoFeedBackSchoolFragment target, View source) {
    this.target = target;

    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoFeedBackSchoolFragment target = this.target;
    // A repeated unbind finds target already null and throws, so the views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyActivities = null;
    target.srfActivities = null;
  }
}
