/*
 * Looks up the views of a HiddenDangerStatisticsDetails inside a given view tree, assigns them to
 * the matching fields, and attaches debounced click listeners to six of them: the left title icon,
 * the right title text, the two hideDetails images, the unable-to-rectify label and its cancel
 * button. Each listener passes the clicked view to onViewClicked(View), which has to tell the six
 * sources apart, for example by id. unbind may run once: it nulls every field, detaches the
 * listeners and clears the binder's own references.
 */
package com.lanvaria.ssmphx731433.view.module.tp;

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

/**
 * Binds HiddenDangerStatisticsDetails' views by id and sends clicks on the title arrow, the right
 * title, the two pictures and the unable-to-rectify controls to onViewClicked.
 */
public class HiddenDangerStatisticsDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to reject a second call.
   */
  private HiddenDangerStatisticsDetails target;

  /**
   * The binder's own references to the six clickable views, kept so unbind can detach their
   * listeners after it has nulled the matching fields on target.
   */
  private View ivLeftIncludeTitleView;

  private View tvRightIncludeTitleView;

  private View ivHideDetails1View;

  private View ivHideDetails2View;

  private View tvSchoolUnableRectifyView;

  private View btnCancelUnableRectifyView;

  public HiddenDangerStatisticsDetails_ViewBinding(HiddenDangerStatisticsDetails target) {
    // Uses the activity window's decor view as the root, so setContentView must already have run,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenDangerStatisticsDetails_ViewBinding(final HiddenDangerStatisticsDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, with the description
    // string in its message; everything bound before that point stays assigned on target.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a rapid double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands over the clicked view itself; all six listeners call the same method this way.
        target.onViewClicked(p0);
      }
    });
    // tv_left2_includeTitle is not looked up here but further down, after ll3_details; the order
    // only decides which missing view is reported first.
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the thirteen texts is required and type-checked: a missing id or a view that is not
    // a TextView fails binding with IllegalStateException.
    target.tvHideDetails1 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails1, "field 'tvHideDetails1'", TextView.class);
    target.tvHideDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails2, "field 'tvHideDetails2'", TextView.class);
    target.tvHideDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails3, "field 'tvHideDetails3'", TextView.class);
    target.tvHideDetails4 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails4, "field 'tvHideDetails4'", TextView.class);
    target.tvHideDetails5 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails5, "field 'tvHideDetails5'", TextView.class);
    target.tvHideDetails6 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails6, "field 'tvHideDetails6'", TextView.class);
    target.tvHideDetails7 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails7, "field 'tvHideDetails7'", TextView.class);
    target.tvHideDetails8 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails8, "field 'tvHideDetails8'", TextView.class);
    target.tvHideDetails9 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails9, "field 'tvHideDetails9'", TextView.class);
    target.tvHideDetails10 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails10, "field 'tvHideDetails10'", TextView.class);
    target.tvHideDetails11 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails11, "field 'tvHideDetails11'", TextView.class);
    target.tvHideDetails12 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails12, "field 'tvHideDetails12'", TextView.class);
    target.tvHideDetails13 = Utils.findRequiredViewAsType(source, R.id.tv_hideDetails13, "field 'tvHideDetails13'", TextView.class);
    // Both pictures report their clicks through onViewClicked; p0 is the only way that method can
    // tell them from the title views.
    view = Utils.findRequiredView(source, R.id.iv_hideDetails1, "field 'ivHideDetails1' and method 'onViewClicked'");
    target.ivHideDetails1 = Utils.castView(view, R.id.iv_hideDetails1, "field 'ivHideDetails1'", ImageView.class);
    ivHideDetails1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hideDetails2, "field 'ivHideDetails2' and method 'onViewClicked'");
    target.ivHideDetails2 = Utils.castView(view, R.id.iv_hideDetails2, "field 'ivHideDetails2'", ImageView.class);
    ivHideDetails2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field, admin text and both layouts are bound without listeners.
    target.etHideDetails = Utils.findRequiredViewAsType(source, R.id.et_hideDetails, "field 'etHideDetails'", EditText.class);
    target.tvAdminDetails = Utils.findRequiredViewAsType(source, R.id.tv_admin_details, "field 'tvAdminDetails'", TextView.class);
    target.rl3Details = Utils.findRequiredViewAsType(source, R.id.rl3_details, "field 'rl3Details'", RelativeLayout.class);
    target.ll3Details = Utils.findRequiredViewAsType(source, R.id.ll3_details, "field 'll3Details'", LinearLayout.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    // The checkbox itself gets no listener from this binder; the label after it does.
    target.cbSchoolUnableRectify = Utils.findRequiredViewAsType(source, R.id.cb_school_unableRectify, "field 'cbSchoolUnableRectify'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_school_unableRectify, "field 'tvSchoolUnableRectify' and method 'onViewClicked'");
    target.tvSchoolUnableRectify = Utils.castView(view, R.id.tv_school_unableRectify, "field 'tvSchoolUnableRectify'", TextView.class);
    tvSchoolUnableRectifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSchoolUnableRectify is looked up before the cancel button, so if it is missing, binding
    // stops with five listeners attached and the button left unbound.
    target.llSchoolUnableRectify = Utils.findRequiredViewAsType(source, R.id.ll_school_unableRectify, "field 'llSchoolUnableRectify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_unableRectify, "field 'btnCancelUnableRectify' and method 'onViewClicked'");
    target.btnCancelUnableRectify = Utils.castView(view, R.id.btn_cancel_unableRectify, "field 'btnCancelUnableRectify'", Button.class);
    btnCancelUnableRectifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HiddenDangerStatisticsDetails target = this.target;
    // Single-use: after one unbind target is null, and any later call throws here without touching
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 27 fields set by the constructor; the activity must not read them after unbind, or
    // it gets a NullPointerException.
    target.ivLeftIncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvHideDetails1 = null;
    target.tvHideDetails2 = null;
    target.tvHideDetails3 = null;
    target.tvHideDetails4 = null;
    target.tvHideDetails5 = null;
    target.tvHideDetails6 = null;
    target.tvHideDetails7 = null;
    target.tvHideDetails8 = null;
    target.tvHideDetails9 = null;
    target.tvHideDetails10 = null;
    target.tvHideDetails11 = null;
    target.tvHideDetails12 = null;
    target.tvHideDetails13 = null;
    target.ivHideDetails1 = null;
    target.ivHideDetails2 = null;
    target.etHideDetails = null;
    target.tvAdminDetails = null;
    target.rl3Details = null;
    target.ll3Details = null;
    target.tvLeft2IncludeTitle = null;
    target.cbSchoolUnableRectify = null;
    target.tvSchoolUnableRectify = null;
    target.llSchoolUnableRectify = null;
    target.btnCancelUnableRectify = null;

    // Each anonymous listener captured target as a final variable; removing the listeners drops
    // that link from the views back to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    ivHideDetails1View.setOnClickListener(null);
    ivHideDetails1View = null;
    ivHideDetails2View.setOnClickListener(null);
    ivHideDetails2View = null;
    tvSchoolUnableRectifyView.setOnClickListener(null);
    tvSchoolUnableRectifyView = null;
    btnCancelUnableRectifyView.setOnClickListener(null);
    btnCancelUnableRectifyView = null;
  }
}
