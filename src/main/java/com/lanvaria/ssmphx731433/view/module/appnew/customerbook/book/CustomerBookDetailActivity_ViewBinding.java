/*
 * Connects CustomerBookDetailActivity to its layout. The constructor looks up each view by id
 * inside the given root, casts it and stores it in the activity's fields. For the six clickable
 * views it also installs a listener that forwards to onViewClicked. unbind works only once after
 * construction: it nulls the activity fields, removes the listeners and drops the references this
 * class kept.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.customerbook.book;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class CustomerBookDetailActivity_ViewBinding implements Unbinder {
  private CustomerBookDetailActivity target;

  /**
   * Kept only so that unbind can detach the listeners set on these views.
   */
  private View leftIconClickView;
  private View ivTripCodeUrlClickView;
  private View ivHealthyCodeUrlClickView;
  private View btnAgreeClickView;
  private View btnRefuseClickView;
  private View ivPeoplePhotoUrlClickView;

  public CustomerBookDetailActivity_ViewBinding(CustomerBookDetailActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBookDetailActivity_ViewBinding(final CustomerBookDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent from source, so a
    // layout that loses one of these ids fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    leftIconClickView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // after the first click has run, then calls doClick, which passes the same view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitorName, "field 'tvVisitorName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvVisitorMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_visitorMobilePhone, "field 'tvVisitorMobilePhone'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tvReceiverName'", TextView.class);
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predictTime, "field 'tvPredictTime'", TextView.class);
    target.tvVisitorReason = Utils.findRequiredViewAsType(source, R.id.tv_visitorReason, "field 'tvVisitorReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tripCodeUrl, "field 'ivTripCodeUrl' and method 'onViewClicked'");
    target.ivTripCodeUrl = Utils.castView(view, R.id.iv_tripCodeUrl, "field 'ivTripCodeUrl'", ImageView.class);
    ivTripCodeUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_healthyCodeUrl, "field 'ivHealthyCodeUrl' and method 'onViewClicked'");
    target.ivHealthyCodeUrl = Utils.castView(view, R.id.iv_healthyCodeUrl, "field 'ivHealthyCodeUrl'", ImageView.class);
    ivHealthyCodeUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    btnRefuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_peoplePhotoUrl, "field 'ivPeoplePhotoUrl' and method 'onViewClicked'");
    target.ivPeoplePhotoUrl = Utils.castView(view, R.id.iv_peoplePhotoUrl, "field 'ivPeoplePhotoUrl'", ImageView.class);
    ivPeoplePhotoUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvNucleicResult = Utils.findRequiredViewAsType(source, R.id.tv_nucleicResult, "field 'tvNucleicResult'", TextView.class);
    // Looked up without a cast because the target field is typed as plain View.
    target.view_bottom_temperature_top = Utils.findRequiredView(source, R.id.view_bottom_temperature_top, "field 'view_bottom_temperature_top'");
    target.ll_temperature_nucleicResult = Utils.findRequiredViewAsType(source, R.id.ll_temperature_nucleicResult, "field 'll_temperature_nucleicResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerBookDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later access to these fields in the activity sees null instead of a view
    // from the old layout.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvVisitorName = null;
    target.tvIdCard = null;
    target.tvVisitorMobilePhone = null;
    target.tvReceiverName = null;
    target.tvPredictTime = null;
    target.tvVisitorReason = null;
    target.ivTripCodeUrl = null;
    target.ivHealthyCodeUrl = null;
    target.btnAgree = null;
    target.btnRefuse = null;
    target.ivPeoplePhotoUrl = null;
    target.tvTemperature = null;
    target.tvNucleicResult = null;
    target.view_bottom_temperature_top = null;
    target.ll_temperature_nucleicResult = null;

    // Removing the listeners stops the click views from holding the activity through the
    // forwarding listeners.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    ivTripCodeUrlClickView.setOnClickListener(null);
    ivTripCodeUrlClickView = null;
    ivHealthyCodeUrlClickView.setOnClickListener(null);
    ivHealthyCodeUrlClickView = null;
    btnAgreeClickView.setOnClickListener(null);
    btnAgreeClickView = null;
    btnRefuseClickView.setOnClickListener(null);
    btnRefuseClickView = null;
    ivPeoplePhotoUrlClickView.setOnClickListener(null);
    ivPeoplePhotoUrlClickView = null;
  }
}
