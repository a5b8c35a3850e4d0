/*
 * Wires SchoolBulletinActivity's annotated fields and its click handler to views using
 * ButterKnife. The constructor finds each required id under the source view, casts it and stores
 * it in the activity. The back icon, the right title text and the campus selector each get a
 * debouncing listener that forwards to onViewClicked, which dispatches on the view id. unbind
 * clears the fields and detaches the three listeners, and it may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.bulletin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolBulletinActivity_ViewBinding implements Unbinder {
  private SchoolBulletinActivity target;

  /**
   * References to the clickable views are held here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view7f0a025e;

  private View view7f0a067a;

  private View view7f0a0447;

  public SchoolBulletinActivity_ViewBinding(SchoolBulletinActivity target) {
    // Searches from the window's decor view, so each bound id must exist somewhere in the
    // activity's layout tree.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolBulletinActivity_ViewBinding(final SchoolBulletinActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with this description, which names both the field
    // and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // Repeated taps within the debounce window are dropped, so the handler runs once per quick
    // double tap.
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
    // findRequiredViewAsType finds and casts in one step for views that need no click listener.
    target.rcyBulletin = Utils.findRequiredViewAsType(source, R.id.rcy_bulletin, "field 'rcyBulletin'", RecyclerView.class);
    target.srfFresh = Utils.findRequiredViewAsType(source, R.id.srf_fresh, "field 'srfFresh'", SmartRefreshLayout.class);
    // The campus selector is bound even when initView later hides it, so it must exist in the
    // layout for every user.
    view = Utils.findRequiredView(source, R.id.rl_selectSchool, "field 'rlSelectSchool' and method 'onViewClicked'");
    target.rlSelectSchool = Utils.castView(view, R.id.rl_selectSchool, "field 'rlSelectSchool'", RelativeLayout.class);
    view7f0a0447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast because only its visibility is changed.
    target.viewSelect2 = Utils.findRequiredView(source, R.id.view_select2, "field 'viewSelect2'");
    target.tvSelectSchool = Utils.findRequiredViewAsType(source, R.id.tv_selectSchool, "field 'tvSelectSchool'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolBulletinActivity target = this.target;
    // A second unbind throws instead of being ignored, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.rcyBulletin = null;
    target.srfFresh = null;
    target.rlSelectSchool = null;
    target.viewSelect2 = null;
    target.tvSelectSchool = null;

    // Each listener is cleared before its reference is dropped, so no click can reach the activity
    // after its fields are null.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a0447.setOnClickListener(null);
    view7f0a0447 = null;
  }
}
