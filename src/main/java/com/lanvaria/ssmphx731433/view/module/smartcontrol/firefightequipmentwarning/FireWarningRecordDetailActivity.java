/*
 * Shows one fire-facility warning record in read-only form. initView reads the record row passed
 * in the Intent extra "data" and fills the time, location, expiry date and floor picture from it.
 * It then posts the row's id to the getRecord endpoint, and on success it fills the same views
 * again from the server record and keeps that model. onViewClicked closes the screen on back and
 * opens the picture full size, taking the path from the server model when it has data and from the
 * row otherwise. The save button has no action.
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
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppFireOverdueRecordControllerGetRecordModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppFireOverdueRecordControllerRecordListModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 消防设施预警
 */
public class FireWarningRecordDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;

    @BindView(R.id.tv_line1_title)
    TextView tvLine1Title;
    @BindView(R.id.tv_line1_content)
    TextView tvLine1Content;
    @BindView(R.id.tv_line2_title)
    TextView tvLine2Title;
    @BindView(R.id.tv_line2_content)
    TextView tvLine2Content;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.ll_line4)
    LinearLayout llLine4;
    @BindView(R.id.ll_line4_group)
    RelativeLayout llLine4Group;
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    /**
     * Layout that must contain every id bound here. A missing one makes binding fail.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_monitor_equipment_warning_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and the click handlers; the views are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Sets the screen up for display only: the third row and the right arrow are hidden, and
        // so is the save button.
        tvCenterIncludeTitle.setText("详情");
        llLine3.setVisibility(View.GONE);
        tvLine2Title.setTextColor(Color.parseColor("#FF333333"));
        llLine4Group.setVisibility(View.VISIBLE);
        iv_right_arrow.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        btnSave.setText("保存");
        // The remark field is shown, made read-only and filled below, but the last lines of this
        // method hide it again. Its final state is hidden.
        etRemark.setVisibility(View.VISIBLE);
        etRemark.setEnabled(false);
        tvLine1Title.setText("提醒时间: ");
        // Base address read from stored preferences under "url", with "" as the default. It is put
        // in front of each relative picture path.
        ossUrl = (String) SpUtils.get(mContext, "url", "");
        Intent intent = getIntent();
        if (intent != null) {
            // Without the "data" extra, nothing below runs: no field is filled and no request is
            // sent.
            rowsBean = (AppFireOverdueRecordControllerRecordListModel.RowsBean) intent
                    .getSerializableExtra("data");
            if (rowsBean != null) {
                // Dashes become slashes and everything from the last colon onward is cut off. The
                // cut index comes from the original string, which is valid because the replacement
                // keeps the length. For example, "yyyy-MM-dd HH:mm:ss" becomes "yyyy/MM/dd HH:mm".
                if (rowsBean.getCreateDate() != null && rowsBean.getCreateDate().contains(":")) {
                    tvLine1Content.setText(rowsBean.getCreateDate().replaceAll("-", "/")
                            .substring(0, rowsBean.getCreateDate().lastIndexOf(":")));
                }
                // Location text is the building name, then the floor passed through
                // BuildingFoorInfosModel.convert, then "-" and the place.
                tvLine2Content.setText(App.checkText(rowsBean.getBuildingName())
                        + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" + App.checkText(rowsBean.getPlace()));
                // Keeps only the part before the first space and swaps dashes for slashes, so
                // "yyyy-MM-dd HH:mm:ss" becomes "yyyy/MM/dd". A value with no space leaves the
                // view unchanged.
                if (rowsBean.getExpiryDate() != null && rowsBean.getExpiryDate().contains(" ")) {
                    tvExpirationTimeContent.setText(rowsBean.getExpiryDate().split(" ")[0].replaceAll("-", "/"));
                }
                if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
                }
                etRemark.setHint("");
                etRemark.setText(App.checkText(rowsBean.getRemark()));

                HashMap<String, String> param = new HashMap<>();
                param.put("id", App.checkText(rowsBean.getId()));
                // Only onSuccess is handled. When it runs, it repeats the formatting above with
                // the server's DataBean, so the server values replace what the intent supplied.
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://school.example/service/appFireOverdueRecordController/getRecord", param, AppFireOverdueRecordControllerGetRecordModel.class, new HttpInterface<AppFireOverdueRecordControllerGetRecordModel>() {
                            @Override
                            public void onSuccess(AppFireOverdueRecordControllerGetRecordModel model) {
                                // Stored even when null or without data. onViewClicked then falls
                                // back to the intent row for the picture.
                                mAppFireOverdueRecordControllerGetRecordModel = model;
                                if (model != null && model.getData() != null) {
                                    AppFireOverdueRecordControllerGetRecordModel.DataBean dataBean = model.getData();
                                    if (dataBean != null) {
                                        if (dataBean.getCreateDate() != null && dataBean.getCreateDate().contains(":")) {
                                            tvLine1Content.setText(dataBean.getCreateDate().replaceAll("-", "/")
                                                    .substring(0, dataBean.getCreateDate().lastIndexOf(":")));
                                        }
                                        tvLine2Content.setText(App.checkText(dataBean.getBuildingName())
                                                + BuildingFoorInfosModel.convert(dataBean.getFloor()) + "-" + App.checkText(dataBean.getPlace()));
                                        if (dataBean.getExpiryDate() != null && dataBean.getExpiryDate().contains(" ")) {
                                            tvExpirationTimeContent.setText(dataBean.getExpiryDate().split(" ")[0].replaceAll("-", "/"));
                                        }
                                        if (!TextUtils.isEmpty(dataBean.getFloorPicUrl())) {
                                            Glide.with(mContext).load(ossUrl + dataBean.getFloorPicUrl()).into(ivDetailPic);
                                        }
                                        etRemark.setHint("");
                                        etRemark.setText(App.checkText(dataBean.getRemark()));
                                    }
                                }
                            }
                        });
            }
        }

        // Runs whether or not a row was supplied. The remark title and field always end up hidden.
        tvExpirationTimeTitle.setTextColor(Color.parseColor("#FF333333"));
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }

    /**
     * Returns null: this screen names no views to exclude.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @BindView(R.id.tv_expiration_time_title)
    TextView tvExpirationTimeTitle;
    @BindView(R.id.tv_expiration_time_content)
    TextView tvExpirationTimeContent;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;

    String ossUrl;
    /**
     * Row from the Intent. It is the picture source only while the server model is missing or has
     * no data.
     */
    AppFireOverdueRecordControllerRecordListModel.RowsBean rowsBean;

    @Override
    protected void initData() {
    }

    AppFireOverdueRecordControllerGetRecordModel mAppFireOverdueRecordControllerGetRecordModel;

    /**
     * Single handler for the back icon, the picture and the save button; the view's id chooses the
     * branch.
     */
    @OnClick({R.id.iv_left_includeTitle
            , R.id.iv_detail_pic
            , R.id.btn_save
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                this.finish();
                break;
            // Save does nothing; the button is also hidden in initView.
            case R.id.btn_save:
                break;
            case R.id.iv_detail_pic:
                // When the server model has data but an empty picture path, nothing opens and
                // there is no fallback to the intent row.
                if (mAppFireOverdueRecordControllerGetRecordModel != null && mAppFireOverdueRecordControllerGetRecordModel.getData() != null) {
                    if (!TextUtils.isEmpty(mAppFireOverdueRecordControllerGetRecordModel.getData().getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + mAppFireOverdueRecordControllerGetRecordModel.getData().getFloorPicUrl());
                    }
                } else {
                    if (rowsBean != null) {
                        if (TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                            // Leaves the switch without opening the viewer when the row has no
                            // picture path.
                            break;
                        }
                        PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
                    }
                }
                break;

        }
    }
}
