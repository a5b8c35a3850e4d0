/*
 * Fills a fragment's view fields from a given root view and wires the select-all checkbox and the
 * deal text to one click handler. The constructor looks up each view by id and casts it, keeping
 * the two clickable views so that unbind can later clear the fields and detach their listeners.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UntreatedBullyWarningFragment_ViewBinding implements Unbinder {
  private UntreatedBullyWarningFragment target;

  /**
   * Kept only so that unbind can remove the checkbox's click listener.
   */
  private View view4341;

  private View view4393;

  public UntreatedBullyWarningFragment_ViewBinding(final UntreatedBullyWarningFragment target,
      View source) {
    this.target = target;

    View view;
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The view is looked up once and then cast, because the same view gets both the field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked1'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    view4341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked1'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    view4393 = view;
    // Both listeners call onViewClicked1, so that handler must tell the checkbox and the deal text
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UntreatedBullyWarningFragment target = this.target;
    // A second unbind, or any unbind after clearing, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
    target.rlBottom = null;
    target.checkboxAll = null;
    target.tvDeal = null;

    view4341.setOnClickListener(null);
    view4341 = null;
    view4393.setOnClickListener(null);
    view4393 = null;
  }
}
