/*
 * Looks up the views of a security-information layout by resource id, stores them in fields of a
 * SecurityInformationFragment, and clears those fields again on request. The constructor does
 * every lookup at once against a given root view, and unbind nulls the same 39 fields and drops
 * the fragment reference. The constructor must come first, and unbind may run only once, because a
 * second call throws. The views form a block of nine text views, then six sections, each made of a
 * relative layout, its text views (or a table) and a linear layout.
 */
package com.lanvaria.ssmphx731433.view.module.securityinformation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * Implementing ButterKnife's Unbinder lets a caller that holds only that interface release all of
 * these bindings with a single unbind call.
 */
public class SecurityInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until unbind and
   * null afterwards, which is how unbind detects a repeated call.
   */
  private SecurityInformationFragment target;

  /**
   * source must be a root view containing every id below. The fragment's fields are assigned
   * directly from this package, so they cannot be private. If any lookup fails, the constructor
   * stops partway, and the fields assigned before that point keep their views.
   */
  public SecurityInformationFragment_ViewBinding(SecurityInformationFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // text names the field in the exception ButterKnife raises when the view is missing or has
    // another type; for example, a missing tv1_basicSecurity1 is reported as field
    // 'tv1BasicSecurity1'.
    target.tv1BasicSecurity1 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity1, "field 'tv1BasicSecurity1'", TextView.class);
    target.tv1BasicSecurity2 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity2, "field 'tv1BasicSecurity2'", TextView.class);
    target.tv1BasicSecurity3 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity3, "field 'tv1BasicSecurity3'", TextView.class);
    target.tv1BasicSecurity4 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity4, "field 'tv1BasicSecurity4'", TextView.class);
    target.tv1BasicSecurity5 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity5, "field 'tv1BasicSecurity5'", TextView.class);
    target.tv1BasicSecurity6 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity6, "field 'tv1BasicSecurity6'", TextView.class);
    target.tv1BasicSecurity7 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity7, "field 'tv1BasicSecurity7'", TextView.class);
    target.tv1BasicSecurity8 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity8, "field 'tv1BasicSecurity8'", TextView.class);
    target.tv1BasicSecurity9 = Utils.findRequiredViewAsType(source, R.id.tv1_basicSecurity9, "field 'tv1BasicSecurity9'", TextView.class);
    // From here, sections 2 to 7 repeat one pattern: a RelativeLayout, then that section's
    // TextViews, then a LinearLayout. Sections 2, 3 and 4 each have four text views.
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
    // Section 5 has only two text views and section 6 has three, so the text-view count differs
    // from section to section.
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
    // Section 7 has a TableLayout in place of text views, and only the table itself is bound here.
    target.tableBasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.table_basicSecurityInformation, "field 'tableBasicSecurityInformation'", TableLayout.class);
    target.ll7BasicSecurityInformation = Utils.findRequiredViewAsType(source, R.id.ll7_basicSecurityInformation, "field 'll7BasicSecurityInformation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so its fields can still be cleared after this.target is set
    // to null below.
    SecurityInformationFragment target = this.target;
    // Catches a second unbind and throws instead of returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is cleared, the binding no longer keeps the fragment reachable, and any later
    // unbind fails the check above.
    this.target = null;

    // Nulls exactly the 39 fields assigned in the constructor, in the same order. After this,
    // fragment code that touches these views gets a NullPointerException until a new binding is
    // made. A field added to the constructor must also be cleared here, or the fragment keeps that
    // view after unbind.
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
  }
}
