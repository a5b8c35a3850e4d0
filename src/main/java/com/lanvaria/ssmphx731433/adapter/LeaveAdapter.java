/*
 * Shows one row per leave record: the student name, the leave start time, and a status label whose
 * text and color depend on the status code.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.app.Activity;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.LeaveListBean;

import java.util.List;

public class LeaveAdapter extends BaseQuickAdapter<LeaveListBean.RowsBean, BaseViewHolder> {

    public LeaveAdapter(Activity activity, int layoutResId, @Nullable List<LeaveListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveListBean.RowsBean item) {
        helper.setText(R.id.tv_name, App.checkText(item.getStudentName()));
        helper.setText(R.id.tv_time, App.checkText(item.getLeaveTimeStart()));

        // Only the exact string "0" picks the first label and color. Any other status, including
        // null, falls to the second pair, so each bind sets both the text and the color.
        if ("0".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ffFB5C64"));
            helper.setText(R.id.tv_state, "未离校");
        } else {
            helper.setTextColor(R.id.tv_state, Color.parseColor("#ff109c11"));
            helper.setText(R.id.tv_state, "已离校");
        }
    }
}
