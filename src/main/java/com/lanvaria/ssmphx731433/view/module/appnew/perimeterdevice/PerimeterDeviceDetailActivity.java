/*
 * Shows one perimeter device record, passed in by the launching Intent, as a read-only detail
 * screen. initView hides the edit-related rows, reads the serializable "data" extra into rowsBean,
 * and fills the time, location and floor picture from it. The picture is loaded with the stored
 * "url" prefix, while a tap on it opens PhotoActivity with the stored "perimeterUrl" prefix. Every
 * pause sets a reload flag on the App singleton.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.PerimeterDeviceAppControllerGetElectricFenceListModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.List;

public class PerimeterDeviceDetailActivity extends BaseActivity {

    /**
     * Prefix read from SpUtils under key "url" and put before the floor picture path; it falls
     * back to an empty string, so the path is then loaded as is.
     */
    String ossUrl;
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
     * Record from the "data" extra; null when the Intent has no such extra, and then the content
     * views keep their layout defaults.
     */
    PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean rowsBean;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        // Returning null gives BaseActivity no views to exclude from its touch-hides-keyboard
        // handling.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_perimeter_device_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        llLine3.setVisibility(View.GONE);
        tvLine2Title.setTextColor(Color.parseColor("#FF333333"));
        llLine4Group.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);

        // Read before the Intent is handled because the Glide load below builds its URL from it.
        ossUrl = (String) SpUtils.get(mContext, "url", "");

        Intent intent = getIntent();
        if (intent != null) {
            rowsBean = (PerimeterDeviceAppControllerGetElectricFenceListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsBean != null) {

                // btnSave is already hidden above, so it stays hidden for every status; this check
                // can only hide it again.
                if (!"BROKEN".equals(rowsBean.getStatus())) {
                    btnSave.setVisibility(View.GONE);
                }
                
                // Only a value that has a colon is shown, otherwise the row keeps its default
                // text.
                if (rowsBean.getUpdateDate() != null && rowsBean.getUpdateDate().contains(":"))
                    tvLine1Content.setText(rowsBean.getUpdateDate().replaceAll("-", "/").substring(0, rowsBean.getUpdateDate().lastIndexOf(":")));
                // When building name and floor are both blank, only the install position is shown;
                // otherwise the text is building + converted floor + "-" + position.
                if (App.isNotBlank(App.checkText(rowsBean.getBuildingName()) + App.checkText(rowsBean.getFloor())))
                    tvLine2Content.setText(App.checkText(rowsBean.getBuildingName()) + BuildingFoorInfosModel.convert(rowsBean.getFloor()) + "-" + App.checkText(rowsBean.getInstallPosition()));
                else
                    tvLine2Content.setText(App.checkText(rowsBean.getInstallPosition()));
                if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl()))
                    Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
            }
        }
        // Runs whether or not a record was found.
        tvExpirationTimeTitle.setTextColor(Color.parseColor("#E42E2E"));
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }



    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // Guards against a click before rowsBean is set or when it has no picture path.
                if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    // Uses a different stored prefix than the thumbnail load in initView.
                    String perimeterUrl = (String) SpUtils.get(mContext, "perimeterUrl", "");
                    PhotoActivity.start(mContext, perimeterUrl + rowsBean.getFloorPicUrl());
                }

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the screen is finishing.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
