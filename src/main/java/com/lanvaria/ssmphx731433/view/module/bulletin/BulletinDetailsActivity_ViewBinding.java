/*
 * Wires BulletinDetailsActivity's annotated fields and its click handler to real views using
 * ButterKnife. The constructor looks up each id under the source view, casts it to the field's
 * type and stores it in the activity. Clickable views also get a debouncing listener that forwards
 * to onViewClicked. unbind reverses this, clearing the fields and detaching the listeners.
 */
package com.lanvaria.ssmphx731433.view.module.bulletin;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class BulletinDetailsActivity_ViewBinding implements Unbinder {
  private BulletinDetailsActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener after the activity's own field
   * has been cleared.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  public BulletinDetailsActivity_ViewBinding(BulletinDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public BulletinDetailsActivity_ViewBinding(final BulletinDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is absent, so a
    // layout missing the view stops binding immediately instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on back calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is looked up and cast in one step because it has no click handler to attach.
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_bulletin, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    BulletinDetailsActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.webview = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // an activity whose fields are already null.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
  }
}
