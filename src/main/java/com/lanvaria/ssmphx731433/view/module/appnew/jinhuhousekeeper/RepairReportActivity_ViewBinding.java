/*
 * The two-argument constructor looks up the title bar, the question type, position and description
 * inputs, the commit button and the picture list by id, writing each into a field of
 * RepairReportActivity. The back arrow, the question-type text and the commit button also get
 * debouncing listeners that all call the activity's single onViewClicked, which must tell them
 * apart by view id. unbind nulls every field, detaches the three listeners, and works only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvaria.ssmphx731433.R;

/**
 * Binds RepairReportActivity's views by id and their clicks.
 */
public class RepairReportActivity_ViewBinding implements Unbinder {
  private RepairReportActivity target;

  /**
   * The three clickable views are kept here so unbind can still reach them after the activity's
   * fields are set to null.
   */
  private View ivLeftIncludeTitleView;
  private View tvQuestionTypeView;
  private View btnCommitView;

  public RepairReportActivity_ViewBinding(RepairReportActivity target) {
    // Binds against the whole window so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RepairReportActivity_ViewBinding(final RepairReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so every title-bar view listed here must exist in the layout.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    // Clickable views are looked up first as plain views and then cast, so the same reference
    // feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // dispatched, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tvQuestionType' and method 'onViewClicked'");
    target.tvQuestionType = Utils.castView(view, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    tvQuestionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQuestionPosition = Utils.findRequiredViewAsType(source, R.id.et_question_position, "field 'etQuestionPosition'", EditText.class);
    target.etQuestionDescription = Utils.findRequiredViewAsType(source, R.id.et_question_description, "field 'etQuestionDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairReportActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvCenterIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.ivRight1 = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight2 = null;
    target.tvRightIncludeTitle = null;
    target.ivLeftIncludeTitle = null;
    target.tvQuestionType = null;
    target.etQuestionPosition = null;
    target.etQuestionDescription = null;
    target.btnCommit = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the unbound activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;

    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
