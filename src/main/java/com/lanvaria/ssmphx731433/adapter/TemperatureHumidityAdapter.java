/*
 * Binds each monitoring point to a row that shows the point name, temperature and humidity. Each
 * reading arrives as a string in tenths and is shown with one decimal place. When an item's alarm
 * flag is "1", the reading is drawn in red and made to flick, but only if there is a value.
 * Otherwise the label is drawn grey and the value green. Flicking is stopped at the start of every
 * bind, so a recycled row never keeps the animation of the item it showed before.
 */
package com.lanvaria.ssmphx731433.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.utils.AlphaAnimationUtil;
import com.lanvaria.ssmphx731433.utils.HtmlFormatUtil;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.TemperatureHumidityListActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description:温湿度适配器
 */
public class TemperatureHumidityAdapter extends BaseQuickAdapter<TemperatureHumidityListActivity.MonitorBean, BaseViewHolder> {
    public TemperatureHumidityAdapter(Activity mContext, int layoutResId, List<TemperatureHumidityListActivity.MonitorBean> monitorBean) {
        super(layoutResId, monitorBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemperatureHumidityListActivity.MonitorBean item) {
        TextView tv_temperature = helper.getView(R.id.tv_temperature);
        TextView tv_humidity = helper.getView(R.id.tv_humidity);
        helper.setText(R.id.tv_point, item.point);
        // Clears any flick left on these views by the item previously bound to this recycled row.
        AlphaAnimationUtil.stopFlick(tv_temperature);
        AlphaAnimationUtil.stopFlick(tv_humidity);
        if ("1".equals(item.temperatureAlarming)) { //温度报警
            // Readings are tenths of a unit: "253" becomes 25.3 and shows as "25.3". An empty
            // reading shows no number, and text that is not a number makes parseDouble throw
            // NumberFormatException.
            double temperature = TextUtils.isEmpty(item.temperature) ? 0 : Double.parseDouble(item.temperature);
            String temperatureStr = TextUtils.isEmpty(item.temperature) ? "" : df.format(temperature / 10.0);
            tv_temperature.setText(Html.fromHtml(HtmlFormatUtil.getColorBegin("#EB2F2F") + "温度:" + temperatureStr + "℃</font>"));
            // Flick only when there is a number, so an alarming point with no reading stays still.
            if (!TextUtils.isEmpty(item.temperature)) {
                AlphaAnimationUtil.startFlick(tv_temperature);
            }
        } else {
            double temperature = TextUtils.isEmpty(item.temperature) ? 0 : Double.parseDouble(item.temperature);
            // With the "#.0" pattern the integer digit is optional, so a raw "5" (0.5) shows as
            // ".5".
            String temperatureStr = TextUtils.isEmpty(item.temperature) ? "" : df.format(temperature / 10.0);
            tv_temperature.setText(Html.fromHtml(HtmlFormatUtil.getColorBegin("#373737") + "温度:</font>" + HtmlFormatUtil.getColorBegin("#1DBF6F") + temperatureStr + "℃" + "</font>"));
        }
        if ("1".equals(item.humidityAlarming)) { //湿度报警
            // Humidity uses the same tenths scaling as temperature: "655" shows as "65.5%".
            double humidity = TextUtils.isEmpty(item.humidity) ? 0 : Double.parseDouble(item.humidity);
            String humidityStr = TextUtils.isEmpty(item.humidity) ? "" : df.format(humidity / 10.0);
            tv_humidity.setText(Html.fromHtml(HtmlFormatUtil.getColorBegin("#EB2F2F") + "湿度:" + humidityStr + "%</font>"));
            if (!TextUtils.isEmpty(item.humidity)) {
                AlphaAnimationUtil.startFlick(tv_humidity);
            }
        } else {
            double humidity = TextUtils.isEmpty(item.humidity) ? 0 : Double.parseDouble(item.humidity);
            String humidityStr = TextUtils.isEmpty(item.humidity) ? "" : df.format(humidity / 10.0);
            tv_humidity.setText(Html.fromHtml(HtmlFormatUtil.getColorBegin("#373737") + "湿度:</font>" + HtmlFormatUtil.getColorBegin("#1DBF6F") + humidityStr + "%" + "</font>"));
        }
    }

    /**
     * One formatter shared by every bind, giving exactly one decimal place.
     */
    DecimalFormat df = new DecimalFormat("#.0");

}
