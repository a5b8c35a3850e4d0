/*
 * Binds an account to the unionId passed in the Intent by running a chain of network calls and, on
 * success, stores the login profile and opens MainActivity. initData starts two independent IP
 * lookups whose results land in ipPlus360Bean and soHuBean. The bind button then runs
 * checkUserIsValid, getHeaderValue, loginAfter_ByWeChat, loginAfters_ByWechat and checkAdmin in
 * that order, each started from the previous one's callback. checkAdmin writes the user profile
 * into SpUtils and SpUtils2 and then calls initModule, which reads several of those values back to
 * build the module lists saved in the moduleSp preferences. When the openYesNo value is anything
 * but "No", a ChangeAdminFragment dialog collects a new account and password instead of logging
 * in.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.model.getbean.AdminChangeBean;
import com.lanvaria.ssmphx731433.model.getbean.LoginsBean;
import com.lanvaria.ssmphx731433.model.getbean.appnew.RouteGetServiceIdByRouteModel;
import com.lanvaria.ssmphx731433.model.getbean.weixin.CheckUserIsValidModel;
import com.lanvaria.ssmphx731433.model.postbean.LoginBean;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.ProvinceUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.ChangeAdminFragment;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in the ButterKnife-bound views plus unionId and the two IP beans; the account and
 * password are read from the EditTexts again at each step of the chain rather than cached, so
 * edits made while a request is in flight reach the later requests.
 */
public class BindAccountActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_bind_tip)
    ImageView ivBindTip;
    @BindView(R.id.et_admin_login)
    EditText etAdminLogin;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.et_pwd_login)
    EditText etPwdLogin;
    @BindView(R.id.sw_login)
    Switch swLogin;
    @BindView(R.id.bt_bind_account)
    Button btBindAccount;
    /**
     * Overwritten in initView with the "unionId" Intent extra, so it becomes null when the extra
     * is missing; checkUserIsValid then sends "" + null, the text "null".
     */
    String unionId = "";

    @Override
    protected void initView() {
        unionId = getIntent().getStringExtra("unionId");
        tvCenterIncludeTitle.setText("账号绑定");

        setSwitch();
        // App.screenWidth is a shared static, so this also refreshes the value other screens read.
        App.screenWidth = UIUtils.getScreenWidth(mContext);
        //绑定账号图片显示的宽
        int screenWidth = App.screenWidth - DensityUtil.dp2px(40);
        ViewGroup.LayoutParams layoutParams = ivBindTip.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps the tip image at a 695:297 width-to-height ratio. For example, on a 1080 px wide
        // screen where 40dp is 120 px, the width is 960 and the height is 960 * 297 / 695 = 410
        // after integer division.
        layoutParams.height = screenWidth * 297 / 695;
        ivBindTip.setLayoutParams(layoutParams);

    }

    /**
     * Wires the switch so that turning it on shows the password as plain text and turning it off
     * masks it again.
     */
    private void setSwitch() {
        swLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // A variation flag only takes effect together with an input class, so
                    // TYPE_CLASS_TEXT is OR-ed in for both states.
                    etPwdLogin.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    etPwdLogin.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Both lookups start at once and neither is awaited. loginAfters_ByWechat uses whichever
        // results have arrived by the time the login request is built and sends blanks for the
        // rest.
        getPublicIP();//获取手机公网IP
        getPublicIPAddress();
    }

    /**
     * Posts an empty form to a location lookup endpoint and parses the reply into ipPlus360Bean.
     * Errors are ignored, so the field stays null and the province and address sent at login stay
     * empty.
     */
    private void getPublicIPAddress() {
        OkHttpUtils
                .post()
                .url("https://www.ipplus360.com/getLocation")
                .params(new HashMap<>())
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Replaced on every response. loginAfters_ByWechat only reads it when
                        // getCode() is 200.
                        ipPlus360Bean = (TestGetIPActivity.IpPlus360Bean) JsonUtil.toBean(response, TestGetIPActivity.IpPlus360Bean.class);
                    }
                });
    }

    /**
     * Fetches Api.sohucityjson. The reply is not plain JSON, so only the braced part is parsed
     * into soHuBean. Errors are ignored and leave the field null.
     */
    private void getPublicIP() {
        OkHttpUtils
                .post()
                .url(Api.sohucityjson)
                .params(new HashMap<>())
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        int start = response.indexOf("{");
                        int end = response.toString().length() - 1;
                        // Keeps the text from the first "{" up to but not including the final
                        // character. For "ab{c}d", start is 2 and end is 5, which yields "{c}".
                        // With no "{" at all, start is -1 and substring throws.
                        String result = response.substring(start, end);
                        soHuBean = (TestGetIPActivity.SoHuBean) JsonUtil.toBean(result, TestGetIPActivity.SoHuBean.class);
                    }
                });
    }

    /**
     * Both beans are written only by the asynchronous callbacks above and read once in
     * loginAfters_ByWechat. Each is null until its response has been parsed.
     */
    TestGetIPActivity.IpPlus360Bean ipPlus360Bean;
    TestGetIPActivity.SoHuBean soHuBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views. The click and login paths still
        // null-check two of them and fall back to findViewById.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_account;
    }

    /**
     * The back arrow only closes the screen. The bind button validates input and then starts the
     * request chain.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.bt_bind_account})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.bt_bind_account:
                // These fallbacks look the two fields up directly if binding has not filled them,
                // so the text reads below do not fail on null.
                if (etAdminLogin == null) {
                    etAdminLogin = findViewById(R.id.et_admin_login);
                }
                if (etPwdLogin == null) {
                    etPwdLogin = findViewById(R.id.et_pwd_login);
                }
                // Both inputs are checked after trimming, so a value made only of spaces counts as
                // empty and stops the chain before any request is sent.
                if (TextUtils.isEmpty(etAdminLogin.getText().toString().trim())) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPwdLogin.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                }
                // The chain starts only when XClickUtil.isFastDoubleClick returns false for this
                // button id with the 1500 argument; otherwise the tap does nothing.
                if (!XClickUtil.isFastDoubleClick(R.id.bt_bind_account, 1500)) {//开启防止连续点击
                    //验证unionId
                    checkUserIsValid(unionId, new DialogUtil.OnEndListener() {
                        @Override
                        public void onEnd(String data) {
                            // checkUserIsValid passes only "1" or "0", and any value other than
                            // "1" closes this screen after the toast.
                            if ("1".equals(data)) {//验证是否通过
                                // The serviceId handed to this callback is not used. Login
                                // continues whatever getHeaderValue's outcome, including its
                                // "TJS0" fallback.
                                getHeaderValue(etAdminLogin.getText().toString().trim(), new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String serviceId) {
                                        loginAfter_ByWeChat(unionId);
                                    }
                                });
                            } else {
                                ToastUtil.showShortToast("微信登录已失效，请重新登录");
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }

    /***
     * 检测微信登录
     */
    public void checkUserIsValid(String unionId, DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "SCHOOL_APP");
        params.put("unionId", "" + unionId);
        params.put("projectCode", "WX_LOGIN_SCHOOL_APP");
        // The "A" prefix is also added to devCode in loginAfters_ByWechat, so both requests send
        // the same device code.
        params.put("devCode", "A" + UIUtils.getUniqueID(mContext));

        // The listener runs from the HTTP callback, so onViewClicked's follow-up steps happen
        // after the reply rather than during the click.
        OkhttpGsonUtils.post("http://wxopen.example/user/checkUserIsValid", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onEndListener.onEnd("0");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("", "333=============checkUserIsValid:::" + response);
                if (response != null) {
                    CheckUserIsValidModel weChatLoginModel = (CheckUserIsValidModel) JsonUtil.toBean(response, CheckUserIsValidModel.class);
                    if ("SUCCESS".equals(weChatLoginModel.getResult())) {
                        onEndListener.onEnd("1");
                    } else {
                        ToastUtil.showShortToast(weChatLoginModel.getMessage());
                        onEndListener.onEnd("0");
                    }
                } else {
                    onEndListener.onEnd("0");
                }

            }
        });

    }

    /***
     * 根据微信账号，获取serviceId，并保存在本地
     */
    public void getHeaderValue(String wechat_userAccount, DialogUtil.OnEndListener onEndListener) {
        Map<String, String> strMap = new HashMap<String, String>();
        strMap.put("upk", wechat_userAccount);
        strMap.put("st", "user");
        // Serialises the map into a JSON object with keys upk (the trimmed account) and st
        // ("user"), sent as the request body.
        String params = new Gson().toJson(strMap);
        OkhttpGsonUtils.getInstance().postJsonDataRoute(mContext, "http://gws.example/gw/route/getServiceIdByRoute", params, RouteGetServiceIdByRouteModel.class, new HttpAbstractSub<RouteGetServiceIdByRouteModel>() {
            @Override
            public void onError(Exception e) {
                SpUtils2.put(mContext, "serviceId", "TJS0");
                onEndListener.onEnd("TJS0");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("SUCCESS".equals(jsonObject.optString("RESULT"))) {
                        String serviceId = jsonObject.optString("serviceId");
                        // The stored value goes through App.checkText, but the listener receives
                        // the raw optString result. With no serviceId key, optString gives "".
                        SpUtils2.put(mContext, "serviceId", App.checkText(serviceId));
                        onEndListener.onEnd(serviceId);
                    } else {
                        SpUtils2.put(mContext, "serviceId", "TJS0");
                        onEndListener.onEnd("TJS0");
                    }
                } catch (JSONException e) {
                    // A reply that is not a JSON object takes the same "TJS0" fallback as a
                    // non-SUCCESS result.
                    e.printStackTrace();
                    SpUtils2.put(mContext, "serviceId", "TJS0");
                    onEndListener.onEnd("TJS0");
                }
            }
        });
    }

    /**
     * Clears the saved user data, then asks the server which positions the account holds. A single
     * position is chosen automatically and several open a picker; either way the chosen id goes to
     * loginAfters_ByWechat.
     */
    private void loginAfter_ByWeChat(String unionId) { //登录之后页面 第一个接口
        //清除用户信息
        SpUtils.clear(mContext, SpUtils.excludeKeyList());

        Map<String, String> params = new HashMap<>();//多用户的
        if (etAdminLogin == null) {
            etAdminLogin = findViewById(R.id.et_admin_login);
        }
        if (etPwdLogin == null) {
            etPwdLogin = findViewById(R.id.et_pwd_login);
        }
        params.put("userName", etAdminLogin.getText().toString().trim());
        params.put("password", etPwdLogin.getText().toString().trim());
        params.put("vsCode", "");

        // The second argument is false for every progress dialog on this screen.
        showDialog("正在获取岗位信息", false);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/employeeAppController/checkAccunt", params, LoginsBean.class, new HttpInterface<LoginsBean>() {
            @Override
            public void onSuccess(LoginsBean loginsBean) {
                // With two or more identities a bottom wheel lists "department - job position"
                // labels. The picked index selects the entry at that same position in
                // identityList.
                if (loginsBean.getIdentityList() != null && loginsBean.getIdentityList().size() > 1) {
                    List<String> optionData = new ArrayList();
                    for (int i = 0; i < loginsBean.getIdentityList().size(); i++) {
                        optionData.add(loginsBean.getIdentityList().get(i).getDepartmentName() + " - " + loginsBean.getIdentityList().get(i).getJobPositionNote());
                    }
                    PickerUtil.alertBottomWheelOption(mContext, optionData, new PickerUtil.OnWheelViewClick() {
                        @Override
                        public void onClick(View view, int pos) {
                            loginAfters_ByWechat(unionId, loginsBean.getIdentityList().get(pos).getId());//第二个接口
                            // JobPositionNote is written after loginAfters_ByWechat is only
                            // started, which is before that request can reply.
                            SpUtils.put(mContext, "JobPositionNote", App.checkText(loginsBean.getIdentityList().get(pos).getJobPositionNote()));
                        }
                    });
                } else {//有且只有一个岗位
                    // A null or empty identity list matches neither branch, so the chain stops
                    // here and no login request is sent.
                    if (loginsBean.getIdentityList() != null && loginsBean.getIdentityList().size() > 0) {
                        loginAfters_ByWechat(unionId, loginsBean.getIdentityList().get(0).getId());//第二个接口
                        SpUtils.put(mContext, "JobPositionNote", App.checkText(loginsBean.getIdentityList().get(0).getJobPositionNote()));
                    }
                }
            }
        });
    }

    /**
     * Sends the full login request for the chosen identity. On success it stores identity, unionId
     * and account and calls checkAdmin; on failure it opens LoginActivity with isHavePwd set to
     * true and closes this screen.
     */
    private void loginAfters_ByWechat(String unionId, String identity) { //第二个接口
        Map<String, String> params = new HashMap<>();
        // clientDevId is the raw UIUtils.getUniqueID value, while devCode below carries the "A"
        // prefix.
        String clientDevId = UIUtils.getUniqueID(mContext);
        if (etAdminLogin == null) {
            etAdminLogin = findViewById(R.id.et_admin_login);
        }
        if (etPwdLogin == null) {
            etPwdLogin = findViewById(R.id.et_pwd_login);
        }
        params.put("userName", etAdminLogin.getText().toString().trim());
        params.put("password", etPwdLogin.getText().toString().trim());
        params.put("vsCode", "");
        params.put("identity", App.checkText(identity));
        params.put("clientDevId", clientDevId);
        params.put("loginMode", "ANDROID");
        params.put("wxLoginId", unionId);

        params.put("devCode", "A" + UIUtils.getUniqueID(mContext));
        // The three IP fields are first set to empty strings so the keys are always present, then
        // filled from the lookups started in initData if their results have arrived.
        params.put("clientIp", "");
        params.put("clientIpProvince", "");
        params.put("clientIpAddress", "");
        if (soHuBean != null) {
            params.put("clientIp", App.checkText(soHuBean.getCip()));
        }
        // Province and address come from the same getData() text; ProvinceUtils derives the
        // province from it.
        if (ipPlus360Bean != null && ipPlus360Bean.getCode() == 200) {
            params.put("clientIpProvince", ProvinceUtils.getProvince(App.checkText(ipPlus360Bean.getData())));
            params.put("clientIpAddress", App.checkText(ipPlus360Bean.getData()));
        }

        showDialog("正在进行登录", false);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/employeeAppController/login", params, LoginBean.class, new HttpAbstractSub<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                SpUtils2.put(mContext, "identity", App.checkText(identity));
                // wx_unionId is written here from the unionId argument and overwritten in
                // checkAdmin with the server's getWxLoginId().
                SpUtils.put(mContext, "wx_unionId", App.checkText(unionId));
                SpUtils.put(mContext, "wx_useraccount", App.checkText(etAdminLogin.getText().toString().trim()));

                checkAdmin("WeChatLogin", loginBean);//第三个接口
            }

            @Override
            public void onFailure(LoginBean loginBean) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("isHavePwd", true);
                mContext.startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Asks the server, by empId, whether the account must change credentials. When getOpenYesNo()
     * is "No" it stores the whole profile, builds the module lists and opens MainActivity. Any
     * other value, including null, shows the ChangeAdminFragment dialog instead.
     */
    private void checkAdmin(String loginModel, LoginBean loginBean) {
        Map<String, String> params = new HashMap<>();
        // Assumes loginBean.getData() is non-null. The same empId is sent again when the dialog
        // posts new credentials.
        params.put("id", loginBean.getData().getEmpId());
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", params, AdminChangeBean.class, new HttpInterface<AdminChangeBean>() {
            @Override
            public void onSuccess(AdminChangeBean baseModel) {
                if (baseModel.getOpenYesNo() != null && baseModel.getOpenYesNo().equals("No")) {
                    LoginBean.DataBean data = loginBean.getData();
                    String id = data.getId();
                    String schoolId = data.getSchoolId();
                    String schoolName = data.getSchoolName();
                    String role = data.getRole();
                    String countyName = data.getCountyName();
                    String realName = data.getRealName();
                    String eduId = data.getEduId();
                    String departmentId = data.getDepartmentId();
                    String URL = data.getURL();
                    String empId = data.getEmpId();
                    String perimeterUrl = data.getPerimeterUrl();
                    String wisdomVip = data.getWisdomVip();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins every alarm type code with a trailing comma. Codes X and Y give
                    // "X,Y,", and a null or empty list gives "".
                    if (data.getIotAlarmNotifyObject() != null && data.getIotAlarmNotifyObject().size() > 0) {
                        for (int i = 0; i < data.getIotAlarmNotifyObject().size(); i++) {
                            stringBuilder.append(data.getIotAlarmNotifyObject().get(i).getAlramTypeCode() + ",");
                        }
                    }
                    SpUtils.put(mContext, "IotAlarmNotifyObject", stringBuilder.toString());
                    SpUtils.put(mContext, "empId", App.checkText(empId));
                    SpUtils.put(mContext, "isLogin", true);
                    if (etAdminLogin == null) {
                        etAdminLogin = (EditText) findViewById(R.id.et_admin_login);
                    }
                    if (etPwdLogin == null) {
                        etPwdLogin = (EditText) findViewById(R.id.et_pwd_login);
                    }
                    SpUtils.put(mContext, "admin", App.checkText(etAdminLogin.getText().toString().trim()));
                    SpUtils.put(mContext, "pwd", App.checkText(etPwdLogin.getText().toString().trim()));
                    SpUtils2.put(mContext, "loginModel", App.checkText(loginModel));
                    // isLogin and loginModel are written to SpUtils2 as well as SpUtils, so code
                    // reading either store sees the login.
                    SpUtils2.put(mContext, "isLogin", true);
                    SpUtils.put(mContext, "branchCampusFlag", App.checkText(data.getBranchCampusFlag()));
                    SpUtils.put(mContext, "id", App.checkText(id));//当前用户的id
                    SpUtils.put(mContext, "schoolId", App.checkText(schoolId));
                    SpUtils.put(mContext, "schoolName", App.checkText(schoolName));
                    SpUtils.put(mContext, "role", App.checkText(role));
                    SpUtils.put(mContext, "countyName", App.checkText(countyName));
                    SpUtils.put(mContext, "realName", App.checkText(realName));
                    SpUtils.put(mContext, "areaName", "");
                    SpUtils.put(mContext, "eduId", App.checkText(eduId));
                    SpUtils.put(mContext, "url", App.checkText(URL));
                    SpUtils.put(mContext, "perimeterUrl", App.checkText(perimeterUrl));

                    // Must be stored before initModule runs, because initModule reads "wisdomVip"
                    // back from SpUtils to decide on the 物联预警 and 津湖智控 modules.
                    SpUtils.put(mContext, "wisdomVip", App.checkText(wisdomVip));

                    SpUtils.put(mContext, "departmentId", App.checkText(departmentId));
                    SpUtils.put(mContext, "visitMedicalReportFlag", App.checkText(data.getVisitMedicalReportFlag()));
                    // setVocationData also sets App's vocation, look flag and the area and
                    // hiddenIsLook entries. initModule and the check below read App's vocation, so
                    // this call must come before both.
                    SpUtils.put(mContext, "vocation", setVocationData(data.getDeptType(), data.getJobPisiton()));//获取身份，处理页面展示项目
                    SpUtils.put(mContext, "deptType", App.checkText(data.getDeptType()));
                    // initModule's 请假管理 check reads "isLeavePlan" back from SpUtils, so this write
                    // must precede that call.
                    SpUtils.put(mContext, "isLeavePlan", App.checkText(data.getIsLeavePlan()));
                    SpUtils.put(mContext, "electriUid", (TextUtils.isEmpty(data.getElectriUid())) ? "" : data.getElectriUid());
                    SpUtils.put(mContext, "electriVip", (TextUtils.isEmpty(data.getElectriVip())) ? "" : data.getElectriVip());
                    SpUtils.put(mContext, "pushFlag", App.checkText(data.getPushFlag()));
                    SpUtils.put(mContext, "jobPisiton", App.checkText(data.getJobPisiton()));
                    SpUtils.put(mContext, "isCertifyMobilePhone", (data.isCertifyMobilePhone()) ? "1" : "0");
                    SpUtils.put(mContext, "mobile", App.checkText(data.getMobile()));

                    SpUtils.put(mContext, "visitorVip", App.checkText(data.getVisitorVip()));
                    SpUtils.put(mContext, "approveVip", App.checkText(data.getApproveVip()));
                    SpUtils.put(mContext, "visitGrantSet", App.checkText(data.getVisitGrantSet()));
                    SpUtils.put(mContext, "visitorPlan", App.checkText(data.getVisitorPlan()));
                    SpUtils.put(mContext, "iotFaceUrl", App.checkText(data.getIotFaceUrl()));

                    SpUtils.put(mContext, "patrolVip", App.checkText(data.getPatrolVip()));
                    SpUtils.put(mContext, "signatureVip", App.checkText(data.getSignatureVip()));
                    SpUtils.put(mContext, "TERMINAL_DEVICE_VIP", App.checkText(data.getTERMINAL_DEVICE_VIP()));

                    // initModule tests App's eduId for "HX", so it is set here before that call.
                    App.getInstance().setEduId(eduId);
                    //微信登录
                    SpUtils.put(mContext, "wx_unionId", App.checkText(data.getWxLoginId()));
                    //初始化模块
                    initModule(loginBean.getData());
                    // Only this branch keeps the user on the bind screen after a successful login
                    // request; the profile already stored stays in place.
                    if (App.getInstance().getVocation().equals("0")) {
                        showToast("您没有加入任何部门，不可登录移动端");
                    } else {
                        SpUtils.put(mContext, "isFromLoginAty", "1");

                        // isFromLoginAty and App.isHttpLogin are set before MainActivity opens.
                        App.isHttpLogin = true;

                        openMainActivity(MainActivity.class);
                        finish();
                    }

                } else {
                    ChangeAdminFragment.getInstance("1")
                            .setConvertListener(new ChangeAdminFragment.ViewConvertListener() {
                                @Override
                                public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                    // The dialog's fields are fetched once per convertView call,
                                    // and the click handler reads their current text.
                                    final EditText etAdmin = holder.getView(R.id.et_admin);
                                    final EditText etPwd = holder.getView(R.id.et_pwd);

                                    holder.getView(R.id.btn_change).setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            if (TextUtils.isEmpty(etAdmin.getText().toString().trim())) {
                                                showToast("请填写账号");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                                                showToast("请填写密码");
                                                return;
                                            }
                                            String newPwd = etPwd.getText().toString().trim();
                                            // A shorter password gets the same message as a regex
                                            // failure, so the user sees a single rule for both
                                            // cases.
                                            if (newPwd.length() < 8) {
                                                ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                                                return;
                                            }
                                            // Requires at least one digit, one upper-case and one
                                            // lower-case letter, only ASCII letters and digits,
                                            // and a length of 8 to 20. "Abcdefg1" passes, while
                                            // "abcdefg1" fails for lacking an upper-case letter.
                                            String regex = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,20}$";
                                            if (!newPwd.matches(regex)) {
                                                ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                                                return;
                                            }
                                            if (isSimplePwd(newPwd)) {
                                                ToastUtil.showShortToast("请不要输入连续的数字或者字母，例如123、abc、aaa等");
                                                return;
                                            }
                                            showDialog("正在设置", false);
                                            Map<String, String> params = new HashMap<>();
                                            params.put("id", loginBean.getData().getEmpId());
                                            params.put("empNo", etAdmin.getText().toString().trim());
                                            params.put("password", etPwd.getText().toString().trim());
                                            // The dialog closes before the request is sent, so a
                                            // failed update leaves no form to retry from on this
                                            // screen.
                                            dialog.dismiss();
                                            OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", params, BaseModel.class, new HttpInterface() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    // Success only shows a toast. The user stays on this
                                                    // screen and has to bind again with the new account
                                                    // and password.
                                                    showToast("设置成功，请输入新账号密码登陆");
                                                }
                                            });
                                        }
                                    });
                                }
                            })
                            .setDimAmount(0.2f)
                            .setMargin(20)
                            .setHeight(225)
                            .setOutCancel(false)
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(fm);
                }
            }
        });
    }

    /**
     * Builds two parallel display-name lists from the function tree and the resource permissions.
     * module and moduleV2 get the same entries except that some modules carry a shorter V2 name.
     * Both lists and the permission set go to the "moduleSp" preferences, while some flags (door,
     * visit plan, jhzk) go to SpUtils instead. It relies on checkAdmin having already stored
     * wisdomVip, isLeavePlan, eduId and vocation.
     */
    private void initModule(LoginBean.DataBean data) {

        List<String> module = new ArrayList<>();
        List<String> moduleV2 = new ArrayList<>();
        List<LoginBean.DataBean.FuncListBean> funcList = data.getFuncList();
        List<LoginBean.DataBean.ResourceBean> resource = data.getResource();
        // The set keeps each permission once, so duplicate resource entries collapse.
        Set<String> set = new HashSet<String>();
        for (int i = 0; i < resource.size(); i++) {
            set.add(resource.get(i).getPermission());
        }

        // With no functions, the permission set is still saved and both module strings are
        // cleared. None of the later flags are written in this case.
        if (funcList == null || funcList.size() < 1) {
            SharedPreferences.Editor edit = getSharedPreferences("moduleSp", MODE_PRIVATE).edit();
            edit.putStringSet("resourceSet", set);
            edit.putString("moduleStr", "");
            edit.putString("moduleStrV2", "");
            edit.commit();
            return;
        }
        // In loops with a break, a top-level match ends the whole search, but a child match ends
        // only the scan of that entry's children. A later entry can therefore add the same module
        // again.
        for (int i = 0; i < funcList.size(); i++) {//访客管理
            if (funcList.get(i).getFunctionCode().equals("visit:record")) {
                module.add("访客管理");
                moduleV2.add("访客管理");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:record")) {
                        module.add("访客管理");
                        moduleV2.add("访客管理");
                        break;
                    }
                }
            }
        }
        // This loop has no break, so every matching entry and child adds another copy of 学校公告.
        for (int i = 0; i < funcList.size(); i++) {//学校公告
            if (funcList.get(i).getFunctionCode().equals("activities:newNotice")) {
                module.add("学校公告");
                moduleV2.add("学校公告");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("activities:newNotice")) {
                        module.add("学校公告");
                        moduleV2.add("学校公告");
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {//专项活动
            if (funcList.get(i).getFunctionCode().equals("campaign")) {
                module.add("专项活动");
                moduleV2.add("专项活动");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("campaign")) {
                        module.add("专项活动");
                        moduleV2.add("专项活动");
                        break;
                    }
                }
            }
        }
        // 随手拍 is added only when the snapshot function is found and FREETOSHOOTADD is also among
        // the resource permissions. The outer break ends the search after a top-level match
        // whether or not the permission was found.
        for (int i = 0; i < funcList.size(); i++) {//随手拍
            if (funcList.get(i).getFunctionCode().equals("snapshot")) {
                for (int j = 0; j < resource.size(); j++) {
                    if (resource.get(j).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {//权限 - 随手拍
                        module.add("随手拍");
                        moduleV2.add("随手拍");
                        break;
                    }
                }
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("snapshot")) {
                        for (int k = 0; k < resource.size(); k++) {
                            if (resource.get(k).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {//权限 - 随手拍
                                module.add("随手拍");
                                moduleV2.add("随手拍");
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {//体检
            if (funcList.get(i).getFunctionCode().equals("securityManager")) {
                module.add("津湖体检");
                moduleV2.add("津湖体检");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("securityManager")) {
                        module.add("津湖体检");
                        moduleV2.add("津湖体检");
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {//自检自查
            if (funcList.get(i).getFunctionCode().equals("troubleManager")) {
                module.add("自检自查");
                moduleV2.add("自检自查");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("troubleManager")) {
                        module.add("自检自查");
                        moduleV2.add("自检自查");
                        break;
                    }
                }
            }
        }
        // Needs only the snapshot function, without the permission check above, so an account can
        // get 随手拍管理 without 随手拍.
        for (int i = 0; i < funcList.size(); i++) {//随手拍管理
            if (funcList.get(i).getFunctionCode().equals("snapshot")) {
                module.add("随手拍管理");
                moduleV2.add("随手拍管理");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("snapshot")) {
                        module.add("随手拍管理");
                        moduleV2.add("随手拍管理");
                        break;
                    }
                }
            }
        }
        // From here on, some modules use a shorter name in moduleV2, such as 安全文件 here and 第三方施工
        // and 基本信息 below.
        for (int i = 0; i < funcList.size(); i++) {//安全文件
            if (funcList.get(i).getFunctionCode().equals("file:rules")) {
                module.add("安全文件查看");
                moduleV2.add("安全文件");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("file:rules")) {
                        module.add("安全文件查看");
                        moduleV2.add("安全文件");
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {//第三方施工
            if (funcList.get(i).getFunctionCode().equals("ThirdEquipmentManagement")) {//第三方施工
                module.add("第三方施工及管理");
                moduleV2.add("第三方施工");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("ThirdEquipmentManagement")) {
                        module.add("第三方施工及管理");
                        moduleV2.add("第三方施工");
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {//安全基本信息
            if (funcList.get(i).getFunctionCode().equals("responsibility")) {
                module.add("安全基本信息查看");
                moduleV2.add("基本信息");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("responsibility")) {
                        module.add("安全基本信息查看");
                        moduleV2.add("基本信息");
                        break;
                    }
                }
            }
        }
        // Like 学校公告, this loop has no break, so 物联预警 can appear more than once; the later checks
        // only add it when it is absent.
        for (int i = 0; i < funcList.size(); i++) {//物联预警
            if (funcList.get(i).getFunctionCode().equals("power")) {
                module.add("物联预警");
                moduleV2.add("物联预警");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("power")) {
                        module.add("物联预警");
                        moduleV2.add("物联预警");
                    }
                }
            }
        }

        // door, door_student and door_teacher are only ever written as "1" here. Older values
        // disappear only through the SpUtils.clear in loginAfter_ByWeChat, unless those keys are
        // excluded from it.
        for (int i = 0; i < funcList.size(); i++) {//门禁控制
            if (funcList.get(i).getFunctionCode().equals("door")) {
                SpUtils.put(mContext, "door", "1");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("door:student")) {
                        SpUtils.put(mContext, "door_student", "1");
                    } else {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("door:teacher")) {
                            SpUtils.put(mContext, "door_teacher", "1");
                        }
                    }
                }
            }
        }

        for (int i = 0; i < funcList.size(); i++) {//访客计划
            if (funcList.get(i).getFunctionCode().equals("visit:customerPlan")) {
                SpUtils.put(mContext, "visit_customerPlan", "1");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:customerPlan")) {
                        SpUtils.put(mContext, "visit_customerPlan", "1");
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {//学生请假
            // Both branches also require the "isLeavePlan" value stored by checkAdmin to be "1";
            // it defaults to "0" if absent.
            if (funcList.get(i).getFunctionCode().equals("visit:studentsaskforleave") && SpUtils.get(mContext, "isLeavePlan", "0").equals("1")) {
                module.add("请假管理");
                moduleV2.add("请假管理");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:studentsaskforleave") && SpUtils.get(mContext, "isLeavePlan", "0").equals("1")) {
                        module.add("请假管理");
                        moduleV2.add("请假管理");
                        break;
                    }
                }
            }
        }

        // Added without any function code: an eduId containing "HX" and a vocation other than "1"
        // are enough.
        if (App.getInstance().getEduId().contains("HX") && !App.getInstance().getVocation().equals("1")) {
            module.add("安全责任区");
            moduleV2.add("安全责任区");
        }

        for (int i = 0; i < funcList.size(); i++) {//考勤记录
            if (funcList.get(i).getFunctionCode().equals("visit:teacherattendancerecord")) {
                module.add("考勤记录");
                moduleV2.add("考勤记录");
                break;
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:teacherattendancerecord")) {
                        module.add("考勤记录");
                        moduleV2.add("考勤记录");
                        break;
                    }
                }
            }
        }

        ////学校Vip中的智慧校园模块
        boolean isWisdom = false;
        for (int i = 0; i < module.size(); i++) {
            String m = module.get(i);
            if (m != null && "物联预警".equals(m.trim())) {
                isWisdom = true;
            }
        }
        // A vocation "1" user with wisdomVip "1" gets 物联预警 even without the power function. The
        // scan above prevents a second copy.
        if (!isWisdom && "1".equals(App.getInstance().getVocation()) && "1".equals((String) SpUtils.get(mContext, "wisdomVip", ""))) {
            //部门领导&&有智慧校园权限来控制
            module.add("物联预警");
            moduleV2.add("物联预警");
        }

        //把智慧校园写入本地
        StringBuilder sb = new StringBuilder();
        // When wisdomVip is "1", collects every child function code that contains "wisdom:"
        // anywhere, not only at the start, each followed by a comma, for example
        // "wisdom:a,wisdom:b,". The result is stored as jhzk.
        if ("1".equals((String) SpUtils.get(mContext, "wisdomVip", ""))) {
            SpUtils.put(mContext, "wisdom", "1");
            module.add("津湖智控");
            moduleV2.add("津湖智控");
            for (int i = 0; i < funcList.size(); i++) {//收集 wisdom: 开头的子功能
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().indexOf("wisdom:") > -1) {
                            sb.append(funcList.get(i).getChildFunction().get(j).getFunctionCode() + ",");
                        }
                    }
                }
            }
            SpUtils.put(mContext, "jhzk", App.checkText(sb.toString()));
        }

        // Repeats the 物联预警 presence scan because the block above may already have added it.
        boolean filterModule = false;
        for (int i = 0; i < module.size(); i++) {
            String s = module.get(i);
            if (s != null && "物联预警".equals(s.trim())) {
                filterModule = true;
            }
        }
        if (!filterModule) {
            // jhzk is read back from SpUtils, so when wisdomVip is not "1" this uses whatever jhzk
            // value is still stored rather than one built during this login.
            String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
            if (jhzk.contains(",")) {
                String[] split = jhzk.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals("wisdom:iotPerimeterDevice")) {
                        module.add("物联预警");
                        moduleV2.add("物联预警");
                    }
                }
            }
        }

        // Strips the brackets from List.toString(). ["A", "B"] becomes "A, B" (comma and space
        // separated), and an empty list becomes "".
        String str_module = module.toString().substring(1, module.toString().length() - 1);
        String str_moduleV2 = moduleV2.toString().substring(1, moduleV2.toString().length() - 1);

        SharedPreferences.Editor edit = getSharedPreferences("moduleSp", MODE_PRIVATE).edit();
        edit.putStringSet("resourceSet", set);
        edit.putString("moduleStr", str_module);
        edit.putString("moduleStrV2", str_moduleV2);
        // commit writes synchronously, so the module data is persisted before checkAdmin goes on
        // to open MainActivity.
        edit.commit();

    }

    /**
     * Returns "1" for the listed department types, otherwise "2" for the listed job positions and
     * "3" for anything else, and stores the result as App's vocation. It first resets area, the
     * look flag and hiddenIsLook to false, so only the matching case sets them again.
     */
    private String setVocationData(String deptType, String jobPisiton) {
        String vocation = "3";
        boolean isVocationData = false;
        SpUtils.put(mContext, "area", false);
        App.getInstance().setLook(false);
        SpUtils.put(mContext, "hiddenIsLook", false);
        // A null deptType is treated as "" and falls through to the job-position check. For
        // example, "0_1" gives vocation "1" with area true, while "1_1" gives "1" with area left
        // false.
        switch (deptType == null ? "" : deptType) {
            case "0":
                isVocationData = true;
                SpUtils.put(mContext, "area", true);
                break;
            case "0_1":
                isVocationData = true;
                SpUtils.put(mContext, "area", true);
                break;
            case "0_1_1":
                SpUtils.put(mContext, "area", true);
                isVocationData = true;
                break;
            case "1":
                isVocationData = true;
                break;
            case "1_1":
                isVocationData = true;
                break;
        }
        //以上部门类型返回1，其余按岗位返回2或3
        if (isVocationData) {
            vocation = "1";
        } else {
            // Unlike deptType, jobPisiton is switched on directly, so null here throws. "0001",
            // "0002" and "0003" give "2" and turn on the look flags; "0000", "0004" and "0005"
            // give "2" without them; "9999" keeps "3".
            switch (jobPisiton) {
                case "0000":
                case "0004":
                case "0005":
                    vocation = "2";
                    break;
                case "0001":
                    App.getInstance().setLook(true);
                    SpUtils.put(mContext, "hiddenIsLook", true);
                    vocation = "2";
                    break;
                case "0002":
                    App.getInstance().setLook(true);
                    SpUtils.put(mContext, "hiddenIsLook", true);
                    vocation = "2";
                    break;
                case "0003":
                    App.getInstance().setLook(true);
                    SpUtils.put(mContext, "hiddenIsLook", true);
                    vocation = "2";
                    break;
                default:
                    break;
            }
        }
        App.getInstance().setVocation(vocation);
        return vocation;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
