/*
 * Attaches the activity's views and click handlers and later detaches them. The one-argument
 * constructor searches the window's decor view. The main constructor looks up each required id,
 * casts it and stores it on the target. For the back icon and the title text it also keeps the
 * view and adds a debouncing listener that forwards to onViewClicked. unbind reverses all of this
 * and fails if called a second time.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvaria.ssmphx731433.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinHuWeiBaoRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs, and a null value marks the bindings as already cleared.
     */
    private JinHuWeiBaoRecordDetailActivity target;

    /**
     * Both clickable views are kept only so unbind can remove their listeners.
     */
    private View ivLeftIncludeTitleView;
    private View tvCenterIncludeTitleView;

    public JinHuWeiBaoRecordDetailActivity_ViewBinding(JinHuWeiBaoRecordDetailActivity target) {
        // The decor view is the window's root, so every id in the activity layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public JinHuWeiBaoRecordDetailActivity_ViewBinding(final JinHuWeiBaoRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is not in the layout, so a
        // renamed or removed view breaks binding at startup rather than later.
        view = Utils.findRequiredView(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle' and method 'onViewClicked'");
        target.ivLeftIncludeTitle = Utils.castView(view, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        ivLeftIncludeTitleView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // calling the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers use one call that both looks up and casts, since no
        // reference to the view needs keeping.
        target.tvLeft2IncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_includeTitle, "field 'tvLeft2IncludeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle' and method 'onViewClicked'");
        target.tvCenterIncludeTitle = Utils.castView(view, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        tvCenterIncludeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRightIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle, "field 'tvRightIncludeTitle'", TextView.class);
        target.tvRightIncludeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_includeTitle2, "field 'tvRightIncludeTitle2'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.tvWeibaoDatetime = Utils.findRequiredViewAsType(source, R.id.tv_weibao_datetime, "field 'tvWeibaoDatetime'", TextView.class);
        target.tvWeibaoName = Utils.findRequiredViewAsType(source, R.id.tv_weibao_name, "field 'tvWeibaoName'", TextView.class);
        target.rcyInfo = Utils.findRequiredViewAsType(source, R.id.rcy_info, "field 'rcyInfo'", RecyclerView.class);
        target.srfInfo = Utils.findRequiredViewAsType(source, R.id.srf_info, "field 'srfInfo'", SmartRefreshLayout.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        JinHuWeiBaoRecordDetailActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvLeft2IncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvRightIncludeTitle = null;
        target.tvRightIncludeTitle2 = null;
        target.ivRight = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.tvWeibaoDatetime = null;
        target.tvWeibaoName = null;
        target.rcyInfo = null;
        target.srfInfo = null;
        target.btnCommit = null;

        // Removing the listeners drops the views' references to the activity, so the activity can
        // be collected after unbind.
        ivLeftIncludeTitleView.setOnClickListener(null);
        ivLeftIncludeTitleView = null;
        tvCenterIncludeTitleView.setOnClickListener(null);
        tvCenterIncludeTitleView = null;
    }
}
