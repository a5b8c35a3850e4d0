/*
 * Connects the fragment's rcyTp and srfTp fields to the views with ids rcy_tp and srf_tp under the
 * given root view, and sets both back to null on unbind. findRequiredViewAsType throws when a view
 * is missing or has another type.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotLeavingSchoolFragment_ViewBinding implements Unbinder {
  private NotLeavingSchoolFragment target;

  @UiThread
  public NotLeavingSchoolFragment_ViewBinding(NotLeavingSchoolFragment target, View source) {
    this.target = target;

    target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
    target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotLeavingSchoolFragment target = this.target;
    // A second unbind throws here, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyTp = null;
    target.srfTp = null;
  }
}
