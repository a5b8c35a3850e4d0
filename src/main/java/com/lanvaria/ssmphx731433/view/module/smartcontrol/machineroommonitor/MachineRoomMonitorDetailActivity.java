/*
 * Shows one offline temperature-humidity record passed in through the intent, then refreshes it
 * from the server. initView hides several layout rows and fills the time, location and floor
 * picture from the intent's RowsBean. It then posts the record id to a get endpoint, and when the
 * reply has data it overwrites the same views and is kept for later use. onViewClicked uses that
 * kept reply first and falls back to the intent record, both for the floor picture and for the
 * device id the save button sends in its update request. Pausing the screen sets an app-wide
 * reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppIotTemperatureHumidityOfflineRecordControllerGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppIotTemperatureHumidityOfflineRecordControllerListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

public class MachineRoomMonitorDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;
    @BindView(R.id.tv_line1_title)
    TextView tvLine1Title;
    @BindView(R.id.tv_line1_content)
    TextView tvLine1Content;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.tv_line2_title)
    TextView tvLine2Title;
    @BindView(R.id.tv_line2_content)
    TextView tvLine2Content;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    @BindView(R.id.ll_line4_group)
    RelativeLayout llLine4Group;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.tv_expiration_time_title)
    TextView tvExpirationTimeTitle;
    @BindView(R.id.tv_expiration_time_content)
    TextView tvExpirationTimeContent;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    /**
     * The record passed in under the "data" extra; it stays null when the extra is missing.
     */
    AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean rowsBean;
    /**
     * Prefix put before every relative floor-picture path; it is read from shared preferences
     * under "url" and is an empty string when unset.
     */
    String ossUrl;
    /**
     * Last reply of the get request, stored even when null; once it holds data, onViewClicked
     * prefers it over rowsBean.
     */
    AppIotTemperatureHumidityOfflineRecordControllerGetModel mAppIotTemperatureHumidityOfflineRecordControllerGetModel;

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        llLine3.setVisibility(View.GONE);
        tvLine2Title.setTextColor(Color.parseColor("#E42E2E"));

        // Hiding this group also hides the date picker opened from its click case.
        llLine4Group.setVisibility(View.GONE);

        btnSave.setText("已解决");
        etRemark.setVisibility(View.VISIBLE);


        ossUrl = (String) SpUtils.get(mContext, "url", "");
        Intent intent = getIntent();
        if (intent != null) {
            rowsBean = (AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsBean != null) {
                // At this point only a BROKEN record keeps the save button; any other status, or
                // null, hides it.
                if (!"BROKEN".equals(rowsBean.getStatus()))
                    btnSave.setVisibility(View.GONE);
                if (rowsBean.getUpdateDate() != null && rowsBean.getUpdateDate().contains(":")) {
                    // Turns a value shaped like yyyy-MM-dd HH:mm:ss into yyyy/MM/dd HH:mm. The
                    // last colon's index is taken from the original string, which still lines up
                    // because each dash becomes one slash, and cutting there drops the seconds. A
                    // value without a colon leaves the view as laid out.
                    tvLine1Content.setText(rowsBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsBean.getUpdateDate().lastIndexOf(":")));
                }
                // The location reads as building, converted floor, a dash, then install position.
                tvLine2Content.setText(App.checkText(rowsBean.getBuildingName()) + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" + App.checkText(rowsBean.getInstallPosition()));

                if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("id", App.checkText(rowsBean.getId()));
                // The call is asynchronous, so until it answers the views show the intent values
                // and the click handlers fall back to rowsBean.
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appIotTemperatureHumidityOfflineRecordController/get", map,
                        AppIotTemperatureHumidityOfflineRecordControllerGetModel.class,
                        new HttpInterface<AppIotTemperatureHumidityOfflineRecordControllerGetModel>() {
                            @Override
                            public void onSuccess(AppIotTemperatureHumidityOfflineRecordControllerGetModel appIotTemperatureHumidityOfflineRecordControllerGetModel) {
                                // Stored before the null check, so the click handlers always see
                                // the latest reply, a null one included.
                                mAppIotTemperatureHumidityOfflineRecordControllerGetModel = appIotTemperatureHumidityOfflineRecordControllerGetModel;
                                if (appIotTemperatureHumidityOfflineRecordControllerGetModel == null || appIotTemperatureHumidityOfflineRecordControllerGetModel.getData() == null) {
                                    return;
                                }
                                AppIotTemperatureHumidityOfflineRecordControllerGetModel.DataBean dataBean = appIotTemperatureHumidityOfflineRecordControllerGetModel.getData();
                                if (dataBean != null) {
                                    if (dataBean.getUpdateDate() != null && dataBean.getUpdateDate().contains(":")) {
                                        // Uses the same date trimming as for the intent record; a
                                        // reply without a usable date keeps the intent's date on
                                        // screen.
                                        tvLine1Content.setText(dataBean.getUpdateDate().replaceAll("-", "/").substring(0, dataBean.getUpdateDate().lastIndexOf(":")));
                                    }
                                    tvLine2Content.setText(App.checkText(dataBean.getBuildingName()) + BuildingFoorInfosModel.convert(dataBean.getFloor()) + "-" + App.checkText(dataBean.getInstallPosition()));

                                    if (!TextUtils.isEmpty(dataBean.getFloorPicUrl())) {
                                        Glide.with(mContext).load(ossUrl + dataBean.getFloorPicUrl()).into(ivDetailPic);
                                    }
                                }
                            }
                        });
            }
        }
        // These lines run after the branch above, so the save button, remark title and remark
        // field always end hidden, whatever the status check decided.
        btnSave.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }


    @OnClick({R.id.iv_left_includeTitle, R.id.btn_save, R.id.iv_detail_pic, R.id.ll_line4_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_save:
                //提交“已解决”
                HashMap<String, String> map = new HashMap<>();
                // The update sends status ACTIVITY, and it sends the remark only when that remark
                // is non-blank after trimming.
                map.put("status", "ACTIVITY");
                if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    map.put("remark", etRemark.getText().toString().trim());
                }
                // The device id comes from the server reply when it has data, otherwise from the
                // intent record; with neither, the request goes out without iotThDeviceId.
                if (mAppIotTemperatureHumidityOfflineRecordControllerGetModel != null && mAppIotTemperatureHumidityOfflineRecordControllerGetModel.getData() != null) {
                    map.put("iotThDeviceId", App.checkText(mAppIotTemperatureHumidityOfflineRecordControllerGetModel.getData().getId()));
                } else {
                    if (rowsBean != null) {
                        map.put("iotThDeviceId", App.checkText(rowsBean.getId()));
                    }
                }
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appIotTemperatureHumidityOfflineRecordController/update", map,
                        BaseModel.class,
                        new HttpInterface<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel baseModel) {
                                // On success the server message is shown and the screen closes.
                                ToastUtil.showShortToast(baseModel.getMESSAGE());
                                finish();
                            }
                        });
                break;
            case R.id.ll_line4_group:
                // Picks a date as yyyy-MM-dd, shows it with slashes instead of dashes and switches
                // the text to black.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String dateTime) {
                        tvExpirationTimeContent.setText(dateTime.replaceAll("-", "/"));
                        tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.iv_detail_pic:
                // Once the reply has data, only its picture URL is used, so an empty URL there
                // opens nothing even when the intent record has one.
                if (mAppIotTemperatureHumidityOfflineRecordControllerGetModel != null && mAppIotTemperatureHumidityOfflineRecordControllerGetModel.getData() != null) {
                    if (!TextUtils.isEmpty(mAppIotTemperatureHumidityOfflineRecordControllerGetModel.getData().getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + mAppIotTemperatureHumidityOfflineRecordControllerGetModel.getData().getFloorPicUrl());
                    }
                } else {
                    if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
                    }
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Set on every pause, including when finish() closes the screen after a save.
        App.getInstance().setPreActivityReLoadData(true);
    }

}
