/*
 * Shows one warning record fetched from the server. initView looks up the views by id, sends
 * back-arrow and picture taps to onViewClicked, writes the fixed row labels, and only then asks
 * for the record if the "id" extra is not blank. getDetailById posts that id and, on a response
 * with data, keeps the DataBean and fills the content rows. The picture tap reads that kept bean,
 * so it does nothing before the response arrives or when the record has no attachment.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.firewarning;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppFireHydrantWarningRecordController_getModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 水压预警详情: one fire-hydrant warning record loaded by the "id" extra (time, position, type,
 * thresholds, result and picture). Leaving it makes the list reload, so a record read here loses
 * its red dot there.
 */
public class InDoorFireHydrantDetailActivity extends BaseActivity {
    TextView tvCenterIncludeTitle;
    TextView tvLine1Title, tvLine1Content, tvLine2Title, tvLine2Content, tvLine3Title, tvLine3Content,
            tvLine5Title, tvLine5Content, tvLine6Title, tvLine6Content, tvDetailPicTitle;
    ImageView ivDetailPic;
    /**
     * Null until a response with data arrives. It is set only in getDetailById's success callback
     * and read by onViewClicked.
     */
    AppFireHydrantWarningRecordController_getModel.DataBean dataBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_in_door_fire_hydrant_detail;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle = findViewById(R.id.tv_center_includeTitle);
        tvLine1Title = findViewById(R.id.tv_line1_title);
        tvLine1Content = findViewById(R.id.tv_line1_content);
        tvLine2Title = findViewById(R.id.tv_line2_title);
        tvLine2Content = findViewById(R.id.tv_line2_content);
        tvLine3Title = findViewById(R.id.tv_line3_title);
        tvLine3Content = findViewById(R.id.tv_line3_content);
        tvLine5Title = findViewById(R.id.tv_line5_title);
        tvLine5Content = findViewById(R.id.tv_line5_content);
        tvLine6Title = findViewById(R.id.tv_line6_title);
        tvLine6Content = findViewById(R.id.tv_line6_content);
        tvDetailPicTitle = findViewById(R.id.tv_detail_pic_title);
        ivDetailPic = findViewById(R.id.iv_detail_pic);
        // Hidden because nothing on this screen saves or edits the record.
        findViewById(R.id.btn_save).setVisibility(View.GONE);
        // One listener serves both clickable views, and onViewClicked tells them apart by view id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(click);
        ivDetailPic.setOnClickListener(click);

        tvCenterIncludeTitle.setText("详情");
        tvLine1Title.setText("报警时间: ");
        tvLine2Title.setText("报警位置: ");
        tvLine3Title.setText("报警类型: ");
        tvLine5Title.setText("阈值范围: ");
        tvLine6Title.setText("处理结果: ");
        tvDetailPicTitle.setText("照片: ");
        // With a missing or blank id no request is sent, so the rows keep only their labels.
        String id = getIntent().getStringExtra("id");
        if (App.isNotBlank(id)) {
            getDetailById(id);
        }
    }

    private void getDetailById(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, Api.appFireHydrantWarningRecordController_get, params,
                AppFireHydrantWarningRecordController_getModel.class, new HttpInterface<AppFireHydrantWarningRecordController_getModel>() {
                    @Override
                    public void onSuccess(AppFireHydrantWarningRecordController_getModel model) {
                        // A null model or null data leaves the screen as it is, with no message
                        // shown.
                        if (model == null || model.getData() == null) {
                            return;
                        }
                        dataBean = model.getData();
                        tvLine1Content.setText(DateUtils.getYMDHMByPattern(App.checkText(dataBean.getCreateDate()), "yyyy/MM/dd HH:mm"));
                        tvLine2Content.setText(App.checkText(dataBean.getWarningPositionNote()));
                        tvLine3Content.setText(App.checkText(dataBean.getWarningTypeNote()));
                        // Joins the two thresholds with a tilde. For example, a minimum of 0.2 and
                        // a maximum of 0.5 read as "0.2 ~ 0.5".
                        tvLine5Content.setText(App.checkText(dataBean.getMinValue()) + " ~ " + App.checkText(dataBean.getMaxValue()));
                        // A blank handling result is shown as 已读, so an unhandled record still
                        // reads as read.
                        tvLine6Content.setText(App.isNotBlank(dataBean.getHandleResult()) ? dataBean.getHandleResult() : "已读");
                        if (!TextUtils.isEmpty(dataBean.getWarningAttachUrl())) {
                            // The stored "url" preference is the base, and the attachment path is
                            // appended to it as is, with no separator added between them.
                            Glide.with(mContext).load(SpUtils.get(mContext, "url", "") + dataBean.getWarningAttachUrl()).into(ivDetailPic);
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getWarningAttachUrl())) {
                    // Opens the full-screen viewer with the same joined address that Glide loaded.
                    PhotoActivity.start(mContext, SpUtils.get(mContext, "url", "") + dataBean.getWarningAttachUrl());
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause also runs when the picture viewer opens over this screen, so the flag is set
        // then too, not only on leaving.
        App.getInstance().setPreActivityReLoadData(true);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
