/*
 * Links YongChuanDetailActivity to its layout. Seven views are looked up by id and stored in the
 * activity's @BindView fields. The back arrow and the floor picture get debounced listeners that
 * call onViewClicked(View). The back arrow is looked up twice, once for its field and once for its
 * listener. Build the binder after the content view exists; unbind clears the fields and listeners
 * and may run only once.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvaria.ssmphx731433.R;

/**
 * Binds YongChuanDetailActivity's views and click handlers (written in the style of ButterKnife's generated
 * bindings, which this screen had none of).
 */
public class YongChuanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what rejects a second unbind.
     */
    private YongChuanDetailActivity target;

    /**
     * Back arrow and floor picture, kept so unbind can detach their listeners.
     */
    private View view0;
    private View view1;

    public YongChuanDetailActivity_ViewBinding(YongChuanDetailActivity target) {
        // Binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YongChuanDetailActivity_ViewBinding(final YongChuanDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field name when the id is absent or the view
        // is not of the expected class.
        target.ivLeftIncludeTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_includeTitle, "field 'ivLeftIncludeTitle'", ImageView.class);
        target.tvCenterIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_includeTitle, "field 'tvCenterIncludeTitle'", TextView.class);
        target.tvLine1Content = Utils.findRequiredViewAsType(source, R.id.tv_line1_content, "field 'tvLine1Content'", TextView.class);
        target.tvLine2Title = Utils.findRequiredViewAsType(source, R.id.tv_line2_title, "field 'tvLine2Title'", TextView.class);
        target.tvLine2Content = Utils.findRequiredViewAsType(source, R.id.tv_line2_content, "field 'tvLine2Content'", TextView.class);
        target.tvLine3Content = Utils.findRequiredViewAsType(source, R.id.tv_line3_content, "field 'tvLine3Content'", TextView.class);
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
    }

    @Override
    public void unbind() {
        YongChuanDetailActivity target = this.target;
        // Fails before clearing anything if the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftIncludeTitle = null;
        target.tvCenterIncludeTitle = null;
        target.tvLine1Content = null;
        target.tvLine2Title = null;
        target.tvLine2Content = null;
        target.tvLine3Content = null;
        target.ivDetailPic = null;

        // Removing the listeners drops their hold on the activity.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
