/*
 * Binds the picture fragment's container and picture list views to its fields before the fragment
 * sets up its list. unbind clears both fields and can run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SchoolPictureFragment_ViewBinding implements Unbinder {
  private SchoolPictureFragment target;

  @UiThread
  public SchoolPictureFragment_ViewBinding(SchoolPictureFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if source lacks the id or the view has a
    // different type.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.rcyInfoPic = Utils.findRequiredViewAsType(source, R.id.rcy_infoPic, "field 'rcyInfoPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolPictureFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.rcyInfoPic = null;
  }
}
