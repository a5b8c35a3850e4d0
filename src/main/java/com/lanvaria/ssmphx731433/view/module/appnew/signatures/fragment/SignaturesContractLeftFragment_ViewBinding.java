/*
 * Looks up each bound view of the fragment by id in the inflated layout, assigns it to the
 * matching field, and sets those fields back to null on unbind.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.signatures.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignaturesContractLeftFragment_ViewBinding implements Unbinder {
  private SignaturesContractLeftFragment target;

  public SignaturesContractLeftFragment_ViewBinding(SignaturesContractLeftFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.llSignState = Utils.findRequiredViewAsType(source, R.id.ll_sign_state, "field 'llSignState'", LinearLayout.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroupButton0 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton0, "field 'radioGroupButton0'", RadioButton.class);
    target.radioGroupButton1 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton1, "field 'radioGroupButton1'", RadioButton.class);
    target.radioGroupButton2 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton2, "field 'radioGroupButton2'", RadioButton.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_activities, "field 'srfInfo'", SmartRefreshLayout.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_activities, "field 'rcyInfo'", RecyclerView.class);
    target.tvFileDescription = Utils.findRequiredViewAsType(source, R.id.tv_fileDescription, "field 'tvFileDescription'", TextView.class);
  }

  /**
   * Only one call is allowed: target is cleared first, so a second call throws. Nulling the fields
   * stops the fragment from keeping the old views.
   */
  @Override
  public void unbind() {
    SignaturesContractLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
