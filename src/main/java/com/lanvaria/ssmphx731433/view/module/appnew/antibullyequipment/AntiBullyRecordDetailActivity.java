/*
 * Shows one record received as the Serializable "data" extra. initView hides the unused parts of
 * the layout, labels the rows and fills them from the record, then loads the floor picture from
 * the stored "url" prefix joined with the picture path. onViewClicked closes the page from the
 * back icon and opens the same joined address in PhotoActivity. onPause sets App's
 * previous-activity reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotKeyWordDiscernOfflineRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.List;

/**
 * Detail of one anti-bully device record, passed as the "data" extra by AntiBullyRecordActivity:
 * time, position, device, handler and result, with the floor picture. Read only.
 */
public class AntiBullyRecordDetailActivity extends BaseActivity {
    ImageView ivLeftIncludeTitle;
    TextView tvLeft2IncludeTitle;
    TextView tvCenterIncludeTitle;
    TextView tvRightIncludeTitle;
    LinearLayout llSearchCondition;
    LinearLayout llLine1;
    TextView tvLine1Title;
    TextView tvLine1Content;
    LinearLayout llLine2;
    TextView tvLine2Title;
    TextView tvLine2Content;
    LinearLayout llLine3;
    TextView tvLine3Title;
    TextView tvLine3Content;
    ImageView ivRightArrow;
    LinearLayout llLine4;
    RelativeLayout llLine4Group;
    TextView tvExpirationTimeTitle;
    TextView tvExpirationTimeContent;
    LinearLayout llLine5;
    TextView tvLine5Title;
    TextView tvLine5Content;
    LinearLayout llLine6;
    TextView tvLine6Title;
    TextView tvLine6Content;
    TextView tvDetailPicTitle;
    RelativeLayout rl_detail_pic;
    ImageView ivDetailPic;
    TextView tvRemarkTitle;
    EditText etRemark;
    Button btnSave;

    /**
     * Read from the intent in initView. If the extra is missing it stays null; then only the row
     * titles are set, and onViewClicked skips the picture.
     */
    IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean rowsBean;
    /**
     * The stored address prefix. A picture's address is this string followed by the record's
     * floorPicUrl, so prefix P and path x.jpg give Px.jpg.
     */
    String ossUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_anti_bully_record_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        // Row 4, the arrow, the save button and the remark are hidden, because this page only
        // displays the record.
        llLine4Group.setVisibility(View.GONE);
        ivRightArrow.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        tvLine1Title.setText("时间: ");
        tvLine2Title.setText("位置: ");
        tvLine3Title.setText("设备: ");
        tvLine5Title.setText("处理人: ");
        tvLine6Title.setText("处理结果: ");
        tvDetailPicTitle.setText("照片: ");
        ossUrl = (String) SpUtils.get(mContext, "url", "");
        Intent intent = getIntent();
        if (intent != null) {
            rowsBean = (IotKeyWordDiscernOfflineRecordAppController_listModel.RowsBean) intent.getSerializableExtra("data");
        }
        if (rowsBean != null) {
            // DateUtils reformats the create date into the yyyy/MM/dd HH:mm pattern.
            tvLine1Content.setText(DateUtils.getYMDHMByPattern(App.checkText(rowsBean.getCreateDate()), "yyyy/MM/dd HH:mm"));
            tvLine2Content.setText(App.checkText(rowsBean.getWarningPositionNote()));
            tvLine3Content.setText(App.checkText(rowsBean.getWarningDeviceName()));
            tvLine5Content.setText(App.checkText(rowsBean.getHandlerName()));
            // Status BROKEN always shows "未处理", whatever handleResult holds. Otherwise a non-blank
            // handleResult is shown, and a blank one falls back to "已处理".
            if ("BROKEN".equals(rowsBean.getStatus())) {
                tvLine6Content.setText("未处理");
            } else if (App.isNotBlank(rowsBean.getHandleResult())) {
                tvLine6Content.setText(App.checkText(rowsBean.getHandleResult()));
            } else {
                tvLine6Content.setText("已处理");
            }
            // With no picture path, the whole picture block is hidden rather than left as an empty
            // image.
            if (!TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                Glide.with(mContext).load(ossUrl + rowsBean.getFloorPicUrl()).into(ivDetailPic);
            } else {
                rl_detail_pic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // The same check as in initView, so the viewer opens only when a picture was
                // shown.
                if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getFloorPicUrl())) {
                    PhotoActivity.start(mContext, ossUrl + rowsBean.getFloorPicUrl());
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set on every pause, not only when the page finishes. It is therefore also
        // set when the page is only covered, for example by the photo viewer.
        App.getInstance().setPreActivityReLoadData(true);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
