/*
 * Connects the activity's annotated fields to the views in its layout and sends clicks on the
 * back, settings and search views to its onViewClicked method. The constructor looks up each id
 * under a root view and assigns the result straight into the activity's package-visible fields.
 * The three clickable views are kept in fields so that unbind can detach their listeners. unbind
 * clears every bound field and listener, and it may run only once per binding.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.kaijiang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.PressableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KaiJiangListActivity_ViewBinding implements Unbinder {
  private KaiJiangListActivity target;

  private View ivLeftIncludeTitleView;

  private View ivRight1View;

  private View ivZxhdSearchView;

  public KaiJiangListActivity_ViewBinding(KaiJiangListActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KaiJiangListActivity_ViewBinding(final KaiJiangListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field and method if the id is
    // missing, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    ivLeftIncludeTitleView = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only bound, not clicked, are looked up and cast in one step.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right1, "field 'ivRight1' and method 'onViewClicked'");
    target.ivRight1 = Utils.castView(view, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    ivRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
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
    target.llSchoolSelect = Utils.findRequiredViewAsType(source, R.id.ll_school_select, "field 'llSchoolSelect'", LinearLayout.class);
    target.llSchoolRoot = Utils.findRequiredViewAsType(source, R.id.ll_school_root, "field 'llSchoolRoot'", LinearLayout.class);
    target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_leave, "field 'rcyInfo'", RecyclerView.class);
    target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_leave, "field 'srfInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KaiJiangListActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks this binding as used before any field is touched.
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.ivRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.editTitle = null;
    target.ivZxhdSearch = null;
    target.llSchoolSelect = null;
    target.llSchoolRoot = null;
    target.rcyInfo = null;
    target.srfInfo = null;

    // Removing the listeners stops the detached views from calling back into the activity.
    ivLeftIncludeTitleView.setOnClickListener(null);
    ivLeftIncludeTitleView = null;
    ivRight1View.setOnClickListener(null);
    ivRight1View = null;
    ivZxhdSearchView.setOnClickListener(null);
    ivZxhdSearchView = null;
  }
}
