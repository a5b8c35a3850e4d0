/*
 * Adapter that fills each row of the responsibility-zone list from one
 * ResponsibilityZoneBean.RowsBean, showing its creation date, creator name and remark.
 */
package com.lanvaria.ssmphx731433.view.module.responsibilityzone;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.ResponsibilityZoneBean;

import java.util.List;

class NoDanger extends BaseQuickAdapter<ResponsibilityZoneBean.RowsBean, BaseViewHolder> {
    private Context context;

    public NoDanger(Context context, int layoutResId, List<ResponsibilityZoneBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsibilityZoneBean.RowsBean item) {
        helper.setText(R.id.tv_time, App.checkText(item.getCreateDate()));
        helper.setText(R.id.tv_name, App.checkText(item.getCreatorName()));
        helper.setText(R.id.tv_text, App.checkText(item.getRemark()));
    }
}
