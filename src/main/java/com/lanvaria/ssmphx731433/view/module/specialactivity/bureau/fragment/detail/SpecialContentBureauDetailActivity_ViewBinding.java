/*
 * Binds the views of SpecialContentBureauDetailActivity in the same binder form as the one-picture
 * screen, extended to three preview slots. ivFeedbackPic, ivFeedbackPic2 and ivFeedbackPic3 each
 * sit beside a delete view: ivDelImg, ivDelImg2 and ivDelImg3. Clicks on the back arrow, the title
 * and all three previews go through the same debounced listener type to the activity's single
 * onViewClicked, which has to tell them apart by view id. unbind clears all sixteen fields and the
 * five kept click views, and it throws if called again.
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

public class SpecialContentBureauDetailActivity_ViewBinding implements Unbinder {
  private SpecialContentBureauDetailActivity target;

  private View ivLeftIncludeTitleView;

  private View tvCenterIncludeTitleView;

  private View ivFeedbackPicView;

  private View ivFeedbackPic2View;

  private View ivFeedbackPic3View;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's layout or
   * construction throws.
   */
  public SpecialContentBureauDetailActivity_ViewBinding(SpecialContentBureauDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialContentBureauDetailActivity_ViewBinding(
      final SpecialContentBureauDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into the activity's field and kept here so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The debounce is shared across bound views, so a tap on one preview quickly followed by a tap
    // on another reaches onViewClicked only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelImg = Utils.findRequiredViewAsType(source, R.id.iv_del_img, "field 'ivDelImg'", ImageView.class);
    // The second and third slots repeat the first slot's pattern. Only the pictures get click
    // handling, while the delete views ivDelImg2 and ivDelImg3 are bound without a listener.
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic2, "field 'ivFeedbackPic2' and method 'onViewClicked'");
    target.ivFeedbackPic2 = Utils.castView(view, R.id.iv_feedback_pic2, "field 'ivFeedbackPic2'", ImageView.class);
    ivFeedbackPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing iv_del_img2 or iv_del_img3 id fails binding for the whole screen, like any other
    // required view.
    target.ivDelImg2 = Utils.findRequiredViewAsType(source, R.id.iv_del_img2, "field 'ivDelImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_feedback_pic3, "field 'ivFeedbackPic3' and method 'onViewClicked'");
    target.ivFeedbackPic3 = Utils.castView(view, R.id.iv_feedback_pic3, "field 'ivFeedbackPic3'", ImageView.class);
    ivFeedbackPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelImg3 = Utils.findRequiredViewAsType(source, R.id.iv_del_img3, "field 'ivDelImg3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first turns a second call into an
    // IllegalStateException instead of a repeat of the clearing.
    SpecialContentBureauDetailActivity target = this.target;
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
    target.ivFeedbackPic2 = null;
    target.ivDelImg2 = null;
    target.ivFeedbackPic3 = null;
    target.ivDelImg3 = null;

    // All five kept click views lose their listeners here, matching the five set in the
    // constructor. Those listeners capture the activity, so leaving one attached would keep a
    // reference to it.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvCenterIncludeTitleView.setOnClickListener(null);
    tvCenterIncludeTitleView = null;
    ivFeedbackPicView.setOnClickListener(null);
    ivFeedbackPicView = null;
    ivFeedbackPic2View.setOnClickListener(null);
    ivFeedbackPic2View = null;
    ivFeedbackPic3View.setOnClickListener(null);
    ivFeedbackPic3View = null;
  }
}
