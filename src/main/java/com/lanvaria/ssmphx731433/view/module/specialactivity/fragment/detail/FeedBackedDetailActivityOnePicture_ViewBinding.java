/*
 * Binds sixteen views of FeedBackedDetailActivityOnePicture to its fields and routes clicks on six
 * of them to the activity's onViewClicked. The constructor finds each view by id under a root
 * view. For each clickable view it keeps a private reference and attaches a debounced listener
 * that forwards to the target. unbind may run only once: it nulls the activity's fields and then
 * detaches every listener through the kept references.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class FeedBackedDetailActivityOnePicture_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private FeedBackedDetailActivityOnePicture target;

  /**
   * Clickable views are kept apart from the activity's fields. unbind needs them to remove
   * listeners after it has already nulled the matching fields on the target.
   */
  private View ivLeftIncludeTitleClickView;
  private View iv4FileItem4ClickView;
  private View tv4SpecialMes4ClickView;
  private View ivFeedbackPicClickView;
  private View ivDelImgClickView;
  private View btnSubmitFeedbackClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup fails and the constructor throws.
   */
  public FeedBackedDetailActivityOnePicture_ViewBinding(FeedBackedDetailActivityOnePicture target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. Each clickable view therefore
   * keeps a path back to the activity until unbind removes its listener.
   */
  public FeedBackedDetailActivityOnePicture_ViewBinding(final FeedBackedDetailActivityOnePicture target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is found untyped first, so the same View can be stored for unbinding and
    // then cast for the field. castView throws IllegalStateException if the view in the layout is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All six
    // listeners call the same onViewClicked, which must tell the views apart by the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no kept reference. findRequiredViewAsType finds and
    // casts in one step and throws if the id is missing.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv1NoticeTitle1 = Utils.findRequiredViewAsType(source, R.id.tv1_noticeTitle1, "field 'tv1NoticeTitle1'", TextView.class);
    target.tv2NoticeContent2 = Utils.findRequiredViewAsType(source, R.id.tv2_noticeContent2, "field 'tv2NoticeContent2'", TextView.class);
    target.tv3Publisher3 = Utils.findRequiredViewAsType(source, R.id.tv3_publisher3, "field 'tv3Publisher3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv4_fileItem4, "field 'iv4FileItem4' and method 'onViewClicked'");
    target.iv4FileItem4 = Utils.castView(view, R.id.iv4_fileItem4, "field 'iv4FileItem4'", ImageView.class);
    iv4FileItem4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4_specialMes4, "field 'tv4SpecialMes4' and method 'onViewClicked'");
    target.tv4SpecialMes4 = Utils.castView(view, R.id.tv4_specialMes4, "field 'tv4SpecialMes4'", TextView.class);
    tv4SpecialMes4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv5PublicTime5 = Utils.findRequiredViewAsType(source, R.id.tv5_publicTime5, "field 'tv5PublicTime5'", TextView.class);
    target.tv6FeedbackTime6 = Utils.findRequiredViewAsType(source, R.id.tv6_feedbackTime6, "field 'tv6FeedbackTime6'", TextView.class);
    target.rcyQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.rcy_question_answer, "field 'rcyQuestionAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic, "field 'ivFeedbackPic' and method 'onViewClicked'");
    target.ivFeedbackPic = Utils.castView(view, R.id.iv_feedback_pic, "field 'ivFeedbackPic'", ImageView.class);
    ivFeedbackPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_img, "field 'ivDelImg' and method 'onViewClicked'");
    target.ivDelImg = Utils.castView(view, R.id.iv_del_img, "field 'ivDelImg'", ImageView.class);
    ivDelImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_feedback, "field 'btnSubmitFeedback' and method 'onViewClicked'");
    target.btnSubmitFeedback = Utils.castView(view, R.id.btn_submit_feedback, "field 'btnSubmitFeedback'", Button.class);
    btnSubmitFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackedDetailActivityOnePicture target = this.target;
    // this.target is cleared before any field is touched, so a repeated unbind fails here and does
    // not reach into the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.tv1NoticeTitle1 = null;
    target.tv2NoticeContent2 = null;
    target.tv3Publisher3 = null;
    target.iv4FileItem4 = null;
    target.tv4SpecialMes4 = null;
    target.tv5PublicTime5 = null;
    target.tv6FeedbackTime6 = null;
    target.rcyQuestionAnswer = null;
    target.ivFeedbackPic = null;
    target.ivDelImg = null;
    target.btnSubmitFeedback = null;

    // Listeners are removed through the kept references because the target's fields are already
    // null at this point. This drops each view's reference to the activity held through its
    // listener.
    ivLeftIncludeTitleClickView.setOnClickListener(null);
    ivLeftIncludeTitleClickView = null;
    iv4FileItem4ClickView.setOnClickListener(null);
    iv4FileItem4ClickView = null;
    tv4SpecialMes4ClickView.setOnClickListener(null);
    tv4SpecialMes4ClickView = null;
    ivFeedbackPicClickView.setOnClickListener(null);
    ivFeedbackPicClickView = null;
    ivDelImgClickView.setOnClickListener(null);
    ivDelImgClickView = null;
    btnSubmitFeedbackClickView.setOnClickListener(null);
    btnSubmitFeedbackClickView = null;
  }
}
