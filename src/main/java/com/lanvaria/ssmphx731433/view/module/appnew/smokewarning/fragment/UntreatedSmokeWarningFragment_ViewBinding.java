/*
 * Connects UntreatedSmokeWarningFragment to its layout. The constructor finds the five annotated
 * views in the source view, stores them in the fragment's fields, and sends clicks on the
 * select-all box and the deal button to onViewClicked1 through debouncing listeners. unbind
 * reverses this: it clears the fields and listeners and can run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UntreatedSmokeWarningFragment_ViewBinding implements Unbinder {
  private UntreatedSmokeWarningFragment target;

  private View checkboxAllView;

  private View tvDealView;

  @UiThread
  public UntreatedSmokeWarningFragment_ViewBinding(final UntreatedSmokeWarningFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked1'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    checkboxAllView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, so rapid taps reach onViewClicked1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked1'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UntreatedSmokeWarningFragment target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyInfo = null;
    target.srfInfo = null;
    target.rlBottom = null;
    target.checkboxAll = null;
    target.tvDeal = null;

    // The listeners are removed because they reference the fragment through target.
    checkboxAllView.setOnClickListener(null);
    checkboxAllView = null;
    tvDealView.setOnClickListener(null);
    tvDealView = null;
  }
}
