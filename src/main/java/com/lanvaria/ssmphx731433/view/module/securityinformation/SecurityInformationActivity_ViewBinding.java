/*
 * Binds the views of SecurityInformationActivity to its fields, wires its two clickable title
 * views to onViewClicked, and undoes all of that in unbind. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and assigns it directly to the
 * activity's fields, so those fields cannot be private. The two clickable views are also kept here
 * so unbind can detach their listeners. Construction must come after the activity's content view
 * is set, and unbind may run only once, because it clears target and throws on a second call.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SecurityInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null also marks the
   * bindings as already cleared.
   */
  private SecurityInformationActivity target;

  /**
   * Holds the iv_left_includeTitle view so unbind can still remove its click listener after the
   * activity's own field has been nulled.
   */
  private View view7f0a025e;

  /**
   * Same role as view7f0a025e, but for the tv_right_includeTitle view.
   */
  private View view7f0a067a;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. If this runs before the content view is set, the required lookups below
   * throw.
   */
  public SecurityInformationActivity_ViewBinding(SecurityInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the bindings can be resolved against any view that holds these ids.
   * Each lookup throws if an id is absent or the view has the wrong type, so a layout missing one
   * of these ids fails here rather than later with a null field. The string arguments only feed
   * those error messages.
   */
  public SecurityInformationActivity_ViewBinding(final SecurityInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are called separately, instead of findRequiredViewAsType,
    // because the untyped View is also needed for the listener and for view7f0a025e.
    view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
    target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
    view7f0a025e = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive before the previous one has
    // been processed. Both title views pass the clicked view through, so the activity tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are fetched and cast in one call, because only the field needs
    // them.
    target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
    target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle' and method 'onViewClicked'");
    target.tvRightIncludeTitle = Utils.castView(view, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every id in this block must exist in the layout with the listed type. The groups differ in
    // size: group 1 has nine TextViews and no layouts, groups 2 to 4 have four each, group 5 has
    // two, group 6 has three, and group 7 has a TableLayout in place of TextViews.
    target.tv1BasicSecurity1 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity1, "field 'tv1BasicSecurity1'", TextView.class);
    target.tv1BasicSecurity2 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity2, "field 'tv1BasicSecurity2'", TextView.class);
    target.tv1BasicSecurity3 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity3, "field 'tv1BasicSecurity3'", TextView.class);
    target.tv1BasicSecurity4 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity4, "field 'tv1BasicSecurity4'", TextView.class);
    target.tv1BasicSecurity5 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity5, "field 'tv1BasicSecurity5'", TextView.class);
    target.tv1BasicSecurity6 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity6, "field 'tv1BasicSecurity6'", TextView.class);
    target.tv1BasicSecurity7 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity7, "field 'tv1BasicSecurity7'", TextView.class);
    target.tv1BasicSecurity8 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity8, "field 'tv1BasicSecurity8'", TextView.class);
    target.tv1BasicSecurity9 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity9, "field 'tv1BasicSecurity9'", TextView.class);
    target.rl2BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.rl2_basicSecurityInformation, "field 'rl2BasicSecurityInformation'", RelativeLayout.class);
    target.tv2BasicSecurity1 = Utils.findRequiredViewAsType(source, R.id.tv2_basicSecurity1, "field 'tv2BasicSecurity1'", TextView.class);
    target.tv2BasicSecurity2 = Utils.findRequiredViewAsType(source, R.id.tv2_basicSecurity2, "field 'tv2BasicSecurity2'", TextView.class);
    target.tv2BasicSecurity3 = Utils.findRequiredViewAsType(source, R.id.tv2_basicSecurity3, "field 'tv2BasicSecurity3'", TextView.class);
    target.tv2BasicSecurity4 = Utils.findRequiredViewAsType(source, R.id.tv2_basicSecurity4, "field 'tv2BasicSecurity4'", TextView.class);
    target.ll2BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.ll2_basicSecurityInformation, "field 'll2BasicSecurityInformation'", LinearLayout.class);
    target.rl3BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.rl3_basicSecurityInformation, "field 'rl3BasicSecurityInformation'", RelativeLayout.class);
    target.tv3BasicSecurity1 = Utils.findRequiredViewAsType(source, R.id.tv3_basicSecurity1, "field 'tv3BasicSecurity1'", TextView.class);
    target.tv3BasicSecurity2 = Utils.findRequiredViewAsType(source, R.id.tv3_basicSecurity2, "field 'tv3BasicSecurity2'", TextView.class);
    target.tv3BasicSecurity3 = Utils.findRequiredViewAsType(source, R.id.tv3_basicSecurity3, "field 'tv3BasicSecurity3'", TextView.class);
    target.tv3BasicSecurity4 = Utils.findRequiredViewAsType(source, R.id.tv3_basicSecurity4, "field 'tv3BasicSecurity4'", TextView.class);
    target.ll3BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.ll3_basicSecurityInformation, "field 'll3BasicSecurityInformation'", LinearLayout.class);
    target.rl4BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.rl4_basicSecurityInformation, "field 'rl4BasicSecurityInformation'", RelativeLayout.class);
    target.tv4BasicSecurity1 = Utils.findRequiredViewAsType(source, R.id.tv4_basicSecurity1, "field 'tv4BasicSecurity1'", TextView.class);
    target.tv4BasicSecurity2 = Utils.findRequiredViewAsType(source, R.id.tv4_basicSecurity2, "field 'tv4BasicSecurity2'", TextView.class);
    target.tv4BasicSecurity3 = Utils.findRequiredViewAsType(source, R.id.tv4_basicSecurity3, "field 'tv4BasicSecurity3'", TextView.class);
    target.tv4BasicSecurity4 = Utils.findRequiredViewAsType(source, R.id.tv4_basicSecurity4, "field 'tv4BasicSecurity4'", TextView.class);
    target.ll4BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.ll4_basicSecurityInformation, "field 'll4BasicSecurityInformation'", LinearLayout.class);
    target.rl5BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.rl5_basicSecurityInformation, "field 'rl5BasicSecurityInformation'", RelativeLayout.class);
    target.tv5BasicSecurity1 = Utils.findRequiredViewAsType(source, R.id.tv5_basicSecurity1, "field 'tv5BasicSecurity1'", TextView.class);
    target.tv5BasicSecurity2 = Utils.findRequiredViewAsType(source, R.id.tv5_basicSecurity2, "field 'tv5BasicSecurity2'", TextView.class);
    target.ll5BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.ll5_basicSecurityInformation, "field 'll5BasicSecurityInformation'", LinearLayout.class);
    target.rl6BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.rl6_basicSecurityInformation, "field 'rl6BasicSecurityInformation'", RelativeLayout.class);
    target.tv6BasicSecurity1 = Utils.findRequiredViewAsType(source, R.id.tv6_basicSecurity1, "field 'tv6BasicSecurity1'", TextView.class);
    target.tv6BasicSecurity2 = Utils.findRequiredViewAsType(source, R.id.tv6_basicSecurity2, "field 'tv6BasicSecurity2'", TextView.class);
    target.tv6BasicSecurity3 = Utils.findRequiredViewAsType(source, R.id.tv6_basicSecurity3, "field 'tv6BasicSecurity3'", TextView.class);
    target.ll6BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.ll6_basicSecurityInformation, "field 'll6BasicSecurityInformation'", LinearLayout.class);
    target.rl7BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.rl7_basicSecurityInformation, "field 'rl7BasicSecurityInformation'", RelativeLayout.class);
    target.tableBasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.table_basicSecurityInformation, "field 'tableBasicSecurityInformation'", TableLayout.class);
    target.ll7BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.ll7_basicSecurityInformation, "field 'll7BasicSecurityInformation'", LinearLayout.class);
  }

  /**
   * Releases every reference this binding created, so nothing here keeps the activity's views
   * reachable once the activity is gone.
   */
  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    SecurityInformationActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field goes back to null. Activity code that runs after unbind, such as a late
    // callback, will see null fields rather than detached views.
    target.ivLeftIncludeTitle = null;
    target.tvLeft2IncludeTitle = null;
    target.tvCenterIncludeTitle = null;
    target.tvRightIncludeTitle = null;
    target.tv1BasicSecurity1 = null;
    target.tv1BasicSecurity2 = null;
    target.tv1BasicSecurity3 = null;
    target.tv1BasicSecurity4 = null;
    target.tv1BasicSecurity5 = null;
    target.tv1BasicSecurity6 = null;
    target.tv1BasicSecurity7 = null;
    target.tv1BasicSecurity8 = null;
    target.tv1BasicSecurity9 = null;
    target.rl2BasicSecurityInformation = null;
    target.tv2BasicSecurity1 = null;
    target.tv2BasicSecurity2 = null;
    target.tv2BasicSecurity3 = null;
    target.tv2BasicSecurity4 = null;
    target.ll2BasicSecurityInformation = null;
    target.rl3BasicSecurityInformation = null;
    target.tv3BasicSecurity1 = null;
    target.tv3BasicSecurity2 = null;
    target.tv3BasicSecurity3 = null;
    target.tv3BasicSecurity4 = null;
    target.ll3BasicSecurityInformation = null;
    target.rl4BasicSecurityInformation = null;
    target.tv4BasicSecurity1 = null;
    target.tv4BasicSecurity2 = null;
    target.tv4BasicSecurity3 = null;
    target.tv4BasicSecurity4 = null;
    target.ll4BasicSecurityInformation = null;
    target.rl5BasicSecurityInformation = null;
    target.tv5BasicSecurity1 = null;
    target.tv5BasicSecurity2 = null;
    target.ll5BasicSecurityInformation = null;
    target.rl6BasicSecurityInformation = null;
    target.tv6BasicSecurity1 = null;
    target.tv6BasicSecurity2 = null;
    target.tv6BasicSecurity3 = null;
    target.ll6BasicSecurityInformation = null;
    target.rl7BasicSecurityInformation = null;
    target.tableBasicSecurityInformation = null;
    target.ll7BasicSecurityInformation = null;

    // Listeners are cleared through the kept views because the activity's fields were nulled
    // above. The anonymous listeners capture target, so leaving them set would keep the activity
    // reachable from these views.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
  }
}
