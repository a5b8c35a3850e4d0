/*
 * Connects MorningNewsListActivity's annotated fields to their views and sends clicks on the back,
 * settings and search views to onViewClicked. The constructor finds each view by id, casts it and
 * stores it in the activity. unbind reverses this once: it nulls the activity's fields and removes
 * the three click listeners.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.morningnews;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MorningNewsListActivity's views by id and their clicks.
 */
public class MorningNewsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MorningNewsListActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View ivLeftIncludeTitleView;
  private View ivZxhdSearchView;
  private View ivRight1View;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public MorningNewsListActivity_ViewBinding(MorningNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MorningNewsListActivity_ViewBinding(final MorningNewsListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, then cast, so the same view can be stored both for
    // the field and for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right1, "field 'ivRight1' and method 'onViewClicked'");
    target.ivRight1 = Utils.castView(view, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    ivRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zxhd_search, "field 'ivZxhdSearch' and method 'onViewClicked'");
    target.ivZxhdSearch = Utils.castView(view, R.id.iv_zxhd_search, "field 'ivZxhdSearch'", PressableImageView.class);
    ivZxhdSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MorningNewsListActivity target = this.target;
    // A second unbind throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.ivRight1 = null;
    target.editTitle = null;
    target.ivZxhdSearch = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;

    ivZxhdSearchView.setOnClickListener(null);
    ivZxhdSearchView = null;

    ivRight1View.setOnClickListener(null);
    ivRight1View = null;
  }
}
