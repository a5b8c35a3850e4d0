/*
 * Loads one perimeter warning record by the "id" extra and fills the time, position,
 * handling-result and snapshot views from the response. getDetailById is started from initView.
 * Its callback stores the record in dataBean, which the picture click later reads to open the
 * large image. The snapshot address is built in two places the same way, from the stored
 * "perimeterUrl" prefix plus the record's attachment path.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotPerimeterWarningRecordAppController_getModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Detail of one perimeter warning record, loaded by the "id" extra: time, position, handling
 * result and the snapshot (tap for the large picture).
 */
public class PerimeterDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_line1_content)
    TextView tvLine1Content;
    @BindView(R.id.tv_line2_content)
    TextView tvLine2Content;
    @BindView(R.id.tv_handle_result)
    TextView tvHandleResult;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;

    /**
     * Null until a response with data arrives; the picture click checks it so taps before loading
     * do nothing.
     */
    IotPerimeterWarningRecordAppController_getModel.DataBean dataBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_perimeter_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to this activity's views after the base
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");
        // With no id extra, or a blank one, no request is made and only the title is shown.
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("id");
            if (App.isNotBlank(id)) {
                getDetailById(id);
            }
        }
    }

    @Override
    protected void initData() {

    }

    private void getDetailById(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/iotPerimeterWarningRecordAppController/get",
                params, IotPerimeterWarningRecordAppController_getModel.class, new HttpInterface<IotPerimeterWarningRecordAppController_getModel>() {
                    @Override
                    public void onSuccess(IotPerimeterWarningRecordAppController_getModel response) {
                        if (response != null && response.getData() != null) {
                            dataBean = response.getData();
                            // The server's creation date goes through DateUtils with the pattern
                            // "yyyy/MM/dd HH:mm".
                            tvLine1Content.setText(DateUtils.getYMDHMByPattern(App.checkText(dataBean.getCreateDate()), "yyyy/MM/dd HH:mm"));
                            tvLine2Content.setText(App.checkText(dataBean.getWarningPositionNote()));
                            // The checks run in order: status "BROKEN" always shows the unhandled
                            // text, even when a handling result exists; otherwise a non-blank
                            // result is shown; otherwise the generic handled text appears.
                            if ("BROKEN".equals(dataBean.getStatus())) {
                                tvHandleResult.setText("处理结果: 未处理");
                            } else if (App.isNotBlank(dataBean.getHandleResult())) {
                                tvHandleResult.setText("处理结果: " + App.checkText(dataBean.getHandleResult()));
                            } else {
                                tvHandleResult.setText("处理结果: 已处理");
                            }
                            // With no attachment path, no image is requested and the picture view
                            // keeps its layout content.
                            if (!TextUtils.isEmpty(dataBean.getWarningAttachUrl())) {
                                // The attachment path is relative; the prefix saved under
                                // "perimeterUrl" is prepended to form the full image address.
                                String perimeterUrl = (String) SpUtils.get(mContext, "perimeterUrl", "");
                                Glide.with(mContext).load(perimeterUrl + dataBean.getWarningAttachUrl()).into(ivDetailPic);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // Builds the same address as the loaded image, so the full-screen view shows the
                // picture seen here.
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getWarningAttachUrl())) {
                    String perimeterUrl = (String) SpUtils.get(mContext, "perimeterUrl", "");
                    PhotoActivity.start(mContext, perimeterUrl + dataBean.getWarningAttachUrl());
                }
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
