/*
 * Binds the fragment's rcy_special view to its rcySpecial field and releases it again. The
 * constructor fails if the view is absent from source or is not a RecyclerView. unbind nulls the
 * field and the target, and a second unbind throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SpecialContentBureauFragment_ViewBinding implements Unbinder {
  private SpecialContentBureauFragment target;

  public SpecialContentBureauFragment_ViewBinding(SpecialContentBureauFragment target, View source) {
    this.target = target;

    target.rcySpecial = Utils.findRequiredViewAsType(source, R.id.rcy_special, "field 'rcySpecial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialContentBureauFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcySpecial = null;
  }
}
