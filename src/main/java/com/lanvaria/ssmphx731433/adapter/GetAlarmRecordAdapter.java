/*
 * Binds one temperature and humidity alarm record per list row through BaseQuickAdapter, which
 * calls convert for each item it shows. The three constructors only forward the layout resource
 * and the data list to the base class.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.TemperatureHumidityAlarmRecordListActivity;

import java.util.List;

public class GetAlarmRecordAdapter extends BaseQuickAdapter<TemperatureHumidityAlarmRecordListActivity.GetAlarmRecordListModel.RowsBean, BaseViewHolder> {
    public GetAlarmRecordAdapter(int layoutResId, @Nullable List<TemperatureHumidityAlarmRecordListActivity.GetAlarmRecordListModel.RowsBean> data) {
        super(layoutResId, data);
    }

    public GetAlarmRecordAdapter(@Nullable List<TemperatureHumidityAlarmRecordListActivity.GetAlarmRecordListModel.RowsBean> data) {
        super(data);
    }

    public GetAlarmRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Every field goes through App.checkText before display. The point and time go straight into
     * their views, while temperature and humidity each get a label prefix and a unit suffix.
     */
    @Override
    protected void convert(BaseViewHolder helper, TemperatureHumidityAlarmRecordListActivity.GetAlarmRecordListModel.RowsBean item) {
        TextView tv_temperature = helper.getView(R.id.tv_temperature);
        TextView tv_humidity = helper.getView(R.id.tv_humidity);
        helper.setText(R.id.tv_point, App.checkText(item.getAddress()));
        helper.setText(R.id.tv_alarm_time, App.checkText(item.getCreateDate()));

        // The unit is appended as a literal, so a value of 25 renders as the label followed by
        // 25℃.
        tv_temperature.setText("温度:" + App.checkText(item.getAlarmTemperature()) + "℃");
        tv_humidity.setText("湿度:" + App.checkText(item.getAlarmHumidity()) + "%");
    }
}
