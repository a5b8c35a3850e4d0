/*
 * Lets the user confirm or change their mobile phone number, with an SMS code check when the
 * server requires one. initData asks the server whether SMS certification applies to the stored
 * school id, and the answer decides whether the code row or the tip is shown. Tapping the code
 * label starts a 61-second countdown and requests a code. Tapping the submit button validates the
 * number, verifies the code when the code row is visible, then sends a changed number to the
 * server and stores it in preferences before closing. The countdown timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.CountModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The title-bar views are bound by the companion binding class, while the form fields below are
 * looked up by hand in findViews.
 */
public class CertifyMobilePhoneActivity extends BaseActivity {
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

    /**
     * These are filled in findViews, which initView calls. They are null until then, and the
     * network callbacks and the click handler depend on that order.
     */
    private EditText etMobilePhone;
    private LinearLayout llCode;
    private EditText etCode;
    private TextView tvSecond;
    private TextView btn1;
    private TextView tvTip;
    /**
     * Each accepted tap on the code label replaces this with a new timer. Only the latest one can
     * be cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    //初始化控件
    private void findViews() {
        etMobilePhone = (EditText) findViewById(R.id.et_mobile_phone);
        llCode = (LinearLayout) findViewById(R.id.ll_code);
        etCode = (EditText) findViewById(R.id.et_code);
        tvSecond = (TextView) findViewById(R.id.tv_second);
        btn1 = (TextView) findViewById(R.id.btn_1);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        // Prefills the field with the saved number, or "" when none is saved. The submit path
        // reads the same key to decide whether an update call is needed.
        String s = (String) SpUtils.get(mContext, "mobile", "");
        etMobilePhone.setText(s);
        etMobilePhone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        etMobilePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes one non-digit per pass. The loop stops at the first non-digit, which
                // must exist because isDigitsOnly failed. For example "138a5" stops at index 3,
                // and deleting it leaves "1385". Deleting from the Editable runs this callback
                // again, so a paste holding several non-digits is cleaned up one character at a
                // time.
                if (!TextUtils.isEmpty(s) && !(TextUtils.isDigitsOnly(s.toString()))) {
                    ToastUtil.showShortToast("请输入数字");
                    int index = 0;
                    while (Character.isDigit(s.charAt(index))) {
                        index++;
                    }
                    s.delete(index, index + 1);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_certify_mobile_phone;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("手机号码");
        findViews();
    }

    @Override
    protected void initData() {
        // Runs after initView, so llCode and tvTip already exist when the response arrives.
        getSmsCertifyJudgment();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a code was requested. Cancelling it stops onTick from
        // writing to tvSecond after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void getSmsCertifyJudgment() {
        HashMap<String, String> map = new HashMap<>();
        // Sends "" when no school id is stored.
        map.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/signatureAppController/getSmsCertifyJudgment",
                map, CountModel.class, new HttpInterface<CountModel>() {
                    @Override
                    public void onSuccess(CountModel model) {
                        // This response picks the whole submit path: a count above zero shows the
                        // code row, and the submit button then requires and verifies a code. A
                        // count of zero or less takes the number-only path.
                        if (model.getCount() > 0) {
                            llCode.setVisibility(View.VISIBLE);
                            tvTip.setVisibility(View.GONE);
                        } else {
                            llCode.setVisibility(View.GONE);
                            tvTip.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_second, R.id.btn_1, R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_second:
                // Length is checked before digits, so "12345" gets the length message, not the
                // format message.
                if (etMobilePhone.getText().toString().trim().length() != 11) {
                    ToastUtil.showShortToast("请输入11位手机号码");
                    return;
                }
                if (TextUtils.isDigitsOnly(etMobilePhone.getText().toString().trim())) {
                    // The label text serves as the state. Only the idle text starts a countdown
                    // and a request, so taps while seconds are showing do nothing.
                    if (tvSecond.getText().toString().trim().equals("获取验证码")) {
                        tvSecond.setText("61s");
                        tvSecond.setTextColor(Color.parseColor("#333333"));
                        // Integer division truncates the remaining time. For example, 45,600 ms
                        // left shows "45s". A tick with under 1,000 ms left gives 0, which
                        // restores the idle label and red colour before onFinish sets them again.
                        countDownTimer = new CountDownTimer(61 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long l = millisUntilFinished / 1000;
                                if (0 == l) {
                                    tvSecond.setText("获取验证码");
                                    tvSecond.setTextColor(Color.parseColor("#ff0000"));
                                } else {
                                    tvSecond.setText(l + "s");
                                }
                            }

                            @Override
                            public void onFinish() {
                                tvSecond.setText("获取验证码");
                                tvSecond.setTextColor(Color.parseColor("#ff0000"));
                            }
                        };
                        countDownTimer.start();

                        // The request is sent after the timer starts, so the label stays locked
                        // for the full countdown whatever the call returns. The toast shows the
                        // server's message.
                        HashMap<String, String> map = new HashMap<>();
                        String empId = (String) SpUtils.get(mContext, "empId", "");
                        map.put("phone", etMobilePhone.getText().toString().trim());
                        map.put("empId", empId);
                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/signatureAppController/getSmsCode",
                                map, BaseModel.class, new HttpInterface<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel model) {
                                        ToastUtil.showShortToast(model.getMESSAGE());
                                    }
                                });
                    }
                } else {
                    ToastUtil.showShortToast("请输入正确的11位手机号码");
                }
                break;
            case R.id.btn_1:
                // Same checks as the code label, with a blank check in front and no
                // length-then-digits nesting.
                if (App.isBlank(etMobilePhone.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                } else if (etMobilePhone.getText().toString().trim().length() != 11) {
                    ToastUtil.showShortToast("请输入11位手机号码");
                    return;
                } else if (!TextUtils.isDigitsOnly(etMobilePhone.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入正确的11位手机号码");
                    return;
                }
                if (llCode.getVisibility() == View.VISIBLE) {
                    if (App.isBlank(etCode.getText().toString().trim())) {
                        ToastUtil.showShortToast("请输入验证码");
                        return;
                    }
                }
                // mobileSp is the number saved in preferences. Comparing it with the field decides
                // whether updateMobile is called.
                String empId = (String) SpUtils.get(mContext, "empId", "");
                String mobileSp = (String) SpUtils.get(mContext, "mobile", "");

                // Code path: verify the code first, and update the number only from inside that
                // success callback.
                if (llCode.getVisibility() == View.VISIBLE) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", etMobilePhone.getText().toString().trim());
                    map.put("empId", empId);
                    map.put("code", etCode.getText().toString().trim());
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/signatureAppController/updateCheckCode",
                            map, BaseModel.class, new HttpInterface<BaseModel>() {
                                @Override
                                public void onSuccess(BaseModel model) {
                                    ToastUtil.showShortToast(model.getMESSAGE());
                                    // The certified flag is stored and event 17 is posted before
                                    // any number update is sent, so both happen whatever the later
                                    // call returns.
                                    SpUtils.put(mContext, "isCertifyMobilePhone", "1");
                                    EventBus.getDefault().post(new ListNotiflyEvn(17));
                                    // Only a changed number is sent. Preferences are overwritten
                                    // and the screen closes in that call's success callback. An
                                    // unchanged number closes the screen at once.
                                    if (!mobileSp.equals(etMobilePhone.getText().toString().trim())) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("mobile", etMobilePhone.getText().toString().trim());
                                        map.put("empId", empId);
                                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/signatureAppController/updateMobile",
                                                map, BaseModel.class, new HttpInterface<BaseModel>() {
                                                    @Override
                                                    public void onSuccess(BaseModel model) {
                                                        SpUtils.put(mContext, "mobile", etMobilePhone.getText().toString().trim());
                                                        finish();
                                                    }
                                                });
                                    } else {
                                        finish();
                                    }
                                }
                            });
                } else {
                    // Without the code row, an unchanged number sends nothing and the screen stays
                    // open.
                    if (!mobileSp.equals(etMobilePhone.getText().toString().trim())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobile", etMobilePhone.getText().toString().trim());
                        map.put("empId", empId);
                        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/signatureAppController/updateMobile",
                                map, BaseModel.class, new HttpInterface<BaseModel>() {
                                    @Override
                                    public void onSuccess(BaseModel model) {
                                        ToastUtil.showShortToast(model.getMESSAGE());
                                        SpUtils.put(mContext, "mobile", etMobilePhone.getText().toString().trim());
                                        finish();
                                    }
                                });
                    }
                }
                break;
        }
    }
}
