/*
 * Wires `WaitLeaveFragment` to its inflated layout. The constructor finds the list, the refresh
 * layout and the two buttons, and stores three of them in the fragment's fields. It then sends
 * both button clicks to `onViewClicked1`. `unbind` undoes all of this and may run only once.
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

public class WaitLeaveFragment_ViewBinding implements Unbinder {
  private WaitLeaveFragment target;

  private View btnCheckAllView;

  private View btnBatchOperateView;

  public WaitLeaveFragment_ViewBinding(final WaitLeaveFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the layout lacks the id or the view has another type.
    target.rcyTp = Utils.findRequiredViewAsType(source, R.id.rcy_tp, "field 'rcyTp'", RecyclerView.class);
    target.srfTp = Utils.findRequiredViewAsType(source, R.id.srf_tp, "field 'srfTp'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_checkAll, "field 'btnCheckAll' and method 'onViewClicked1'");
    target.btnCheckAll = Utils.castView(view, R.id.btn_checkAll, "field 'btnCheckAll'", Button.class);
    btnCheckAllView = view;
    // Repeat clicks that arrive in quick succession are filtered out before the fragment's handler
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_batchOperate, "method 'onViewClicked1'");
    // The batch button has no fragment field; it is kept here only so `unbind` can remove its
    // listener.
    btnBatchOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitLeaveFragment target = this.target;
    // A second `unbind` throws, since `target` was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyTp = null;
    target.srfTp = null;
    target.btnCheckAll = null;

    // Removing the listeners stops the buttons from holding references to the fragment after
    // unbinding.
    btnCheckAllView.setOnClickListener(null);
    btnCheckAllView = null;
    btnBatchOperateView.setOnClickListener(null);
    btnBatchOperateView = null;
  }
}
