/*
 * Shows one perimeter device warning without allowing edits. initView takes the serialized row
 * passed under the "data" extra, fills in the creation time, location, photo and handling result,
 * and posts the row's id to the server. The save button, remark box, expiry row and third line are
 * hidden. onViewClicked handles going back, opening the photo full size, an expiry date picker and
 * a dialog that repeats the handling result. Each pause sets an app-wide flag read by the previous
 * screen.
 */
package com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning;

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
import com.lanvaria.ssmphx731433.model.getbean.IotPerimeterDeviceListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lvfq.pickerview.TimePickerView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class KeyPartsWarningDetailActivity extends BaseActivity {

  @BindView(R.id.iv_left_includeTitle)
  ImageView ivLeftIncludeTitle;

  @BindView(R.id.tv_left2_includeTitle)
  TextView tvLeft2IncludeTitle;

  @BindView(R.id.tv_center_includeTitle)
  TextView tvCenterIncludeTitle;

  @BindView(R.id.tv_right_includeTitle)
  TextView tvRightIncludeTitle;

  @BindView(R.id.ll_search_condition)
  LinearLayout llSearchCondition;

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

  @BindView(R.id.ll_line4)
  LinearLayout llLine4;

  @BindView(R.id.ll_line4_group)
  RelativeLayout llLine4Group;

  @BindView(R.id.tv_expiration_time_title)
  TextView tvExpirationTimeTitle;

  @BindView(R.id.tv_expiration_time_content)
  TextView tvExpirationTimeContent;

  @BindView(R.id.tv_detail_pic_title)
  TextView tv_detail_pic_title;

  @BindView(R.id.tv_handle_result)
  TextView tv_handle_result;
  @BindView(R.id.iv_detail_pic)
  ImageView ivDetailPic;

  @BindView(R.id.tv_remark_title)
  TextView tv_remark_title;

  @BindView(R.id.et_remark)
  EditText etRemark;

  @BindView(R.id.btn_save)
  Button btnSave;
  String ossUrl;
  /**
   * Stays null until initView finds a row in the intent; the click handlers read it afterwards.
   */
  IotPerimeterDeviceListModel.RowsBean rowsBean;

  @Override
  protected int getLayout() {
    return R.layout.activity_monitor_equipment_warning_detail;
  }

  @Override
  protected void initView() {
    tvCenterIncludeTitle.setText("详情");

    llLine3.setVisibility(View.GONE);
    // Colours the location line's title red; the colour string is parsed as ARGB.
    tvLine2Title.setTextColor(Color.parseColor("#FFE42E2E"));
    // Hiding this group means its click case below only runs if something makes the group visible
    // again.
    llLine4Group.setVisibility(View.GONE);
    ossUrl= (String) SpUtils.get(mContext, "url", "");
    tv_detail_pic_title.setText("照片: ");

    btnSave.setVisibility(View.GONE);   //不允许编辑修改
    btnSave.setText("保存");
    etRemark.setEnabled(false);
    etRemark.setVisibility(View.GONE);
    tv_remark_title.setVisibility(View.GONE);

    Intent intent = getIntent();
    if (intent != null) {
      // getSerializableExtra gives null when the extra is absent, and the cast throws
      // ClassCastException if the extra holds another type.
      rowsBean =  (IotPerimeterDeviceListModel.RowsBean) intent.getSerializableExtra("data");
      if (rowsBean != null) {
        // Swapping '-' for '/' keeps the length, so the index of the last ':' taken from the
        // original string still fits, and the substring drops everything from that colon on;
        // "10:20:30" becomes "10:20".
        tvLine1Content.setText(rowsBean.getCreateDate().replaceAll("-", "/").substring(0, rowsBean.getCreateDate().lastIndexOf(":")));
        // The location reads building name, then the converted floor, then a dash and the position
        // note.
        tvLine2Content.setText(App.checkText(rowsBean.getBuildingName()) + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" + App.checkText(rowsBean.getWarningPositionNote()));

        //处理图片
        if(!TextUtils.isEmpty(rowsBean.getWarningAttachUrl()))
        {
          // The attachment path is relative and gets the prefix stored under "perimeterUrl"; with
          // no stored prefix the path is loaded as is.
          String url = (String) SpUtils.get(mContext,"perimeterUrl","");
          Glide.with(mContext).load(url+rowsBean.getWarningAttachUrl()).into(ivDetailPic);
        }

        tv_handle_result.setVisibility(View.VISIBLE);
        //处理 处理结果
        if ("BROKEN".equals(rowsBean.getStatus())) {
          tv_handle_result.setText("处理结果: 未处理");
        } else {
          if (App.isNotBlank(rowsBean.getHandleResult())) {
            tv_handle_result.setText("处理结果: " + App.checkText(rowsBean.getHandleResult()));
          } else {
            tv_handle_result.setText("处理结果: 已处理");
          }
        }

        //通知服务端查看详情，返回结果不使用
        HashMap<String, String> params = new HashMap<>();
        params.put("id", App.checkText(rowsBean.getId()));
        // The empty onSuccess means the reply changes nothing on screen, and the request is sent
        // only when a row was passed in.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://service.example/service/appIotPerimeterDeviceController/getDetailNotUpdateStatus", params, BaseModel.class, new HttpInterface<BaseModel>() {
          @Override
          public void onSuccess(BaseModel mBaseModel) {
          }
        });

        etRemark.setHint("");
        // The remark box is hidden and disabled, but it is still filled with the row's remark.
        etRemark.setText(App.checkText(rowsBean.getRemark()));
      }
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding fills the @BindView fields from the already set content view, so they are usable
    // only after this call.
    ButterKnife.bind(this);
  }

  /**
   * Only these five ids reach this method; any other click is never delivered here.
   */
  @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic, R.id.btn_save, R.id.ll_line4_group, R.id.tv_handle_result})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left_includeTitle:
        finish();
        break;

      case R.id.ll_line4_group:
        PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "",
                new PickerUtil.TimerPickerCallBack() {
                  @Override
                  public void onTimeSelect(String dataTime) {
                    // The picker returns a dash-separated day that is shown with '/' separators,
                    // and the text turns black to mark a chosen value.
                    tvExpirationTimeContent.setText(dataTime.replaceAll("-", "/"));
                    tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                  }
                });
        break;

      case R.id.iv_detail_pic://查看大图
        // Opens the same prefixed URL as the thumbnail, and does nothing when there is no row or
        // no attachment.
        if (rowsBean != null) {
          if (!TextUtils.isEmpty(rowsBean.getWarningAttachUrl())) {
            String url = (String) SpUtils.get(mContext,"perimeterUrl","");
            PhotoActivity.start(mContext, url + rowsBean.getWarningAttachUrl());

          }
        }
        break;
      case R.id.tv_handle_result:
        String finalTipMsg;
        // Repeats the branch logic from initView, so both places must change together to keep the
        // label and the dialog in agreement.
        if ("BROKEN".equals(rowsBean.getStatus())) {
          finalTipMsg = "未处理";
        } else {
          if (App.isNotBlank(rowsBean.getHandleResult())) {
            finalTipMsg = App.checkText(rowsBean.getHandleResult());
          } else {
            finalTipMsg = "已处理";
          }
        }
        // setOutCancel(false) keeps the dialog open on outside taps, so only the ok button closes
        // it.
        NiceDialog.init()
                .setLayoutId(R.layout.confirm_layout_onebtn)
                .setConvertListener(new ViewConvertListener() {
                  @Override
                  protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    holder.setText(R.id.title, "处理结果");
                    holder.setText(R.id.message, finalTipMsg);
                    holder.setText(R.id.ok, "我知道了");
                    holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        dialog.dismiss();
                      }
                    });
                  }
                })
                .setMargin(60)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
        break;
      default:
        break;
    }
  }


  @Override
  protected void onPause() {
    // This runs on every pause, including when the photo screen opens on top, not only when the
    // activity finishes.
    super.onPause();
    //上个页面重新加载数据标记
    App.getInstance().setPreActivityReLoadData(true);
  }

  @Override
  protected List<View> getExcludeTouchHideInputViews() {
    // Returning null gives the base class no views to exclude.
    return null;
  }
}
