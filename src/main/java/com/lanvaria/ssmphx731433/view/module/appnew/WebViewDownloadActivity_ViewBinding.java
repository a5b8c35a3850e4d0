package com.lanvaria.ssmphx731433.view.module.appnew;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Binds the title bar views and the WebView of the web page activity to its fields, and gives the
 * back icon a debounced listener that calls the activity's no-argument onViewClicked. unbind nulls
 * every field, removes that listener and throws if called a second time.
 */
public class WebViewDownloadActivity_ViewBinding implements Unbinder {
  private WebViewDownloadActivity target;

  /**
   * Only the back icon has a click listener, so it is the only view kept here for cleanup.
   */
  private View ivLeftIncludeTitleView;

  /**
   * Views are found from the window's decor view, so the layout must already be set.
   */
  public WebViewDownloadActivity_ViewBinding(WebViewDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewDownloadActivity_ViewBinding(final WebViewDownloadActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and method from the quoted text.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // The handler takes no view argument, so the clicked view is dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The WebView is bound like the title views; the activity looks it up again by id if this
    // field is later null.
    target.webWarning = Utils.findRequiredViewAsType(source, R.id.web_warning, "field 'webWarning'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewDownloadActivity target = this.target;
    // Throws on a second unbind, because the first one left target null.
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

    // The listener captures the activity, so removing it lets the activity be released.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
  }
}
