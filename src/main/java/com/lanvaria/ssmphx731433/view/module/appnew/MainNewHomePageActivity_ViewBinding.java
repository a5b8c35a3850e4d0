/*
 * Binds the buttons of a home-page activity's layout to its fields and routes their clicks to one
 * handler. The constructor looks up each view in the source view tree, stores it on the activity
 * where the activity has a field for it, and attaches a debounced click listener that passes the
 * clicked view to the activity's onViewClicked. A reference to each clickable view is also kept
 * here so that unbind can detach the listeners later. The binding is used once: unbind clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.appnew;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class MainNewHomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainNewHomePageActivity target;

  /**
   * Each clicked view is kept here, not only on the activity, because the last two buttons have no
   * activity field and their listeners must still be removed in unbind.
   */
  private View btnKaijiangView;
  private View btnJiudianbanView;
  private View btnEnvironmentView;
  private View btnNoticeView;
  private View btnOnlinecustomerserviceView;
  private View btnAntivirusView;
  private View btnPlayvideoView;
  private View btnIndexView;

  /**
   * With no explicit root, views are searched from the window's decor view, so the activity's
   * content view must already be set when this runs.
   */
  public MainNewHomePageActivity_ViewBinding(MainNewHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainNewHomePageActivity_ViewBinding(final MainNewHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from the layout; the quoted
    // text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_kaijiang, "field 'btnKaijiang' and method 'onViewClicked'");
    // castView checks that the found view really is a Button before it is assigned to the
    // activity's field.
    target.btnKaijiang = Utils.castView(view, R.id.btn_kaijiang, "field 'btnKaijiang'", Button.class);
    btnKaijiangView = view;
    // Each listener holds a reference to the activity through the captured target, so it must be
    // cleared in unbind to let the activity be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiudianban, "field 'btnJiudianban' and method 'onViewClicked'");
    target.btnJiudianban = Utils.castView(view, R.id.btn_jiudianban, "field 'btnJiudianban'", Button.class);
    btnJiudianbanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_environment, "field 'btnEnvironment' and method 'onViewClicked'");
    target.btnEnvironment = Utils.castView(view, R.id.btn_environment, "field 'btnEnvironment'", Button.class);
    btnEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notice, "field 'btnNotice' and method 'onViewClicked'");
    target.btnNotice = Utils.castView(view, R.id.btn_notice, "field 'btnNotice'", Button.class);
    btnNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_onlinecustomerservice, "field 'btnOnlinecustomerservice' and method 'onViewClicked'");
    target.btnOnlinecustomerservice = Utils.castView(view, R.id.btn_onlinecustomerservice, "field 'btnOnlinecustomerservice'", Button.class);
    btnOnlinecustomerserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_antivirus, "field 'btnAntivirus' and method 'onViewClicked'");
    target.btnAntivirus = Utils.castView(view, R.id.btn_antivirus, "field 'btnAntivirus'", Button.class);
    btnAntivirusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is attached here; the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_playvideo, "method 'onViewClicked'");
    btnPlayvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_index, "method 'onViewClicked'");
    btnIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // unbind fails on the null check instead of clearing things twice.
    MainNewHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six buttons that have activity fields are nulled; the other two exist only in this
    // binding's own view fields.
    target.btnKaijiang = null;
    target.btnJiudianban = null;
    target.btnEnvironment = null;
    target.btnNotice = null;
    target.btnOnlinecustomerservice = null;
    target.btnAntivirus = null;

    // Removing each listener drops the reference to the activity that it captured, and then the
    // view reference itself is released.
    btnKaijiangView.setOnClickListener(null);
    btnKaijiangView = null;
    btnJiudianbanView.setOnClickListener(null);
    btnJiudianbanView = null;
    btnEnvironmentView.setOnClickListener(null);
    btnEnvironmentView = null;
    btnNoticeView.setOnClickListener(null);
    btnNoticeView = null;
    btnOnlinecustomerserviceView.setOnClickListener(null);
    btnOnlinecustomerserviceView = null;
    btnAntivirusView.setOnClickListener(null);
    btnAntivirusView = null;
    btnPlayvideoView.setOnClickListener(null);
    btnPlayvideoView = null;
    btnIndexView.setOnClickListener(null);
    btnIndexView = null;
  }
}
