/*
 * Shows the details of one switch warning record passed in the launching Intent, and lets the user
 * open its floor picture or post a status update. initView fills the date line, the location line
 * and the picture from that record at once. It then requests the full record by id and, on
 * success, overwrites the same views from the response and keeps it in
 * mIotSwitchDeviceAppControllerGetModel. The click handlers use that fetched model for the picture
 * and the id when it holds data, and fall back to the Intent record before the response arrives.
 * The save action posts the update and closes the screen on success.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotSwitchDeviceAppControllerGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotSwitchDeviceAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

/**
 * 故障详情
 */
public class SmartSwitchWarningDetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call.
     */
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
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
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.tv_expiration_time_title)
    TextView tvExpirationTimeTitle;
    @BindView(R.id.tv_expiration_time_content)
    TextView tvExpirationTimeContent;
    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    @BindView(R.id.ll_line4_group)
    RelativeLayout llLine4Group;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    /**
     * Base address read through SpUtils under the key "url", with an empty default; the picture
     * paths from either record are appended to it.
     */
    String ossUrl;

    /**
     * Record taken from the Intent extra "data"; it stays null if the extra is missing.
     */
    IotSwitchDeviceAppControllerListModel.RowsBean rowsBean;
    /**
     * Response of the get request; it stays null until onSuccess runs and then holds whatever
     * result arrived, which can be null.
     */
    IotSwitchDeviceAppControllerGetModel mIotSwitchDeviceAppControllerGetModel;


    @Override
    protected void initView() {
        Intent intent = getIntent();
        tvCenterIncludeTitle.setText("详情");
        llLine3.setVisibility(View.GONE);
        tvLine2Title.setTextColor(Color.parseColor("#E42E2E"));
        llLine4Group.setVisibility(View.GONE);
        btnSave.setText("已解决");
        etRemark.setVisibility(View.VISIBLE);

        ossUrl = (String) SpUtils.get(mContext, "url", "");

        if (intent != null) {
            rowsBean = (IotSwitchDeviceAppControllerListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsBean != null) {
                // At this point only a record whose status is exactly "BROKEN" keeps the save
                // button; a null status or any other value hides it.
                if (!"BROKEN".equals(rowsBean.getStatus())) {
                    btnSave.setVisibility(View.GONE);
                }

                // Shows the date with each '-' turned into '/' and cut just before its last ':'.
                // replaceAll keeps the length, so the index taken from the original string still
                // fits: for a 19-character value whose last ':' is at index 16, the first 16
                // characters are shown. The contains check keeps lastIndexOf from returning -1,
                // which substring would reject.
                if (rowsBean.getUpdateDate() != null && rowsBean.getUpdateDate().contains(":")) {
                    tvLine1Content.setText(rowsBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsBean.getUpdateDate().lastIndexOf(":")));
                }
                // Builds the location line as the building name, then the floor converted by
                // BuildingFoorInfosModel.convert, then '-' and the install position.
                tvLine2Content.setText(App.checkText(rowsBean.getBuildingName()) + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" +
                        App.checkText(rowsBean.getInstallPosition()));
                // A picture is loaded only when the path is non-empty, so an empty path leaves the
                // image view as it was.
                if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
                }

                // The response updates the views only when both the result and its data are
                // non-null. Otherwise the values already taken from the Intent record stay on
                // screen.
                HashMap<String, String> params = new HashMap<>();
                params.put("id", App.checkText(rowsBean.getId()));
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/iotSwitchDeviceAppController/get", params,
                        IotSwitchDeviceAppControllerGetModel.class, new HttpInterface<IotSwitchDeviceAppControllerGetModel>() {
                            @Override
                            public void onSuccess(IotSwitchDeviceAppControllerGetModel result) {
                                mIotSwitchDeviceAppControllerGetModel = result;
                                if (result != null && result.getData() != null) {
                                    IotSwitchDeviceAppControllerGetModel.DataBean dataBean = result.getData();
                                    if (dataBean != null) {
                                        if (dataBean.getUpdateDate() != null && dataBean.getUpdateDate().contains(":")) {
                                            tvLine1Content.setText(dataBean.getUpdateDate().replaceAll("-", "/").substring(0, dataBean.getUpdateDate().lastIndexOf(":")));
                                        }
                                        tvLine2Content.setText(App.checkText(dataBean.getBuildingName()) + BuildingFoorInfosModel.convert(dataBean.getFloor()) + "-" +
                                                App.checkText(dataBean.getInstallPosition()));
                                        if (!TextUtils.isEmpty(dataBean.getFloorPicUrl())) {
                                            Glide.with(mContext).load(ossUrl + dataBean.getFloorPicUrl()).into(ivDetailPic);
                                        }
                                    }
                                }
                            }
                        });
            }

        }

        // These three views are hidden after the Intent handling, whatever the record's status, so
        // when initView ends the save button, the remark title and the remark field are not shown.
        btnSave.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning_detail;
    }

    @Override
    protected void initData() {

    }


    /**
     * One handler serves all four bound views and picks the action by the clicked view's id.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.btn_save, R.id.ll_line4_group, R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // Once the fetched record has data, only its picture is used. If that data has no
                // picture path, nothing opens, even when the Intent record has one.
                if (mIotSwitchDeviceAppControllerGetModel != null && mIotSwitchDeviceAppControllerGetModel.getData() != null) {
                    if (!TextUtils.isEmpty(mIotSwitchDeviceAppControllerGetModel.getData().getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + mIotSwitchDeviceAppControllerGetModel.getData().getFloorPicUrl());
                    }
                } else {
                    if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
                    }
                }
                break;
            case R.id.btn_save:
                // Always sends status "ACTIVITY". The remark is sent only when it is non-blank
                // after trimming. The id comes from the fetched record if it has data, else from
                // the Intent record, and is left out when neither exists.
                HashMap<String, String> params = new HashMap<>();
                params.put("status", "ACTIVITY");
                if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    params.put("remark", etRemark.getText().toString().trim());
                }
                if (mIotSwitchDeviceAppControllerGetModel != null && mIotSwitchDeviceAppControllerGetModel.getData() != null) {
                    params.put("id", App.checkText(mIotSwitchDeviceAppControllerGetModel.getData().getId()));
                } else {
                    if (rowsBean != null) {
                        params.put("id", App.checkText(rowsBean.getId()));
                    }
                }

                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/iotSwitchDeviceAppController/update", params,
                        BaseModel.class, new HttpInterface<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel result) {
                                // Shows the server's message and closes the screen. Only the
                                // success callback is handled here, so any other outcome leaves
                                // the screen open with no message from this code.
                                ToastUtil.showShortToast(result.getMESSAGE());
                                finish();
                            }
                        });

                break;
            case R.id.ll_line4_group:
                // Opens a year-month-day picker using the pattern yyyy-MM-dd. The chosen value is
                // only displayed, with slashes and black text; it is not stored in a field and the
                // save request does not send it.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "",
                        new PickerUtil.TimerPickerCallBack() {
                            @Override
                            public void onTimeSelect(String time) {
                                tvExpirationTimeContent.setText(time.replaceAll("-", "/"));
                                tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                            }
                        });
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views, so those
        // views must already be in the window when this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the reload flag on the App instance each time this screen pauses, which includes
        // the finish after a successful save.
        App.getInstance().setPreActivityReLoadData(true);
    }


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
