/*
 * Assigns ProcessedFragment.rcyList from the R.id.rcy_list view and sets it back to null on
 * unbind.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class ProcessedFragment_ViewBinding implements Unbinder {
  private ProcessedFragment target;

  public ProcessedFragment_ViewBinding(ProcessedFragment target, View source) {
    this.target = target;

    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProcessedFragment target = this.target;
    // Clearing target before the fields means any repeated unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyList = null;
  }
}
