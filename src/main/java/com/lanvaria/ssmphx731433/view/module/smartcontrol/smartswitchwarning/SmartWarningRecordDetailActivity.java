/*
 * Shows one switch-offline warning record in a read-only detail screen. initView first fills the
 * rows from the record passed in the intent under "data", then posts that record's id to the
 * server's get endpoint and, on success, overwrites the same rows and adds the handler's name and
 * time. The fetched model is kept so the picture click can prefer the server's picture path over
 * the intent's one. Input widgets from the shared layout (save button, remark box, expiry-date
 * row) are hidden or disabled, and onViewClicked routes back, picture and date-picker clicks.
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

import androidx.core.content.ContextCompat;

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
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotSwitchOfflineRecordAppControllerGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotSwitchOfflineRecordAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

public class SmartWarningRecordDetailActivity extends BaseActivity {
  @BindView(R.id.iv_left_includeTitle)
  ImageView ivLeftIncludeTitle;
  @BindView(R.id.tv_left2_includeTitle)
  TextView tvLeft2IncludeTitle;
  @BindView(R.id.tv_center_includeTitle)
  TextView tvCenterIncludeTitle;
  @BindView(R.id.tv_right_includeTitle)
  TextView tvRightIncludeTitle;
  @BindView(R.id.ll_line1)
  LinearLayout llLine1;
  @BindView(R.id.tv_line1_title)
  TextView tvLine1Title;
  @BindView(R.id.tv_line1_content)
  TextView tvLine1Content;
  @BindView(R.id.ll_line2)
  LinearLayout llLine2;
  @BindView(R.id.tv_line2_title)
  TextView tvLine2Title;
  @BindView(R.id.tv_line2_content)
  TextView tvLine2Content;
  @BindView(R.id.ll_line3)
  LinearLayout llLine3;
  @BindView(R.id.tv_line3_title)
  TextView tvLine3Title;
  @BindView(R.id.tv_line3_content)
  TextView tvLine3Content;
  @BindView(R.id.ll_line4)
  LinearLayout llLine4;
  @BindView(R.id.tv_expiration_time_title)
  TextView tvExpirationTimeTitle;
  @BindView(R.id.tv_expiration_time_content)
  TextView tvExpirationTimeContent;
  @BindView(R.id.iv_right_arrow)
  ImageView ivRightArrow;
  @BindView(R.id.ll_line4_group)
  RelativeLayout llLine4Group;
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
  @BindView(R.id.iv_detail_pic)
  ImageView ivDetailPic;
  @BindView(R.id.tv_detail_pic_title)
  TextView tvDetailPicTitle;
  @BindView(R.id.tv_remark_title)
  TextView tvRemarkTitle;
  @BindView(R.id.et_remark)
  EditText etRemark;
  @BindView(R.id.btn_save)
  Button btnSave;
  @BindView(R.id.ll_search_condition)
  LinearLayout llSearchCondition;
  /**
   * Base prefix read from SharedPreferences key "url"; every picture path is appended to it, and
   * it defaults to "" when unset.
   */
  String ossUrl;
  /**
   * Null until the get request succeeds; onViewClicked checks it to choose which picture path to
   * open.
   */
  IotSwitchOfflineRecordAppControllerGetModel mIotSwitchOfflineRecordAppControllerGetModel;
  /**
   * Record from the intent, used for the first fill and as the picture source when the server
   * model is missing.
   */
  IotSwitchOfflineRecordAppControllerListModel.RowsBean rowsBean;

  @Override
  protected int getLayout() {
    return R.layout.activity_monitor_equipment_warning_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding must come after super.onCreate, since the view lookups need the layout already
    // attached to the window.
    ButterKnife.bind(this);
  }

  @Override
  protected void initView() {
    tvCenterIncludeTitle.setText("详情");
    // These steps turn the shared edit-style layout into a read-only view: no expiry picker row,
    // no save button, and a remark box that cannot be edited.
    tvLine2Title.setTextColor(Color.parseColor("#333333"));
    llLine4Group.setVisibility(View.GONE);
    btnSave.setVisibility(View.GONE);
    etRemark.setEnabled(false);
    ossUrl = (String) SpUtils.get(mContext, "url", "");
    Intent intent = getIntent();
    if (intent != null) {
      // If the extra is missing or of another type the rows stay empty and no server request is
      // made.
      rowsBean = (IotSwitchOfflineRecordAppControllerListModel.RowsBean) intent.getSerializableExtra("data");
      if (rowsBean != null) {
        if (rowsBean.getCreateDate() != null && rowsBean.getCreateDate().contains(":")) {
          // Replacing "-" with "/" keeps the string length, so the last ':' index from the
          // original still lines up; "yyyy-MM-dd HH:mm:ss" becomes "yyyy/MM/dd HH:mm", dropping
          // the seconds.
          tvLine1Content.setText(rowsBean.getCreateDate().replaceAll("-", "/").substring(0, rowsBean.getCreateDate().lastIndexOf(":")));
        }
        // Location row reads building name, floor text from BuildingFoorInfosModel.convert, then
        // "-" and install position.
        tvLine2Content.setText(rowsBean.getBuildingName() + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" + rowsBean.getInstallPosition());

        if (rowsBean.getUpdateDate() != null && rowsBean.getUpdateDate().contains(":")) {
          tvLine3Content.setText(rowsBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsBean.getUpdateDate().lastIndexOf(":")));
        }
        if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
          // The picture loads only when a path exists, so an empty path leaves the image view as
          // the layout set it.
          Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
        }

        etRemark.setHint("");
        etRemark.setText(App.checkText(rowsBean.getRemark()));

        HashMap<String, String> hashMap = new HashMap<>();
        // App.checkText is applied to the id before it is sent, as it is for other text shown on
        // this screen.
        hashMap.put("id", App.checkText(rowsBean.getId()));
        // The request is asynchronous; the lines after this block run before the reply arrives,
        // and a success reply replaces what the intent record showed.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/iotSwitchOfflineRecordAppController/get", hashMap, IotSwitchOfflineRecordAppControllerGetModel.class, new HttpInterface<IotSwitchOfflineRecordAppControllerGetModel>() {
          @Override
          public void onSuccess(IotSwitchOfflineRecordAppControllerGetModel model) {
            // Stored even if null or without data, which makes the picture click fall back to
            // rowsBean.
            mIotSwitchOfflineRecordAppControllerGetModel = model;
            if (mIotSwitchOfflineRecordAppControllerGetModel != null && mIotSwitchOfflineRecordAppControllerGetModel.getData() != null) {
              IotSwitchOfflineRecordAppControllerGetModel.DataBean dataBean = mIotSwitchOfflineRecordAppControllerGetModel.getData();
              if (dataBean != null) {

                if (dataBean.getCreateDate() != null && dataBean.getCreateDate().contains(":")) {
                  tvLine1Content.setText(dataBean.getCreateDate().replaceAll("-", "/").substring(0, dataBean.getCreateDate().lastIndexOf(":")));
                }
                // Unlike the intent fill, name and position go through App.checkText here before
                // joining.
                tvLine2Content.setText(App.checkText(dataBean.getBuildingName()) + BuildingFoorInfosModel.convert(dataBean.getFloor()) + "-" + App.checkText(dataBean.getInstallPosition()));

                if (dataBean.getUpdateDate() != null && dataBean.getUpdateDate().contains(":")) {
                  tvLine3Content.setText(dataBean.getUpdateDate().replaceAll("-", "/").substring(0, dataBean.getUpdateDate().lastIndexOf(":")));
                }
                if (!TextUtils.isEmpty(dataBean.getFloorPicUrl())) {
                  Glide.with(mContext).load(ossUrl + dataBean.getFloorPicUrl()).into(ivDetailPic);
                }

                etRemark.setHint("");
                etRemark.setText(App.checkText(dataBean.getRemark()));


                // Handler name and handling time come only from the server reply; if the request
                // fails, these rows keep the layout's contents.
                tvLine5Content.setText(App.checkText(dataBean.getHandlerName()));
                if (dataBean.getHandlerDate() != null && dataBean.getHandlerDate().contains(":")) {
                  tvLine6Content.setText(dataBean.getHandlerDate().replaceAll("-", "/").substring(0, dataBean.getHandlerDate().lastIndexOf(":")));
                }

              }
            }
          }
        });
      }
    }
    // These visibility changes apply whether or not a record arrived, so the screen always shows
    // the handler rows and hides the third row and the remark.
    llLine3.setVisibility(View.GONE);
    llLine5.setVisibility(View.VISIBLE);
    llLine6.setVisibility(View.VISIBLE);
    tvRemarkTitle.setVisibility(View.GONE);
    etRemark.setVisibility(View.GONE);
  }

  /**
   * All loading happens in initView, so nothing is left for this step.
   */
  @Override
  protected void initData() {

  }

  @Override
  protected List<View> getExcludeTouchHideInputViews() {
    return null;
  }

  @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic, R.id.btn_save, R.id.ll_line4_group})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left_includeTitle:
        // The title's left icon just closes the screen.
        finish();
        break;
      case R.id.ll_line4_group:
        // Lets the user pick a year-month-day, shown with '/' separators in black; this row is
        // hidden in initView.
        PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
          @Override
          public void onTimeSelect(String time) {
            tvExpirationTimeContent.setText(time.replaceAll("-", "/"));
            tvExpirationTimeContent.setTextColor(ContextCompat.getColor(mContext, R.color.black));
          }
        });
        break;
      case R.id.iv_detail_pic:
        // Prefers the picture path from the server reply; only when no reply data exists does it
        // fall back to the intent record, and with neither path nothing opens.
        if (mIotSwitchOfflineRecordAppControllerGetModel != null && mIotSwitchOfflineRecordAppControllerGetModel.getData() != null) {
          if (!TextUtils.isEmpty(mIotSwitchOfflineRecordAppControllerGetModel.getData().getFloorPicUrl())) {
            PhotoActivity.start(mContext, ossUrl + mIotSwitchOfflineRecordAppControllerGetModel.getData().getFloorPicUrl());
          }
        } else {
          if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
            PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
          }

        }
        break;
    }
  }
}
