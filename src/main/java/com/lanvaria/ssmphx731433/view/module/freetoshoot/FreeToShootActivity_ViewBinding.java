/*
 * Binds the views of FreeToShootActivity's layout to that activity's fields and sends clicks on
 * six of them to target.onViewClicked, the one handler that tells them apart by view. The
 * constructor finds each required view under the given root and casts it to its field's type. For
 * each clickable view it also keeps the view in a private field here and attaches a debouncing
 * listener. unbind undoes this exactly once: it nulls the target's fields, then detaches and
 * forgets each listener; a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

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

public class FreeToShootActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how unbind detects a
   * repeated call.
   */
  private FreeToShootActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners, and each listener captures
   * target, so a listener left attached keeps the activity reachable from the view.
   */
  private View view7f110293;

  private View view7f11029b;

  private View view7f11029e;

  private View view7f1102a2;

  private View view7f1102a6;

  private View view7f1102a7;

  public FreeToShootActivity_ViewBinding(FreeToShootActivity target) {
    // Uses the activity's decor view as the root, so every id below only has to be somewhere in
    // the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public FreeToShootActivity_ViewBinding(final FreeToShootActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent, and castView
    // throws when the view is not an ImageView, so a layout mismatch fails at bind time instead of
    // as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f110293 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another one, so a quick
    // double tap reaches onViewClicked once.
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
    view7f11029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_freeToShoot, "field 'ivPictureFreeToShoot' and method 'onViewClicked'");
    target.ivPictureFreeToShoot = Utils.castView(view, R.id.iv_picture_freeToShoot, "field 'ivPictureFreeToShoot'", ImageView.class);
    view7f11029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.etHideDesFreeToShoot = Utils.findRequiredViewAsType(source, R.id.et_hideDes_freeToShoot, "field 'etHideDesFreeToShoot'", EditText.class);
    target.tvHideType1 = Utils.findRequiredViewAsType(source, R.id.tv_hideType1, "field 'tvHideType1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hideType1, "field 'rlHideType1' and method 'onViewClicked'");
    target.rlHideType1 = Utils.castView(view, R.id.rl_hideType1, "field 'rlHideType1'", RelativeLayout.class);
    view7f1102a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHideType2 = Utils.findRequiredViewAsType(source, R.id.tv_hideType2, "field 'tvHideType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hideType2, "field 'rlHideType2' and method 'onViewClicked'");
    target.rlHideType2 = Utils.castView(view, R.id.rl_hideType2, "field 'rlHideType2'", RelativeLayout.class);
    view7f1102a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_freeToShoot, "field 'btnSubmitFreeToShoot' and method 'onViewClicked'");
    target.btnSubmitFreeToShoot = Utils.castView(view, R.id.btn_submit_freeToShoot, "field 'btnSubmitFreeToShoot'", Button.class);
    view7f1102a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeToShootActivity target = this.target;
    // Because target was nulled on the first call, a second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivPictureFreeToShoot = null;
    target.etHideDesFreeToShoot = null;
    target.tvHideType1 = null;
    target.rlHideType1 = null;
    target.tvHideType2 = null;
    target.rlHideType2 = null;
    target.btnSubmitFreeToShoot = null;

    // Listeners are removed only after the target's fields are cleared; until this point the views
    // still hold them.
    view7f110293.setOnClickListener(null);
    view7f110293 = null;
    view7f11029b.setOnClickListener(null);
    view7f11029b = null;
    view7f11029e.setOnClickListener(null);
    view7f11029e = null;
    view7f1102a2.setOnClickListener(null);
    view7f1102a2 = null;
    view7f1102a6.setOnClickListener(null);
    view7f1102a6 = null;
    view7f1102a7.setOnClickListener(null);
    view7f1102a7 = null;
  }
}
