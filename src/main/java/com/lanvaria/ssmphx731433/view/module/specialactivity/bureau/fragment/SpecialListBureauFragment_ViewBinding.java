/*
 * Binds rcy_special and ll_school_root of the list fragment to its fields and releases them again.
 * The constructor fails when either view is missing from source or has the wrong type. unbind
 * clears both fields and the target, and calling it twice throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SpecialListBureauFragment_ViewBinding implements Unbinder {
  private SpecialListBureauFragment target;

  public SpecialListBureauFragment_ViewBinding(SpecialListBureauFragment target, View source) {
    this.target = target;

    target.rcySpecial = Utils.findRequiredViewAsType(source, R.id.rcy_special, "field 'rcySpecial'", RecyclerView.class);
    target.ll_school_root = Utils.findRequiredViewAsType(source, R.id.ll_school_root, "field 'll_school_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialListBureauFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcySpecial = null;
    target.ll_school_root = null;
  }
}
