/*
 * Binds the exit fragment's list and refresh-layout fields to views looked up by id in an inflated
 * layout, and sets those fields back to null on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentChannelExitFragment_ViewBinding implements Unbinder {
  private StudentChannelExitFragment target;

  public StudentChannelExitFragment_ViewBinding(StudentChannelExitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.rcyActivities = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyActivities'", RecyclerView.class);
    target.srfActivities = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfActivities'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudentChannelExitFragment target = this.target;
    // Calling unbind twice fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is released before the fields are cleared, so this binding stops holding the
    // fragment.
    this.target = null;

    target.rcyActivities = null;
    target.srfActivities = null;
  }
}
