/*
 * Connects AddCustomRecordActivity's annotated fields to the views in its layout and sends their
 * clicks to onViewClicked; unbind reverses this. The constructor looks up each id under source and
 * casts the view to the field's type. For the eight clickable views, it keeps the view in a
 * view7f0a… field and attaches a DebouncingOnClickListener that calls target.onViewClicked. unbind
 * nulls the target's fields, detaches those listeners and clears target, so a second unbind
 * throws.
 */
package com.lanvaria.ssmphx731433.view.module.hiddendanger;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class AddCustomRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is also the check for bindings that are already cleared.
     */
    private AddCustomRecordActivity target;

    private View view7f0a025e;
    private View view7f0a067a;
    private View view7f0a041f;
    private View view7f0a0420;
    private View view7f0a0421;
    private View view7f0a0422;
    private View view7f0a026d;
    private View view7f0a00c7;

    public AddCustomRecordActivity_ViewBinding(AddCustomRecordActivity target) {
        // The one-argument form searches the window's decor view, so any view in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AddCustomRecordActivity_ViewBinding(final AddCustomRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, using the description string
        // in its message; the view is then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on commit does not
        // run onViewClicked twice back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step, and no reference is kept for
        // unbind.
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
        target.tv1AddRecord = Utils.findRequiredViewAsType(source, R.id.tv1_addRecord, "field 'tv1AddRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_check1_addRecord, "field 'rlCheck1AddRecord' and method 'onViewClicked'");
        target.rlCheck1AddRecord = Utils.castView(view, R.id.rl_check1_addRecord, "field 'rlCheck1AddRecord'", RelativeLayout.class);
        view7f0a041f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv2AddRecord = Utils.findRequiredViewAsType(source, R.id.tv2_addRecord, "field 'tv2AddRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_check2_addRecord, "field 'rlCheck2AddRecord' and method 'onViewClicked'");
        target.rlCheck2AddRecord = Utils.castView(view, R.id.rl_check2_addRecord, "field 'rlCheck2AddRecord'", RelativeLayout.class);
        view7f0a0420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv3AddRecord = Utils.findRequiredViewAsType(source, R.id.tv3_addRecord, "field 'tv3AddRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_check3_addRecord, "field 'rlCheck3AddRecord' and method 'onViewClicked'");
        target.rlCheck3AddRecord = Utils.castView(view, R.id.rl_check3_addRecord, "field 'rlCheck3AddRecord'", RelativeLayout.class);
        view7f0a0421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv4AddRecord = Utils.findRequiredViewAsType(source, R.id.tv4_addRecord, "field 'tv4AddRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_check4_addRecord, "field 'rlCheck4AddRecord' and method 'onViewClicked'");
        target.rlCheck4AddRecord = Utils.castView(view, R.id.rl_check4_addRecord, "field 'rlCheck4AddRecord'", RelativeLayout.class);
        view7f0a0422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDescriptionAddRecord = Utils.findRequiredViewAsType(source, R.id.et_description_addRecord, "field 'etDescriptionAddRecord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_picture_addRecord, "field 'ivPictureAddRecord' and method 'onViewClicked'");
        target.ivPictureAddRecord = Utils.castView(view, R.id.iv_picture_addRecord, "field 'ivPictureAddRecord'", ImageView.class);
        view7f0a026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last; like the others, a missing button makes construction fail immediately rather
        // than on first click.
        view = Utils.findRequiredView(source,R.id.btn_commit_addRecord,"field 'btnCommitAddRecord' and method 'onViewClicked'");
        target.btnCommitAddRecord = Utils.castView(view, R.id.btn_commit_addRecord, "field 'btnCommitAddRecord'", Button.class);
        view7f0a00c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        AddCustomRecordActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields stops the activity from holding views after unbind.
        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tv1AddRecord = null;
        target.rlCheck1AddRecord = null;
        target.tv2AddRecord = null;
        target.rlCheck2AddRecord = null;
        target.tv3AddRecord = null;
        target.rlCheck3AddRecord = null;
        target.tv4AddRecord = null;
        target.rlCheck4AddRecord = null;
        target.etDescriptionAddRecord = null;
        target.ivPictureAddRecord = null;
        target.btnCommitAddRecord = null;


        // Removing each listener drops the anonymous class that refers to the target, and nulling
        // the field drops this object's hold on the view.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a041f.setOnClickListener(null);
        view7f0a041f = null;
        view7f0a0420.setOnClickListener(null);
        view7f0a0420 = null;
        view7f0a0421.setOnClickListener(null);
        view7f0a0421 = null;
        view7f0a0422.setOnClickListener(null);
        view7f0a0422 = null;
        view7f0a026d.setOnClickListener(null);
        view7f0a026d = null;
        view7f0a00c7.setOnClickListener(null);
        view7f0a00c7 = null;


    }
}
