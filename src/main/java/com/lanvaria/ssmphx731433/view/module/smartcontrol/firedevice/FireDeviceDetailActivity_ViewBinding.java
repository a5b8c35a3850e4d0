/*
 * Connects FireDeviceDetailActivity's fields to its layout. The constructor finds each id under a
 * root view, checks the view's type and assigns it to the matching field. The four clickable views
 * get listeners that forward to onViewClicked, and each of those views is also kept here. unbind
 * clears every field and listener. The binding can be cleared only once: after unbind, target is
 * null and a second call throws.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

public class FireDeviceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private FireDeviceDetailActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners after the activity's fields have
     * been cleared.
     */
    private View viewIvLeftIncludeTitle;
    private View viewLlLine4Group;
    private View viewIvDetailPic;
    private View viewBtnSave;

    /**
     * Uses the window's decor view as the root, so any id in the activity's content can be found.
     */
    public FireDeviceDetailActivity_ViewBinding(FireDeviceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FireDeviceDetailActivity_ViewBinding(final FireDeviceDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout. The description names the field and
        // method so the error points to them.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        viewIvLeftIncludeTitle = view;
        // The debouncing listener drops a repeated click that arrives before clicks are re-enabled
        // after the previous one. Without it, a double tap on save could send two update requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and type-checked in one call, with nothing
        // stored here.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.tvLine1Title = Utils.findRequiredViewAsType(source, R.id.tv_line1_title, "field 'tvLine1Title'", TextView.class);
        target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
        target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
        target.tvLine2Title = Utils.findRequiredViewAsType(source, R.id.tv_line2_title, "field 'tvLine2Title'", TextView.class);
        target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
        target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
        target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
        target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
        target.tvExpirationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_title, "field 'tvExpirationTimeTitle'", TextView.class);
        target.tvExpirationTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_content, "field 'tvExpirationTimeContent'", TextView.class);
        target.llLine4 = Utils.findRequiredViewAsType(source, R.id.ll_line4, "field 'llLine4'", LinearLayout.class);
        // Same three steps as the back icon: find the view, cast it to the field's type, then
        // store it and attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.ll_line4_group, "field 'llLine4Group' and method 'onViewClicked'");
        target.llLine4Group = Utils.castView(view, R.id.ll_line4_group, "field 'llLine4Group'", RelativeLayout.class);
        viewLlLine4Group = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_pic, "field 'ivDetailPic' and method 'onViewClicked'");
        target.ivDetailPic = Utils.castView(view, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
        viewIvDetailPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    }

    /**
     * Clears the activity's fields first, then detaches the listeners from the stored views.
     */
    @Override
    public void unbind() {
        FireDeviceDetailActivity target = this.target;
        // Guards against a second unbind, since the stored views below are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvLine1Title = null;
        target.tvLine1Content = null;
        target.llLine1 = null;
        target.tvLine2Title = null;
        target.tvLine2Content = null;
        target.llLine2 = null;
        target.llLine3 = null;
        target.llSearchCondition = null;
        target.tvExpirationTimeTitle = null;
        target.tvExpirationTimeContent = null;
        target.llLine4 = null;
        target.llLine4Group = null;
        target.ivDetailPic = null;
        target.btnSave = null;
        target.tvRemarkTitle = null;
        target.etRemark = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the activity.
        viewIvLeftIncludeTitle.setOnClickListener(null);
        viewIvLeftIncludeTitle = null;
        viewLlLine4Group.setOnClickListener(null);
        viewLlLine4Group = null;
        viewIvDetailPic.setOnClickListener(null);
        viewIvDetailPic = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
