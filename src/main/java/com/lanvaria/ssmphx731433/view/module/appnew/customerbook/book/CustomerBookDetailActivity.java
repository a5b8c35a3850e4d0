/*
 * Shows one visit booking, fetched by id, and lets the person the booking names as receiver
 * approve or refuse it. initView reads the stored base URL, the id and status extras, and a flag
 * that shows or hides the temperature and nucleic-test rows, then posts the id to the get
 * endpoint. The reply's data goes to updateUI, which fills the fields, decides whether the buttons
 * show and keeps the record in mDataBean. onViewClicked reads mDataBean and id: an image tap opens
 * the full picture, while agree or refuse posts a status update and, on a non-null reply, finishes
 * with RESULT_OK.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.customerbook.book;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppAppletUserPredictVisitController_getModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.bigimage.PhotoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接待审批界面
 */
public class CustomerBookDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_visitorName)
    TextView tvVisitorName;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_visitorMobilePhone)
    TextView tvVisitorMobilePhone;
    @BindView(R.id.tv_receiverName)
    TextView tvReceiverName;
    @BindView(R.id.tv_predictTime)
    TextView tvPredictTime;
    @BindView(R.id.tv_visitorReason)
    TextView tvVisitorReason;
    @BindView(R.id.iv_tripCodeUrl)
    ImageView ivTripCodeUrl;
    @BindView(R.id.iv_healthyCodeUrl)
    ImageView ivHealthyCodeUrl;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.iv_peoplePhotoUrl)
    ImageView ivPeoplePhotoUrl;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_nucleicResult)
    TextView tvNucleicResult;
    @BindView(R.id.view_bottom_temperature_top)
    View view_bottom_temperature_top;
    @BindView(R.id.ll_temperature_nucleicResult)
    LinearLayout ll_temperature_nucleicResult;



    /**
     * Prefix read from the preferences key "url"; every image path from the record is appended to
     * it, both for Glide and for PhotoActivity.
     */
    String ossUrl;
    /**
     * Both come from the launching Intent; id is sent with every request, and only a status of "0"
     * lets the approve and refuse buttons show.
     */
    String id, status;
    protected void initView() {
        tvCenterIncludeTitle.setText("详情");

        ossUrl = (String)SpUtils.get(mContext, "url", "");

        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");

        // Only the exact value "1" shows the temperature and nucleic-result section; any other
        // stored value, including the "" default, hides both the section and its divider.
        String visitMedicalReportFlag = (String) SpUtils.get(mContext, "visitMedicalReportFlag", "");
        if("1".equals(visitMedicalReportFlag)){
            view_bottom_temperature_top.setVisibility(View.VISIBLE);
            ll_temperature_nucleicResult.setVisibility(View.VISIBLE);
        }else{
            view_bottom_temperature_top.setVisibility(View.GONE);
            ll_temperature_nucleicResult.setVisibility(View.GONE);
        }


        Map<String, String> params = new HashMap<>();
        // The "" + id concatenation turns a missing extra into the text "null" rather than failing
        // here.
        params.put("id", "" + id);
        // Asynchronous: the views stay empty until onSuccess calls updateUI, and only the success
        // callback is overridden here.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appAppletUserPredictVisitController/get", params, AppAppletUserPredictVisitController_getModel.class, new HttpInterface<AppAppletUserPredictVisitController_getModel>() {
            @Override
            public void onSuccess(AppAppletUserPredictVisitController_getModel mAppAppletUserPredictVisitController_getModel) {
                if (mAppAppletUserPredictVisitController_getModel != null) {
                    updateUI(mAppAppletUserPredictVisitController_getModel.getData());
                }
            }
        });

    }

    /**
     * Last loaded record, null until the get request returns; the image click handlers check it
     * before opening a picture.
     */
    AppAppletUserPredictVisitController_getModel.DataBean mDataBean;
    private void updateUI(AppAppletUserPredictVisitController_getModel.DataBean mDataBean) {
        // Stored before the null check, so a null data payload also replaces any earlier record,
        // and the image taps then do nothing.
        this.mDataBean = mDataBean;
        if(mDataBean == null)return;
        //预约姓名
        tvVisitorName.setText(App.checkText(mDataBean.getVisitorName()));
        //身份证号
        tvIdCard.setText(hideCityYMD(App.checkText(mDataBean.getIdCard())));
        //手机号
        tvVisitorMobilePhone.setText(App.checkText(mDataBean.getVisitorMobilePhone()));
        //受访人
        tvReceiverName.setText(App.checkText(mDataBean.getReceiverName()));
        //拜访时间
        String predictTime = App.checkText(mDataBean.getPredictTime());
        // Drops the seconds: a value that splits on a space into exactly two parts, where the time
        // part has three colon-separated fields, shows as date plus hh:mm, so "D 09:30:00" becomes
        // "D 09:30". With two parts but a time part of another shape, only the date part is shown;
        // any other value is shown unchanged, and null shows as empty.
        if(predictTime != null){
            if(predictTime.contains(" ")){
                String[] times = predictTime.split(" ");
                if(times.length == 2){
                    StringBuilder builder = new StringBuilder();
                    builder.append(times[0]);
                    if(times[1].contains(":")){
                        String[] times2 = times[1].split(":");
                        if(times2 != null && times2.length == 3){
                            builder.append(" " + times2[0] + ":" + times2[1]);
                        }
                    }
                    tvPredictTime.setText(builder.toString());
                }else{
                    tvPredictTime.setText(predictTime);
                }
            }else{
                tvPredictTime.setText(predictTime);
            }
        }else{
            tvPredictTime.setText("");
        }
        //拜访事由
        tvVisitorReason.setText(App.checkText(mDataBean.getVisitorReason()));
        //待处理状态才能审批
        if("0".equals(status)){
            btnAgree.setVisibility(View.VISIBLE);
            btnRefuse.setVisibility(View.VISIBLE);

            // Even for a pending record, the buttons hide when the record names a receiver other
            // than the signed-in user id from preferences; a blank receiverUid leaves them visible
            // to anyone.
            String receiverUid = mDataBean.getReceiverUid();
            String userID = (String) SpUtils.get(mContext, "id", "");
            if(App.isNotBlank(receiverUid) && !receiverUid.equals(userID)){
                btnAgree.setVisibility(View.GONE);
                btnRefuse.setVisibility(View.GONE);
            }

        }else{
            btnAgree.setVisibility(View.GONE);
            btnRefuse.setVisibility(View.GONE);
        }

        //行程码
        if(App.isNotBlank(mDataBean.getTripCodeUrl())){
            Glide.with(mContext).load(ossUrl + mDataBean.getTripCodeUrl()).into(ivTripCodeUrl);
        }else{
            Glide.with(mContext).load(R.mipmap.ic_icon).into(ivTripCodeUrl);
        }
        //健康码
        if(App.isNotBlank(mDataBean.getHealthyCodeUrl())){
            Glide.with(mContext).load(ossUrl + mDataBean.getHealthyCodeUrl()).into(ivHealthyCodeUrl);
        }else{
            Glide.with(mContext).load(R.mipmap.ic_icon).into(ivHealthyCodeUrl);
        }
        //人员情况
        if(App.isNotBlank(mDataBean.getVisitorPictureUrl())){
            Glide.with(mContext).load(ossUrl + mDataBean.getVisitorPictureUrl()).into(ivPeoplePhotoUrl);
        }
        //体温
        tvTemperature.setText(App.checkText(mDataBean.getTemperature()));
        //核酸结果
        String reportResult = App.checkText(mDataBean.getVisitorMedicalReport());
        // Only these exact server values map to the labels; anything else, including other letter
        // case, clears the text.
        if("NEGATIVE".equals(reportResult)){
            //阴性
            tvNucleicResult.setText("阴性");
        }else if("POSITIVE".equals(reportResult)){
            tvNucleicResult.setText("阳性");
        }else{
            tvNucleicResult.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through
        // CustomerBookDetailActivity_ViewBinding; until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_book_detail;
    }

    @OnClick({R.id.iv_left_includeTitle, R.id.btn_refuse, R.id.iv_tripCodeUrl, R.id.iv_healthyCodeUrl, R.id.btn_agree, R.id.iv_peoplePhotoUrl})
    public void onViewClicked(View view) {
        // One handler serves all six bound clickable views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                Intent intent2 = new Intent();
                // The back arrow also reports RESULT_OK, so the result code alone does not tell
                // the caller whether a decision was sent.
                setResult(RESULT_OK, intent2);
                finish();
                break;
            case R.id.btn_refuse:
                // A repeat tap on this button that XClickUtil reports is ignored, so the refusal
                // is not posted twice.
                if (XClickUtil.isFastDoubleClick(R.id.btn_refuse,5000)) return;
                Map<String, String> params2 = new HashMap<>();
                params2.put("id", id + "");
                params2.put("status", "2");// 2-拒绝
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appAppletUserPredictVisitController/update", params2, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // On any non-null reply, the server MESSAGE is toasted and the screen
                        // closes with RESULT_OK; the content of the reply does not change this
                        // path.
                        if (mBaseModel != null) {
                            ToastUtil.showShortToast(mBaseModel.getMESSAGE());
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });

                break;
            case R.id.iv_tripCodeUrl:
                //行程码
                if(mDataBean == null || !App.isNotBlank(mDataBean.getTripCodeUrl())){
                    return;
                }
                PhotoActivity.start(mContext, ossUrl + mDataBean.getTripCodeUrl());

                break;
            case R.id.iv_healthyCodeUrl:
                //健康码
                if(mDataBean == null || !App.isNotBlank(mDataBean.getHealthyCodeUrl())){
                    return;
                }
                PhotoActivity.start(mContext, ossUrl + mDataBean.getHealthyCodeUrl());

                break;
            case R.id.btn_agree:
                // Uses the same guard and flow as refuse and differs only in the status value
                // sent.
                if (XClickUtil.isFastDoubleClick(R.id.btn_agree,5000)) return;
                Map<String, String> params = new HashMap<>();
                params.put("id", id + "");
                params.put("status", "1");// 1-同意
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appAppletUserPredictVisitController/update", params, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        if (mBaseModel != null) {
                            ToastUtil.showShortToast(mBaseModel.getMESSAGE());
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                break;
            case R.id.iv_peoplePhotoUrl:
                //人员照片
                if(mDataBean == null || !App.isNotBlank(mDataBean.getVisitorPictureUrl())){
                    return;
                }
                PhotoActivity.start(mContext, ossUrl + mDataBean.getVisitorPictureUrl());


                break;
        }
    }

}
