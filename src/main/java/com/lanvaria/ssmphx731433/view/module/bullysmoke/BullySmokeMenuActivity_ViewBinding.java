/*
 * Connects BullySmokeMenuActivity's fields to views found under a root view and sends clicks on
 * seven of them to its onViewClicked. The constructor looks up each view by id and assigns it to
 * its field. A missing id or a wrong view type fails with an exception naming that field. The
 * seven clickable views are also kept here, so unbind can detach their listeners after it has
 * cleared the activity's fields. unbind may run only once per instance.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BullySmokeMenuActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BullySmokeMenuActivity target;

  /**
   * Each view that gets a click listener is kept in its own field, so unbind can still reach it
   * after the matching activity field is nulled.
   */
  private View ivLeftIncludeTitleView;

  private View llBtn1View;

  private View llBtn2View;

  private View llBtn3View;

  private View llBtn5View;

  private View llBtn6View;

  private View llBtn7View;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public BullySmokeMenuActivity_ViewBinding(BullySmokeMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BullySmokeMenuActivity_ViewBinding(final BullySmokeMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent, and castView then checks the type. Clickable views take this two-step path so the
    // raw view can also be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The debouncing listener ignores a click that follows an accepted one before clicks are
    // re-enabled on the main thread, so a fast double tap calls onViewClicked once. All seven
    // listeners forward to that same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the one-step lookup, which finds the view and checks its
    // type together.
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
    target.ivBtn1 = Utils.findRequiredViewAsType(source, R.id.iv_btn1, "field 'ivBtn1'", BGABadgeImageView.class);
    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    // Same pattern as the back icon: the first slot layout is both assigned to the field and given
    // a listener. The slot layouts 2, 3, 5, 6 and 7 below repeat it.
    view = Utils.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1' and method 'onViewClicked'");
    target.llBtn1 = Utils.castView(view, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
    llBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_btn2, "field 'ivBtn2'", BGABadgeImageView.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2' and method 'onViewClicked'");
    target.llBtn2 = Utils.castView(view, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    llBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", BGABadgeImageView.class);
    target.tvBtn3 = Utils.findRequiredViewAsType(source, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn3, "field 'llBtn3' and method 'onViewClicked'");
    target.llBtn3 = Utils.castView(view, R.id.ll_btn3, "field 'llBtn3'", LinearLayout.class);
    llBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBtn5 = Utils.findRequiredViewAsType(source, R.id.iv_btn5, "field 'ivBtn5'", BGABadgeImageView.class);
    target.tvBtn5 = Utils.findRequiredViewAsType(source, R.id.tv_btn5, "field 'tvBtn5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn5, "field 'llBtn5' and method 'onViewClicked'");
    target.llBtn5 = Utils.castView(view, R.id.ll_btn5, "field 'llBtn5'", LinearLayout.class);
    llBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBtn6 = Utils.findRequiredViewAsType(source, R.id.iv_btn6, "field 'ivBtn6'", BGABadgeImageView.class);
    target.tvBtn6 = Utils.findRequiredViewAsType(source, R.id.tv_btn6, "field 'tvBtn6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn6, "field 'llBtn6' and method 'onViewClicked'");
    target.llBtn6 = Utils.castView(view, R.id.ll_btn6, "field 'llBtn6'", LinearLayout.class);
    llBtn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBtn7 = Utils.findRequiredViewAsType(source, R.id.iv_btn7, "field 'ivBtn7'", BGABadgeImageView.class);
    target.tvBtn7 = Utils.findRequiredViewAsType(source, R.id.tv_btn7, "field 'tvBtn7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn7, "field 'llBtn7' and method 'onViewClicked'");
    target.llBtn7 = Utils.castView(view, R.id.ll_btn7, "field 'llBtn7'", LinearLayout.class);
    llBtn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bulletin list, the refresh layout and the fourth and eighth button layouts are only
    // assigned to fields, and no listener is attached to them.
    target.rcyBulletin = Utils.findRequiredViewAsType(source, R.id.rcy_bulletin, "field 'rcyBulletin'", RecyclerView.class);
    target.srfFresh = Utils.findRequiredViewAsType(source, R.id.srf_fresh, "field 'srfFresh'", SmartRefreshLayout.class);
    target.llBtn4 = Utils.findRequiredViewAsType(source, R.id.ll_btn4, "field 'llBtn4'", LinearLayout.class);
    target.llBtn8 = Utils.findRequiredViewAsType(source, R.id.ll_btn8, "field 'llBtn8'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and cleared first, so a repeat call throws instead of working on fields
    // that are already null.
    BullySmokeMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. Any later use of them in the
    // activity gets a NullPointerException.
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
    target.ivBtn1 = null;
    target.tvBtn1 = null;
    target.llBtn1 = null;
    target.ivBtn2 = null;
    target.tvBtn2 = null;
    target.llBtn2 = null;
    target.ivBtn3 = null;
    target.tvBtn3 = null;
    target.llBtn3 = null;
    target.ivBtn5 = null;
    target.tvBtn5 = null;
    target.llBtn5 = null;
    target.ivBtn6 = null;
    target.tvBtn6 = null;
    target.llBtn6 = null;
    target.ivBtn7 = null;
    target.tvBtn7 = null;
    target.llBtn7 = null;
    target.rcyBulletin = null;
    target.srfFresh = null;
    target.llBtn4 = null;
    target.llBtn8 = null;

    // Listeners are removed last through the views kept locally, because the activity's fields no
    // longer point to them.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    llBtn1View.setOnClickListener(null);
    llBtn1View = null;
    llBtn2View.setOnClickListener(null);
    llBtn2View = null;
    llBtn3View.setOnClickListener(null);
    llBtn3View = null;
    llBtn5View.setOnClickListener(null);
    llBtn5View = null;
    llBtn6View.setOnClickListener(null);
    llBtn6View = null;
    llBtn7View.setOnClickListener(null);
    llBtn7View = null;
  }
}
