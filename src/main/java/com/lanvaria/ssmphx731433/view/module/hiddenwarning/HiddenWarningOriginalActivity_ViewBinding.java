/*
 * Connects HiddenWarningOriginalActivity to its layout. The constructor looks up each bound view
 * by id, casts it into the matching field, and gives the back icon and tv_rdjf click listeners
 * that call onViewClicked. unbind reverses this by nulling the fields, detaching both listeners
 * and clearing the target, so it may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class HiddenWarningOriginalActivity_ViewBinding implements Unbinder {
  private HiddenWarningOriginalActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f0a025e;

  private View view7f0a0664;

  public HiddenWarningOriginalActivity_ViewBinding(HiddenWarningOriginalActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenWarningOriginalActivity_ViewBinding(final HiddenWarningOriginalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, so every bound field is set after construction;
    // the same view serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rdjf, "field 'tvRdjf' and method 'onViewClicked'");
    target.tvRdjf = Utils.castView(view, R.id.tv_rdjf, "field 'tvRdjf'", TextView.class);
    view7f0a0664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyHiddenWarning = Utils.findRequiredViewAsType(source, R.id.rcy_hidden_warning, "field 'rcyHiddenWarning'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HiddenWarningOriginalActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tvRdjf = null;
    target.rcyHiddenWarning = null;

    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a0664.setOnClickListener(null);
    view7f0a0664 = null;
  }
}
