/*
 * Binds the leave-details screen's views to the fields of a LeaveDetailsActivity and routes clicks
 * on three of them to its onViewClicked method. The constructor looks up each view by id under a
 * root view and stores it in the activity's field. For the back icon, the right title text and the
 * commit button, it also keeps the view in a private field and attaches a click listener. unbind
 * undoes that work and may run only once: it clears every bound field and detaches the three
 * listeners, so afterwards the activity must not use those fields.
 */
package com.lanvaria.ssmphx731433.view.module.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class LeaveDetailsActivity_ViewBinding implements Unbinder {
  private LeaveDetailsActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener; the next two fields do the same
   * for the right title text and the commit button.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a00c6;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public LeaveDetailsActivity_ViewBinding(LeaveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveDetailsActivity_ViewBinding(final LeaveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not an ImageView; the description string is used only in those error messages.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener ignores rapid repeat taps. It passes the tapped view on so that
    // onViewClicked can tell the three clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rgResult = Utils.findRequiredViewAsType(source, R.id.rg_result, "field 'rgResult'", RadioGroup.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.tvSName = Utils.findRequiredViewAsType(source, R.id.tv_sName, "field 'tvSName'", TextView.class);
    target.tvSTime = Utils.findRequiredViewAsType(source, R.id.tv_sTime, "field 'tvSTime'", TextView.class);
    target.llEdit3 = Utils.findRequiredViewAsType(source, R.id.ll_edit3, "field 'llEdit3'", LinearLayout.class);
    target.llEdit2 = Utils.findRequiredViewAsType(source, R.id.ll_edit2, "field 'llEdit2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveDetailsActivity target = this.target;
    // Clearing this.target before anything else means any later call fails here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvAdmin = null;
    target.tvName = null;
    target.tvType = null;
    target.etAddress = null;
    target.llAddress = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.ivImg = null;
    target.rgResult = null;
    target.etRemark = null;
    target.btnCommit = null;
    target.tvResult = null;
    target.tvAdvice = null;
    target.tvSName = null;
    target.tvSTime = null;
    target.llEdit3 = null;
    target.llEdit2 = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // leaving them attached would keep the activity reachable from its views.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
  }
}
