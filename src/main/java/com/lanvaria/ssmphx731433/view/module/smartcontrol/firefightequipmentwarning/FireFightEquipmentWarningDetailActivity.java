/*
 * Shows one overdue fire-equipment record and lets the user set a new expiry date and save it.
 * initView first fills the screen from the list row passed in the intent, then posts the row's id
 * to a get endpoint and, on success, overwrites the same fields with the returned detail and keeps
 * that model. onViewClicked handles back, the date picker, the picture preview and saving; the
 * save and preview prefer the fetched model and fall back to the intent row. onPause raises an
 * app-wide reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppFireOverdueRecordControllerGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppFireOverdueRecordControllerListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

public class FireFightEquipmentWarningDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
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
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.tv_expiration_time_title)
    TextView tvExpirationTimeTitle;
    @BindView(R.id.tv_expiration_time_content)
    TextView tvExpirationTimeContent;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    @BindView(R.id.ll_line4_group)
    RelativeLayout llLine4Group;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    /**
     * Prefix read from SharedPreferences key "url", with an empty default; it is prepended to the
     * relative floor picture paths for loading and preview.
     */
    String ossUrl;
    /**
     * Row handed over under the "data" extra; it fills the screen straight away and is the
     * fallback while the detail request has not succeeded.
     */
    AppFireOverdueRecordControllerListModel.RowsBean rowsBean;
    /**
     * Detail returned by the get request; it is null until onSuccess runs, and save and preview
     * prefer it over rowsBean when its data is present.
     */
    AppFireOverdueRecordControllerGetModel mAppFireOverdueRecordControllerGetModel;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        // The layout is shared with another detail screen, so this setup hides the third row and
        // retitles the remaining rows for this record type.
        llLine3.setVisibility(View.GONE);
        tvLine2Title.setTextColor(Color.parseColor("#FF333333"));
        llLine4Group.setVisibility(View.VISIBLE);
        btnSave.setText("保存");
        btnSave.setVisibility(View.VISIBLE);
        etRemark.setVisibility(View.VISIBLE);
        tvLine1Title.setText("提醒时间: ");
        ossUrl = (String) SpUtils.get(mContext, "url", "");
        Intent MyIntent = getIntent();
        if (MyIntent != null) {
            // When the extra is missing the row is null, so nothing below runs: no fields are
            // filled and no detail request is made.
            rowsBean = (AppFireOverdueRecordControllerListModel.RowsBean) MyIntent.getSerializableExtra("data");
            if (rowsBean != null) {
                String status = rowsBean.getStatus();
                // The save button stays visible only when the status is exactly "BROKEN"; any
                // other value, including null, hides it.
                if (!"BROKEN".equals(status)){
                    btnSave.setVisibility(View.GONE);
                }
                if (rowsBean.getUpdateDate() != null && rowsBean.getUpdateDate().contains(":")) {
                    // A value shaped like yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd HH:mm; the dash
                    // replacement keeps the length, so lastIndexOf(":") on the original string
                    // still marks where the seconds begin.
                    tvLine1Content.setText(rowsBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsBean.getUpdateDate().lastIndexOf(":")));
                }
                // Location text is the building name, then the converted floor, then "-" and the
                // place, all joined with no spaces between them.
                tvLine2Content.setText(App.checkText(rowsBean.getBuildingName()) +BuildingFoorInfosModel.convert(rowsBean.getFloor())+"-"+App.checkText(rowsBean.getPlace()));
                if (rowsBean.getExpiryDate() != null && rowsBean.getExpiryDate().contains(" ")) {
                    // Keeps only the part before the first space, so yyyy-MM-dd HH:mm:ss is shown
                    // as yyyy/MM/dd; a value with no space leaves the field's existing text.
                    tvExpirationTimeContent.setText(rowsBean.getExpiryDate().split(" ")[0].replaceAll("-", "/"));
                }
                if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
                }
                HashMap<String, String> hashMap1 = new HashMap<>();
                // The detail is looked up by the row's id; the response replaces the fields set
                // just above.
                hashMap1.put("id", App.checkText(rowsBean.getId()));
                String URL_GET = "https://school.example/service/appFireOverdueRecordController/get";
                OkhttpGsonUtils.getInstance().postJsonData(mContext, URL_GET, hashMap1, AppFireOverdueRecordControllerGetModel.class, new HttpInterface<AppFireOverdueRecordControllerGetModel>() {
                    @Override
                    public void onSuccess(AppFireOverdueRecordControllerGetModel model) {
                        // The model is stored even when its data is null, so later checks test
                        // getData() as well as the model.
                        mAppFireOverdueRecordControllerGetModel = model;
                        if (model != null && model.getData() != null) {
                            AppFireOverdueRecordControllerGetModel.DataBean data = model.getData();
                            if (data != null) {
                                if (data.getUpdateDate() != null && data.getUpdateDate().contains(":")) {
                                    tvLine1Content.setText(data.getUpdateDate().replaceAll("-", "/").substring(0, data.getUpdateDate().lastIndexOf(":")));
                                }
                                tvLine2Content.setText(App.checkText(data.getBuildingName()) +BuildingFoorInfosModel.convert(data.getFloor())+"-"+App.checkText(data.getPlace()));
                                if (data.getExpiryDate() != null && data.getExpiryDate().contains(" ")) {
                                    tvExpirationTimeContent.setText(data.getExpiryDate().split(" ")[0].replaceAll("-", "/"));
                                }
                                if (!TextUtils.isEmpty(data.getFloorPicUrl())) {
                                    Glide.with(mContext).load(ossUrl + data.getFloorPicUrl()).into(ivDetailPic);
                                }
                            }
                        }
                    }
                });
            }
        }
        // The expiry value is drawn in red until a date is picked, when the picker callback
        // switches it to black.
        tvExpirationTimeTitle.setTextColor(Color.parseColor("#E42E2E"));
        tvRemarkTitle.setVisibility(View.GONE);
        // The remark title and field end hidden, which overrides the earlier VISIBLE set on
        // etRemark.
        etRemark.setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout and registers onViewClicked for the
        // ids listed below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.ll_line4_group, R.id.btn_save, R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_line4_group:
                // The picker returns yyyy-MM-dd; it is shown with slashes, and the save branch
                // turns the slashes back into dashes.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvExpirationTimeContent.setText(time.replaceAll("-", "/"));
                        tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.btn_save:
                HashMap<String, String> hashMap = new HashMap<>();
                // Sends whatever the expiry field shows, so an unpicked record resends its loaded
                // date, for example yyyy/MM/dd as yyyy-MM-dd.
                hashMap.put("updateTime", tvExpirationTimeContent.getText().toString().trim().replaceAll("/", "-"));
                // A remark is added only when the trimmed text is non-empty, so blank input leaves
                // the key out.
                if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    hashMap.put("remark", etRemark.getText().toString().trim());
                }
                // The id comes from the fetched detail when present, otherwise from the intent
                // row; with neither, the request goes without fireEquipmentId.
                if (mAppFireOverdueRecordControllerGetModel != null && mAppFireOverdueRecordControllerGetModel.getData() != null) {
                    hashMap.put("fireEquipmentId", App.checkText(mAppFireOverdueRecordControllerGetModel.getData().getId()));
                } else if (rowsBean != null) {
                    hashMap.put("fireEquipmentId", App.checkText(rowsBean.getId()));
                }
                String URL = "https://school.example/service/appFireOverdueRecordController/update";
                OkhttpGsonUtils.getInstance().postJsonData(mContext, URL, hashMap, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // The screen closes only on a successful response, after showing the
                        // server's message.
                        ToastUtil.showShortToast(model.getMESSAGE());
                        finish();
                    }
                });
                break;
            case R.id.iv_detail_pic:
                // When the fetched detail exists, only its picture path is used, even if that path
                // is empty and the row has one.
                if (mAppFireOverdueRecordControllerGetModel != null && mAppFireOverdueRecordControllerGetModel.getData() != null) {
                    if (!TextUtils.isEmpty(mAppFireOverdueRecordControllerGetModel.getData().getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + mAppFireOverdueRecordControllerGetModel.getData().getFloorPicUrl());
                    }
                } else if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set on every pause, not only after a save, including when this screen leaves
        // the foreground without finishing.
        App.getInstance().setPreActivityReLoadData(true);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
