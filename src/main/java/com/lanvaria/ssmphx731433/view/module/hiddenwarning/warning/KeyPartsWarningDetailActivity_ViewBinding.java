/*
 * Looks up each widget of the KeyPartsWarningDetailActivity layout by id, checks it against its
 * expected type and stores it in the activity's fields. Five of those views are also wired to the
 * activity's single onViewClicked handler: the title icon, the line-4 group, the detail picture,
 * the save button and the handle-result text. The clickable views are kept in this object's own
 * fields so that unbind can detach their listeners later. unbind is meant to run once after
 * construction: it clears the activity's widget fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class KeyPartsWarningDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private KeyPartsWarningDetailActivity target;

  /**
   * Holds a clickable view only so that unbind can remove its listener; the four fields below
   * serve the same purpose for the other clickable views.
   */
  private View view7f0a025e;

  private View view7f0a02e2;

  private View view7f0a024b;

  private View view7f0a00e6;

  private View view7f0a05ec;

  /**
   * Uses the window's decor view as the search root, so every required id only has to exist
   * somewhere in the activity's full window hierarchy.
   */
  public KeyPartsWarningDetailActivity_ViewBinding(KeyPartsWarningDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeyPartsWarningDetailActivity_ViewBinding(final KeyPartsWarningDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names both the
    // field and the click method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before it re-enables, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked, so the activity has to tell them
        // apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check together, so a missing id or a
    // wrong widget class fails here at binding time rather than later inside the activity.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvLine1Title = Utils.findRequiredViewAsType(source, R.id.tv_line1_title, "field 'tvLine1Title'", TextView.class);
    target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
    target.tvLine2Title = Utils.findRequiredViewAsType(source, R.id.tv_line2_title, "field 'tvLine2Title'", TextView.class);
    target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
    target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.tvExpirationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_title, "field 'tvExpirationTimeTitle'", TextView.class);
    target.tvExpirationTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_content, "field 'tvExpirationTimeContent'", TextView.class);
    target.llLine4 = Utils.findRequiredViewAsType(source, R.id.ll_line4, "field 'llLine4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_line4_group, "field 'llLine4Group' and method 'onViewClicked'");
    // The cast checks against RelativeLayout, so the layout must declare this id with that class
    // or binding fails.
    target.llLine4Group = Utils.castView(view, R.id.ll_line4_group, "field 'llLine4Group'", RelativeLayout.class);
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tv_remark_title = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tv_remark_title'", TextView.class);
    target.tv_detail_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_pic_title, "field 'tv_detail_pic_title'", TextView.class);
    // tv_handle_result is both stored as a TextView field and made clickable, which is why it
    // follows the same find-then-cast path as the other clicked views.
    view = Utils.findRequiredView(source, R.id.tv_handle_result, "field 'tv_handle_result' and method 'onViewClicked'");
    target.tv_handle_result = Utils.castView(view, R.id.tv_handle_result, "field 'tv_handle_result'", TextView.class);
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference to a local first so the field can be cleared before the widget fields
    // are nulled.
    KeyPartsWarningDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's widget fields are null, so any activity code that touches
    // them after unbind fails with a NullPointerException.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvLine1Title = null;
    target.tvLine1Content = null;
    target.llLine1 = null;
    target.tvLine2Title = null;
    target.tvLine2Content = null;
    target.llLine2 = null;
    target.llLine3 = null;
    target.llSearchCondition = null;
    target.tvExpirationTimeTitle = null;
    target.tvExpirationTimeContent = null;
    target.llLine4 = null;
    target.llLine4Group = null;
    target.ivDetailPic = null;
    target.btnSave = null;
    target.etRemark = null;
    target.tv_remark_title = null;
    target.tv_detail_pic_title = null;
    target.tv_handle_result = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable through the views.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
  }
}
