/*
 * Connects VisitorAppoinMessageActivity's annotated fields to the views in its layout and sends
 * clicks on the back icon, the right title action and the time label to onViewClicked. Each view
 * is looked up by id and cast to its field's type. The clickable views are also kept here so their
 * listeners can be detached. unbind clears the fields and the listeners, and throws if called
 * again.
 */
package com.lanvaria.ssmphx731433.view.module.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.ScrollEditText;

public class VisitorAppoinMessageActivity_ViewBinding implements Unbinder {
  private VisitorAppoinMessageActivity target;

  /**
   * Only the three clickable views are stored; the input fields and the radio group are assigned
   * to the activity but have no listeners to remove.
   */
  private View ivLeftIncludeTitleView,tvRightIncludeTitleView,tvTimeView;

  public VisitorAppoinMessageActivity_ViewBinding(VisitorAppoinMessageActivity target) {
    // The decor view is the lookup root, so every id from activity_visitor_appoin_message must be
    // present under it.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorAppoinMessageActivity_ViewBinding(final VisitorAppoinMessageActivity target,
      View source) {
    this.target = target;

    View view;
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
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    // etDescription must therefore be a ScrollEditText in the layout.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", ScrollEditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    VisitorAppoinMessageActivity target = this.target;
    // Guards against a second unbind, since the stored views below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.etName = null;
    target.etTel = null;
    target.tvTime = null;
    target.etDescription = null;
    target.rgSex = null;

    // Each listener captures the activity, so it is detached before the view reference is dropped.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
