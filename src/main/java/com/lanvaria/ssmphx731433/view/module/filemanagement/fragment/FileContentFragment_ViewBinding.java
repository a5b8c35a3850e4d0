/*
 * Connects FileContentFragment's four text views to its layout and later disconnects them. The
 * constructor finds each view by id inside the source view. unbind sets the fragment's fields back
 * to null so the fragment no longer holds the views.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class FileContentFragment_ViewBinding implements Unbinder {
  private FileContentFragment target;

  @UiThread
  public FileContentFragment_ViewBinding(FileContentFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, and the quoted field name appears
    // in that error.
    target.tv1FileMes1 = Utils.findRequiredViewAsType(source, R.id.tv1_fileMes1, "field 'tv1FileMes1'", TextView.class);
    target.tv1FileMes2 = Utils.findRequiredViewAsType(source, R.id.tv1_fileMes2, "field 'tv1FileMes2'", TextView.class);
    target.tv1FileMes3 = Utils.findRequiredViewAsType(source, R.id.tv1_fileMes3, "field 'tv1FileMes3'", TextView.class);
    target.tv1FileMes4 = Utils.findRequiredViewAsType(source, R.id.tv1_fileMes4, "field 'tv1FileMes4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileContentFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1FileMes1 = null;
    target.tv1FileMes2 = null;
    target.tv1FileMes3 = null;
    target.tv1FileMes4 = null;
  }
}
