/*
 * Binds MachineWarningRecordDetailActivity's layout. The constructor looks up title bar views, six
 * label/content line groups, an expiration time row, a remark editor, a save button and a detail
 * picture, casting each to the type of the activity's field. Four of them get debounced listeners
 * that all call onViewClicked(View): the back arrow, the picture, the save button and the
 * expiration row container. The binder keeps those four views itself, so unbind can detach the
 * listeners after nulling the activity's fields. Construct it after the layout is inflated, and
 * call unbind exactly once.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor;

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

/**
 * Binds MachineWarningRecordDetailActivity's views and click handlers (written in the style of ButterKnife's generated
 * bindings, which this screen had none of).
 */
public class MachineWarningRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; once it is null, the bindings count as released.
     */
    private MachineWarningRecordDetailActivity target;

    /**
     * view0 to view3 hold the back arrow, picture, save button and expiration row, in binding
     * order.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;

    public MachineWarningRecordDetailActivity_ViewBinding(MachineWarningRecordDetailActivity target) {
        // Searches from the window's decor view, so the whole activity layout is in scope.
        this(target, target.getWindow().getDecorView());
    }

    public MachineWarningRecordDetailActivity_ViewBinding(final MachineWarningRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // Any missing id or wrong view class throws with the quoted field name, so a layout change
        // must be matched here and in the activity's field types.
        target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
        target.tvLine1Title = Utils.findRequiredViewAsType(source, R.id.tv_line1_title, "field 'tvLine1Title'", TextView.class);
        target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
        target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
        target.tvLine2Title = Utils.findRequiredViewAsType(source, R.id.tv_line2_title, "field 'tvLine2Title'", TextView.class);
        target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
        target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
        target.tvLine3Title = Utils.findRequiredViewAsType(source, R.id.tv_line3_title, "field 'tvLine3Title'", TextView.class);
        target.tvLine3Content = Utils.findRequiredViewAsType(source, R.id.tv_line3_content, "field 'tvLine3Content'", TextView.class);
        target.llLine4 = Utils.findRequiredViewAsType(source, R.id.ll_line4, "field 'llLine4'", LinearLayout.class);
        target.tvExpirationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_title, "field 'tvExpirationTimeTitle'", TextView.class);
        target.tvExpirationTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time_content, "field 'tvExpirationTimeContent'", TextView.class);
        // The ll_line4_group id is cast to RelativeLayout, unlike the ll_line groups above, which
        // are LinearLayout; changing its tag in the layout requires changing this cast.
        target.llLine4Group = Utils.findRequiredViewAsType(source, R.id.ll_line4_group, "field 'llLine4Group'", RelativeLayout.class);
        target.llLine5 = Utils.findRequiredViewAsType(source, R.id.ll_line5, "field 'llLine5'", LinearLayout.class);
        target.tvLine5Title = Utils.findRequiredViewAsType(source, R.id.tv_line5_title, "field 'tvLine5Title'", TextView.class);
        target.tvLine5Content = Utils.findRequiredViewAsType(source, R.id.tv_line5_content, "field 'tvLine5Content'", TextView.class);
        target.llLine6 = Utils.findRequiredViewAsType(source, R.id.ll_line6, "field 'llLine6'", LinearLayout.class);
        target.tvLine6Title = Utils.findRequiredViewAsType(source, R.id.tv_line6_title, "field 'tvLine6Title'", TextView.class);
        target.tvLine6Content = Utils.findRequiredViewAsType(source, R.id.tv_line6_content, "field 'tvLine6Content'", TextView.class);
        target.llSearchCondition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'llSearchCondition'", LinearLayout.class);
        target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
        // The remark input is an EditText. The save button is both a field here and a click source
        // below.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
        target.ivDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_detail_pic, "field 'ivDetailPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_pic, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save button goes through the same debouncing, so a quick double tap reaches
        // onViewClicked once.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The expiration row container is the click target, not its inner title or content text.
        view = Utils.findRequiredView(source, R.id.ll_line4_group, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MachineWarningRecordDetailActivity target = this.target;
        // Throws before anything is cleared if unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the activity no longer references its views after
        // unbinding.
        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.llLine1 = null;
        target.tvLine1Title = null;
        target.tvLine1Content = null;
        target.llLine2 = null;
        target.tvLine2Title = null;
        target.tvLine2Content = null;
        target.llLine3 = null;
        target.tvLine3Title = null;
        target.tvLine3Content = null;
        target.llLine4 = null;
        target.tvExpirationTimeTitle = null;
        target.tvExpirationTimeContent = null;
        target.llLine4Group = null;
        target.llLine5 = null;
        target.tvLine5Title = null;
        target.tvLine5Content = null;
        target.llLine6 = null;
        target.tvLine6Title = null;
        target.tvLine6Content = null;
        target.llSearchCondition = null;
        target.tvRemarkTitle = null;
        target.etRemark = null;
        target.btnSave = null;
        target.ivDetailPic = null;

        // Listeners are detached through the binder's own references, because the activity's
        // fields were nulled just above.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
