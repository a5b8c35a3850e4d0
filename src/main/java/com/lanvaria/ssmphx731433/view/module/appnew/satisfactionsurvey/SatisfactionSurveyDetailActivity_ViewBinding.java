/*
 * Connects SatisfactionSurveyDetailActivity's annotated fields and its back handler to views
 * looked up by id. The constructor resolves each id in the source view, which by default is the
 * activity's decor view, and stores the typed views on the target. Only the back icon gets a
 * debouncing click listener, and that listener calls the no-argument onViewClicked. unbind nulls
 * the target and each bound field, detaches that one listener, and throws if it is run a second
 * time.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.satisfactionsurvey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SatisfactionSurveyDetailActivity_ViewBinding implements Unbinder {
  private SatisfactionSurveyDetailActivity target;

  private View view7f0a025e;

  public SatisfactionSurveyDetailActivity_ViewBinding(SatisfactionSurveyDetailActivity target) {
    // Using the decor view as the lookup root means the detail layout must already be in the
    // window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SatisfactionSurveyDetailActivity_ViewBinding(
      final SatisfactionSurveyDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with the field name in the message, instead of leaving a
    // null field that fails later.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
  }

  @Override
  public void unbind() {
    SatisfactionSurveyDetailActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;

    // The listener captures target, so removing it stops the back icon from holding on to the
    // activity after unbinding.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
  }
}
