/*
 * Binds twenty views of FeedBackedDetailActivity to its fields and routes clicks on ten of them to
 * a single onViewClicked method on the activity. The constructor finds each view by id under a
 * root view. Clickable views are stored twice: cast into the activity's field, and kept here as
 * plain Views for later listener removal. unbind may run only once. It nulls the twenty fields,
 * then detaches all ten listeners and drops the kept references.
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

public class FeedBackedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is what makes a second
   * unbind throw.
   */
  private FeedBackedDetailActivity target;

  /**
   * References to the clickable views, independent of the activity's fields. unbind nulls those
   * fields before it clears listeners, so it needs these.
   */
  private View ivLeftIncludeTitleClickView;
  private View iv4FileItem4ClickView;
  private View tv4SpecialMes4ClickView;
  private View ivFeedbackPicClickView;
  private View ivDelImgClickView;
  private View btnSubmitFeedbackClickView;
  /**
   * Beyond the six clickable views it shares with FeedBackedDetailActivityOnePicture_ViewBinding,
   * these four cover the second and third ivFeedbackPic / ivDelImg pairs.
   */
  private View ivFeedbackPic2ClickView;
  private View ivDelImg2ClickView;
  private View ivFeedbackPic3ClickView;
  private View ivDelImg3ClickView;

  /**
   * Uses the window's decor view as the search root. The activity must have set its content view
   * first, or the required lookups throw IllegalStateException.
   */
  public FeedBackedDetailActivity_ViewBinding(FeedBackedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by every anonymous listener below. Until unbind runs, each
   * clickable view holds the activity alive through its listener.
   */
  public FeedBackedDetailActivity_ViewBinding(final FeedBackedDetailActivity target, View source) {
    this.target = target;

    View view;
    // The untyped View is kept so unbind can clear its listener. The same object is cast to
    // ImageView for the field, and castView throws IllegalStateException naming the field if the
    // type does not match.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleClickView = view;
    // Rapid repeat clicks are filtered by DebouncingOnClickListener before doClick runs. Every
    // listener here calls the same onViewClicked(View), so that method must branch on the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call. They need no kept reference
    // because unbind only nulls their fields.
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
    // All three picture slots and their delete icons are required. A layout lacking
    // iv_feedback_pic2, iv_del_img2, iv_feedback_pic3 or iv_del_img3 makes this constructor throw.
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic2, "field 'ivFeedbackPic2' and method 'onViewClicked'");
    target.ivFeedbackPic2 = Utils.castView(view, R.id.iv_feedback_pic2, "field 'ivFeedbackPic2'", ImageView.class);
    ivFeedbackPic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_img2, "field 'ivDelImg2' and method 'onViewClicked'");
    target.ivDelImg2 = Utils.castView(view, R.id.iv_del_img2, "field 'ivDelImg2'", ImageView.class);
    ivDelImg2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic3, "field 'ivFeedbackPic3' and method 'onViewClicked'");
    target.ivFeedbackPic3 = Utils.castView(view, R.id.iv_feedback_pic3, "field 'ivFeedbackPic3'", ImageView.class);
    ivFeedbackPic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_img3, "field 'ivDelImg3' and method 'onViewClicked'");
    target.ivDelImg3 = Utils.castView(view, R.id.iv_del_img3, "field 'ivDelImg3'", ImageView.class);
    ivDelImg3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackedDetailActivity target = this.target;
    // The binding forgets its target before clearing anything, so a repeated call fails at once
    // instead of reaching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, twenty in all. Activity code that reads
    // them after unbind sees null.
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

    // Listeners are detached through the kept Views because the target's fields are already null
    // here. Removing a listener breaks that view's link back to the activity.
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
    // The four extra click views are detached the same way. Skipping any of them would leave its
    // listener holding a reference to the activity.
    ivFeedbackPic2ClickView.setOnClickListener(null);
    ivFeedbackPic2ClickView = null;
    ivDelImg2ClickView.setOnClickListener(null);
    ivDelImg2ClickView = null;
    ivFeedbackPic3ClickView.setOnClickListener(null);
    ivFeedbackPic3ClickView = null;
    ivDelImg3ClickView.setOnClickListener(null);
    ivDelImg3ClickView = null;
  }
}
