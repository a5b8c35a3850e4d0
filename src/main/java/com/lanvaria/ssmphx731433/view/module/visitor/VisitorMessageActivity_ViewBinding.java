/*
 * Binds the visitor-message screen's views into fields of a VisitorMessageActivity and sends
 * clicks on nine of them to that activity's onViewClicked method. The constructor looks up each
 * required view by resource id in a root view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. The remaining
 * fourteen views, such as the six text fields, the two layouts and the temperature and
 * nucleic-result labels, are only bound. unbind must be called at most once after construction; it
 * nulls all twenty-three activity fields and then removes the nine listeners.
 */
package com.lanvaria.ssmphx731433.view.module.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Between construction and unbind, target is non-null and all nine click-view fields refer to
 * views that carry a listener.
 */
public class VisitorMessageActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as released, and unbind relies on it to reject a repeat
   * call.
   */
  private VisitorMessageActivity target;

  /**
   * These nine fields exist only so unbind can detach listeners. They hold the same view objects
   * as the activity's matching fields, which unbind clears first.
   */
  private View ivLeftIncludeTitleClickView;

  private View tvRightIncludeTitleClickView;

  private View ivPictureVisitorsMesClickView;

  private View ivPapersVisitorsMesClickView;

  private View btnAudioVisitorsMesClickView;

  private View btn1VisitorsMesClickView;

  private View btn2VisitorsMesClickView;

  private View btn3VisitorsMesClickView;

  private View btnLevelClickView;

  /**
   * Uses the window decor view as the search root, which holds the content layout only after it
   * has been set on the activity.
   */
  public VisitorMessageActivity_ViewBinding(VisitorMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another class throws IllegalStateException
   * naming the field in the description string, and binding stops partway with earlier fields
   * already set.
   */
  public VisitorMessageActivity_ViewBinding(final VisitorMessageActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is kept before casting because the listener and the click-view field need it as
    // well as the typed field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleClickView = view;
    // The debouncing listener ignores extra clicks until the main thread has finished the current
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all nine clickable views, so onViewClicked has to branch on
        // which view p0 is.
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six numbered text views have no click handling and are found and cast in one call.
    target.tv1VisitorsMes = Utils.findRequiredViewAsType(source, R.id.tv1_visitorsMes, "field 'tv1VisitorsMes'", TextView.class);
    target.tv2VisitorsMes = Utils.findRequiredViewAsType(source, R.id.tv2_visitorsMes, "field 'tv2VisitorsMes'", TextView.class);
    target.tv3VisitorsMes = Utils.findRequiredViewAsType(source, R.id.tv3_visitorsMes, "field 'tv3VisitorsMes'", TextView.class);
    target.tv4VisitorsMes = Utils.findRequiredViewAsType(source, R.id.tv4_visitorsMes, "field 'tv4VisitorsMes'", TextView.class);
    target.tv5VisitorsMes = Utils.findRequiredViewAsType(source, R.id.tv5_visitorsMes, "field 'tv5VisitorsMes'", TextView.class);
    target.tv6VisitorsMes = Utils.findRequiredViewAsType(source, R.id.tv6_visitorsMes, "field 'tv6VisitorsMes'", TextView.class);
    // Each image view and button below follows the same four steps: find, cast into the field,
    // remember for unbind, and attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_picture_visitorsMes, "field 'ivPictureVisitorsMes' and method 'onViewClicked'");
    target.ivPictureVisitorsMes = Utils.castView(view, R.id.iv_picture_visitorsMes, "field 'ivPictureVisitorsMes'", ImageView.class);
    ivPictureVisitorsMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_papers_visitorsMes, "field 'ivPapersVisitorsMes' and method 'onViewClicked'");
    target.ivPapersVisitorsMes = Utils.castView(view, R.id.iv_papers_visitorsMes, "field 'ivPapersVisitorsMes'", ImageView.class);
    ivPapersVisitorsMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_visitorsMes, "field 'btnAudioVisitorsMes' and method 'onViewClicked'");
    target.btnAudioVisitorsMes = Utils.castView(view, R.id.btn_audio_visitorsMes, "field 'btnAudioVisitorsMes'", Button.class);
    btnAudioVisitorsMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1_visitorsMes, "field 'btn1VisitorsMes' and method 'onViewClicked'");
    target.btn1VisitorsMes = Utils.castView(view, R.id.btn1_visitorsMes, "field 'btn1VisitorsMes'", Button.class);
    btn1VisitorsMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2_visitorsMes, "field 'btn2VisitorsMes' and method 'onViewClicked'");
    target.btn2VisitorsMes = Utils.castView(view, R.id.btn2_visitorsMes, "field 'btn2VisitorsMes'", Button.class);
    btn2VisitorsMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3_visitorsMes, "field 'btn3VisitorsMes' and method 'onViewClicked'");
    target.btn3VisitorsMes = Utils.castView(view, R.id.btn3_visitorsMes, "field 'btn3VisitorsMes'", Button.class);
    btn3VisitorsMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLevel is bound like the other buttons and shares the same click handler.
    view = Utils.findRequiredView(source, R.id.btn_level, "field 'btnLevel' and method 'onViewClicked'");
    target.btnLevel = Utils.castView(view, R.id.btn_level, "field 'btnLevel'", Button.class);
    btnLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two layouts and the four temperature and nucleic-result labels are bound last and get no
    // listener.
    target.llTypeVisitorsMes = Utils.findRequiredViewAsType(source, R.id.ll_type_visitorsMes, "field 'llTypeVisitorsMes'", LinearLayout.class);
    target.llThreeBtn = Utils.findRequiredViewAsType(source, R.id.ll_three_btn, "field 'llThreeBtn'", LinearLayout.class);
    target.tvTemperatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_temperature_title, "field 'tvTemperatureTitle'", TextView.class);
    target.tvNucleicResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_nucleic_result_title, "field 'tvNucleicResultTitle'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvNucleicResult = Utils.findRequiredViewAsType(source, R.id.tv_nucleic_result, "field 'tvNucleicResult'", TextView.class);
  }

  /**
   * Reads target into a local and nulls the field before anything else. The second call then
   * throws IllegalStateException, and fields and listeners are never cleared twice.
   */
  @Override
  public void unbind() {
    VisitorMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-three view fields set in the constructor are cleared, clickable or not, so the
    // activity no longer refers to any bound view.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tv1VisitorsMes = null;
    target.tv2VisitorsMes = null;
    target.tv3VisitorsMes = null;
    target.tv4VisitorsMes = null;
    target.tv5VisitorsMes = null;
    target.tv6VisitorsMes = null;
    target.ivPictureVisitorsMes = null;
    target.ivPapersVisitorsMes = null;
    target.btnAudioVisitorsMes = null;
    target.btn1VisitorsMes = null;
    target.btn2VisitorsMes = null;
    target.btn3VisitorsMes = null;
    target.btnLevel = null;
    target.llTypeVisitorsMes = null;
    target.llThreeBtn = null;
    target.tvTemperatureTitle = null;
    target.tvNucleicResultTitle = null;
    target.tvTemperature = null;
    target.tvNucleicResult = null;

    // Each anonymous listener captured the final target, so a view kept alive elsewhere would
    // still reach the activity until its listener is removed here.
    ivLeftIncludeTitleClickView.setOnClickListener(null);
    ivLeftIncludeTitleClickView = null;
    tvRightIncludeTitleClickView.setOnClickListener(null);
    tvRightIncludeTitleClickView = null;
    ivPictureVisitorsMesClickView.setOnClickListener(null);
    ivPictureVisitorsMesClickView = null;
    ivPapersVisitorsMesClickView.setOnClickListener(null);
    ivPapersVisitorsMesClickView = null;
    btnAudioVisitorsMesClickView.setOnClickListener(null);
    btnAudioVisitorsMesClickView = null;
    btn1VisitorsMesClickView.setOnClickListener(null);
    btn1VisitorsMesClickView = null;
    btn2VisitorsMesClickView.setOnClickListener(null);
    btn2VisitorsMesClickView = null;
    btn3VisitorsMesClickView.setOnClickListener(null);
    btn3VisitorsMesClickView = null;
    // Nulling each click-view field after removing its listener drops the binding's last
    // references to the views.
    btnLevelClickView.setOnClickListener(null);
    btnLevelClickView = null;
  }
}
