/*
 * Binds the bureau notice detail screen's views from a source view into fourteen fields of
 * SpecialBureauActivityDetailActivity. Only the back icon gets a listener here, a debounced one
 * that calls the activity's no-argument onViewClicked(). The attachment icon and label are bound
 * without listeners, because the activity attaches those itself after its data request succeeds.
 * unbind() may run once: it nulls all fourteen fields and removes the back icon's listener.
 */
package com.lanvaria.ssmphx731433.view.module.specialactivity.bureau;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;

/**
 * @Description: (局通知通告详情绑定类)
 */
public class SpecialBureauActivityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; null after unbind, which makes a repeated unbind fail.
     */
    private SpecialBureauActivityDetailActivity target;

    /**
     * Keeps the back icon only so unbind can remove its listener, since it is the single view this
     * class listens on.
     */
    private View view7f0a025e;

    public SpecialBureauActivityDetailActivity_ViewBinding(SpecialBureauActivityDetailActivity target) {
        // Looks views up from the decor view, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SpecialBureauActivityDetailActivity_ViewBinding(final SpecialBureauActivityDetailActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the back icon id is missing. The quoted text names both the field and the
        // handler for the error.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        view7f0a025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view p0 is not passed on, unlike
                // on the school activity screen.
                target.onViewClicked();
            }
        });
        // Fields without handlers are each found and cast in a single call, and a missing or
        // wrongly typed view stops binding.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tv1NoticeTitle1 = Utils.findRequiredViewAsType(source, R.id.tv1_noticeTitle1, "field 'tv1NoticeTitle1'", TextView.class);
        target.tv2NoticeContent2 = Utils.findRequiredViewAsType(source, R.id.tv2_noticeContent2, "field 'tv2NoticeContent2'", TextView.class);
        // Both the icon and the label are bound here without a listener. The activity adds one
        // only when exactly one attachment with a URL arrives.
        target.iv4FileItem4 = Utils.findRequiredViewAsType(source, R.id.iv4_fileItem4, "field 'iv4FileItem4'", ImageView.class);
        target.tv4SpecialMes4 = Utils.findRequiredViewAsType(source, R.id.tv4_specialMes4, "field 'tv4SpecialMes4'", TextView.class);
        target.tv3Publisher3 = Utils.findRequiredViewAsType(source, R.id.tv3_publisher3, "field 'tv3Publisher3'", TextView.class);
        target.tv5PublicTime5 = Utils.findRequiredViewAsType(source, R.id.tv5_publicTime5, "field 'tv5PublicTime5'", TextView.class);
        target.tv6FeedbackTime6 = Utils.findRequiredViewAsType(source, R.id.tv6_feedbackTime6, "field 'tv6FeedbackTime6'", TextView.class);
        target.llSchoolListSpecial = Utils.findRequiredViewAsType(source, R.id.ll_schoolListSpecial, "field 'llSchoolListSpecial'", LinearLayout.class);
        target.tv1SpecialMes6 = Utils.findRequiredViewAsType(source, R.id.tv1_specialMes6, "field 'tv1SpecialMes6'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialBureauActivityDetailActivity target = this.target;
        // Checked before anything is cleared, so a second call throws and changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.ivRight = null;
        target.tv1NoticeTitle1 = null;
        target.tv2NoticeContent2 = null;
        target.iv4FileItem4 = null;
        target.tv4SpecialMes4 = null;
        target.tv3Publisher3 = null;
        target.tv5PublicTime5 = null;
        target.tv6FeedbackTime6 = null;
        target.llSchoolListSpecial = null;
        target.tv1SpecialMes6 = null;

        // Removes the back icon's listener, so a tap after unbinding no longer calls finish on the
        // activity.
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
    }
}
