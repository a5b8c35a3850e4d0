/*
 * Binds ActivitiesFragment1's list and refresh-layout fields to the views with ids rcy_activities
 * and srf_activities, and nulls them again on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitiesFragment1_ViewBinding implements Unbinder {
  private ActivitiesFragment1 target;

  public ActivitiesFragment1_ViewBinding(ActivitiesFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the quoted
    // field.
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivitiesFragment1 target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyActivities = null;
    target.srfActivities = null;
  }
}
