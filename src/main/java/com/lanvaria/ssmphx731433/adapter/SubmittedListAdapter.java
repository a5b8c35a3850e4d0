/*
 * Binds teacher leave records into list rows, with labels chosen by leave type and a colored
 * status badge chosen by status code. Rows of type GO_OUT show reason, place and start time. Every
 * other type shows the leave type note, start time and end time. The status switch sets both the
 * badge text and its background drawable.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.ProcessedBean;

import java.util.List;

public class SubmittedListAdapter extends BaseQuickAdapter<ProcessedBean.TeacherLeaveRecordListBean, BaseViewHolder> {
    Context mContext;

    public SubmittedListAdapter(Context mContext, int layoutResId, @Nullable List<ProcessedBean.TeacherLeaveRecordListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProcessedBean.TeacherLeaveRecordListBean AuditListBean) {
        // GO_OUT rows reuse the tv_time1 and tv_time2 views for place and start time, while other
        // rows use them for start and end time.
        if (AuditListBean.getLeaveTypeId().equals("GO_OUT")) {
            holder.setText(R.id.tv_name, App.checkText(AuditListBean.getTeacherName()) + "的外出");
            holder.setText(R.id.tv_type, "请假事由：" + App.checkText(AuditListBean.getLeaveReason()));
            holder.setText(R.id.tv_time1, "外出地点：" + App.checkText(AuditListBean.getAddress()));
            holder.setText(R.id.tv_time2, "开始时间：" + App.checkText(AuditListBean.getStartTime()));
        } else {
            holder.setText(R.id.tv_name, App.checkText(AuditListBean.getTeacherName()) + "的请假");
            holder.setText(R.id.tv_type, "请假类型：" + App.checkText(AuditListBean.getLeaveTypeNote()));
            holder.setText(R.id.tv_time1, "开始时间：" + App.checkText(AuditListBean.getStartTime()));
            holder.setText(R.id.tv_time2, "结束时间：" + App.checkText(AuditListBean.getEndTime()));
        }
        TextView tvState = holder.getView(R.id.tv_state);

        // Codes 0 to 3 map to four badge texts and backgrounds; any other code leaves the badge's
        // text and background as they already were on the view.
        switch (AuditListBean.getStatus()) {
            case "1":
                holder.setText(R.id.tv_state, "已通过");
                tvState.setBackgroundResource(R.drawable.bg_green_sub);
                break;
            case "2":
                holder.setText(R.id.tv_state, "已拒绝");
                tvState.setBackgroundResource(R.drawable.bg_red_sub);
                break;
            case "3":
                holder.setText(R.id.tv_state, "已撤销");
                tvState.setBackgroundResource(R.drawable.bg_purple_sub);
                break;
            case "0":
                holder.setText(R.id.tv_state, "审批中");
                tvState.setBackgroundResource(R.drawable.bg_blue_sub);
            default:
                break;
        }

    }
}
