/*
 * Connects the activity's widget fields to views in its layout and sends clicks on seven of those
 * views to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id inside the source view, checks its type and stores it on the target. Views that also
 * get a click listener are kept in private fields so that unbind can detach the listener later.
 * unbind may run only once: it clears the activity's fields and the listeners, and a second call
 * throws IllegalStateException.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class ComprehensiveQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ComprehensiveQueryActivity target;

  /**
   * These references exist only so unbind can remove the click listeners later; the two title text
   * views that take no clicks have no counterpart here.
   */
  private View ivLeftIncludeTitleView;
  private View tvRightIncludeTitleView;
  private View tvComprehensiveQueryView;
  private View tv1ComprehensiveQueryView;
  private View tv2ComprehensiveQueryView;
  private View tv3ComprehensiveQueryView;
  private View tv4ComprehensiveQueryView;
  private View btnComprehensiveQueryView;

  @UiThread
  public ComprehensiveQueryActivity_ViewBinding(ComprehensiveQueryActivity target) {
    // With only an activity, the lookup searches the window's decor view, so the content layout
    // must already be set before this constructor runs or the required ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComprehensiveQueryActivity_ViewBinding(final ComprehensiveQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this field and method description when the
    // id is absent from source. castView then checks the view's type, so a layout change that
    // removes or retypes a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap reaches onViewClicked once; every clickable view calls the same method, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two title views get no listener, so no View reference is kept for them.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    tvRightIncludeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comprehensiveQuery, "field 'tvComprehensiveQuery' and method 'onViewClicked'");
    target.tvComprehensiveQuery = Utils.castView(view, R.id.tv_comprehensiveQuery, "field 'tvComprehensiveQuery'", TextView.class);
    tvComprehensiveQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1_comprehensiveQuery, "field 'tv1ComprehensiveQuery' and method 'onViewClicked'");
    target.tv1ComprehensiveQuery = Utils.castView(view, R.id.tv1_comprehensiveQuery, "field 'tv1ComprehensiveQuery'", TextView.class);
    tv1ComprehensiveQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_comprehensiveQuery, "field 'tv2ComprehensiveQuery' and method 'onViewClicked'");
    target.tv2ComprehensiveQuery = Utils.castView(view, R.id.tv2_comprehensiveQuery, "field 'tv2ComprehensiveQuery'", TextView.class);
    tv2ComprehensiveQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3_comprehensiveQuery, "field 'tv3ComprehensiveQuery' and method 'onViewClicked'");
    target.tv3ComprehensiveQuery = Utils.castView(view, R.id.tv3_comprehensiveQuery, "field 'tv3ComprehensiveQuery'", TextView.class);
    tv3ComprehensiveQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4_comprehensiveQuery, "field 'tv4ComprehensiveQuery' and method 'onViewClicked'");
    target.tv4ComprehensiveQuery = Utils.castView(view, R.id.tv4_comprehensiveQuery, "field 'tv4ComprehensiveQuery'", TextView.class);
    tv4ComprehensiveQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comprehensiveQuery, "field 'btnComprehensiveQuery' and method 'onViewClicked'");
    target.btnComprehensiveQuery = Utils.castView(view, R.id.btn_comprehensiveQuery, "field 'btnComprehensiveQuery'", Button.class);
    btnComprehensiveQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the activity's fields can
    // still be cleared below. The null check makes a second call throw rather than fail on the
    // already-null listener references.
    ComprehensiveQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its hold on the views; any code that touches these
    // fields after unbind sees null.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvComprehensiveQuery = null;
    target.tv1ComprehensiveQuery = null;
    target.tv2ComprehensiveQuery = null;
    target.tv3ComprehensiveQuery = null;
    target.tv4ComprehensiveQuery = null;
    target.btnComprehensiveQuery = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    tvRightIncludeTitleView.setOnClickListener(null);
    tvRightIncludeTitleView = null;
    tvComprehensiveQueryView.setOnClickListener(null);
    tvComprehensiveQueryView = null;
    tv1ComprehensiveQueryView.setOnClickListener(null);
    tv1ComprehensiveQueryView = null;
    tv2ComprehensiveQueryView.setOnClickListener(null);
    tv2ComprehensiveQueryView = null;
    tv3ComprehensiveQueryView.setOnClickListener(null);
    tv3ComprehensiveQueryView = null;
    tv4ComprehensiveQueryView.setOnClickListener(null);
    tv4ComprehensiveQueryView = null;
    btnComprehensiveQueryView.setOnClickListener(null);
    btnComprehensiveQueryView = null;
  }
}
