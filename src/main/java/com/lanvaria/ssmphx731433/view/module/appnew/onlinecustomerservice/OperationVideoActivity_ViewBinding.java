/*
 * Connects OperationVideoActivity's sixteen annotated fields to views in its layout, and routes
 * clicks on the back button, the search icon and the type row to onViewClicked. Each lookup throws
 * if its id is missing or the view has the wrong type; fields bound before that point stay set.
 * The three clickable views are also kept locally so unbind can detach their listeners after
 * nulling every field in the activity.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.onlinecustomerservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OperationVideoActivity's views by id and their clicks.
 */
public class OperationVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OperationVideoActivity target;

  /**
   * Only the three views with click handlers are held here; the other fields need no cleanup
   * beyond being nulled.
   */
  private View ivLeftIncludeTitleView;
  private View ivZxhdSearchView;
  private View rlTypeView;

  /**
   * Convenience form that searches from the window's decor view.
   */
  public OperationVideoActivity_ViewBinding(OperationVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationVideoActivity_ViewBinding(final OperationVideoActivity target, View source) {
    this.target = target;

    View view;
    // Click views are looked up untyped, then cast, so the raw view can be stored for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    ivLeftIncludeTitleView = view;
    // Each click runs through ButterKnife's debouncing listener, which ignores rapid repeats, and
    // then reaches onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // rlTypeBelow is bound as a plain View with no type cast, so any view class is accepted for
    // this id.
    target.rlTypeBelow = Utils.findRequiredView(source, R.id.rl_type_below, "field 'rlTypeBelow'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The type row is both a field and a click source; onViewClicked receives it like the back and
    // search views.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    // The search icon must be a PressableImageView, or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_zxhd_search, "field 'ivZxhdSearch' and method 'onViewClicked'");
    target.ivZxhdSearch = Utils.castView(view, R.id.iv_zxhd_search, "field 'ivZxhdSearch'", PressableImageView.class);
    ivZxhdSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both school layouts are bound only as fields; no clicks are attached to them here.
    target.llSchoolSelect = Utils.findRequiredViewAsType(source, R.id.ll_school_select, "field 'llSchoolSelect'", LinearLayout.class);
    target.llSchoolRoot = Utils.findRequiredViewAsType(source, R.id.ll_school_root, "field 'llSchoolRoot'", LinearLayout.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OperationVideoActivity target = this.target;
    // unbind may run once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.rlTypeBelow = null;
    target.tvType = null;
    target.rlType = null;
    target.srfInfo = null;
    target.editTitle = null;
    target.ivZxhdSearch = null;
    target.llSchoolSelect = null;
    target.llSchoolRoot = null;
    target.rcyInfo = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;

    ivZxhdSearchView.setOnClickListener(null);
    ivZxhdSearchView = null;

    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
  }
}
