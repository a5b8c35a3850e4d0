/*
 * Shows the details of one camera offline record in read-only form. initView first fills the lines
 * from the record passed in the "data" intent extra, then posts that record's id to the detail
 * endpoint and, on success, rewrites the same lines from the response and adds the handler name
 * and handling time. The response model is stored so that a tap on the picture opens the full
 * image from server data, falling back to the passed record when no response data exists. Picture
 * paths from either source are joined onto the ossUrl prefix read from shared preferences.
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
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceOfflineRecordAppControllerGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.IotCameraDeviceOfflineRecordAppControllerListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorWarningRecordDetailActivity extends BaseActivity {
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

  @BindView(R.id.tv_line2_title)
  TextView tvLine2Title;

  @BindView(R.id.tv_line2_content)
  TextView tvLine2Content;

  @BindView(R.id.tv_line3_title)
  TextView tvLine3Title;

  @BindView(R.id.tv_line3_content)
  TextView tvLine3Content;

  @BindView(R.id.tv_line5_content)
  TextView tvLine5Content;

  @BindView(R.id.tv_line5_title)
  TextView tvLine5Title;

  @BindView(R.id.tv_line6_content)
  TextView tvLine6Content;

  @BindView(R.id.tv_line6_title)
  TextView tvLine6Title;

  @BindView(R.id.iv_detail_pic)
  ImageView ivDetailPic;

  @BindView(R.id.tv_remark_title)
  TextView tvRemarkTitle;

  @BindView(R.id.et_remark)
  EditText etRemark;

  @BindView(R.id.tv_expiration_time_title)
  TextView tvExpirationTimeTitle;

  @BindView(R.id.tv_expiration_time_content)
  TextView tvExpirationTimeContent;

  @BindView(R.id.btn_save)
  Button btnSave;

  /**
   * Prefix joined in front of each floor picture path before loading or opening it.
   */
  String ossUrl;

  @BindView(R.id.ll_line4_group)
  RelativeLayout llLine4Group;

  @BindView(R.id.ll_line4)
  LinearLayout llLine4;

  @BindView(R.id.ll_line1)
  LinearLayout llLine1;

  @BindView(R.id.ll_line2)
  LinearLayout llLine2;

  @BindView(R.id.ll_line3)
  LinearLayout llLine3;

  @BindView(R.id.ll_line5)
  LinearLayout llLine5;

  @BindView(R.id.ll_line6)
  LinearLayout llLine6;

  @BindView(R.id.ll_search_condition)
  LinearLayout llSearchCondition;

  /**
   * Last detail response; null until the request succeeds, and read by the picture click handler.
   */
  IotCameraDeviceOfflineRecordAppControllerGetModel mIotCameraDeviceOfflineRecordAppControllerGetModel;

  /**
   * Record passed in by the caller; it supplies the first display and the fallback picture.
   */
  IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean rowsBean;

  @Override
  protected int getLayout() {
    return R.layout.activity_monitor_equipment_warning_detail;
  }

  @Override
  protected void initView() {
    tvCenterIncludeTitle.setText("详情");
    // Sets the location title color by code, as the layout's color is not relied on.
    tvLine2Title.setTextColor(Color.parseColor("#333333"));
    // The expiration-time row and save button are hidden, and the remark is made non-editable,
    // because this screen only displays a record.
    llLine4Group.setVisibility(View.GONE);
    btnSave.setVisibility(View.GONE);
    etRemark.setVisibility(View.VISIBLE);
    etRemark.setEnabled(false);
    ossUrl = (String) SpUtils.get(mContext, "url", "");
    Intent intent = getIntent();
    if (intent != null) {
      // A missing or non-matching extra leaves rowsBean null, so nothing is filled and no request
      // is sent.
      rowsBean = (IotCameraDeviceOfflineRecordAppControllerListModel.RowsBean) intent.getSerializableExtra("data");
      if (rowsBean != null) {
        // 第一条数据的时间
        if (rowsBean.getCreateDate() != null && rowsBean.getCreateDate().contains(":")) {
          // Dashes become slashes and everything from the last colon on is cut; "-" and "/" are
          // each one character, so lastIndexOf on the original string is still the right index,
          // and "hh:mm:ss" ends up as "hh:mm".
          tvLine1Content.setText(rowsBean.getCreateDate().replaceAll("-", "/")
              .substring(0, rowsBean.getCreateDate().lastIndexOf(":")));
        }
        // 楼栋楼层位置
        tvLine2Content.setText(App.checkText(rowsBean.getBuildingName())
            + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" +
            App.checkText(rowsBean.getInstallPosition()));
        // 第三条数据的时间
        if (rowsBean.getUpdateDate() != null && rowsBean.getUpdateDate().contains(":")) {
          tvLine3Content.setText(rowsBean.getUpdateDate().replaceAll("-", "/")
              .substring(0, rowsBean.getUpdateDate().lastIndexOf(":")));
        }
        // 照片url
        if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
          // Only non-empty paths are loaded, so the image keeps its layout default when there is
          // no picture.
          Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
        }
        etRemark.setHint("");
        etRemark.setText(App.checkText(rowsBean.getRemark()));

        Map<String, String> paramMap = new HashMap<>();
        // The record id is the only request parameter; checkText is applied to it as to the
        // displayed texts.
        paramMap.put("id", App.checkText(rowsBean.getId()));
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
            "https://api.example/service/iotCameraDeviceOfflineRecordAppController/get", paramMap,
            IotCameraDeviceOfflineRecordAppControllerGetModel.class,
            new HttpInterface<IotCameraDeviceOfflineRecordAppControllerGetModel>() {
              @Override
              public void onSuccess(IotCameraDeviceOfflineRecordAppControllerGetModel model) {
                // Stored before the null checks, so a response without data still replaces any
                // earlier model and sends the picture click to the rowsBean fallback.
                mIotCameraDeviceOfflineRecordAppControllerGetModel = model;
                if (model == null
                    || model.getData() == null) {
                  return;
                }
                IotCameraDeviceOfflineRecordAppControllerGetModel.DataBean data
                    = model.getData();
                if (data == null) {return;}
                // 第一条数据的时间
                if (data.getCreateDate() != null && data.getCreateDate().contains(":")) {
                  // Same trimming as the initial fill, now applied to the server's value, which
                  // overwrites the one from the extra.
                  tvLine1Content.setText(data.getCreateDate()
                      .replaceAll("-", "/")
                      .substring(0, data.getCreateDate().lastIndexOf(":")));
                }

                // 楼栋楼层位置
                tvLine2Content.setText(App.checkText(data.getBuildingName())
                    + BuildingFoorInfosModel.convert(data.getFloor()) + "-" +
                    App.checkText(data.getInstallPosition()));

                // 第三条数据的时间
                if (data.getUpdateDate() != null && data.getUpdateDate().contains(":")) {
                  tvLine3Content.setText(data.getUpdateDate()
                      .replaceAll("-", "/")
                      .substring(0, data.getUpdateDate().lastIndexOf(":")));
                }

                // 照片url
                if (!TextUtils.isEmpty(data.getFloorPicUrl())) {
                  Glide.with(mContext).load(ossUrl + data.getFloorPicUrl()).into(ivDetailPic);
                }
                etRemark.setHint("");
                etRemark.setText(App.checkText(data.getRemark()));

                // 处理人
                tvLine5Content.setText(App.checkText(data.getHandlerName()));
                // 处理时间
                if (data.getHandlerDate() != null && data.getHandlerDate().contains(":")) {
                  // A handling time without a colon is not written, leaving the previous text in
                  // place.
                  tvLine6Content.setText(data.getHandlerDate().replaceAll("-", "/")
                      .substring(0, data.getHandlerDate().lastIndexOf(":")));
                }
              }
            });
      }
    }
    llLine3.setVisibility(View.GONE);
    llLine5.setVisibility(View.VISIBLE);
    llLine6.setVisibility(View.VISIBLE);
    tvRemarkTitle.setVisibility(View.GONE);
    etRemark.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {

  }

  @OnClick({R.id.iv_left_includeTitle,
      R.id.ll_line4_group,
      R.id.iv_detail_pic,
      R.id.btn_save})
  public void onViewClicked(View view) {
    // Views are told apart by id, since one handler serves every clicked view.
    switch (view.getId()) {
      case R.id.iv_left_includeTitle:
        finish();
        break;
      case R.id.iv_detail_pic:
        // Server data takes priority for the picture; the passed record is used only when no
        // response data is stored.
        if (mIotCameraDeviceOfflineRecordAppControllerGetModel != null
            && mIotCameraDeviceOfflineRecordAppControllerGetModel.getData() != null) {
          if (!TextUtils.isEmpty(mIotCameraDeviceOfflineRecordAppControllerGetModel.getData().getFloorPicUrl())) {
            PhotoActivity.start(mContext, ossUrl + mIotCameraDeviceOfflineRecordAppControllerGetModel.getData().getFloorPicUrl());
          }
        } else {
          if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
            PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
          }
        }
        break;
      case R.id.ll_line4_group:
        // The picked date arrives as "yyyy-MM-dd" and is shown with slashes, matching the other
        // dates on this screen.
        PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd",
            "",
            new PickerUtil.TimerPickerCallBack() {
              @Override
              public void onTimeSelect(String time) {
                tvExpirationTimeContent.setText(time.replaceAll("-", "/"));
                // Text turns black once a date is chosen.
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
