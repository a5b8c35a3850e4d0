/*
 * Generated binding for the car pass detail activity. The constructor finds each annotated view by
 * id, casts it to its field type and stores it on the activity. It also attaches click listeners
 * to the back icon and the center title, and both forward to onViewClicked. unbind reverses this
 * by nulling the activity's fields and removing those two listeners, and it can succeed only once.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.carpass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SchoolCarPassRecordDetailActivity_ViewBinding implements Unbinder {
  private SchoolCarPassRecordDetailActivity target;

  /**
   * Back icon, kept so that unbind can remove its listener.
   */
  private View view4346;

  /**
   * Center title, kept for the same reason.
   */
  private View view4293;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public SchoolCarPassRecordDetailActivity_ViewBinding(SchoolCarPassRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains every required id.
   */
  public SchoolCarPassRecordDetailActivity_ViewBinding(
      final SchoolCarPassRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and puts the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view4346 = view;
    // DebouncingOnClickListener drops a click that follows another too closely. It then forwards
    // the tapped view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle' and method 'onViewClicked'");
    target.tvCenterIncludeTitle = Utils.castView(view, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view4293 = view;
    // Forwards to the same handler, which takes no action for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only found and cast; none of them get listeners.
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
    target.tvLine4Title = Utils.findRequiredViewAsType(source, R.id.tv_line4_title, "field 'tvLine4Title'", TextView.class);
    target.tvLine4Content = Utils.findRequiredViewAsType(source, R.id.tv_line4_content, "field 'tvLine4Content'", TextView.class);
    target.llLine4 = Utils.findRequiredViewAsType(source, R.id.ll_line4, "field 'llLine4'", LinearLayout.class);
    target.tvLine5Title = Utils.findRequiredViewAsType(source, R.id.tv_line5_title, "field 'tvLine5Title'", TextView.class);
    target.tvLine5Content = Utils.findRequiredViewAsType(source, R.id.tv_line5_content, "field 'tvLine5Content'", TextView.class);
    target.llLine5 = Utils.findRequiredViewAsType(source, R.id.ll_line5, "field 'llLine5'", LinearLayout.class);
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchoolCarPassRecordDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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
    target.tvLine4Title = null;
    target.tvLine4Content = null;
    target.llLine4 = null;
    target.tvLine5Title = null;
    target.tvLine5Content = null;
    target.llLine5 = null;
    target.llSearchCondition = null;
    target.llSpecial = null;

    // The listeners are removed before the saved views are dropped, so the views no longer reach
    // the activity through them.
    view4346.setOnClickListener(null);
    view4346 = null;
    view4293.setOnClickListener(null);
    view4293 = null;
  }
}
