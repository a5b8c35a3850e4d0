/*
 * Shows a list of attendance records, one row per record, with each row displaying only the
 * record's check time as formatted by DateUtils.
 */
package com.lanvaria.ssmphx731433.view.module.attendance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.AttendanceRecordBean;
import com.lanvaria.ssmphx731433.utils.DateUtils;

import java.util.ArrayList;

class MyCldAdapter extends RecyclerView.Adapter<MyCldAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so when the caller changes this list it must notify the
     * adapter; a null list shows as empty.
     */
    ArrayList<AttendanceRecordBean.RowsBean> datas;
    Activity context;

    public MyCldAdapter(Activity context, ArrayList<AttendanceRecordBean.RowsBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public MyCldAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_record_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCldAdapter.MyViewHolder myViewHolder, int i) {
        // Position i indexes the same list that getItemCount sized, so the list must not shrink
        // without a matching notify call.
        myViewHolder.tvTime.setText(DateUtils.getY_M_D_H_M(datas.get(i).getUserCheckTime()));
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
