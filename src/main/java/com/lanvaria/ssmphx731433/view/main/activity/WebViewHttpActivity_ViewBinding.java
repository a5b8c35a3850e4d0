/*
 * Binds a WebViewHttpActivity's back icon, title texts, title-bar layout and WebView into that
 * activity's fields, and forwards back-icon clicks to its onViewClicked(View). Each lookup under
 * the root view is required and cast to its type, so a missing or mistyped id throws during
 * construction. unbind nulls every bound field and removes the listener, and it may be called only
 * once.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class WebViewHttpActivity_ViewBinding implements Unbinder {
  private WebViewHttpActivity target;

  /**
   * Stored so unbind can remove the click listener once the target's fields are gone.
   */
  private View ivBackView;

  public WebViewHttpActivity_ViewBinding(WebViewHttpActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewHttpActivity_ViewBinding(final WebViewHttpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, so the handler can branch on which view fired.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The title bar container is bound as a RelativeLayout; a layout that uses another type there
    // makes this cast throw.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.webQuestion = Utils.findRequiredViewAsType(source, R.id.web_question, "field 'webQuestion'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewHttpActivity target = this.target;
    // A null target means unbind already ran, so the second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.webQuestion = null;

    // Clearing the listener removes the anonymous class that keeps a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
