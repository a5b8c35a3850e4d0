/*
 * Shows the detail of one camera-device warning record passed in by intent and lets the user mark
 * it resolved. initView reads the list row from the "data" extra and fills the time, location and
 * floor picture from it. It then posts the row id to the get endpoint. On success the fetched
 * model replaces those values and is kept in a field. The click handler prefers that fetched model
 * over the row, both for the picture viewer and for the id sent to the update endpoint.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

public class MonitorEquipmentWarningDetailActivity extends BaseActivity {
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

    /**
     * Prefix read from SpUtils under "url" (empty by default); each relative floor picture path is
     * appended to it before loading or viewing.
     */
    String ossUrl;
    /**
     * Record from the list screen, taken from the "data" extra; it is the fallback whenever the
     * fetched detail is absent.
     */
    IotCameraDeviceAppControllerListModel.RowsBean rowsListBean;
    /**
     * Set by the get request's success callback, so it stays null until that reply arrives; click
     * handlers check it before falling back to the row.
     */
    IotCameraDeviceAppControllerGetModel mIotCameraDeviceAppControllerGetModel;

    /**
     * School of the record, compared on save against the school id stored in SpUtils.
     */
    String  selectSchoolId;

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");

        // Hides the rows this warning detail does not use, including the expiration-date group
        // whose click opens a date picker.
        llLine3.setVisibility(View.GONE);
         tvLine2Title.setTextColor(Color.parseColor("#E42E2E"));


        llLine4Group.setVisibility(View.GONE);

        // The button is only kept visible below when the row status is "BROKEN".
        btnSave.setText("已解决");
        etRemark.setVisibility(View.VISIBLE);

        // Read once here, so a later change to the stored "url" is not seen until the screen is
        // recreated.
        ossUrl = (String) SpUtils.get(mContext, "url", "");


        Intent intent = getIntent();
        if(intent != null){
            selectSchoolId = intent.getStringExtra("schoolId");
            rowsListBean = (IotCameraDeviceAppControllerListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsListBean != null) {
                if(!"BROKEN".equals(rowsListBean.getStatus())){
                    btnSave.setVisibility(View.GONE);
                }

                // The replace swaps "-" for "/" one character for one, so the lastIndexOf taken on
                // the original string still points at the final colon; "yyyy-MM-dd HH:mm:ss"
                // becomes "yyyy/MM/dd HH:mm". A value with no colon leaves the previous text
                // unchanged.
                if (rowsListBean.getUpdateDate() != null && rowsListBean.getUpdateDate().contains(":")) {//预警时间   非YYYY-MM-DD格式的时间
                    tvLine1Content.setText(rowsListBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsListBean.getUpdateDate().lastIndexOf(":")));
                }

                // Location text is building name, converted floor, a dash, then install position,
                // in that order.
                tvLine2Content.setText(App.checkText(rowsListBean.getBuildingName()) + BuildingFoorInfosModel.convert(rowsListBean.getFloor()) + "-" + App.checkText(rowsListBean.getInstallPosition()));

                if (!TextUtils.isEmpty(rowsListBean.getFloorPicUrl()))
                    Glide.with(mContext).load(ossUrl + rowsListBean.getFloorPicUrl()).into(ivDetailPic);




                // Fetches the full record by id so the values shown from the list row can be
                // refreshed with the server's copy.
                HashMap<String, String> map = new HashMap<String,String>();
                map.put("id",App.checkText(rowsListBean.getId()));
                OkhttpGsonUtils.getInstance().postJsonData(mContext,  "https://api.example/service/iotCameraDeviceAppController/get", map, IotCameraDeviceAppControllerGetModel.class ,new HttpInterface<IotCameraDeviceAppControllerGetModel>() {
                    @Override
                    public void onSuccess(IotCameraDeviceAppControllerGetModel mIotCameraDeviceAppControllerGetModel) {
                        // Stored before the null checks, so a reply without data still replaces
                        // the field, and later clicks then fall back to the list row.
                        MonitorEquipmentWarningDetailActivity.this.mIotCameraDeviceAppControllerGetModel = mIotCameraDeviceAppControllerGetModel;

                        if(mIotCameraDeviceAppControllerGetModel != null && mIotCameraDeviceAppControllerGetModel.getData() != null){
                             IotCameraDeviceAppControllerGetModel.DataBean dataModel =   mIotCameraDeviceAppControllerGetModel.getData();
                             if(dataModel != null){

                                 if (dataModel.getUpdateDate() != null && dataModel.getUpdateDate().contains(":")) {//预警时间   非YYYY-MM-DD格式的时间
                                     tvLine1Content.setText(dataModel.getUpdateDate().replaceAll("-", "/").substring(0, dataModel.getUpdateDate().lastIndexOf(":")));
                                 }

                                 tvLine2Content.setText(App.checkText(dataModel.getBuildingName()) + BuildingFoorInfosModel.convert(dataModel.getFloor()) + "-" + App.checkText(dataModel.getInstallPosition()));

                                 if (!TextUtils.isEmpty(dataModel.getFloorPicUrl()))
                                     Glide.with(mContext).load(ossUrl + dataModel.getFloorPicUrl()).into(ivDetailPic);
                             }
                        }

                    }
                });

            }
        }

        // Runs after the status check, so the save button and both remark views end hidden
        // whatever that check decided.
        btnSave.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.ll_line4_group, R.id.iv_detail_pic, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();

                break;
            // Picker is day-precision "yyyy-MM-dd"; the chosen value is shown with "/" separators
            // and the text turned black.
            case R.id.ll_line4_group://时间选择，用于过期日期选择

                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvExpirationTimeContent.setText(time.replaceAll("-","/"));
                        tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
             case R.id.iv_detail_pic:
                 // When the fetched detail exists but has an empty picture path, nothing opens;
                 // the row's path is used only when there is no fetched data at all.
                 if(mIotCameraDeviceAppControllerGetModel != null && mIotCameraDeviceAppControllerGetModel.getData() != null){
                     if (!TextUtils.isEmpty( mIotCameraDeviceAppControllerGetModel.getData().getFloorPicUrl())) {
                         PhotoActivity.start(mContext, ossUrl + mIotCameraDeviceAppControllerGetModel.getData().getFloorPicUrl());
                     }
                 }else if(rowsListBean!=null){
                     if (!TextUtils.isEmpty(rowsListBean.getFloorPicUrl())) {
                         PhotoActivity.start(mContext, ossUrl + rowsListBean.getFloorPicUrl());
                     }
                 }

                break;

            case R.id.btn_save://已解决按钮
                // Only records of the school stored under "schoolId" may be changed; any other
                // school id stops here with a toast and no request.
                if(!selectSchoolId.equals((String) SpUtils.get(mContext, "schoolId", ""))){
                    ToastUtil.showShortToast("非本校记录,不能修改!");
                    return;
                }

                // Update body: status "ACTIVITY", the trimmed remark only when non-blank, and the
                // id from the fetched detail, else from the row; with neither, no id is sent.
                HashMap<String, String> paramMap = new HashMap<String,String>();
                paramMap.put("status","ACTIVITY");
                if(!TextUtils.isEmpty(etRemark.getText().toString().trim())){
                    paramMap.put("remark",etRemark.getText().toString().trim());
                }
                if(mIotCameraDeviceAppControllerGetModel != null && mIotCameraDeviceAppControllerGetModel.getData() != null){
                    paramMap.put("id",App.checkText(mIotCameraDeviceAppControllerGetModel.getData().getId()));
                }else if(rowsListBean!=null){
                    paramMap.put("id",App.checkText(rowsListBean.getId()));
                }

                OkhttpGsonUtils.getInstance().postJsonData(mContext,  "https://api.example/service/iotCameraDeviceAppController/update", paramMap, BaseModel.class ,new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // Shows the server message, then closes the screen.
                        ToastUtil.showShortToast(baseModel.getMESSAGE());
                        finish();
                    }
                });

                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Sets the app-wide reload flag each time this screen pauses, whether or not a save
        // happened.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
