/*
 * Wires the views of FreeToShootMessageActivity's layout into that activity's fields and routes
 * clicks on six of them to its onViewClicked method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. For each clickable view it also
 * keeps the view here, so that unbind can later detach the listener. unbind clears the activity's
 * fields and those listeners and may succeed only once, because it nulls target and a second call
 * throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class FreeToShootMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private FreeToShootMessageActivity target;

  /**
   * This field and the five below hold only views that received a click listener, so unbind can
   * remove exactly those listeners without looking the views up again.
   */
  private View view2131362398;

  private View view2131363450;

  private View view2131363539;

  private View view2131363540;

  private View view2131363132;

  private View view2131358504;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups below throw.
   */
  public FreeToShootMessageActivity_ViewBinding(FreeToShootMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeToShootMessageActivity_ViewBinding(final FreeToShootMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the same description if the
    // layout declares another type.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been released on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method, so the activity must tell the source apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view2131363450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The nine text views are required; a layout missing any one of them makes construction fail
    // before the later fields are set.
    target.tv1RiskCorrectionMes1 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes1, "field 'tv1RiskCorrectionMes1'", TextView.class);
    target.tv1RiskCorrectionMes2 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes2, "field 'tv1RiskCorrectionMes2'", TextView.class);
    target.tv1RiskCorrectionMes3 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes3, "field 'tv1RiskCorrectionMes3'", TextView.class);
    target.tv1RiskCorrectionMes4 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes4, "field 'tv1RiskCorrectionMes4'", TextView.class);
    target.tv1RiskCorrectionMes5 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes5, "field 'tv1RiskCorrectionMes5'", TextView.class);
    target.tv1RiskCorrectionMes6 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes6, "field 'tv1RiskCorrectionMes6'", TextView.class);
    target.tv1RiskCorrectionMes7 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes7, "field 'tv1RiskCorrectionMes7'", TextView.class);
    target.tv1RiskCorrectionMes8 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes8, "field 'tv1RiskCorrectionMes8'", TextView.class);
    target.tv1RiskCorrectionMes9 = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes9, "field 'tv1RiskCorrectionMes9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv1_riskCorrectionMes1, "field 'iv1RiskCorrectionMes1' and method 'onViewClicked'");
    target.iv1RiskCorrectionMes1 = Utils.castView(view, R.id.iv1_riskCorrectionMes1, "field 'iv1RiskCorrectionMes1'", ImageView.class);
    view2131363539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1_riskCorrectionMes2, "field 'iv1RiskCorrectionMes2' and method 'onViewClicked'");
    target.iv1RiskCorrectionMes2 = Utils.castView(view, R.id.iv1_riskCorrectionMes2, "field 'iv1RiskCorrectionMes2'", ImageView.class);
    view2131363540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, every field is required in the layout, including the checkbox and the layouts
    // that have no listener.
    target.et1RiskCorrectionMes1 = Utils.findRequiredViewAsType(source, R.id.et1_riskCorrectionMes1, "field 'et1RiskCorrectionMes1'", EditText.class);
    target.tvAdminDetails = Utils.findRequiredViewAsType(source, R.id.tv_admin_details, "field 'tvAdminDetails'", TextView.class);
    target.rl3Details = Utils.findRequiredViewAsType(source, R.id.rl3_details, "field 'rl3Details'", RelativeLayout.class);
    target.ll3Details = Utils.findRequiredViewAsType(source, R.id.ll3_details, "field 'll3Details'", LinearLayout.class);
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    target.tv1_riskCorrectionMes7_position = Utils.findRequiredViewAsType(source, R.id.tv1_riskCorrectionMes7_position, "field 'tv1_riskCorrectionMes7_position'", TextView.class);
    target.ll_riskCorrectionMes2 = Utils.findRequiredViewAsType(source, R.id.ll_riskCorrectionMes2, "field 'll_riskCorrectionMes2'", LinearLayout.class);
    target.llSchoolUnableRectify = Utils.findRequiredViewAsType(source, R.id.ll_school_unableRectify, "field 'llSchoolUnableRectify'", LinearLayout.class);
    target.cbSchoolUnableRectify = Utils.findRequiredViewAsType(source, R.id.cb_school_unableRectify, "field 'cbSchoolUnableRectify'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_school_unableRectify, "field 'tvSchoolUnableRectify' and method 'onViewClicked'");
    target.tvSchoolUnableRectify = Utils.castView(view, R.id.tv_school_unableRectify, "field 'tvSchoolUnableRectify'", TextView.class);
    view2131363132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_unableRectify, "field 'btnCancelUnableRectify' and method 'onViewClicked'");
    target.btnCancelUnableRectify = Utils.castView(view, R.id.btn_cancel_unableRectify, "field 'btnCancelUnableRectify'", Button.class);
    view2131358504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FreeToShootMessageActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later unbind call fails fast even if this one
    // throws partway.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tv1RiskCorrectionMes1 = null;
    target.tv1RiskCorrectionMes2 = null;
    target.tv1RiskCorrectionMes3 = null;
    target.tv1RiskCorrectionMes4 = null;
    target.tv1RiskCorrectionMes5 = null;
    target.tv1RiskCorrectionMes6 = null;
    target.tv1RiskCorrectionMes7 = null;
    target.tv1RiskCorrectionMes8 = null;
    target.tv1RiskCorrectionMes9 = null;
    target.iv1RiskCorrectionMes1 = null;
    target.iv1RiskCorrectionMes2 = null;
    target.et1RiskCorrectionMes1 = null;
    target.tvAdminDetails = null;
    target.rl3Details = null;
    target.ll3Details = null;
    target.ll_position = null;
    target.tv1_riskCorrectionMes7_position = null;
    target.ll_riskCorrectionMes2 = null;
    target.llSchoolUnableRectify = null;
    target.cbSchoolUnableRectify = null;
    target.tvSchoolUnableRectify = null;
    target.btnCancelUnableRectify = null;

    // Each listener is an anonymous class that captures target, so removing it stops the view from
    // keeping the activity reachable.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
    view2131363539.setOnClickListener(null);
    view2131363539 = null;
    view2131363540.setOnClickListener(null);
    view2131363540 = null;
    view2131363132.setOnClickListener(null);
    view2131363132 = null;
    view2131358504.setOnClickListener(null);
    view2131358504 = null;
  }
}
