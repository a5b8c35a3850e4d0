/*
 * Shows the details of one temperature/humidity offline record, taken from the list row passed in
 * the intent under "data" and then refreshed from the getRecord service. initView first fills the
 * time, location, picture and remark from that row, then posts the row's id. A successful reply
 * overwrites the same fields, adds the handler's name and time, and is kept for later picture
 * taps. onViewClicked closes the screen, opens a date picker for the expiry row, or opens the
 * picture full-size. Picture paths from either source are prefixed with the URL stored in SpUtils
 * under "url".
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
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppIotTemperatureHumidityOfflineRecordControllerGetRecordModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppIotTemperatureHumidityOfflineRecordControllerRecordListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

public class MachineWarningRecordDetailActivity extends BaseActivity {
    //公共标题文件

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView  tvRightIncludeTitle;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.tv_line1_title)
    TextView tvLine1Title;
    @BindView(R.id.tv_line1_content)
    TextView tvLine1Content;
    /**
     * Row 2 shows the location, built from building, floor and install position.
     */
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
    //建筑楼层
    @BindView(R.id.tv_line2_title)
    TextView tvLine2Title;
    @BindView(R.id.tv_line2_content)
    TextView tvLine2Content;
    /**
     * Row 3 holds the update time, but initView leaves this row hidden.
     */
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.tv_line3_title)
    TextView tvLine3Title;
    @BindView(R.id.tv_line3_content)
    TextView tvLine3Content;

    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    //到期时间
    @BindView(R.id.tv_expiration_time_title)
    TextView tvExpirationTimeTitle;
    @BindView(R.id.tv_expiration_time_content)
    TextView tvExpirationTimeContent;
    @BindView(R.id.ll_line4_group)
    RelativeLayout llLine4Group;
    /**
     * Rows 5 and 6 show the handler's name and the handling time, which only the server reply
     * supplies.
     */
    @BindView(R.id.ll_line5)
    LinearLayout llLine5;
    @BindView(R.id.tv_line5_title)
    TextView tvLine5Title;
    @BindView(R.id.tv_line5_content)
    TextView tvLine5Content;
    @BindView(R.id.ll_line6)
    LinearLayout llLine6;
    @BindView(R.id.tv_line6_title)
    TextView tvLine6Title;
    @BindView(R.id.tv_line6_content)
    TextView tvLine6Content;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    //备注title
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    //备注
    @BindView(R.id.et_remark)
    EditText etRemark;
    //保存按钮
    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;
    /**
     * The list row passed in by the caller. It stays null when the intent carries no "data" extra.
     */
    AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean rowsBean;

    /**
     * Prefix joined to the relative picture paths before they are loaded or previewed.
     */
    String ossUrl;
    /**
     * Stays null until getRecord succeeds. The picture tap checks it first and falls back to
     * rowsBean.
     */
    AppIotTemperatureHumidityOfflineRecordControllerGetRecordModel mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        tvLine2Title.setTextColor(Color.parseColor("#FF333333"));
        // A later call in this method sets llLine3 to GONE, so that hiding is the state that
        // remains.
        llLine3.setVisibility(View.VISIBLE);
        llLine4Group.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        // The button is hidden just above, so this label is not seen unless something shows the
        // button again.
        btnSave.setText("已解决");
        llLine3.setVisibility(View.GONE);
        llLine5.setVisibility(View.VISIBLE);
        llLine6.setVisibility(View.VISIBLE);
        etRemark.setEnabled(false);
        // Falls back to the given default when no "url" value has been saved.
        ossUrl = (String) SpUtils.get(mContext, "url", "");

        Intent intent = getIntent();
        if (intent != null) {
            // The cast throws ClassCastException if "data" holds some other Serializable type.
            rowsBean = (AppIotTemperatureHumidityOfflineRecordControllerRecordListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsBean != null) {
                if (rowsBean.getCreateDate() != null && rowsBean.getCreateDate().contains(":")) {
                    // Turns a "yyyy-MM-dd HH:mm:ss" value into "yyyy/MM/dd HH:mm". The cut index
                    // comes from the original string, which works because the replacement keeps
                    // the length. Values without ":" are skipped and leave the layout's text.
                    tvLine1Content.setText(rowsBean.getCreateDate().replaceAll("-", "/").substring(0, rowsBean.getCreateDate().lastIndexOf(":")));
                }
                // Joins building name, converted floor, a dash and the install position into one
                // line.
                tvLine2Content.setText(App.checkText(rowsBean.getBuildingName()) + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" + App.checkText(rowsBean.getInstallPosition()));
                if (rowsBean.getUpdateDate() != null && rowsBean.getUpdateDate().contains(":")) {
                    tvLine3Content.setText(rowsBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsBean.getUpdateDate().lastIndexOf(":")));
                }

                // The picture is loaded only for a non-empty path, since the prefix alone names no
                // image.
                if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
                }
                etRemark.setHint("");
                etRemark.setText(App.checkText(rowsBean.getRemark()));
                //获取详情数据
                HashMap<String, String> hashMapData = new HashMap<>();
                // The row's id is the only request parameter.
                hashMapData.put("id", rowsBean.getId());
                // The request is asynchronous, so the fields filled from rowsBean stay on screen
                // until the reply arrives and overwrites them.
                OkhttpGsonUtils.getInstance().postJsonData(mContext
                        , "https://api.example/service/appIotTemperatureHumidityOfflineRecordController/getRecord"
                        , hashMapData
                        , AppIotTemperatureHumidityOfflineRecordControllerGetRecordModel.class, new HttpInterface<AppIotTemperatureHumidityOfflineRecordControllerGetRecordModel>() {

                            @Override
                            public void onSuccess(AppIotTemperatureHumidityOfflineRecordControllerGetRecordModel mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel) {
                                // The response is stored before the null checks. A reply without
                                // data therefore still makes the picture tap fall back to
                                // rowsBean.
                                MachineWarningRecordDetailActivity.this.mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel = mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel;
                                if (mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel != null && mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel.getData()!=null) {

                                    AppIotTemperatureHumidityOfflineRecordControllerGetRecordModel.DataBean dataBean = mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel.getData();
                                    if(dataBean!=null) {
                                        if (dataBean.getCreateDate() != null && dataBean.getCreateDate().contains(":")) {
                                            tvLine1Content.setText(dataBean.getCreateDate().replaceAll("-", "/").substring(0, dataBean.getCreateDate().lastIndexOf(":")));
                                        }
                                        tvLine2Content.setText(App.checkText(dataBean.getBuildingName()) + BuildingFoorInfosModel.convert(dataBean.getFloor()) + "-" + App.checkText(dataBean.getInstallPosition()));
                                        if (dataBean.getUpdateDate() != null && dataBean.getUpdateDate().contains(":")) {
                                            tvLine3Content.setText(dataBean.getUpdateDate().replaceAll("-", "/").substring(0, dataBean.getUpdateDate().lastIndexOf(":")));
                                        }

                                        if (!TextUtils.isEmpty(dataBean.getFloorPicUrl())) {
                                            Glide.with(mContext).load(ossUrl + dataBean.getFloorPicUrl()).into(ivDetailPic);
                                        }

                                        etRemark.setHint("");
                                        etRemark.setText(App.checkText(dataBean.getRemark()));

                                        // The handler's name is set only here, so rows 5 and 6
                                        // stay at their layout defaults if the request fails.
                                        tvLine5Content.setText(App.checkText(dataBean.getHandlerName()));

                                        // Uses the same trimming as the creation time: dashes
                                        // become slashes and the seconds are cut after the last
                                        // ":".
                                        if (dataBean.getHandlerDate() != null && dataBean.getHandlerDate().contains(":")) {
                                            tvLine6Content.setText(dataBean.getHandlerDate().replaceAll("-", "/").substring(0, dataBean.getHandlerDate().lastIndexOf(":")));
                                        }
                                    }

                                }
                            }

                        });
            }
        }
        // This runs right after the request is sent. The remark title and editor are hidden
        // whatever text was filled in above.
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic, R.id.btn_save, R.id.ll_line4_group})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_line4_group:
                // Picks only a date in "yyyy-MM-dd" format. The chosen value is shown with slashes
                // and in black.
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvExpirationTimeContent.setText(time.replaceAll("-", "/"));
                        tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.iv_detail_pic://大图显示图片
                // Prefers the server's picture path, and uses the row's path only when there is no
                // response or it carries no data.
                if (mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel != null&&mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel.getData()!=null) {
                    if (!TextUtils.isEmpty( mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel.getData().getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + mAppIotTemperatureHumidityOfflineRecordControllerGetRecordModel.getData().getFloorPicUrl());
                    }
                }else {
                    if (rowsBean != null) {
                        if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                            PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
                        }
                    }
                }

                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
