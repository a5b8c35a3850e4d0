/*
 * Wires a MonitorWarningRecordDetailActivity's view fields to widgets found by id and sends clicks
 * on four of them to the activity's onViewClicked. The constructor fills every target field in one
 * pass. ButterKnife's Utils throws if any required id is missing or holds a view of another type.
 * The four clickable views are also kept in private fields so that unbind can detach their
 * listeners later. unbind clears everything and may run only once; a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning;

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

public class MonitorWarningRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MonitorWarningRecordDetailActivity target;

  /**
   * Keeps the left title ImageView so unbind can remove its click listener. The other three View
   * fields do the same for the line-4 group, the detail picture and the save button.
   */
  private View view7f0a025e;

  private View view7f0a02e2;

  private View view7f0a024b;

  private View view7f0a00e6;

  /**
   * Looks up the ids in the activity window's decor view, so the activity's content view must
   * already be set or every lookup fails.
   */
  public MonitorWarningRecordDetailActivity_ViewBinding(MonitorWarningRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws and quotes its description string when the id is absent from source or the
   * view is not the expected type.
   */
  public MonitorWarningRecordDetailActivity_ViewBinding(
      final MonitorWarningRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first because it is both cast into the field and given a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this handler, and the activity tells them apart by the
        // View passed in.
        target.onViewClicked(v);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvLine1Title = Utils.findRequiredViewAsType(source, R.id.tv_line1_title, "field 'tvLine1Title'", TextView.class);
    target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
    target.tvLine2Title = Utils.findRequiredViewAsType(source, R.id.tv_line2_title, "field 'tvLine2Title'", TextView.class);
    target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
    target.tvLine3Title = Utils.findRequiredViewAsType(source, R.id.tv_line3_title, "field 'tvLine3Title'", TextView.class);
    target.tvLine3Content = Utils.findRequiredViewAsType(source, R.id.tv_line3_content, "field 'tvLine3Content'", TextView.class);
    target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.tvExpirationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_title, "field 'tvExpirationTimeTitle'", TextView.class);
    target.tvExpirationTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_content, "field 'tvExpirationTimeContent'", TextView.class);
    target.llLine4 = Utils.findRequiredViewAsType(source, R.id.ll_line4, "field 'llLine4'", LinearLayout.class);
    // The field is bound as a RelativeLayout, so castView fails if the layout declares another
    // view type under this id.
    view = Utils.findRequiredView(source, R.id.ll_line4_group, "field 'llLine4Group' and method 'onViewClicked'");
    target.llLine4Group = Utils.castView(view, R.id.ll_line4_group, "field 'llLine4Group'", RelativeLayout.class);
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvLine5Title = Utils.findRequiredViewAsType(source, R.id.tv_line5_title, "field 'tvLine5Title'", TextView.class);
    target.tvLine5Content = Utils.findRequiredViewAsType(source, R.id.tv_line5_content, "field 'tvLine5Content'", TextView.class);
    target.llLine5 = Utils.findRequiredViewAsType(source, R.id.ll_line5, "field 'llLine5'", LinearLayout.class);
    target.tvLine6Title = Utils.findRequiredViewAsType(source, R.id.tv_line6_title, "field 'tvLine6Title'", TextView.class);
    target.tvLine6Content = Utils.findRequiredViewAsType(source, R.id.tv_line6_content, "field 'tvLine6Content'", TextView.class);
    target.llLine6 = Utils.findRequiredViewAsType(source, R.id.ll_line6, "field 'llLine6'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled. The fields can still be
    // cleared through it, while any later call fails at the check below.
    MonitorWarningRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Activity code that
    // touches them after unbind gets null.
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
    target.tvLine3Title = null;
    target.tvLine3Content = null;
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
    target.tvLine5Title = null;
    target.tvLine5Content = null;
    target.llLine5 = null;
    target.tvLine6Title = null;
    target.tvLine6Content = null;
    target.llLine6 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target; only then are the view fields dropped.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
  }
}
