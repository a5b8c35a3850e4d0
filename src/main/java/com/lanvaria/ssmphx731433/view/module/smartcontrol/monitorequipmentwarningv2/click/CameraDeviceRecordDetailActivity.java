package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarningv2.click;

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
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lvfq.pickerview.TimePickerView;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.List;

/**
 * Read-only detail of one offline record of a camera under an NVR, opened from
 * CameraDeviceRecordActivity with the list row under "data": offline time, place, recovery time,
 * handler and handling time, and the floor picture.
 */
public class CameraDeviceRecordDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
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
    @BindView(R.id.tv_line3_title)
    TextView tvLine3Title;
    @BindView(R.id.tv_line3_content)
    TextView tvLine3Content;
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.tv_expiration_time_title)
    TextView tvExpirationTimeTitle;
    @BindView(R.id.tv_expiration_time_content)
    TextView tvExpirationTimeContent;
    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    @BindView(R.id.ll_line4_group)
    RelativeLayout llLine4Group;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_line5_title)
    TextView tvLine5Title;
    @BindView(R.id.tv_line5_content)
    TextView tvLine5Content;
    @BindView(R.id.ll_line5)
    LinearLayout llLine5;
    @BindView(R.id.tv_line6_title)
    TextView tvLine6Title;
    @BindView(R.id.tv_line6_content)
    TextView tvLine6Content;
    @BindView(R.id.ll_line6)
    LinearLayout llLine6;

    /**
     * Base address read from the preference key "url", defaulting to an empty string. The picture
     * load and PhotoActivity both prefix it to the record's relative floorPicUrl.
     */
    String ossUrl;
    /**
     * Stays null when the intent carries no "data" extra. The picture click checks this before
     * using it.
     */
    IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean rowsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_camera_device_record_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        tvLine2Title.setTextColor(Color.parseColor("#333333"));
        llLine4Group.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        // Read before the record is handled, because the picture load below needs the prefix.
        ossUrl = (String) SpUtils.get(mContext, "url", "");
        Intent intent = getIntent();
        if (intent != null) {
            rowsBean = (IotCameraDeviceAppControllerGetNvrDeviceOfflineListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsBean != null) {
                // Missing times, or times without a colon, show as empty text through shortTime.
                tvLine1Content.setText(shortTime(rowsBean.getCreateDate()));
                // The place line joins the building name, the converted floor and a "-" before the
                // install position. checkText is applied to the building name and the position,
                // but the raw floor value goes to BuildingFoorInfosModel.convert.
                tvLine2Content.setText(App.checkText(rowsBean.getBuildingName())
                        + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-"
                        + App.checkText(rowsBean.getInstallPosition()));
                tvLine3Content.setText(shortTime(rowsBean.getUpdateDate()));
                // The picture is loaded only when the record has a path, so Glide is never handed
                // the bare base URL.
                if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
                }
                tvLine5Content.setText(App.checkText(rowsBean.getHandlerName()));
                etRemark.setText(App.checkText(rowsBean.getRemark()));
            }
        }
        // These hiding steps sit outside the null checks, so they run even when the intent or the
        // record is missing.
        etRemark.setEnabled(false);
        llLine3.setVisibility(View.GONE);
        llLine6.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" shown as "yyyy/MM/dd HH:mm", as the other detail screens show it.
     */
    private String shortTime(String time) {
        // Replacing "-" with "/" keeps the length, so the index of the last colon taken from the
        // original string still fits the new one. The cut drops the seconds: a time part of
        // "10:30:15" becomes "10:30". A value with one colon, such as "10:30", keeps only "10".
        if (time != null && time.contains(":")) {
            return time.replaceAll("-", "/").substring(0, time.lastIndexOf(":"));
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.ll_line4_group, R.id.iv_detail_pic, R.id.btn_save})
    public void onViewClicked(View view) {
        // Each click is routed by view id, because all bound views share this one handler.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // The null and empty checks keep PhotoActivity from receiving only the base URL.
                if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
                }
                break;
            case R.id.ll_line4_group:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        // The picker returns yyyy-MM-dd text, shown with slashes and switched to
                        // black text.
                        tvExpirationTimeContent.setText(time.replaceAll("-", "/"));
                        tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
