/*
 * Shows and edits the upper temperature and humidity limits of one monitoring point passed in
 * through the Intent, and saves them to the server. initView fills both fields from the passed
 * bean, dividing its stored tenths by ten, then attaches two text watchers that keep each field to
 * one decimal digit. The save button opens a remark dialog whose confirm handler scales the fields
 * back into tenths and posts them with the point's ids. The record action in the title bar
 * forwards the same bean to an alarm record list. The bean and schoolId set in initView are shared
 * state that the click handlers read later.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemperatureHumidityDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.et_temperature)
    EditText etTemperature;
    @BindView(R.id.et_humidity)
    EditText etHumidity;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Formats each limit with one decimal place; the integer digit is optional, so 0.5 prints as
     * ".5", which Double.parseDouble still reads back on save.
     */
    DecimalFormat df = new DecimalFormat("#.0");

    /**
     * Monitoring point taken from the Intent; it stays null when the extra is absent, in which
     * case the fields stay empty and a save attempt fails inside the dialog's try block.
     */
    TemperatureHumidityListActivity.MonitorBean bean;
    /**
     * Sent as departmentId on save; it is replaced by the Intent's extra, which is null if the
     * caller did not supply one.
     */
    String schoolId = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        tvRightIncludeTitle.setText("记录");
        Intent intent = getIntent();
        if (intent != null) {
            bean = (TemperatureHumidityListActivity.MonitorBean) intent.getSerializableExtra("data");
            schoolId = intent.getStringExtra("schoolId");
            if (bean != null) {
                // Limits arrive as strings in tenths, e.g. temperatureTop "253" shows as 25.3; a
                // null or non-numeric string throws here, so the caller must pass numeric values.
                etTemperature.setText("" + df.format(Double.parseDouble(bean.temperatureTop) / 10));//上限
                // The cursor goes to the end so that further typing appends to the loaded value.
                etTemperature.setSelection(etTemperature.getText().toString().length());
                etHumidity.setText("" + df.format(Double.parseDouble(bean.humidityTop) / 10));
                etHumidity.setSelection(etHumidity.getText().toString().length());
                tvPoint.setText(bean.point);
            }
        }
        // The watchers are added after the initial setText calls, so loading the bean never passes
        // through the one-decimal check.
        etTemperature.addTextChangedListener(TemperatureWatch);
        etHumidity.addTextChangedListener(HumidityWatch);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_temperature_humidity_detail;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the annotated view fields and routes clicks on the
        // three listed views to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.tv_right_includeTitle, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_right_includeTitle:
                // The record list receives the same bean, possibly null, under the key "data".
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("data", bean);
                openActivity(TemperatureHumidityAlarmRecordListActivity.class, mbundle);
                break;
            case R.id.btn_save:
                // A second tap within 1000 ms is ignored, so only one dialog opens per save.
                if (XClickUtil.isFastDoubleClick(R.id.btn_save, 1000))
                    return;
                // The dialog cannot be closed by tapping outside it, so it ends only through
                // cancel or a successful confirm.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_input_msg)//自定义Dialog的布局
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
                                final EditText et_remark = holder.getView(R.id.et_remark);
                                final TextView messageView = holder.getView(R.id.message);
                                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The keyboard is hidden before the dialog goes away, so
                                        // it does not stay open over the activity.
                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0); //强制隐藏键盘
                                        dialog.dismiss();
                                    }
                                });
                                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String remark = et_remark.getText().toString().trim();
                                        // Empty or non-numeric input, or a null bean, throws
                                        // inside this block and is reported to the user, so no
                                        // request is sent and the dialog stays open.
                                        try {
                                            Map<String, String> pam = new HashMap<>();
                                            pam.put("departmentId", schoolId);
                                            // Displayed values are scaled back to tenths and the
                                            // int cast drops any fraction, e.g. 25.5 becomes 255,
                                            // which is the inverse of the division in initView.
                                            pam.put("humidity", "" + (int) (Double.parseDouble(etHumidity.getText().toString().trim()) * 10));
                                            pam.put("temperature", "" + (int) (Double.parseDouble(etTemperature.getText().toString().trim()) * 10));
                                            pam.put("sid", bean.pointId);
                                            pam.put("deviceId", bean.deviceId);
                                            if (App.isNotBlank(remark)) {
                                                pam.put("remark", remark);
                                            } else {
                                                // With no remark, the stored real name (empty by
                                                // default) followed by a fixed suffix is sent
                                                // instead.
                                                pam.put("remark", SpUtils.get(mContext, "realName", "") + "已处理");
                                            }
                                            // Only the success callback is handled here; it shows
                                            // the message text returned by the server.
                                            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appTemperatureHumidityMonitor/update", pam, BaseModel.class,
                                                    new HttpInterface<BaseModel>() {
                                                        @Override
                                                        public void onSuccess(BaseModel model) {
                                                            ToastUtil.showShortToast(model.getMESSAGE());
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            ToastUtil.showShortToast("保存失败，请检查输入的上限");
                                            return;
                                        }
                                        // The dialog is dismissed once the request has been
                                        // started.
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setMargin(15)
                        .setOutCancel(false)
                        .show(mContext.getSupportFragmentManager());

                break;
        }
    }

    private String TemperatureStr;
    /**
     * Limits the temperature field to one decimal digit: beforeTextChanged saves the old text, and
     * onTextChanged restores it when the part after the point reaches two characters.
     */
    private TextWatcher TemperatureWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saved before every change so that onTextChanged can undo the edit.
            TemperatureStr = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence c, int start, int before, int count) {
            String str = c.toString().trim();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains(".")) {
                    String[] split = str.split("\\.");
                    // An input such as "25." splits into a single element, so a trailing point is
                    // allowed and nothing more is checked.
                    if (split.length <= 1)
                        return;
                    str = split[1];//返回.后面的内容
                    if (!TextUtils.isEmpty(str)) {
                        // Example: typing 5 after "25.3" gives the fraction "35", so the field
                        // reverts to "25.3"; the restoring setText runs this watcher again, but
                        // the restored fraction is shorter, so it stops there.
                        if (str.length() == 2) {
                            etTemperature.setText(TemperatureStr);
                            try {
                                String trim = etTemperature.getText().toString().trim();
                                // The cursor is put back at the end of the restored text.
                                etTemperature.setSelection(trim.length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private String HumidityStr;
    /**
     * Applies the same one-decimal rule as TemperatureWatch to the humidity field, using its own
     * saved text.
     */
    private TextWatcher HumidityWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            HumidityStr = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence c, int start, int before, int count) {
            String str = c.toString().trim();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains(".")) {
                    String[] split = str.split("\\.");
                    if (split.length <= 1)
                        return;
                    str = split[1];//返回.后面的内容
                    if (!TextUtils.isEmpty(str)) {
                        if (str.length() == 2) {
                            etHumidity.setText(HumidityStr);
                            try {
                                String trim = etHumidity.getText().toString().trim();
                                etHumidity.setSelection(trim.length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
