/*
 * Shows a teacher's leave or outing applications. The leave type decides which fields fill the
 * four text rows, and the status code decides the status label's text and background.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.ProcessedBean;

import java.util.List;

public class MyApplyAdapter extends BaseQuickAdapter<ProcessedBean.TeacherLeaveRecordListBean, BaseViewHolder> {
    Context mContext;

    public MyApplyAdapter(Context context, int layoutResId, @Nullable List<ProcessedBean.TeacherLeaveRecordListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessedBean.TeacherLeaveRecordListBean item) {
        // The exact type id GO_OUT is shown as an outing, with its reason, place and start time.
        // Every other type id is shown as a leave, with its type note and its start and end times.
        // equals is called on the type id, so it must be non-null.
        if (item.getLeaveTypeId().equals("GO_OUT")) {
            helper.setText(R.id.tv_name, App.checkText(item.getTeacherName()) + "的外出");
            helper.setText(R.id.tv_type, "请假事由：" + App.checkText(item.getLeaveReason()));
            helper.setText(R.id.tv_time1, "外出地点：" + App.checkText(item.getAddress()));
            helper.setText(R.id.tv_time2, "开始时间：" + App.checkText(item.getStartTime()));
        } else {
            helper.setText(R.id.tv_name, App.checkText(item.getTeacherName()) + "的请假");
            helper.setText(R.id.tv_type, "请假类型：" + App.checkText(item.getLeaveTypeNote()));
            helper.setText(R.id.tv_time1, "开始时间：" + App.checkText(item.getStartTime()));
            helper.setText(R.id.tv_time2, "结束时间：" +  App.checkText(item.getEndTime()));
        }
        TextView tv_state = helper.getView(R.id.tv_state);
        // Status codes "0" to "3" each set the label text together with a matching background
        // drawable. A code outside these four sets neither, leaving the view's current text and
        // background in place.
        switch (item.getStatus()) {
            case "0":
                helper.setText(R.id.tv_state, "待审批");
                tv_state.setBackgroundResource(R.drawable.bg_blue_sub);
                break;
            case "1":
                helper.setText(R.id.tv_state, "已通过");
                tv_state.setBackgroundResource(R.drawable.bg_green_sub);
                break;
            case "2":
                helper.setText(R.id.tv_state, "已拒绝");
                tv_state.setBackgroundResource(R.drawable.bg_red_sub);
                break;
            case "3":
                helper.setText(R.id.tv_state, "已撤销");
                tv_state.setBackgroundResource(R.drawable.bg_purple_sub);
                break;
        }
    }
}
