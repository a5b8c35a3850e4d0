/*
 * Looks up the activity's widgets by resource id inside a root view, casts each to its widget
 * class and stores it in a field of the activity. It also routes clicks on four of those views to
 * the activity's single onViewClicked method. The constructor does all the lookups and listener
 * wiring at once. unbind undoes both: it nulls the activity's fields and detaches the listeners.
 * It is meant to run once, because a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning;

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

public class FireFightEquipmentWarningDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks bindings that are already released.
   */
  private FireFightEquipmentWarningDetailActivity target;

  /**
   * Only the four clickable views are kept here, so that unbind can detach their listeners; views
   * without listeners need no reference.
   */
  private View ivLeftIncludeTitleView;
  private View llLine4GroupView;
  private View ivDetailPicView;
  private View btnSaveView;

  public FireFightEquipmentWarningDetailActivity_ViewBinding(
      FireFightEquipmentWarningDetailActivity target) {
    // Searches the activity's whole window decor view, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public FireFightEquipmentWarningDetailActivity_ViewBinding(
      final FireFightEquipmentWarningDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method for that error. Casting separately lets one lookup feed both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener ignores a repeat click until the main thread posts again, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must remove it to release
        // the activity.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one call; a widget of the wrong class throws.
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
    target.llLine4Group = Utils.castView(view, R.id.ll_line4_group, "field 'llLine4Group'", RelativeLayout.class);
    llLine4GroupView = view;
    // All four handlers call the same onViewClicked, so the activity must tell the views apart by
    // the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    ivDetailPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    FireFightEquipmentWarningDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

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
    target.tvRemarkTitle = null;
    target.etRemark = null;

    // Removing each listener drops its captured reference to the activity. Nulling the field then
    // releases the view from this binding.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    llLine4GroupView.setOnClickListener(null);
    llLine4GroupView = null;
    ivDetailPicView.setOnClickListener(null);
    ivDetailPicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
