/*
 * Connects LeavePostDetailActivity's view fields to views found under a source view and routes
 * clicks on the back arrow and the detail picture to its onViewClicked. The constructor looks up
 * each id and stores the typed view in the activity. For the two clickable views it also keeps its
 * own reference, so that unbind can remove their listeners later. unbind nulls the activity's
 * fields and may run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.leavepost;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class LeavePostDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which marks the binding as cleared.
   */
  private LeavePostDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * nulled.
   */
  private View leftIncludeTitleView;

  private View detailPicView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public LeavePostDetailActivity_ViewBinding(LeavePostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeavePostDetailActivity_ViewBinding(final LeavePostDetailActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is absent. The message names both the field and the method that depend
    // on it, to point at the broken binding.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // The same view serves as a field and as a click source, so it is looked up once and then
    // cast, rather than using findRequiredViewAsType.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    leftIncludeTitleView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups fails at bind time if the id is missing or the view has the wrong
    // type, rather than later with a null field.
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
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.tvDetailPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_pic_title, "field 'tvDetailPicTitle'", TextView.class);
    // This is the second clickable view and follows the same look-up, cast, keep and listen steps
    // as the back arrow.
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    detailPicView = view;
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
    LeavePostDetailActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields means a partial failure still counts as unbound.
    this.target = null;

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
    target.llSearchCondition = null;
    target.tvDetailPicTitle = null;
    target.ivDetailPic = null;
    target.btnSave = null;
    target.llSpecial = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    leftIncludeTitleView.setOnClickListener(null);
    leftIncludeTitleView = null;
    detailPicView.setOnClickListener(null);
    detailPicView = null;
  }
}
