/*
 * Shows the details of one dense-crowd warning record. It reads an id from the launching intent,
 * posts it to the server and fills the count, time, position, picture and handling-result views
 * from the reply. The reply's data bean is kept in a field, so later clicks can open the full-size
 * photo or the handling-result dialog without another request. The same three-way status rule is
 * applied when the reply arrives and when the result line is tapped: status BROKEN gives
 * unhandled, a non-blank handle result gives that text, and anything else gives handled. Each
 * pause of the screen sets an App-level reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel;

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
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotDenseWarningRecordAppController_getModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class DensePersonnelDetailActivity extends BaseActivity {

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
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_line0_title)
    TextView tvLine0Title;
    @BindView(R.id.tv_line0_content)
    TextView tvLine0Content;
    @BindView(R.id.ll_line0)
    LinearLayout llLine0;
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
    @BindView(R.id.tv_line5_title)
    TextView tvLine5Title;
    @BindView(R.id.tv_line5_content)
    TextView tvLine5Content;
    @BindView(R.id.ll_line5)
    LinearLayout llLine5;
    @BindView(R.id.tv_line6_title)
    TextView tvLine6Title;
    @BindView(R.id.tv_line6_content)
    TextView tvLine6Content;
    @BindView(R.id.ll_line6)
    LinearLayout llLine6;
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
    @BindView(R.id.tv_handle_result)
    TextView tv_handle_result;

    /**
     * Data from the last successful reply. It stays null until onSuccess receives a non-null
     * result with non-null data, which is why the picture click checks it before use.
     */
    IotDenseWarningRecordAppController_getModel.DataBean iotDenseWarningRecordAppController_getModelData;


    /**
     * Record id taken from the intent extra "id". When it is blank no request is sent, and the
     * views keep whatever the layout gives them.
     */
    String id;


    /**
     * Left empty; all setup for this screen runs in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The title is "详情" (details), and the save button is hidden because this screen only
        // displays a record.
        tvCenterIncludeTitle.setText("详情");
        btnSave.setVisibility(View.GONE);
        // The id is read here rather than in initData, so the request is started from initView.
        id = getIntent().getStringExtra("id");
        if (App.isNotBlank(id)) {
            getDetailById(id);
        }

    }

    /**
     * 获取人员密集预警详情
     */
    private void getDetailById(String id) {
        // The request body carries the single key "id", passed through App.checkText.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", App.checkText(id));

        // Posts the map as JSON and parses the reply into
        // IotDenseWarningRecordAppController_getModel. Only onSuccess is overridden here, so a
        // failed call leaves every view unchanged.
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://api.example/service/iotDenseWarningRecordAppController/getDetailNotUpdateStatus",
                hashMap,
                IotDenseWarningRecordAppController_getModel.class,
                new HttpInterface<IotDenseWarningRecordAppController_getModel>() {

                    @Override
                    public void onSuccess(IotDenseWarningRecordAppController_getModel result) {
                        if (result != null) {
                            iotDenseWarningRecordAppController_getModelData = result.getData();
                            if (iotDenseWarningRecordAppController_getModelData != null) {
                                // The limit count gets the suffix "人" (people); a limit of 50
                                // shows as "50人".
                                tvLine0Content.setText(App.checkText(iotDenseWarningRecordAppController_getModelData.getLimitCount()) + "人");
                                // The create date is reformatted by DateUtils to the pattern
                                // yyyy/MM/dd HH:mm.
                                tvLine1Content.setText(DateUtils.getYMDHMByPattern(App.checkText(iotDenseWarningRecordAppController_getModelData.getCreateDate()), "yyyy/MM/dd HH:mm"));
                                tvLine2Content.setText(App.checkText(iotDenseWarningRecordAppController_getModelData.getWarningPositionNote()));

                                // The picture loads only when an attachment path is present. The
                                // full address is the "perimeterUrl" value stored in SpUtils
                                // (default "") followed by the path, so a prefix "base/" and a
                                // path "img/1.jpg" give "base/img/1.jpg".
                                if (!TextUtils.isEmpty(iotDenseWarningRecordAppController_getModelData.getWarningAttachUrl())) {
                                    String perimeterUrl = (String) SpUtils.get(mContext, "perimeterUrl", "");

                                    Glide.with(mContext).load(perimeterUrl + iotDenseWarningRecordAppController_getModelData.getWarningAttachUrl()).into(ivDetailPic);
                                }


                                // The result line is shown whenever data arrives, whatever the
                                // status is.
                                tv_handle_result.setVisibility(View.VISIBLE);

                                // "BROKEN".equals(...) also handles a null status, which falls
                                // through to the else branch.
                                if ("BROKEN".equals(iotDenseWarningRecordAppController_getModelData.getStatus())) {
                                    tv_handle_result.setText("处理结果: " + "未处理");
                                } else {
                                    // A blank handle result is replaced by "已处理" (handled), so the
                                    // line never ends with an empty value.
                                    if (App.isNotBlank(iotDenseWarningRecordAppController_getModelData.getHandleResult())) {
                                        tv_handle_result.setText("处理结果: " + App.checkText(iotDenseWarningRecordAppController_getModelData.getHandleResult()));
                                    } else {
                                        tv_handle_result.setText("处理结果: " + "已处理");
                                    }
                                }


                            }

                        }
                    }

                });
    }

    @Override
    protected int getLayout() {
        // The layout must contain every id named in the @BindView fields, because the binding
        // throws on any missing one.
        return R.layout.activity_dense_personnel_detail;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then ButterKnife.bind assigns every @BindView field and the
        // click handler through DensePersonnelDetailActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves four view ids. btn_save has no case below, so its clicks do nothing, and
     * it is also hidden in initView.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.iv_detail_pic, R.id.btn_save, R.id.tv_handle_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_detail_pic:
                // The photo screen opens only after the data has loaded and only when there is an
                // attachment path. It uses the same prefixed address as the Glide load.
                if (iotDenseWarningRecordAppController_getModelData != null) {
                    if (!TextUtils.isEmpty(iotDenseWarningRecordAppController_getModelData.getWarningAttachUrl())) {

                        String perimeterUrl = (String) SpUtils.get(mContext, "perimeterUrl", "");

                        PhotoActivity.start(mContext, perimeterUrl + iotDenseWarningRecordAppController_getModelData.getWarningAttachUrl());
                    }
                }
                break;

            case R.id.tv_handle_result:
                //处理结果
                String finalTipMsg;
                // Builds the dialog message with the same status rule as onSuccess, but without
                // the "处理结果: " prefix.
                if ("BROKEN".equals(iotDenseWarningRecordAppController_getModelData.getStatus())) {
                    finalTipMsg = "未处理";
                } else {
                    if (App.isNotBlank(iotDenseWarningRecordAppController_getModelData.getHandleResult())) {
                        finalTipMsg = App.checkText(iotDenseWarningRecordAppController_getModelData.getHandleResult());
                    } else {
                        finalTipMsg = "已处理";
                    }
                }

                // Shows a one-button dialog titled "处理结果" (handling result) with the message and a
                // "我知道了" (got it) button that dismisses it. It uses a margin of 60, and
                // setOutCancel(false) keeps it open when the user taps outside.
                NiceDialog nd = NiceDialog.init();
                nd.setLayoutId(R.layout.confirm_layout_onebtn);
                nd.setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.title, "处理结果");
                        // finalTipMsg is assigned exactly once on each branch, so the anonymous
                        // converter can capture it.
                        holder.setText(R.id.message, finalTipMsg);
                        holder.setText(R.id.ok, "我知道了");

                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                nd.setMargin(60);
                nd.setOutCancel(false);
                nd.show(getSupportFragmentManager());
                break;

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, not only when the screen finishes, so opening PhotoActivity
        // also sets the flag.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
