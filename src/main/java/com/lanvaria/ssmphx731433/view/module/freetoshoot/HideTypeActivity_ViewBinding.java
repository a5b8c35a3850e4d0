/*
 * Wires HideTypeActivity's title bar, RecyclerView, letter popup and SideBar into the activity's
 * fields, and routes clicks on the left icon and the right title text to its onViewClicked. The
 * search box is not bound here; the activity finds it by id itself. unbind clears those fields and
 * both listeners, and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.freetoshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.widget.SideBar;

public class HideTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private HideTypeActivity target;

  /**
   * This field and the next keep only the two clickable views, so unbind can detach their
   * listeners.
   */
  private View view2131362398;

  private View view2131363450;

  public HideTypeActivity_ViewBinding(HideTypeActivity target) {
    // The decor view is the lookup root, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HideTypeActivity_ViewBinding(final HideTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view2131362398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view2131363450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views have no listener; each is required and is cast to its field's type,
    // including the custom SideBar.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    HideTypeActivity target = this.target;
    // Throws on a second call, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.mRecyclerView = null;
    target.dialog = null;
    target.sideBar = null;

    // The anonymous listeners capture target, so removing them releases the activity from those
    // views.
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
  }
}
