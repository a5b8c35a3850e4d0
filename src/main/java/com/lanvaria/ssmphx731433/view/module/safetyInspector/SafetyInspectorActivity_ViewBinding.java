/*
 * Connects SafetyInspectorActivity to its layout. It finds each bound view by id under a root
 * view, casts it and stores it in the activity's fields. Seven of those views get debouncing
 * listeners that forward clicks to onViewClicked, and the binder keeps references to them so
 * unbind can detach the listeners later. unbind clears every field and listener, and a second call
 * throws.
 */
package com.lanvaria.ssmphx731433.view.module.safetyInspector;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SafetyInspectorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SafetyInspectorActivity target;

  /**
   * These are kept only so unbind can remove the click listeners after the activity's own view
   * fields are nulled.
   */
  private View ivLeftClickView;
  private View tvRightClickView;
  private View ivSafetyClickView;
  private View rlSafety1ClickView;
  private View rlSafety2ClickView;
  private View rlSafety3ClickView;
  private View btnSafetyClickView;

  public SafetyInspectorActivity_ViewBinding(SafetyInspectorActivity target) {
    // The one-argument form searches from the window's decor view, so the layout must already be
    // in the window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyInspectorActivity_ViewBinding(final SafetyInspectorActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView followed by castView because the raw View is also kept
    // for its listener. Views that are never clicked use findRequiredViewAsType in a single step.
    // The description string names the field and method for the error raised when a view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener filters out closely repeated clicks, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for field access only; no click listener is attached.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_safety, "field 'ivSafety' and method 'onViewClicked'");
    target.ivSafety = Utils.castView(view, R.id.iv_safety, "field 'ivSafety'", ImageView.class);
    ivSafetyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSafety = Utils.findRequiredViewAsType(source, R.id.et_safety, "field 'etSafety'", EditText.class);
    target.tvSafety1 = Utils.findRequiredViewAsType(source, R.id.tv_safety1, "field 'tvSafety1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_safety1, "field 'rlSafety1' and method 'onViewClicked'");
    target.rlSafety1 = Utils.castView(view, R.id.rl_safety1, "field 'rlSafety1'", RelativeLayout.class);
    rlSafety1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSafety2 = Utils.findRequiredViewAsType(source, R.id.tv_safety2, "field 'tvSafety2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_safety2, "field 'rlSafety2' and method 'onViewClicked'");
    target.rlSafety2 = Utils.castView(view, R.id.rl_safety2, "field 'rlSafety2'", RelativeLayout.class);
    rlSafety2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSafety3 = Utils.findRequiredViewAsType(source, R.id.tv_safety3, "field 'tvSafety3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_safety3, "field 'rlSafety3' and method 'onViewClicked'");
    target.rlSafety3 = Utils.castView(view, R.id.rl_safety3, "field 'rlSafety3'", RelativeLayout.class);
    rlSafety3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button uses the same debounced routing, so a double tap does not start two
    // confirmation dialogs.
    view = Utils.findRequiredView(source, R.id.btn_safety, "field 'btnSafety' and method 'onViewClicked'");
    target.btnSafety = Utils.castView(view, R.id.btn_safety, "field 'btnSafety'", Button.class);
    btnSafetyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyInspectorActivity target = this.target;
    // target is cleared before anything else, so a second call fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields leaves the activity holding no references to views once it is
    // unbound.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivSafety = null;
    target.etSafety = null;
    target.tvSafety1 = null;
    target.rlSafety1 = null;
    target.tvSafety2 = null;
    target.rlSafety2 = null;
    target.tvSafety3 = null;
    target.rlSafety3 = null;
    target.btnSafety = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivSafetyClickView.setOnClickListener(null);
    ivSafetyClickView = null;
    rlSafety1ClickView.setOnClickListener(null);
    rlSafety1ClickView = null;
    rlSafety2ClickView.setOnClickListener(null);
    rlSafety2ClickView = null;
    rlSafety3ClickView.setOnClickListener(null);
    rlSafety3ClickView = null;
    btnSafetyClickView.setOnClickListener(null);
    btnSafetyClickView = null;
  }
}
