/*
 * Fills the view fields of AntiEpidemicPassageMainActivity from a root view, and sends clicks on
 * the back icon and on the student and teacher entries to its onViewClicked. Each lookup throws if
 * the id is missing or the view is of the wrong class. The three clickable views are also held in
 * this object so unbind can detach their listeners. unbind clears the activity fields and those
 * listeners, and it may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class AntiEpidemicPassageMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and a later unbind uses that to detect
   * the repeat.
   */
  private AntiEpidemicPassageMainActivity target;

  /**
   * The back icon, kept only so unbind can remove its click listener.
   */
  private View view7f0a025e;

  /**
   * The student entry, kept only so unbind can remove its click listener.
   */
  private View view7f0a0451;

  /**
   * The teacher entry, kept only so unbind can remove its click listener.
   */
  private View view7f0a0457;

  public AntiEpidemicPassageMainActivity_ViewBinding(AntiEpidemicPassageMainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public AntiEpidemicPassageMainActivity_ViewBinding(final AntiEpidemicPassageMainActivity target,
      View source) {
    this.target = target;

    View view;
    // The raw View is fetched first because it is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is released.
    // This keeps a double tap from calling finish or opening a screen twice.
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
    target.tvStudentPassagemsg = Utils.findRequiredViewAsType(source, R.id.tv_student_passagemsg, "field 'tvStudentPassagemsg'", TextView.class);
    target.tvStudentPassageNum = Utils.findRequiredViewAsType(source, R.id.tv_student_passage_num, "field 'tvStudentPassageNum'", TextView.class);
    // The student entry is cast to RelativeLayout, and a layout mismatch throws here.
    view = Utils.findRequiredView(source, R.id.rl_student_passage, "field 'rlStudentPassage' and method 'onViewClicked'");
    target.rlStudentPassage = Utils.castView(view, R.id.rl_student_passage, "field 'rlStudentPassage'", RelativeLayout.class);
    view7f0a0451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeacherPassagemsg = Utils.findRequiredViewAsType(source, R.id.tv_teacher_passagemsg, "field 'tvTeacherPassagemsg'", TextView.class);
    target.tvTeacherPassageNum = Utils.findRequiredViewAsType(source, R.id.tv_teacher_passage_num, "field 'tvTeacherPassageNum'", TextView.class);
    // The teacher entry goes through the same pattern as the student entry, forwarding to the same
    // onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_teacher_passage, "field 'rlTeacherPassage' and method 'onViewClicked'");
    target.rlTeacherPassage = Utils.castView(view, R.id.rl_teacher_passage, "field 'rlTeacherPassage'", RelativeLayout.class);
    view7f0a0457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAntiEpidemicContainer = Utils.findRequiredViewAsType(source, R.id.ll_anti_epidemic_container, "field 'llAntiEpidemicContainer'", LinearLayout.class);
    // view1 and view2 are typed as plain View, so they need no cast. initView only changes their
    // visibility.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AntiEpidemicPassageMainActivity target = this.target;
    // Rejects a second unbind before anything is cleared. Without it, the listener views below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds, matching the fields filled in the
    // constructor.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.tvStudentPassagemsg = null;
    target.tvStudentPassageNum = null;
    target.rlStudentPassage = null;
    target.tvTeacherPassagemsg = null;
    target.tvTeacherPassageNum = null;
    target.rlTeacherPassage = null;
    target.llAntiEpidemicContainer = null;
    target.view1 = null;
    target.view2 = null;
    target.rl3 = null;

    // Removes the listeners so the retained views can no longer call back into the released
    // activity.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a0451.setOnClickListener(null);
    view7f0a0451 = null;
    view7f0a0457.setOnClickListener(null);
    view7f0a0457 = null;
  }
}
