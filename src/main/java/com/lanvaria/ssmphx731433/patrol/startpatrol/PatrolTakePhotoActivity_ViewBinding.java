/*
 * Connects PatrolTakePhotoActivity to its layout. The constructor finds each required view by id
 * under a root view, stores eleven title-bar views in the activity's fields, and gives five views
 * a debouncing click listener that passes the tapped view to the activity's onViewClicked. unbind
 * reverses this: it nulls the activity fields and detaches every listener. It may run only once
 * per binding.
 */
package com.lanvaria.ssmphx731433.patrol.startpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class PatrolTakePhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it already ran
   * and throws.
   */
  private PatrolTakePhotoActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners. The picture, add-picture,
   * delete and save views are not written to activity fields, so these fields are the binding's
   * only handles to them.
   */
  private View ivLeftIncludeTitleView;

  private View ivPictureView;

  private View tvAddPictureView;

  private View ivDelPicView;

  private View btSavePatrolView;

  /**
   * Binds against the window's decor view. The activity's content view must already be set, or the
   * required lookups below fail.
   */
  public PatrolTakePhotoActivity_ViewBinding(PatrolTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolTakePhotoActivity_ViewBinding(final PatrolTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored. The same view
    // object also receives the click listener below.
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are display-only views: they are found and type-checked but get no listener, so unbind
    // only has to null them.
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
    // Bound for its click only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addPicture, "method 'onViewClicked'");
    tvAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic, "method 'onViewClicked'");
    ivDelPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_savePatrol, "method 'onViewClicked'");
    btSavePatrolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared first. A second unbind then hits
    // the null check and throws instead of touching the views again.
    PatrolTakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the activity no longer holds references to its views after
    // unbind.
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

    // Each listener captures the final target activity, so removing them stops the views from
    // keeping the activity reachable.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    tvAddPictureView.setOnClickListener(null);
    tvAddPictureView = null;
    ivDelPicView.setOnClickListener(null);
    ivDelPicView = null;
    btSavePatrolView.setOnClickListener(null);
    btSavePatrolView = null;
  }
}
