/*
 * Binds VisitorFragment's five view fields by looking up their ids in the given source view, and
 * sets them back to null on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.visitor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorFragment_ViewBinding implements Unbinder {
  private VisitorFragment target;

  public VisitorFragment_ViewBinding(VisitorFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of the wrong type fails binding, and the
    // quoted field name appears in the error.
    target.rcyNoVisitor = Utils.findRequiredViewAsType(source, R.id.rcy_noVisitor, "field 'rcyNoVisitor'", RecyclerView.class);
    target.srfNoVisitor = Utils.findRequiredViewAsType(source, R.id.srf_noVisitor, "field 'srfNoVisitor'", SmartRefreshLayout.class);
    target.tv1Visitors = Utils.findRequiredViewAsType(source, R.id.tv1_visitors, "field 'tv1Visitors'", TextView.class);
    target.tv2Visitors = Utils.findRequiredViewAsType(source, R.id.tv2_visitors, "field 'tv2Visitors'", TextView.class);
    target.tv3Visitors = Utils.findRequiredViewAsType(source, R.id.tv3_visitors, "field 'tv3Visitors'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException; after unbind the fragment no longer holds these views.
    VisitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyNoVisitor = null;
    target.srfNoVisitor = null;
    target.tv1Visitors = null;
    target.tv2Visitors = null;
    target.tv3Visitors = null;
  }
}
