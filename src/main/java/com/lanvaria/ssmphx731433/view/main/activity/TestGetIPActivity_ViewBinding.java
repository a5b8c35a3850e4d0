/*
 * Connects TestGetIPActivity to its views. The constructor finds each required view under a root
 * view and casts it into the matching activity field. On six clickable views it installs a
 * debouncing listener that calls onViewClicked(view), or onViewClicked1() for btn_getip3. Those
 * six views are also kept in this object so that unbind can detach their listeners. unbind nulls
 * every activity field, removes the listeners, and may succeed only once.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * One instance serves one activity instance; target becomes null after unbind.
 */
public class TestGetIPActivity_ViewBinding implements Unbinder {
  private TestGetIPActivity target;

  /**
   * Views that were given click listeners. They are held here because unbind nulls the activity's
   * own fields before it removes these listeners.
   */
  private View leftTitleClickView;
  private View clearClickView;
  private View getIpClickView;
  private View getIp2ClickView;
  private View clear2ClickView;
  private View getIp3ClickView;

  public TestGetIPActivity_ViewBinding(TestGetIPActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TestGetIPActivity_ViewBinding(final TestGetIPActivity target, View source) {
    this.target = target;

    View leftTitleView;
    View getIpView;
    View clearView;
    View getIp2View;
    View clear2View;
    View getIp3View;
    // This view is both a field and a click target, so it is fetched as a plain View for the
    // listener and then cast separately for the field. The description string appears in the
    // failure message if the id is missing.
    leftTitleView = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(leftTitleView, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    leftTitleClickView = leftTitleView;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. It then forwards the clicked view, so the activity can switch on its id.
    leftTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one call.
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
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    getIpView = Utils.findRequiredView(source, R.id.btn_getip, "field 'btnGetip' and method 'onViewClicked'");
    target.btnGetip = Utils.castView(getIpView, R.id.btn_getip, "field 'btnGetip'", Button.class);
    getIpClickView = getIpView;
    getIpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clearView = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(clearView, R.id.btn_clear, "field 'btnClear'", Button.class);
    clearClickView = clearView;
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.etIp2 = Utils.findRequiredViewAsType(source, R.id.et_ip2, "field 'etIp2'", EditText.class);
    getIp2View = Utils.findRequiredView(source, R.id.btn_getip2, "field 'btnGetip2' and method 'onViewClicked'");
    target.btnGetip2 = Utils.castView(getIp2View, R.id.btn_getip2, "field 'btnGetip2'", Button.class);
    getIp2ClickView = getIp2View;
    getIp2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clear2View = Utils.findRequiredView(source, R.id.btn_clear2, "field 'btnClear2' and method 'onViewClicked'");
    target.btnClear2 = Utils.castView(clear2View, R.id.btn_clear2, "field 'btnClear2'", Button.class);
    clear2ClickView = clear2View;
    clear2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'tvResult2'", TextView.class);
    // btn_getip3 is routed to the no-argument onViewClicked1, so the clicked view is not passed
    // on.
    getIp3View = Utils.findRequiredView(source, R.id.btn_getip3, "field 'btnGetip3' and method 'onViewClicked1'");
    target.btnGetip3 = Utils.castView(getIp3View, R.id.btn_getip3, "field 'btnGetip3'", Button.class);
    getIp3ClickView = getIp3View;
    getIp3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    target.tvResult3 = Utils.findRequiredViewAsType(source, R.id.tv_result3, "field 'tvResult3'", TextView.class);
    target.etIp3 = Utils.findRequiredViewAsType(source, R.id.et_ip3, "field 'etIp3'", EditText.class);
  }

  @Override
  public void unbind() {
    TestGetIPActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work means a repeated or re-entrant call hits the check
    // above.
    this.target = null;

    // Drops every view reference held by the activity, so its fields are null from here on.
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
    target.etIp = null;
    target.btnGetip = null;
    target.btnClear = null;
    target.tvResult = null;
    target.etIp2 = null;
    target.btnGetip2 = null;
    target.btnClear2 = null;
    target.tvResult2 = null;
    target.btnGetip3 = null;
    target.tvResult3 = null;
    target.etIp3 = null;

    // Each listener is removed from its saved view, and then the reference is dropped, so these
    // views no longer call into the activity.
    leftTitleClickView.setOnClickListener(null);
    leftTitleClickView = null;
    getIpClickView.setOnClickListener(null);
    getIpClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    getIp2ClickView.setOnClickListener(null);
    getIp2ClickView = null;
    clear2ClickView.setOnClickListener(null);
    clear2ClickView = null;
    getIp3ClickView.setOnClickListener(null);
    getIp3ClickView = null;
  }
}
