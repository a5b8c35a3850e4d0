/*
 * Binds ActivitiesFragment2's list and refresh-layout fields to the views with ids rcy_activities
 * and srf_activities, and nulls them again on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitiesFragment2_ViewBinding implements Unbinder {
  private ActivitiesFragment2 target;

  public ActivitiesFragment2_ViewBinding(ActivitiesFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the quoted
    // field.
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivitiesFragment2 target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyActivities = null;
    target.srfActivities = null;
  }
}
