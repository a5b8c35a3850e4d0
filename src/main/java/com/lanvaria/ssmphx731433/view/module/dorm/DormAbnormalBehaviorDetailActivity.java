/*
 * Shows the details of one dorm-safety warning passed in through the Intent. initView reads a
 * serialized RowsBean under the key "data". It fills four content lines with the bean's creation
 * date, remark, building name and device name, and loads the camera capture image through
 * GlideUtils. The bean is kept in rowsBean so that onViewClicked can open the same image full-size
 * in PhotoActivity when the picture is tapped; the back icon closes the screen. Capture paths
 * starting with "http" are used as they are, and any other path is appended to DOMAIN_URL.
 */
package com.lanvaria.ssmphx731433.view.module.dorm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.getbean.QueryAbnormalBehaviorListModel;
import com.lanvaria.ssmphx731433.utils.GlideUtils;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.List;

/**
 * @描述 预警详情（宿舍安全）
 */
public class DormAbnormalBehaviorDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;

    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;

    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;

    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;

    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;

    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;

    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;

    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.iv_right1)
    ImageView ivRight1;

    @BindView(R.id.iv_right2)
    ImageView ivRight2;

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

    @BindView(R.id.tv_line4_title)
    TextView tvLine4Title;

    @BindView(R.id.tv_line4_content)
    TextView tvLine4Content;

    @BindView(R.id.ll_line4)
    LinearLayout llLine4;

    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;

    @BindView(R.id.tv_detail_pic_title)
    TextView tvDetailPicTitle;

    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;

    @BindView(R.id.rl_detail_pic)
    RelativeLayout rlDetailPic;

    /**
     * Base address for capture paths that arrive without a scheme. Both the image load and the
     * full-size view build their address by plain concatenation with it.
     */
    String DOMAIN_URL = "http://img.example:8000/alarm/IMAGE/";

    /**
     * Set once in initView. It stays null when the Intent has no "data" extra, and onViewClicked
     * checks for that before using it.
     */
    QueryAbnormalBehaviorListModel.RowsBean rowsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_dorm_abnormal_behavior_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        Intent intent = getIntent();
        if (intent != null) {
            // The extra must have been stored as a Serializable RowsBean. Any other type under
            // "data" makes this cast throw ClassCastException.
            rowsBean = (QueryAbnormalBehaviorListModel.RowsBean) intent.getSerializableExtra("data");
            if (rowsBean != null) {

                tvLine1Content.setText(rowsBean.getCreateDate());
                tvLine2Content.setText(rowsBean.getRemark());
                tvLine3Content.setText(rowsBean.getSchoolDormBuildingName());
                tvLine4Content.setText(rowsBean.getWarningDeviceName());

                if (!TextUtils.isEmpty(rowsBean.getCameraCatchUrl())) {
                    if (rowsBean.getCameraCatchUrl().startsWith("http")) {
                        GlideUtils.load(R.mipmap.ic_icon, rowsBean.getCameraCatchUrl(), ivDetailPic);
                    } else {
                        GlideUtils.load(R.mipmap.ic_icon, DOMAIN_URL + rowsBean.getCameraCatchUrl(), ivDetailPic);
                    }
                } else {
                    ivDetailPic.setImageDrawable(UIUtils.getDrawable(R.mipmap.ic_icon));
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the @BindView fields in the window's decor view and attaches
        // the click listeners for onViewClicked. The returned Unbinder is not stored.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;

            case R.id.iv_detail_pic:
                // This follows the same address rule as initView. With no bean, or an empty
                // capture path, the tap opens nothing, so the ic_icon fallback is never shown
                // full-size.
                if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getCameraCatchUrl())) {
                    if (rowsBean.getCameraCatchUrl().startsWith("http")) {
                        PhotoActivity.start(mContext, rowsBean.getCameraCatchUrl());
                    } else {
                        PhotoActivity.start(mContext, DOMAIN_URL + rowsBean.getCameraCatchUrl());
                    }
                }
                break;

            default:
                break;
        }
    }
}
