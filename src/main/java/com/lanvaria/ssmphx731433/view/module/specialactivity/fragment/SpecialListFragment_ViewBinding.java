/*
 * Looks up four views by id inside the given root and stores them in SpecialListFragment's fields:
 * one ScrollView and three RecyclerViews. unbind clears those fields again.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SpecialListFragment_ViewBinding implements Unbinder {
  private SpecialListFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent from source or
   * the view has another type. So source must be the fragment's inflated layout.
   */
  public SpecialListFragment_ViewBinding(SpecialListFragment target, View source) {
    this.target = target;

    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", ScrollView.class);
    target.rcyFile = Utils.findRequiredViewAsType(source, R.id.rcy_file, "field 'rcyFile'", RecyclerView.class);
    target.rcyFile2 = Utils.findRequiredViewAsType(source, R.id.rcy_file2, "field 'rcyFile2'", RecyclerView.class);
    target.rcySpecial = Utils.findRequiredViewAsType(source, R.id.rcy_special, "field 'rcySpecial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSpecial = null;
    target.rcyFile = null;
    target.rcyFile2 = null;
    target.rcySpecial = null;
  }
}
