/*
 * Binds the picture fragment's ll_container view to its llContainer field, so the album request
 * can fill it with sections. unbind clears the field and can run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SchoolPictureFragment2_ViewBinding implements Unbinder {
  private SchoolPictureFragment2 target;

  @UiThread
  public SchoolPictureFragment2_ViewBinding(SchoolPictureFragment2 target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no ll_container.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolPictureFragment2 target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
