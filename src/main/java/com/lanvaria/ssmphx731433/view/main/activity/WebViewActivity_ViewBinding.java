/*
 * Binds a WebViewActivity's back icon, title views and WebView into the activity's fields, and
 * forwards back-icon clicks to onViewClicked(View). Every lookup is required and typed, so a
 * missing or mistyped id throws while binding. unbind clears those fields and the listener, once
 * only.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's fields are cleared.
   */
  private View ivBackView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener passes the clicked view along, which the activity's switch on the
    // view id depends on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The WebView must be bound here, because initData configures it without a null check.
    target.webQuestion = Utils.findRequiredViewAsType(source, R.id.web_question, "field 'webQuestion'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second call throws, because the target field is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.webQuestion = null;

    // Detaching the listener drops the anonymous class that holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
