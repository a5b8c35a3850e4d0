/*
 * Connects the activity's @BindView fields and its @OnClick handler to views in a root view, and
 * later disconnects them. The constructor finds each id, casts the view to the field's type and
 * stores it on the target. It gives the back arrow and detail picture debouncing listeners that
 * forward to onViewClicked. It keeps those two views in its own fields so unbind can still reach
 * them after the target's fields are cleared. unbind nulls every reference and works only once; a
 * second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class FireControlMajorMachineDetailActivity_ViewBinding implements Unbinder {
  private FireControlMajorMachineDetailActivity target;

  private View ivLeftIncludeTitleView;

  private View ivDetailPicView;

  /**
   * Uses the decor view as the root, so ids anywhere in the window, including the included title
   * bar, can be found; the activity's content view must already be set or every lookup fails.
   */
  public FireControlMajorMachineDetailActivity_ViewBinding(
      FireControlMajorMachineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FireControlMajorMachineDetailActivity_ViewBinding(
      final FireControlMajorMachineDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // click method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which keeps the field type and the
    // layout in step.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, with the same throw-on-missing
    // and throw-on-wrong-type rules as above.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvLine1Title = Utils.findRequiredViewAsType(source, R.id.tv_line1_title, "field 'tvLine1Title'", TextView.class);
    target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
    target.tvLine2Title = Utils.findRequiredViewAsType(source, R.id.tv_line2_title, "field 'tvLine2Title'", TextView.class);
    target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
    target.tvLine3Title = Utils.findRequiredViewAsType(source, R.id.tv_line3_title, "field 'tvLine3Title'", TextView.class);
    target.tvLine3Content = Utils.findRequiredViewAsType(source, R.id.tv_line3_content, "field 'tvLine3Content'", TextView.class);
    target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
    target.tvLine5Title = Utils.findRequiredViewAsType(source, R.id.tv_line5_title, "field 'tvLine5Title'", TextView.class);
    target.tvLine5Content = Utils.findRequiredViewAsType(source, R.id.tv_line5_content, "field 'tvLine5Content'", TextView.class);
    target.llLine5 = Utils.findRequiredViewAsType(source, R.id.ll_line5, "field 'llLine5'", LinearLayout.class);
    target.tvLine6Title = Utils.findRequiredViewAsType(source, R.id.tv_line6_title, "field 'tvLine6Title'", TextView.class);
    target.tvLine6Content = Utils.findRequiredViewAsType(source, R.id.tv_line6_content, "field 'tvLine6Content'", TextView.class);
    target.llLine6 = Utils.findRequiredViewAsType(source, R.id.ll_line6, "field 'llLine6'", LinearLayout.class);
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.tvDetailPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_pic_title, "field 'tvDetailPicTitle'", TextView.class);
    // The detail picture gets the same lookup, cast and listener as the back arrow; both forward
    // to the same onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    ivDetailPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FireControlMajorMachineDetailActivity target = this.target;
    // Clearing this.target after the check makes a repeated unbind fail here instead of writing
    // nulls into an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so nothing touches them
    // after teardown; any later use of a field gives a NullPointerException.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvLine1Title = null;
    target.tvLine1Content = null;
    target.llLine1 = null;
    target.tvLine2Title = null;
    target.tvLine2Content = null;
    target.llLine2 = null;
    target.tvLine3Title = null;
    target.tvLine3Content = null;
    target.llLine3 = null;
    target.tvLine5Title = null;
    target.tvLine5Content = null;
    target.llLine5 = null;
    target.tvLine6Title = null;
    target.tvLine6Content = null;
    target.llLine6 = null;
    target.llSearchCondition = null;
    target.tvDetailPicTitle = null;
    target.ivDetailPic = null;
    target.btnSave = null;
    target.llSpecial = null;

    // The listeners are removed through the views saved in the constructor, because the target's
    // fields were set to null just above and can no longer reach them.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    ivDetailPicView.setOnClickListener(null);
    ivDetailPicView = null;
  }
}
