/*
 * Binds a WebView3dActivity's title-bar views and its WebView into the activity's fields, and
 * sends clicks on the back icon to the activity. The constructor finds and casts each view under a
 * root view, throwing on any missing or mistyped id. unbind nulls those fields and detaches the
 * one listener. It can run once only.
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

public class WebView3dActivity_ViewBinding implements Unbinder {
  private WebView3dActivity target;

  /**
   * Held separately so that unbind can remove the listener even after the target's fields are
   * nulled.
   */
  private View ivLeftIncludeTitleView;

  public WebView3dActivity_ViewBinding(WebView3dActivity target) {
    // The decor view is the search root, so the content view has to be in place before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public WebView3dActivity_ViewBinding(final WebView3dActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onViewClicked, so the activity never learns which view was
        // clicked; only this view is wired to it.
        target.onViewClicked();
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // A layout without this WebView fails here at bind time, so the activity's null checks on the
    // WebView only matter after unbind.
    target.webWarning = Utils.findRequiredViewAsType(source, R.id.web_warning, "field 'webWarning'", WebView.class);
  }

  @Override
  public void unbind() {
    WebView3dActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRightIncludeTitle2 = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.webWarning = null;

    // Removing the listener releases the anonymous class that holds a reference to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
  }
}
