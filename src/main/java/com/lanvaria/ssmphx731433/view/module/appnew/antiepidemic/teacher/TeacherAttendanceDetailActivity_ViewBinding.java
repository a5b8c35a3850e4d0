/*
 * Assigns each of TeacherAttendanceDetailActivity's nineteen view fields from the given root,
 * casting each view to the declared type. The back icon and the head photo also get a debounced
 * listener that passes the tapped view to onViewClicked. Those two views are kept in private
 * fields so unbind can detach their listeners after setting every field to null. A second unbind
 * throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Finds each bound view in the given root and assigns it to the activity field; taps on the back
 * icon and the head photo go to onViewClicked.
 */
public class TeacherAttendanceDetailActivity_ViewBinding implements Unbinder {
  private TeacherAttendanceDetailActivity target;

  /**
   * This field and the next hold the two clickable views, only so unbind can remove their
   * listeners.
   */
  private View ivLeftIncludeTitleView;

  private View ivHeadView;

  public TeacherAttendanceDetailActivity_ViewBinding(TeacherAttendanceDetailActivity target) {
    // The decor view is the root, so the lookups work only after the activity's content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAttendanceDetailActivity_ViewBinding(final TeacherAttendanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // Debounced, so a quick double tap on the back icon calls onViewClicked once.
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
    target.tvEnterexittime = Utils.findRequiredViewAsType(source, R.id.tv_enterexittime, "field 'tvEnterexittime'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvEnterexitTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterexit_title, "field 'tvEnterexitTitle'", TextView.class);
    target.llTemperature = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'llTemperature'", LinearLayout.class);
    // The head photo is both a field and a click source; onViewClicked has to tell it from the
    // back icon by id.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSexremind = Utils.findRequiredViewAsType(source, R.id.tv_sexremind, "field 'tvSexremind'", TextView.class);
    target.tvNameremind = Utils.findRequiredViewAsType(source, R.id.tv_nameremind, "field 'tvNameremind'", TextView.class);
    target.tvTeachernumber = Utils.findRequiredViewAsType(source, R.id.tv_teachernumber, "field 'tvTeachernumber'", TextView.class);
    target.tvTeacherTel = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tel, "field 'tvTeacherTel'", TextView.class);
    // findRequiredViewAsType throws if the view with this id is not a CardView.
    target.wrapImageCardview = Utils.findRequiredViewAsType(source, R.id.wrap_image_cardview, "field 'wrapImageCardview'", CardView.class);
  }

  @Override
  public void unbind() {
    TeacherAttendanceDetailActivity target = this.target;
    // target is set to null first, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvEnterexittime = null;
    target.tvTemperature = null;
    target.tvEnterexitTitle = null;
    target.llTemperature = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvSexremind = null;
    target.tvNameremind = null;
    target.tvTeachernumber = null;
    target.tvTeacherTel = null;
    target.wrapImageCardview = null;

    // The anonymous listeners capture the activity. Removing them means the views no longer keep
    // it reachable.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
  }
}
