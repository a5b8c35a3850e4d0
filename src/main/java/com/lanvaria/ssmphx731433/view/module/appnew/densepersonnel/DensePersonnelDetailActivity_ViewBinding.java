/*
 * Binds the views of DensePersonnelDetailActivity for ButterKnife. The constructor looks up each
 * id under a root view, casts the view to the field's declared type and assigns the field on the
 * activity. Four views (back icon, picture, save button and result line) also get a debouncing
 * click listener that forwards to onViewClicked. Those four are kept in fields so unbind can
 * detach their listeners. unbind then nulls every bound field and can succeed only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class DensePersonnelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private DensePersonnelDetailActivity target;

  /**
   * Only views that received a click listener are stored, because unbind must remove those
   * listeners.
   */
  private View ivLeftIncludeTitleView;
  private View ivDetailPicView;
  private View btnSaveView;
  private View tvHandleResultView;

  public DensePersonnelDetailActivity_ViewBinding(DensePersonnelDetailActivity target) {
    // With only the activity given, the window's decor view is the root, so ids are searched
    // across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public DensePersonnelDetailActivity_ViewBinding(final DensePersonnelDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before the field is assigned.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then calls doClick, which hands
    // the clicked view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which looks up and casts the view in
    // one call.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvLine0Title = Utils.findRequiredViewAsType(source, R.id.tv_line0_title, "field 'tvLine0Title'", TextView.class);
    target.tvLine0Content = Utils.findRequiredViewAsType(source, R.id.tv_line0_content, "field 'tvLine0Content'", TextView.class);
    target.llLine0 = Utils.findRequiredViewAsType(source, R.id.ll_line0, "field 'llLine0'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    ivDetailPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button gets a listener like the others even though the activity's switch has no
    // case for it.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    // The field name tv_handle_result is used exactly as it is declared in the activity.
    view = Utils.findRequiredView(source, R.id.tv_handle_result, "field 'tv_handle_result' and method 'onViewClicked'");
    target.tv_handle_result = Utils.castView(view, R.id.tv_handle_result, "field 'tv_handle_result'", TextView.class);
    tvHandleResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null.
    DensePersonnelDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity no longer
    // refers to these views.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvLine0Title = null;
    target.tvLine0Content = null;
    target.llLine0 = null;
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
    target.tv_handle_result = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    ivDetailPicView.setOnClickListener(null);
    ivDetailPicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvHandleResultView.setOnClickListener(null);
    tvHandleResultView = null;
  }
}
