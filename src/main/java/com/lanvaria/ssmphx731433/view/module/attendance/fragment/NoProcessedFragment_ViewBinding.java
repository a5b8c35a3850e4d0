/*
 * Points NoProcessedFragment's rcyList at the R.id.rcy_list view, throwing if that view is absent
 * or not a RecyclerView.
 */
package com.lanvaria.ssmphx731433.view.module.attendance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class NoProcessedFragment_ViewBinding implements Unbinder {
  private NoProcessedFragment target;

  public NoProcessedFragment_ViewBinding(NoProcessedFragment target, View source) {
    this.target = target;

    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoProcessedFragment target = this.target;
    // A second unbind finds target already null and throws, and only the first call clears
    // rcyList.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyList = null;
  }
}
