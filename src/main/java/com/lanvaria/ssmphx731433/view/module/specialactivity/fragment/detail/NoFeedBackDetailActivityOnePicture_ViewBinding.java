/*
 * Binds the views of a one-picture feedback detail screen into fields of
 * NoFeedBackDetailActivityOnePicture and routes clicks on six of them to its onViewClicked method.
 * The constructor looks up each view by resource id in the given root and casts it to the field's
 * declared type. For clickable views it also installs a debouncing listener and keeps the view in
 * a private field. unbind reverses this and must run only once after construction: it clears the
 * activity's view fields and detaches each stored listener.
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
 * Holds the bound activity plus one reference per clicked view, so unbind can still detach
 * listeners after the activity's own fields have been nulled.
 */
public class NoFeedBackDetailActivityOnePicture_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a sign of a second call.
   */
  private NoFeedBackDetailActivityOnePicture target;

  private View ivLeftIncludeTitleClick;
  private View iv4FileItem4Click;
  private View tv4SpecialMes4Click;
  private View ivFeedbackPicClick;
  private View ivDelImgClick;
  private View btnSubmitFeedbackClick;

  public NoFeedBackDetailActivityOnePicture_ViewBinding(NoFeedBackDetailActivityOnePicture target) {
    // Uses the window's decor view as the lookup root, so this form only works once the activity's
    // content view has been set; otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NoFeedBackDetailActivityOnePicture_ViewBinding(final NoFeedBackDetailActivityOnePicture target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception ButterKnife throws when the id is
    // missing from source, naming the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch, rather than failing later with a bare ClassCastException.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleClick = view;
    // Every listener in this class calls the same onViewClicked, so the activity must branch on
    // v.getId() to tell the back icon, file icon, message text, picture, delete icon and submit
    // button apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no stored
    // reference here.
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
  }

  @Override
  public void unbind() {
    NoFeedBackDetailActivityOnePicture target = this.target;
    // Guards against unbinding twice; the second call fails here instead of dereferencing click
    // views that were already nulled.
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

    // Removing each listener matters because the anonymous listeners capture target, so a view
    // outliving the activity would otherwise keep it reachable.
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
  }
}
