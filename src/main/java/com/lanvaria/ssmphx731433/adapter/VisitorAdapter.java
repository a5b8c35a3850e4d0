/*
 * Binds visitor rows with the name, visit time and a status label. Status "0" shows 未到访 in a fixed
 * color, and any other status shows 已到访 in the state1 color.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.VisitorBean;

import java.util.List;

/**
 * 访客列表
 */

public class VisitorAdapter extends BaseQuickAdapter<VisitorBean.RowsBean, BaseViewHolder> {

    /**
     * The activity passed in, used only to read the state1 color resource.
     */
    Activity mContext;



    public VisitorAdapter(Activity context, int layoutResId, List<VisitorBean.RowsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorBean.RowsBean item) {
        helper.setText(R.id.tv_name, App.checkText(item.getVisitorName()));
        helper.setText(R.id.tv_time, App.checkText(item.getVisitTime()));
        // Both branches set the color so a reused row never keeps the other state's color.
        // getStatus must be non-null, since equals is called on it.
        if (item.getStatus().equals("0")) {
            helper.setTextColor(R.id.tv_state,Color.parseColor("#ffFB5C64"));
            helper.setText(R.id.tv_state, "未到访");
        } else {
            helper.setText(R.id.tv_state, "已到访");
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.state1));
        }
    }
}
