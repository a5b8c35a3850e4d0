/*
 * Binds the views of SpecialContentBureauDetailActivityOnePicture to its annotated fields and
 * routes clicks on the back arrow, the title and the preview image to its onViewClicked, in
 * ButterKnife's binder form. The constructor looks up each id under the given root view, casts it
 * to the field's type and keeps the three clickable views in its own fields. unbind later clears
 * the activity's fields and detaches those listeners, and it may be called only once.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SpecialContentBureauDetailActivityOnePicture_ViewBinding implements Unbinder {
  private SpecialContentBureauDetailActivityOnePicture target;

  private View ivLeftIncludeTitleView;

  private View tvCenterIncludeTitleView;

  private View ivFeedbackPicView;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole activity
   * layout.
   */
  public SpecialContentBureauDetailActivityOnePicture_ViewBinding(
      SpecialContentBureauDetailActivityOnePicture target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialContentBureauDetailActivityOnePicture_ViewBinding(
      final SpecialContentBureauDetailActivityOnePicture target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error. castView does the same when the view has another
    // type.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener passes a click on to doClick and drops further clicks on any bound
    // view until the main thread re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one step.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle' and method 'onViewClicked'");
    target.tvCenterIncludeTitle = Utils.castView(view, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    tvCenterIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv1Special = Utils.findRequiredViewAsType(source, R.id.tv1_special, "field 'tv1Special'", TextView.class);
    target.tv2Special = Utils.findRequiredViewAsType(source, R.id.tv2_special, "field 'tv2Special'", TextView.class);
    target.tv3Special = Utils.findRequiredViewAsType(source, R.id.tv3_special, "field 'tv3Special'", TextView.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    target.rcyQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.rcy_question_answer, "field 'rcyQuestionAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic, "field 'ivFeedbackPic' and method 'onViewClicked'");
    target.ivFeedbackPic = Utils.castView(view, R.id.iv_feedback_pic, "field 'ivFeedbackPic'", ImageView.class);
    ivFeedbackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelImg = Utils.findRequiredViewAsType(source, R.id.iv_del_img, "field 'ivDelImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing the fields again.
    SpecialContentBureauDetailActivityOnePicture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.tv1Special = null;
    target.tv2Special = null;
    target.tv3Special = null;
    target.llSpecial = null;
    target.rcyQuestionAnswer = null;
    target.ivFeedbackPic = null;
    target.ivDelImg = null;

    // The click views are held apart from the activity's fields, so their listeners can still be
    // removed after those fields are nulled. After that the anonymous listeners no longer reach
    // the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvCenterIncludeTitleView.setOnClickListener(null);
    tvCenterIncludeTitleView = null;
    ivFeedbackPicView.setOnClickListener(null);
    ivFeedbackPicView = null;
  }
}
