/*
 * Attaches FileListFragment's RecyclerView from the layout by id when constructed, and unbind
 * drops that reference. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class FileListFragment_ViewBinding implements Unbinder {
  private FileListFragment target;

  @UiThread
  public FileListFragment_ViewBinding(FileListFragment target, View source) {
    this.target = target;

    // Throws if rcy_file is missing or is not a RecyclerView.
    target.rcyFile = Utils.findRequiredViewAsType(source, R.id.rcy_file, "field 'rcyFile'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyFile = null;
  }
}
