/*
 * Binds WaitEnterFragment's fields to views in the inflated layout and routes clicks on both
 * buttons to onViewClicked1, which tells them apart by id. The constructor fills the fields and
 * keeps both button views, so unbind can detach their listeners and drop the references. unbind
 * may only be called once.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitEnterFragment_ViewBinding implements Unbinder {
  private WaitEnterFragment target;

  private View viewCheckAll;

  private View viewBatchOperate;

  public WaitEnterFragment_ViewBinding(final WaitEnterFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw IllegalStateException naming the field when the id is missing
    // or has the wrong type, so a layout mismatch fails at bind time.
    target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
    target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_checkAll, "field 'btnCheckAll' and method 'onViewClicked1'");
    target.btnCheckAll = Utils.castView(view, R.id.btn_checkAll, "field 'btnCheckAll'", Button.class);
    viewCheckAll = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
    // onViewClicked1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_batchOperate, "method 'onViewClicked1'");
    viewBatchOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
  }

  @Override
  public void unbind() {
    WaitEnterFragment target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyTp = null;
    target.srfTp = null;
    target.btnCheckAll = null;

    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
    viewBatchOperate.setOnClickListener(null);
    viewBatchOperate = null;
  }
}
