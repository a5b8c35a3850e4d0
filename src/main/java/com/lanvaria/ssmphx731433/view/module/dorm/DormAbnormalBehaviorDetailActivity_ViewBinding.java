/*
 * Wires DormAbnormalBehaviorDetailActivity to its layout for ButterKnife. The constructor finds
 * every required view by id, casts it to the field's type and stores it in the activity. It also
 * puts debouncing click listeners on the back icon and the detail picture, and both listeners
 * forward to onViewClicked. Those two clickable views are held here too, so unbind can remove
 * their listeners. unbind nulls all twenty-seven bound fields and both listeners, and it works
 * once; a second call throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.dorm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class DormAbnormalBehaviorDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DormAbnormalBehaviorDetailActivity target;

  /**
   * The back icon view, kept so unbind can detach its click listener.
   */
  private View view2131362398;

  /**
   * The detail picture view, kept for the same reason as the back icon.
   */
  private View view2131362379;

  /**
   * This constructor uses the window's decor view as the search root, so the activity's content
   * view must already be set.
   */
  public DormAbnormalBehaviorDetailActivity_ViewBinding(DormAbnormalBehaviorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DormAbnormalBehaviorDetailActivity_ViewBinding(final DormAbnormalBehaviorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once untyped and then cast, so one
    // lookup serves both. The message string names the field and method in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // The debouncing listener drops a second click that comes before the first has been processed.
    // A double tap on back therefore finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step. It throws if the view is missing or of
    // another class, for example if tv_left2_includeTitle were an ImageView in the layout.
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
    target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
    target.tvDetailPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_pic_title, "field 'tvDetailPicTitle'", TextView.class);
    // A tap on the detail picture reaches onViewClicked, which decides whether to open
    // PhotoActivity.
    view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
    target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
    view2131362379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups run in order and any of them can throw. A missing id earlier stops the
    // constructor before this line and leaves the activity only partly bound.
    target.rlDetailPic = Utils.findRequiredViewAsType(source, R.id.rl_detail_pic, "field 'rlDetailPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DormAbnormalBehaviorDetailActivity target = this.target;
    // Reading target into a local and nulling the field first means a second unbind throws here,
    // before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every view field of the activity is null. Any code that uses one after unbind
    // gets a NullPointerException.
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
    target.llSearchCondition = null;
    target.tvDetailPicTitle = null;
    target.ivDetailPic = null;
    target.rlDetailPic = null;

    // Detaching the two listeners releases the anonymous classes that capture target, so the views
    // stop referencing the activity.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131362379.setOnClickListener(null);
    view2131362379 = null;
  }
}
