/*
 * Connects SpecialContentFragment's view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each id in the given root view and casts it to the
 * field's type. unbind hands the references back by nulling every field. Each instance serves one
 * fragment view and can be unbound once.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class SpecialContentFragment_ViewBinding implements Unbinder {
    private SpecialContentFragment target;

    /**
     * Each lookup names the field it fills, so a missing id or a wrong view type fails here with a
     * message naming that field. All twelve views must therefore exist in source.
     */
    public SpecialContentFragment_ViewBinding(SpecialContentFragment target, View source) {
        this.target = target;

        target.llSchoolListSpecial = Utils.findRequiredViewAsType(source, R.id.ll_schoolListSpecial, "field 'llSchoolListSpecial'", LinearLayout.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", ScrollView.class);
        target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
        target.tv1SpecialMes1 = Utils.findRequiredViewAsType(source, R.id.tv1_specialMes1, "field 'tv1SpecialMes1'", TextView.class);
        target.tv1SpecialMes2 = Utils.findRequiredViewAsType(source, R.id.tv1_specialMes2, "field 'tv1SpecialMes2'", TextView.class);
        target.tv1SpecialMes3 = Utils.findRequiredViewAsType(source, R.id.tv1_specialMes3, "field 'tv1SpecialMes3'", TextView.class);
        target.tv1SpecialMes4 = Utils.findRequiredViewAsType(source, R.id.tv1_specialMes4, "field 'tv1SpecialMes4'", TextView.class);
        target.tv1SpecialMes5 = Utils.findRequiredViewAsType(source, R.id.tv1_specialMes5, "field 'tv1SpecialMes5'", TextView.class);
        target.tv1SpecialMes6 = Utils.findRequiredViewAsType(source, R.id.tv1_specialMes6, "field 'tv1SpecialMes6'", TextView.class);
        target.tvTabAdmin = Utils.findRequiredViewAsType(source, R.id.tv_tabAdmin, "field 'tvTabAdmin'", TextView.class);
        target.tableSpecialBasic = Utils.findRequiredViewAsType(source, R.id.table_specialBasic, "field 'tableSpecialBasic'", TableLayout.class);
        target.rcySpecial = Utils.findRequiredViewAsType(source, R.id.rcy_special, "field 'rcySpecial'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SpecialContentFragment target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old views, so they are not
        // held after the view is gone.
        target.llSchoolListSpecial = null;
        target.llDetails = null;
        target.llSpecial = null;
        target.tv1SpecialMes1 = null;
        target.tv1SpecialMes2 = null;
        target.tv1SpecialMes3 = null;
        target.tv1SpecialMes4 = null;
        target.tv1SpecialMes5 = null;
        target.tv1SpecialMes6 = null;
        target.tvTabAdmin = null;
        target.tableSpecialBasic = null;
        target.rcySpecial = null;
    }
}
