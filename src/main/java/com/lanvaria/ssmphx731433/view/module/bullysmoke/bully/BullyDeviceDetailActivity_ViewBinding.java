/*
 * Looks up the header views and the two action buttons of the device detail screen in a root view
 * and stores the header views in the activity's fields. Clicks on the back icon, the edit button
 * and the unbind button all go to the activity's single onViewClicked method. The constructor does
 * all binding at once. unbind reverses it by nulling the fields and detaching the three listeners,
 * and it may run only once per instance.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.bully;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class BullyDeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private BullyDeviceDetailActivity target;

  private View ivLeftIncludeTitleView;

  private View btnEditDeviceView;

  private View btnUnbindDeviceView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window
   * hierarchy can be found.
   */
  public BullyDeviceDetailActivity_ViewBinding(BullyDeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BullyDeviceDetailActivity_ViewBinding(final BullyDeviceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under the root; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    // Kept so unbind can remove the listener later.
    ivLeftIncludeTitleView = view;
    // The debouncing listener drops a tap that arrives before the earlier tap's reset has run, so
    // a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRightAlarmState = Utils.findRequiredViewAsType(source, R.id.iv_right_alarm_state, "field 'ivRightAlarmState'", ImageView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
    target.llRightTopState = Utils.findRequiredViewAsType(source, R.id.ll_right_top_state, "field 'llRightTopState'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The edit and unbind buttons have no field in the activity, so only the view is kept here,
    // and only so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.btn_edit_device, "method 'onViewClicked'");
    btnEditDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unbind_device, "method 'onViewClicked'");
    btnUnbindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BullyDeviceDetailActivity target = this.target;
    // A second unbind call fails here and does not touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRightAlarmState = null;
    target.tvAlarmState = null;
    target.llRightTopState = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;

    // Removing the listeners ends the views' hold on the activity through the anonymous listener
    // classes.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    btnEditDeviceView.setOnClickListener(null);
    btnEditDeviceView = null;
    btnUnbindDeviceView.setOnClickListener(null);
    btnUnbindDeviceView = null;
  }
}
