/*
 * A generated ButterKnife binder that links the fragment's annotated view fields to views in the
 * inflated layout. The constructor finds each view by id in `source`, casts it to the field's type
 * and assigns it to the target fragment. unbind clears those fields and may be called only once,
 * after which the binder no longer holds the fragment.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignaturesContractRightFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, which marks the bindings as cleared.
   */
  private SignaturesContractRightFragment target;

  @UiThread
  public SignaturesContractRightFragment_ViewBinding(SignaturesContractRightFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.llSignState = Utils.findRequiredViewAsType(source, R.id.ll_sign_state, "field 'llSignState'", LinearLayout.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroupButton0 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton0, "field 'radioGroupButton0'", RadioButton.class);
    target.radioGroupButton1 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton1, "field 'radioGroupButton1'", RadioButton.class);
    target.radioGroupButton2 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton2, "field 'radioGroupButton2'", RadioButton.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.tvFileDescription = Utils.findRequiredViewAsType(source, R.id.tv_fileDescription, "field 'tvFileDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignaturesContractRightFragment target = this.target;
    // A second unbind finds `target` already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer references views from the old layout.
    target.llSignState = null;
    target.radioGroup1 = null;
    target.radioGroupButton0 = null;
    target.radioGroupButton1 = null;
    target.radioGroupButton2 = null;
    target.srfInfo = null;
    target.rcyInfo = null;
    target.tvFileDescription = null;
  }
}
