/*
 * Connects DataStatisticsActivity to its views for ButterKnife. The constructor looks up each
 * required view by id and stores the typed ones in the activity's fields. It also gives four of
 * them a debouncing click listener that forwards to onViewClicked. Each clicked view is also kept
 * in a private field, so unbind can later clear both the activity's fields and the listeners.
 * unbind works only once; a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.datastatistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class DataStatisticsActivity_ViewBinding implements Unbinder {
  private DataStatisticsActivity target;

  private View view2131362398;

  private View view2131363450;

  private View view2131362505;

  private View view2131362506;

  /**
   * This constructor binds against the activity window's decor view, so the activity's content
   * view must be set before it runs.
   */
  public DataStatisticsActivity_ViewBinding(DataStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataStatisticsActivity_ViewBinding(final DataStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the view tree. A layout change that drops a
    // bound view therefore fails at bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one has been
    // processed. A quick double tap on back therefore calls finish once.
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
    view2131363450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ll_dataStatistics layouts have no field, only a listener. They are looked up untyped
    // and kept here just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ll_dataStatistics1, "method 'onViewClicked'");
    view2131362505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dataStatistics2, "method 'onViewClicked'");
    view2131362506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataStatisticsActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails with
    // IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;

    // Removing each listener drops the anonymous classes that capture target. After that, the
    // views no longer reference the activity.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
    view2131362505.setOnClickListener(null);
    view2131362505 = null;
    view2131362506.setOnClickListener(null);
    view2131362506 = null;
  }
}
