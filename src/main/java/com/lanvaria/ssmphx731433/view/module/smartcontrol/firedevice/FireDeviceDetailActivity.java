/*
 * Shows the details of one fire-host point. initView first fills the date, location and floor
 * picture from the list row passed in the intent, then gets a token, requests the point by id and
 * refills the same views from the response. The parsed response is kept in
 * mFireHostPointAppGetModel, and both the picture tap and the save action use it when present,
 * otherwise the list row. Saving posts a status change with an optional remark to the update
 * endpoint and closes the screen once the reply reports success. Every pause sets an app-wide
 * reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice;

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
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.BuildingFoorInfosModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireHostPointAppGetModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireHostPointAppListModel;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lvfq.pickerview.TimePickerView;

import java.util.HashMap;
import java.util.List;

public class FireDeviceDetailActivity extends BaseActivity {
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
    @BindView(R.id.ll_search_condition)
    LinearLayout llSearchCondition;

    @Override
    protected int getLayout() {
        return R.layout.activity_fire_device_detail;
    }

    /**
     * Left empty because initView does all the loading, including the network request.
     */
    @Override
    protected void initData() {

    }
    /**
     * Null until the detail request returns a parseable body. onViewClicked checks it first and
     * falls back to rowsListBean while it or its point is null.
     */
    FireHostPointAppGetModel mFireHostPointAppGetModel;

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");

        // Hides rows and controls this screen does not use; llLine4Group is hidden, so its
        // date-picker click cannot fire unless it is made visible again.
        llLine3.setVisibility(View.GONE);
        tvLine2Title.setTextColor(Color.parseColor("#E42E2E"));
        llLine4Group.setVisibility(View.GONE);
        btnSave.setText("已解决");
        etRemark.setVisibility(View.VISIBLE);

        // Base URL stored under the "url" key, prepended to each relative picture path. It
        // defaults to "", which leaves the path unchanged.
        ossUrl = (String) SpUtils.get(mContext, "url", "");

        Intent intent = getIntent();
        if (intent != null) {
            // List row the caller put under "data". When it is missing, nothing is filled and no
            // request is sent.
            rowsListBean = (FireHostPointAppListModel.RowsBean) intent.getSerializableExtra("data");

            if (rowsListBean != null) {

                // Uses the constant-first equals so a null status simply hides the button.
                if(!"BROKEN".equals(rowsListBean.getStatus())){
                    btnSave.setVisibility(View.GONE);
                }
                if (rowsListBean.getCreateDate() != null && rowsListBean.getCreateDate().contains(":")) {
                    // Turns "yyyy-MM-dd HH:mm:ss" into "yyyy/MM/dd HH:mm". The cut index comes
                    // from the original string, which is correct only because each '-' is replaced
                    // by a single '/', keeping the length the same.
                    tvLine1Content.setText(rowsListBean.getCreateDate().replaceAll("-","/").substring(0, rowsListBean.getCreateDate().lastIndexOf(":")));
                }
                // Location falls back in three steps. Building and floor, when non-blank, are
                // joined with "-" and the install position. Otherwise the install position is
                // shown alone, and if that is blank too, the point note and point number are shown
                // with a space between them.
                if(App.isNotBlank(App.checkText(rowsListBean.getBuildingName())+ BuildingFoorInfosModel.convert(rowsListBean.getFloor()))){
                    tvLine2Content.setText(App.checkText(rowsListBean.getBuildingName())+ BuildingFoorInfosModel.convert(rowsListBean.getFloor())+"-"+App.checkText(rowsListBean.getInstallPosition()));
                }
                else {
                    if(App.isNotBlank(rowsListBean.getInstallPosition())){
                        tvLine2Content.setText(App.checkText(rowsListBean.getInstallPosition()));
                    }
                    else {
                        tvLine2Content.setText(rowsListBean.getFireHostPointNote()+" "+rowsListBean.getPointNumber());
                    }
                }
                if (!TextUtils.isEmpty(rowsListBean.getFloorPicUrl())) {
                    Glide.with(mContext).load(ossUrl + rowsListBean.getFloorPicUrl()).into(ivDetailPic);
                }
                // Only the id is sent; the server returns the full point record for it.
                final HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("id", App.checkText(rowsListBean.getId()));


                // The detail request is made only after a token is obtained, and the token is
                // passed to the form-data request.
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String appToken) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostPointApp_get, appToken, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String resultJson) {
                                if (App.isNotBlank(resultJson)) {
                                    // Stored even when the point inside it is null. In that case
                                    // the click handlers still fall back to the list row.
                                    FireHostPointAppGetModel model = new Gson().fromJson(resultJson, FireHostPointAppGetModel.class);
                                    mFireHostPointAppGetModel = model;
                                    if (mFireHostPointAppGetModel != null && mFireHostPointAppGetModel.getFireHostPoint() != null) {
                                        FireHostPointAppGetModel.FireHostPointBean TmpBean = mFireHostPointAppGetModel.getFireHostPoint();
                                        if (TmpBean != null) {
                                            // Repeats the list-row formatting on the fresher data.
                                            // A field that fails its check here leaves the
                                            // list-row value on screen.
                                            if (TmpBean.getCreateDate() != null && TmpBean.getCreateDate().contains(":")) {
                                                tvLine1Content.setText(TmpBean.getCreateDate().replaceAll("-","/").substring(0, TmpBean.getCreateDate().lastIndexOf(":")));
                                            }

                                            if(App.isNotBlank(App.checkText(TmpBean.getBuildingName())+ BuildingFoorInfosModel.convert(TmpBean.getFloor()))){
                                                tvLine2Content.setText(App.checkText(TmpBean.getBuildingName())+ BuildingFoorInfosModel.convert(TmpBean.getFloor())+"-"+App.checkText(TmpBean.getInstallPosition()));
                                            }
                                            else {

                                                if(App.isNotBlank(TmpBean.getInstallPosition())){
                                                    tvLine2Content.setText(App.checkText(TmpBean.getInstallPosition()));

                                                }
                                                else {
                                                    tvLine2Content.setText(TmpBean.getFireHostPointNote()+" "+TmpBean.getPointNumber());
                                                }
                                            }

                                            // Loads the picture again only when the response has a
                                            // path; otherwise the list-row picture stays.
                                            if (!TextUtils.isEmpty(TmpBean.getFloorPicUrl())) {
                                                Glide.with(mContext).load(ossUrl + TmpBean.getFloorPicUrl()).into(ivDetailPic);
                                            }

                                        }
                                    }

                                }

                            }
                        });
                    }
                });
            }
        }

        // Runs at the end of initView, so the save button, remark title and remark field end up
        // hidden whatever the status check set. The response callbacks do not change their
        // visibility.
        btnSave.setVisibility(View.GONE);
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
    }

    String ossUrl;
    FireHostPointAppListModel.RowsBean rowsListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Single handler for the four clickable views, told apart by view id.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.ll_line4_group,R.id.iv_detail_pic,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.ll_line4_group:
                PickerUtil.alertTimerPicker(mContext, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", "", new PickerUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        // Shows the picked "yyyy-MM-dd" date with slashes and switches the text to
                        // black.
                        tvExpirationTimeContent.setText(time.replaceAll("-","/"));
                        tvExpirationTimeContent.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                break;
            case R.id.iv_detail_pic:
                // Once the detail response has its point, only that point's picture path is used.
                // If that path is empty, nothing opens and there is no fallback to the list row.
                if (mFireHostPointAppGetModel != null && mFireHostPointAppGetModel.getFireHostPoint() != null) {
                    if (!TextUtils.isEmpty(mFireHostPointAppGetModel.getFireHostPoint().getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + mFireHostPointAppGetModel.getFireHostPoint().getFloorPicUrl());
                    }
                } else {
                    if (rowsListBean != null && !TextUtils.isEmpty(rowsListBean.getFloorPicUrl())) {
                        PhotoActivity.start(mContext, ossUrl + rowsListBean.getFloorPicUrl());
                    }
                }
                break;

            case R.id.btn_save:
                final HashMap<String, String> paramMap = new HashMap<>();

                // Every save sends status "ACTIVITY". A remark is sent only when the trimmed text
                // is non-empty.
                paramMap.put("status", "ACTIVITY");
                if(!TextUtils.isEmpty(etRemark.getText().toString().trim())){
                    paramMap.put("remark", etRemark.getText().toString().trim());
                }

                // The id comes from the detail response when present, else from the list row. With
                // neither, the request is sent without an id.
                if (mFireHostPointAppGetModel != null && mFireHostPointAppGetModel.getFireHostPoint() != null) {
                    paramMap.put("id", App.checkText(mFireHostPointAppGetModel.getFireHostPoint().getId()));
                }
                else {
                    if(rowsListBean!=null){
                        paramMap.put("id", App.checkText(rowsListBean.getId()));

                    }
                }

                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String appToken) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostPointApp_update, appToken, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(String resultJson) {
                                if (App.isNotBlank(resultJson)) {
                                    BaseModel model = new Gson().fromJson(resultJson, BaseModel.class);
                                    ToastUtil.showShortToast(model.getMESSAGE());
                                    // Success is accepted under either the upper-case or the
                                    // mixed-case result field. The message toast is shown first in
                                    // every case.
                                    if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS"))
                                            || (model.getResult() != null && model.getResult().equals("SUCCESS"))) {
                                        finish();
                                    }
                                }
                            }
                        });
                    }
                });
                break;

        }
    }

    /**
     * Sets the flag on every pause, including when the screen closes through finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance().setPreActivityReLoadData(true);

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }
}
