/*
 * Binds the views of a feedback detail screen with three picture slots into fields of
 * NoFeedBackDetailActivity, and sends clicks on ten of them to its single onViewClicked method.
 * The constructor resolves each id in the source root in layout order, casts it to the field type,
 * and stores each clickable view in a private field next to its debouncing listener. unbind may be
 * called only once after construction; it nulls all twenty activity fields and then detaches the
 * ten listeners. Every id listed here, including the second and third picture and delete icons,
 * must exist in the layout.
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

/**
 * Same pattern as the one-picture binding, extended with ivFeedbackPic2/3 and ivDelImg2/3; once
 * target's fields are cleared, the stored click views are the only way unbind still reaches those
 * views.
 */
public class NoFeedBackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, which makes it the double-unbind
   * flag.
   */
  private NoFeedBackDetailActivity target;

  private View ivLeftIncludeTitleClick;
  private View iv4FileItem4Click;
  private View tv4SpecialMes4Click;
  private View ivFeedbackPicClick;
  private View ivDelImgClick;
  private View btnSubmitFeedbackClick;
  /**
   * Each added slot brings two click references, so a new slot needs a field here, a lookup block
   * in the constructor and matching lines in both halves of unbind.
   */
  private View ivFeedbackPic2Click;
  private View ivDelImg2Click;
  private View ivFeedbackPic3Click;
  private View ivDelImg3Click;

  public NoFeedBackDetailActivity_ViewBinding(NoFeedBackDetailActivity target) {
    // Relies on the content view already being attached to the window's decor view, since all
    // lookups below are required and throw when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public NoFeedBackDetailActivity_ViewBinding(final NoFeedBackDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id aborts binding partway: fields assigned before the failing lookup stay set,
    // later ones remain null, and the exception propagates so no Unbinder reaches the caller to
    // clean up.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleClick = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // calling the activity after unbind unless it is removed from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv1NoticeTitle1 = Utils.findRequiredViewAsType(source, R.id.tv1_noticeTitle1, "field 'tv1NoticeTitle1'", TextView.class);
    target.tv2NoticeContent2 = Utils.findRequiredViewAsType(source, R.id.tv2_noticeContent2, "field 'tv2NoticeContent2'", TextView.class);
    target.tv3Publisher3 = Utils.findRequiredViewAsType(source, R.id.tv3_publisher3, "field 'tv3Publisher3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv4_fileItem4, "field 'iv4FileItem4' and method 'onViewClicked'");
    target.iv4FileItem4 = Utils.castView(view, R.id.iv4_fileItem4, "field 'iv4FileItem4'", ImageView.class);
    iv4FileItem4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4_specialMes4, "field 'tv4SpecialMes4' and method 'onViewClicked'");
    target.tv4SpecialMes4 = Utils.castView(view, R.id.tv4_specialMes4, "field 'tv4SpecialMes4'", TextView.class);
    tv4SpecialMes4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv5PublicTime5 = Utils.findRequiredViewAsType(source, R.id.tv5_publicTime5, "field 'tv5PublicTime5'", TextView.class);
    target.tv6FeedbackTime6 = Utils.findRequiredViewAsType(source, R.id.tv6_feedbackTime6, "field 'tv6FeedbackTime6'", TextView.class);
    // Only the reference to rcyQuestionAnswer is bound here; its adapter and layout manager are
    // left to the activity.
    target.rcyQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.rcy_question_answer, "field 'rcyQuestionAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic, "field 'ivFeedbackPic' and method 'onViewClicked'");
    target.ivFeedbackPic = Utils.castView(view, R.id.iv_feedback_pic, "field 'ivFeedbackPic'", ImageView.class);
    ivFeedbackPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_img, "field 'ivDelImg' and method 'onViewClicked'");
    target.ivDelImg = Utils.castView(view, R.id.iv_del_img, "field 'ivDelImg'", ImageView.class);
    ivDelImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_feedback, "field 'btnSubmitFeedback' and method 'onViewClicked'");
    target.btnSubmitFeedback = Utils.castView(view, R.id.btn_submit_feedback, "field 'btnSubmitFeedback'", Button.class);
    btnSubmitFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second and third picture slots follow the same picture-then-delete pairing as the first,
    // all reporting to onViewClicked, which therefore has to tell ten distinct ids apart.
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic2, "field 'ivFeedbackPic2' and method 'onViewClicked'");
    target.ivFeedbackPic2 = Utils.castView(view, R.id.iv_feedback_pic2, "field 'ivFeedbackPic2'", ImageView.class);
    ivFeedbackPic2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_img2, "field 'ivDelImg2' and method 'onViewClicked'");
    target.ivDelImg2 = Utils.castView(view, R.id.iv_del_img2, "field 'ivDelImg2'", ImageView.class);
    ivDelImg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic3, "field 'ivFeedbackPic3' and method 'onViewClicked'");
    target.ivFeedbackPic3 = Utils.castView(view, R.id.iv_feedback_pic3, "field 'ivFeedbackPic3'", ImageView.class);
    ivFeedbackPic3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_img3, "field 'ivDelImg3' and method 'onViewClicked'");
    target.ivDelImg3 = Utils.castView(view, R.id.iv_del_img3, "field 'ivDelImg3'", ImageView.class);
    ivDelImg3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoFeedBackDetailActivity target = this.target;
    // A second unbind call fails here because this.target was already nulled by the first.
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
    target.ivFeedbackPic2 = null;
    target.ivDelImg2 = null;
    target.ivFeedbackPic3 = null;
    target.ivDelImg3 = null;

    // Detaching listeners stops the views from holding the activity through the captured target;
    // the click fields are then nulled so this binding keeps no views either.
    ivLeftIncludeTitleClick.setOnClickListener(null);
    ivLeftIncludeTitleClick = null;
    iv4FileItem4Click.setOnClickListener(null);
    iv4FileItem4Click = null;
    tv4SpecialMes4Click.setOnClickListener(null);
    tv4SpecialMes4Click = null;
    ivFeedbackPicClick.setOnClickListener(null);
    ivFeedbackPicClick = null;
    ivDelImgClick.setOnClickListener(null);
    ivDelImgClick = null;
    btnSubmitFeedbackClick.setOnClickListener(null);
    btnSubmitFeedbackClick = null;
    ivFeedbackPic2Click.setOnClickListener(null);
    ivFeedbackPic2Click = null;
    ivDelImg2Click.setOnClickListener(null);
    ivDelImg2Click = null;
    ivFeedbackPic3Click.setOnClickListener(null);
    ivFeedbackPic3Click = null;
    ivDelImg3Click.setOnClickListener(null);
    ivDelImg3Click = null;
  }
}
