/*
 * Shows the detail of one record picked by the "id" intent extra. On init, a non-blank id triggers
 * one JSON POST, and its response is kept in dataBean. The success callback fills the date text,
 * the position note and the picture. The click handler reads that same dataBean later to open the
 * full-size photo, so the picture can only be opened after a response with an attachment path has
 * arrived. Every pause sets a reload flag on the App singleton.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.leavepost;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotLeavePostWarningRecordAppController_getModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;

public class LeavePostDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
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
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;
    @BindView(R.id.tv_detail_pic_title)
    TextView tvDetailPicTitle;
    @BindView(R.id.iv_detail_pic)
    ImageView ivDetailPic;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;

    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;

    @Override
    protected int getLayout() {
        return R.layout.activity_leave_post_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This screen only displays data, so the save button from the shared layout is hidden.
        tvCenterIncludeTitle.setText("详情");
        btnSave.setVisibility(View.GONE);

        // If the extra is missing or blank, no request is sent and the fields keep their layout
        // defaults.
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("id");
            if (App.isNotBlank(id)) {
                getDetailById(id);
            }
        }
    }

    /**
     * Holds the last successful response body. It stays null until then, and also when the
     * response has no data, which the click handler relies on.
     */
    IotLeavePostWarningRecordAppController_getModel.DataBean dataBean;

    /**
     * Sends the id as the only JSON parameter. Views are updated only in onSuccess, and nothing in
     * this class handles a failed request.
     */
    private void getDetailById(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://app.example/service/iotLeavePostWarningRecordAppController/get"
                , params, IotLeavePostWarningRecordAppController_getModel.class, new HttpInterface<IotLeavePostWarningRecordAppController_getModel>() {

                    @Override
                    public void onSuccess(IotLeavePostWarningRecordAppController_getModel response) {
                        if (response != null) {
                            dataBean = response.getData();
                            // A null response or null data leaves every view unchanged, with no
                            // message shown.
                            if (dataBean != null) {
                                tvLine1Content.setText(DateUtils.getYMDHMByPattern(App.checkText(dataBean.getCreateDate()), "yyyy/MM/dd HH:mm"));
                                tvLine2Content.setText(App.checkText(dataBean.getWarningPositionNote()));
                                // The picture is loaded only when the attachment path is
                                // non-empty. Otherwise the image view keeps its layout default.
                                if (!TextUtils.isEmpty(dataBean.getWarningAttachUrl())) {
                                    // The stored "perimeterUrl" prefix is read at each use and
                                    // joined to the relative attachment path. With the "" default,
                                    // the path is used alone, so with prefix "p/" and path "a.jpg"
                                    // Glide loads "p/a.jpg".
                                    String perimeterUrl = (String) SpUtils.get(mContext, "perimeterUrl", "");
                                    Glide.with(mContext).load(perimeterUrl + dataBean.getWarningAttachUrl()).into(ivDetailPic);
                                }
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Both listed views reach this handler through the debounced listeners set up in the view
     * binding.
     */
    @OnClick({R.id.iv_left_includeTitle,R.id.iv_detail_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // Repeats the load-time checks so that a tap before the response arrives, or on a
                // record without an attachment, opens nothing.
                if (dataBean!=null && !TextUtils.isEmpty(dataBean.getWarningAttachUrl())) {
                    String perimeterUrl = (String) SpUtils.get(mContext, "perimeterUrl", "");
                    // Builds the URL the same way as the thumbnail, so the full-size view shows
                    // the same picture.
                    PhotoActivity.start(mContext,perimeterUrl+dataBean.getWarningAttachUrl());
                }

                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set on every pause, including leaving via the back arrow, whether or not
        // anything changed here.
        App.getInstance().setPreActivityReLoadData(true);

    }
}
