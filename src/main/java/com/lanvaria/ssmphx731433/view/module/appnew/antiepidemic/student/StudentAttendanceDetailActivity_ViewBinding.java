/*
 * Connects the activity's fields to its layout. The constructor looks up each view by id in the
 * source view, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners to the back icon and the avatar, and both forward to onViewClicked.
 * unbind reverses this by nulling every field and removing the two listeners, and it may run only
 * once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class StudentAttendanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it, so a second unbind call finds null and throws.
   */
  private StudentAttendanceDetailActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener after the target's field has been
   * nulled.
   */
  private View ivLeftIncludeTitleView;

  private View ivHeadView;

  public StudentAttendanceDetailActivity_ViewBinding(
      StudentAttendanceDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public StudentAttendanceDetailActivity_ViewBinding(
      final StudentAttendanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a handled one;
    // onViewClicked then tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // Same lookup-and-listener pattern as the back icon, with the view stored for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields are bound without listeners; each lookup throws if its id is missing or
    // its view is not of the expected class.
    target.wrapImageCardview = Utils.findRequiredViewAsType(source, R.id.wrap_image_cardview, "field 'wrapImageCardview'", CardView.class);
    target.tvNameremind = Utils.findRequiredViewAsType(source, R.id.tv_nameremind, "field 'tvNameremind'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexremind = Utils.findRequiredViewAsType(source, R.id.tv_sexremind, "field 'tvSexremind'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvEmergencycontact = Utils.findRequiredViewAsType(source, R.id.tv_emergencycontact, "field 'tvEmergencycontact'", TextView.class);
    target.tvEmergencytel = Utils.findRequiredViewAsType(source, R.id.tv_emergencytel, "field 'tvEmergencytel'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvTeacherTel = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tel, "field 'tvTeacherTel'", TextView.class);
    target.tvEnterexitTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterexit_title, "field 'tvEnterexitTitle'", TextView.class);
    target.tvEnterexittime = Utils.findRequiredViewAsType(source, R.id.tv_enterexittime, "field 'tvEnterexittime'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.llTemperature = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'llTemperature'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of touching a
    // released activity.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivHead = null;
    target.wrapImageCardview = null;
    target.tvNameremind = null;
    target.tvName = null;
    target.tvSexremind = null;
    target.tvSex = null;
    target.tvGrade = null;
    target.tvClass = null;
    target.tvEmergencycontact = null;
    target.tvEmergencytel = null;
    target.tvTeacher = null;
    target.tvTeacherTel = null;
    target.tvEnterexitTitle = null;
    target.tvEnterexittime = null;
    target.tvTemperature = null;
    target.llTemperature = null;

    // Listeners are removed through the saved views, because the target's own fields have already
    // been set to null.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
