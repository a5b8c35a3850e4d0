/*
 * Runs the login screen, which restores saved credentials and logs the user in with a password, a
 * fixed visitor account or WeChat. A password or visitor login runs getHeaderValue, which stores a
 * serviceId, then loginAfter (account check and job picker), then loginAfters (the login request
 * with client IP data), then checkAdmin (enter the app or change the account). A WeChat login
 * starts with an authorization request that resumes in onMessageEvent, then runs checkUserIsValid,
 * loginByUnionIdAccount, loginAfter_ByWechat and loginAfters_ByWechat, and also ends in
 * checkAdmin. The steps share state: the two input fields, isVisitorClick, and the IP beans that
 * initData fills asynchronously and loginAfters reads. checkAdmin then writes the session profile,
 * module lists and vocation code to preferences and to the App singleton before it opens
 * MainActivity.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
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
import com.lanvaria.ssmphx731433.model.getbean.weixin.GetUserOpenIdModel;
import com.lanvaria.ssmphx731433.model.postbean.LoginBean;
import com.lanvaria.ssmphx731433.utils.CacheUtils;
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
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies its layout through getLayout and its setup through the initView and initData overrides.
 * The ButterKnife-bound views below are re-fetched with findViewById wherever the code finds them
 * null.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    /**
     * The account field is read again, raw or trimmed, at every step of both login chains. That is
     * why each step re-checks it for null before use.
     */
    @BindView(R.id.et_admin_login)
    EditText etAdminLogin;
    @BindView(R.id.et_pwd_login)
    EditText etPwdLogin;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.sw_login)
    Switch swLogin;
    /**
     * admin, pwd and isLogin are written only by getisLogin, which copies them from SpUtils when
     * the isLogin flag is set.
     */
    private String admin;
    private String pwd;
    private boolean isLogin;
    /**
     * Created only in regToWx, which initView calls only after the agreement flag in SpUtils2 is
     * true. Every WeChat authorization request in this class goes through api.sendReq.
     */
    private IWXAPI api;//微信

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // setTitle and setSwitch configure the bound title and switch views, so they run first.
        // The notification prompt may then show a dialog on top of the screen.
        setTitle();
        setSwitch();
        // The notification dialog can appear on every launch where notifications are off, unless
        // the user answered it within the last 48 hours.
        getNotificationPermission();
        findViewById(R.id.iv_pre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The logo opens AlipushMainActivity only while the inherited isShowDebugAliPush flag is
        // true; otherwise the tap does nothing.
        findViewById(R.id.iv_logo_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowDebugAliPush) {
                    openActivity(AlipushMainActivity.class);
                }
            }
        });
        findViewById(R.id.iv_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            boolean isHavePwd = getIntent().getBooleanExtra("isHavePwd", false);
        }
        // The saved account and password are read once here. Whether they are shown depends on the
        // isVisitor flag checked below.
        String adminSp = (String) SpUtils.get(mContext, "admin", "");
        String pwdSp = (String) SpUtils.get(mContext, "pwd", "");
        if (etAdminLogin == null) {
            etAdminLogin = findViewById(R.id.et_admin_login);
        }
        if (etPwdLogin == null) {
            etPwdLogin = findViewById(R.id.et_pwd_login);
        }
        // checkAdmin writes isVisitor as "1" only after a visitor login and "0" otherwise. The
        // default "0" means a fresh install takes the prefill path, where both saved values are
        // empty.
        if ("0".equals(SpUtils.get(mContext, "isVisitor", "0"))) {
            //保存用户信息
            String userName = adminSp;
            String passWord = pwdSp;
            // Values pass through App.checkText before display. The caret is then moved to the end
            // of each field.
            etAdminLogin.setText(App.checkText(userName));
            etPwdLogin.setText(App.checkText(passWord));
            etAdminLogin.setSelection(etAdminLogin.getText().toString().length());
            etPwdLogin.setSelection(etPwdLogin.getText().toString().length());
            // checkAdmin saves empty admin and pwd after a WeChat login, so a blank saved account
            // with loginModel "WeChatLogin" means the last session used WeChat. In that case the
            // account bound to WeChat is shown instead, and the password field stays empty.
            if (App.isBlank(userName)) {
                String loginModel = (String) SpUtils2.get(mContext, "loginModel", "");
                if (loginModel.equals("WeChatLogin")) {
                    String wx_useraccount = (String) SpUtils.get(mContext, "wx_useraccount", "");
                    etAdminLogin.setText(App.checkText(wx_useraccount));
                    etAdminLogin.setSelection(etAdminLogin.getText().toString().length());
                }

            }
        } else {
            //保存访客信息
            etAdminLogin.setText("");
            etPwdLogin.setText("");
        }
        // Crash-report setup and WeChat registration run only once the agreement flag in SpUtils2
        // is true. Until then api stays unset.
        if ((boolean) SpUtils2.get(mContext, "agreement", false)) {

            Context context = getApplicationContext();
            // 获取当前包名
            String packageName = context.getPackageName();
            // 获取当前进程名
            String processName = App.getInstance().getProcessName(android.os.Process.myPid());
            // 设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Reporting is enabled when the process name is unknown or equals the package name.
            // For example, a process named exactly like the package qualifies, while one with a
            // ":push" suffix does not.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            // Registration must happen before any WeChat button press, because the button sends
            // requests through api.
            regToWx();
        }
    }

    /**
     * Shows a toast saying whether the file LOG_NAME exists in LOG_PATH, then opens the file and
     * reads a single byte. A missing file produces a second toast with the exception message
     * instead.
     */
    public void checkCrashLogFile() {
        File file = new File(LOG_PATH, LOG_NAME);
        ToastUtil.showShortToast(file.exists() ? LOG_NAME + "存在" : "不存在" + LOG_NAME);
        try {
            FileInputStream inputStream = new FileInputStream(file);
            try {
                int read = inputStream.read();
            } catch (IOException e) {
                Toast.makeText(LoginActivity.this, "IOException：" + e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(LoginActivity.this, "没发现" + LOG_NAME + "：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initData() {
        // getisLogin may overwrite the fields initView filled. checkVersion is inherited. The two
        // IP lookups are asynchronous: their beans are used only if they arrive before loginAfters
        // builds its request, and otherwise empty IP fields are sent.
        getisLogin();
        checkVersion();
        getPublicIP();
        getPublicIPAddress();
    }

    /**
     * LOG_PATH is computed once, when the class is loaded, from the app's external files directory
     * plus a fixed crash subfolder. checkCrashLogFile looks for LOG_NAME there.
     */
    private static final String LOG_PATH = UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/aa_campusmanagement1/crash/";
    private static final String LOG_NAME = "1.txt";
    /**
     * 公网IP（搜狐）
     */
    TestGetIPActivity.SoHuBean soHuBean;

    /**
     * 公网IP所在地
     */
    TestGetIPActivity.IpPlus360Bean ipPlus360Bean;

    /**
     * Fills ipPlus360Bean with a location lookup for the device's public IP. Errors are ignored,
     * leaving the bean null, and loginAfters then sends empty province and address values.
     */
    private void getPublicIPAddress() {
        Map<String, String> commintments = new HashMap<>();
        OkHttpUtils
                .post()
                .url("https://www.ipplus360.com/getLocation")
                .params(commintments)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ipPlus360Bean = JsonUtil.toBean(response, TestGetIPActivity.IpPlus360Bean.class);
                    }
                });
    }

    /**
     * 获取公网IP（搜狐）
     */
    private void getPublicIP() {
        // Fills soHuBean from a public-IP service whose reply wraps a JSON object in extra text.
        // loginAfters sends its cip as clientIp, and sends an empty value while the bean is still
        // null.
        Map<String, String> params = new HashMap<>();
        OkHttpUtils
                .post()
                .url(Api.sohucityjson)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The JSON is cut out from the first "{" up to, but not including, the
                        // final character. For a reply such as prefix{"cip":"a"}; the slice is
                        // {"cip":"a"}. A reply without "{" leaves the bean unchanged.
                        int start = response.indexOf("{");
                        if (start < 0) {
                            return;
                        }
                        String substring = response.substring(start, response.toString().length() - 1);
                        soHuBean = JsonUtil.toBean(substring, TestGetIPActivity.SoHuBean.class);
                    }
                });
    }

    /**
     * 向微信注册
     */
    private void regToWx() {
        // The same ID is given to createWXAPI (with signature checking on) and to registerApp.
        // Both must match the app registered with WeChat, or authorization requests will not be
        // accepted.
        api = WXAPIFactory.createWXAPI(this, ID, true);
        // 将该app注册到微信
        api.registerApp(ID);
    }

    /**
     * 微信appID
     */
    private static final String ID = "YOUR_WECHAT_APP_ID";
    /**
     * Set true by the visitor button and false by the login button. checkAdmin reads it to decide
     * whether isVisitor is stored as "1", then resets it.
     */
    boolean isVisitorClick = false;

    /**
     * One handler serves the login, WeChat, visitor and two agreement views, dispatching on the
     * view id.
     */
    @OnClick({R.id.bt_login, R.id.iv_weChat_login, R.id.ptv_visitor, R.id.tv_agreement1, R.id.tv_agreement2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login://登录
                // The login chain starts only when XClickUtil does not report a fast repeat tap
                // for these arguments. Otherwise two taps would start two parallel login chains.
                if (XClickUtil.isFastDoubleClick(1006, 1000)) {
                    return;
                }
                if (etAdminLogin == null) {
                    etAdminLogin = findViewById(R.id.et_admin_login);
                }
                if (etPwdLogin == null) {
                    etPwdLogin = findViewById(R.id.et_pwd_login);
                }
                // Both fields must be non-empty before any request is made. Whitespace-only input
                // passes this check, because the text is not trimmed here.
                if (TextUtils.isEmpty(etAdminLogin.getText().toString())) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPwdLogin.getText().toString())) {
                    showToast("密码不能为空");
                    return;
                }
                if (etAdminLogin == null) {
                    etAdminLogin = findViewById(R.id.et_admin_login);
                }
                if (etPwdLogin == null) {
                    etPwdLogin = findViewById(R.id.et_pwd_login);
                }
                // Clears any visitor mark left by an earlier visitor attempt. The trimmed account
                // is used for the route lookup, while loginAfter later sends the untrimmed field
                // text. The serviceId passed to onEnd is not used, and loginAfter runs whether
                // routing succeeded or fell back to the default.
                isVisitorClick = false;
                //保存serviceid
                getHeaderValue(etAdminLogin.getText().toString().trim(), new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String serviceId) {
                        //每次更换账号先删除sp
                        loginAfter();
                    }
                });
                break;
            case R.id.iv_weChat_login://微信登录
                if (XClickUtil.isFastDoubleClick(1008, 1000)) {
                    return;
                }
                // With both a saved unionId and a saved WeChat account, the flow skips
                // authorization and validates directly. If either is blank, it sends an
                // authorization request, and onMessageEvent continues once a type-16
                // ListNotiflyEvn arrives.
                String unionId = (String) SpUtils.get(mContext, "wx_unionId", "");
                if (App.isNotBlank(unionId)) {
                    String wx_useraccount = (String) SpUtils.get(mContext, "wx_useraccount", "");
                    if (App.isNotBlank(wx_useraccount)) {

                        checkUserIsValid(unionId, wx_useraccount);
                    } else {
                        SendAuth.Req req = new SendAuth.Req();
                        // snsapi_userinfo is the WeChat OAuth scope for user-info authorization.
                        // The state string is sent with the request.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                    }
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }
                break;
            case R.id.ptv_visitor://游客登录
                // Fills the fixed visitor credentials and switches the account field to password
                // input so the visitor account is masked. Then it runs the same route-then-login
                // chain as the login button, with isVisitorClick set true.
                etAdminLogin.setText("YOUR_VISITOR_ACCOUNT");
                etAdminLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPwdLogin.setText("YOUR_VISITOR_PASSWORD");
                isVisitorClick = true;
                getHeaderValue(etAdminLogin.getText().toString().trim(), new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String serviceId) {
                        //每次更换账号先删除sp
                        loginAfter();
                    }
                });
                break;
            case R.id.tv_agreement1://软件许可及服务协议
                // Both agreement entries open WebViewActivity and pass a local asset page in the
                // "agreement" extra.
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                intent1.putExtra("agreement", "file:///android_asset/agreement1.html");
                mContext.startActivity(intent1);
                break;
            case R.id.tv_agreement2://隐私政策
                Intent intent2 = new Intent(mContext, WebViewActivity.class);
                intent2.putExtra("agreement", "file:///android_asset/agreement2.html");
                mContext.startActivity(intent2);
                break;
        }
    }

    /**
     * 登陆第一步，获取serviceId
     *
     * @param admin         账号
     * @param onEndListener 获取结束回调
     */
    public void getHeaderValue(String admin, final DialogUtil.OnEndListener onEndListener) {
        // Sends {"upk": account, "st": "user"} as JSON. Every branch of both callbacks stores a
        // serviceId in SpUtils2 before calling onEnd, so the next step always finds one, and the
        // login chain continues even when routing fails.
        Map<String, Object> params = new HashMap<>();
        params.put("upk", admin);
        params.put("st", "user");
        Gson gson = new Gson();
        String json = gson.toJson(params);
        String url = "http://gateway.campus-safety.example/gw/route/getServiceIdByRoute";
        OkhttpGsonUtils.getInstance().postJsonDataRoute(mContext, url, json, RouteGetServiceIdByRouteModel.class, new HttpAbstractSub<RouteGetServiceIdByRouteModel>() {
            @Override
            public void onError(Exception e) {
                //路由数据请求失败，加个默认值防崩
                String ENV = "TJS0";
                // On a transport error the fixed default "TJS0" is stored and passed on.
                SpUtils2.put(mContext, "serviceId", ENV);
                onEndListener.onEnd(ENV);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a RESULT of exactly "SUCCESS" uses the server's serviceId. Any other
                    // RESULT, including a missing one, takes the default branch.
                    if ("SUCCESS".equals(jsonObject.optString("RESULT"))) {
                        // optString returns "" when serviceId is absent. The checked value is
                        // stored, while the raw value is handed to onEnd.
                        String serviceId2 = jsonObject.optString("serviceId");
                        SpUtils2.put(mContext, "serviceId", App.checkText(serviceId2));
                        onEndListener.onEnd(serviceId2);
                    } else {
                        //路由数据请求失败，加个默认值防崩
                        String ENV = "TJS0";
                        SpUtils2.put(mContext, "serviceId", ENV);
                        onEndListener.onEnd(ENV);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is treated like a failed route: the default
                    // is stored and the chain continues.
                    e.printStackTrace();
                    //路由数据请求失败，加个默认值防崩
                    String ENV = "TJS0";
                    SpUtils2.put(mContext, "serviceId", ENV);
                    onEndListener.onEnd(ENV);
                }
            }
        });
    }

    /**
     * 设置标题栏
     */
    private void setTitle() {
        // The back arrow is hidden but keeps its space, so the title stays centred.
        ivLeftIncludeTitle.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("登 录");
    }

    /**
     * 设置软件盘和密码栏切换
     */
    private void setSwitch() {
        // Checked shows the password as visible text; unchecked masks it again. Both modes keep
        // TYPE_CLASS_TEXT, so the keyboard type does not change.
        swLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中变成普通输入法
                    etPwdLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //变成密码模式
                    etPwdLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
            }
        });
    }

    /**
     * 检查读取电话状态权限
     */

    private void setPermissionsForLoginLog() {
        // Asks for READ_PHONE_STATE only when it is not granted. A denial is recorded as a
        // timestamp under "refuseTime" and suppresses the next prompt for 48 hours.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {

            //拒绝后48小时内不再提醒
            String refuseTime = (String) SpUtils2.get(mContext, "refuseTime", "");

            // With no recorded refusal the request goes out immediately. Granting records nothing,
            // so a later revocation prompts again at once.
            if (TextUtils.isEmpty(refuseTime)) {

                XXPermissions.with(mContext)
                        .permission(Manifest.permission.READ_PHONE_STATE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                SpUtils2.put(mContext, "refuseTime", "" + CacheUtils.getCurrentYMDHMS());
                            }
                        });
            } else {

                String currentYMDHMS = CacheUtils.getCurrentYMDHMS();
                try {
                    long refuseStamp = CacheUtils.dateToStampLong(refuseTime);
                    long currentStamp = CacheUtils.dateToStampLong(currentYMDHMS);
                    // The millisecond difference is divided by 3,600,000 to give hours. A refusal
                    // at 10:00 followed by a check at 10:01 two days later gives about 48.02, so
                    // the user is asked again; exactly 48.0 is not yet enough.
                    double hoursSinceRefuse = (currentStamp - refuseStamp) * 1.0 / (1000 * 60 * 60);
                    if (hoursSinceRefuse > 48) {
                        XXPermissions.with(mContext)
                                .permission(Manifest.permission.READ_PHONE_STATE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        SpUtils2.put(mContext, "refuseTime", "" + CacheUtils.getCurrentYMDHMS());
                                    }
                                });
                    }
                } catch (ParseException e) {
                    // If either stored time cannot be parsed, nothing is requested, and the old
                    // timestamp stays in place.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 检查存储和相机权限
     */

    private void setPermissions() {
        // Asks for storage and camera permission when either is missing. It shares the
        // "refuseTime" key with setPermissionsForLoginLog, so a denial in either method delays
        // both prompts by 48 hours.
        if (!XXPermissions.isGranted(this, Permission.Group.STORAGE) || !XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {

            //拒绝后48小时内不再提醒
            String refuseTime = (String) SpUtils2.get(mContext, "refuseTime", "");

            if (TextUtils.isEmpty(refuseTime)) {

                // All three permissions are requested together, so a denial of any one of them
                // records the shared timestamp.
                XXPermissions.with(mContext)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {

                                SpUtils2.put(mContext, "refuseTime", "" + CacheUtils.getCurrentYMDHMS());
                            }
                        });
            } else {

                String currentYMDHMS = CacheUtils.getCurrentYMDHMS();
                try {
                    long refuseStamp = CacheUtils.dateToStampLong(refuseTime);
                    long currentStamp = CacheUtils.dateToStampLong(currentYMDHMS);
                    double hoursSinceRefuse = (currentStamp - refuseStamp) * 1.0 / (1000 * 60 * 60);
                    if (hoursSinceRefuse > 48) {
                        XXPermissions.with(mContext)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        SpUtils2.put(mContext, "refuseTime", "" + CacheUtils.getCurrentYMDHMS());
                                    }
                                });
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检查通知权限
     */


    public void getNotificationPermission() {
        // Prompts only while notifications are disabled for the app. The 48-hour wait uses its own
        // key, "refuseTime2", separate from the runtime-permission prompts.
        boolean notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!notificationsEnabled) {

            //关闭弹框后48小时内不再提醒
            String refuseTime2 = (String) SpUtils2.get(mContext, "refuseTime2", "");

            // With no stored time the dialog shows at once. Otherwise it shows only after more
            // than 48 hours, using the same hour arithmetic as the permission methods.
            if (TextUtils.isEmpty(refuseTime2)) {
                doRealNotificationPermission(true);
            } else {

                String currentYMDHMS = CacheUtils.getCurrentYMDHMS();
                try {
                    long refuseStamp = CacheUtils.dateToStampLong(refuseTime2);
                    long currentStamp = CacheUtils.dateToStampLong(currentYMDHMS);
                    double hoursSinceRefuse = (currentStamp - refuseStamp) * 1.0 / (1000 * 60 * 60);
                    if (hoursSinceRefuse > 48) {
                        doRealNotificationPermission(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void doRealNotificationPermission(boolean isDialog) {
        // Builds the prompt dialog from dialog_notification. Both buttons store the current time
        // in "refuseTime2" before closing, so either answer silences the prompt for 48 hours.
        NiceDialog.init().setLayoutId(R.layout.dialog_notification).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tv_msg = holder.getView(R.id.tv_msg);
                tv_msg.setText("您未开启通知权限，无法收到访客登记等消息通知，请开启通知权限！");
                Button btn_ok = holder.getView(R.id.btn_ok);
                btn_ok.setText("去开启");

                holder.getView(R.id.btn_ok).setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // The settings button records the time first, then opens this app's
                        // details page in the system settings.
                        SpUtils2.put(mContext, "refuseTime2", "" + CacheUtils.getCurrentYMDHMS());
                        //跳转应用详情设置页
                        Intent intent = new Intent();
                        // The package URI built from getPackageName points the
                        // APPLICATION_DETAILS_SETTINGS action at this app. NEW_TASK lets settings
                        // open as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.btn_cancel).setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        SpUtils2.put(mContext, "refuseTime2", "" + CacheUtils.getCurrentYMDHMS());
                        dialog.dismiss();
                    }
                });
            }
        })
                .setDimAmount(0.2f) //调节灰色背景透明度[0-1]，默认0.5f
                .setMargin(20) //屏幕边距间隙dp
                .setOutCancel(false) //外部是否可点击关闭
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                .show(getSupportFragmentManager());
    }

    /**
     * 看是否已经登录 ，是显示账号密码
     */

    private void getisLogin() {
        // Runs from initData, after initView. When a previous login left isLogin true, it puts the
        // saved account and password back into the fields, overriding whatever initView set.
        Boolean isLoginSp = (Boolean) SpUtils.get(mContext, "isLogin", false);
        isLogin = isLoginSp;
        if (isLogin) {
            admin = (String) SpUtils.get(mContext, "admin", "");
            pwd = (String) SpUtils.get(mContext, "pwd", "");
            if (etAdminLogin == null) {
                etAdminLogin = findViewById(R.id.et_admin_login);
            }
            if (etPwdLogin == null) {
                etPwdLogin = findViewById(R.id.et_pwd_login);
            }
            // Values are set as stored, without App.checkText, unlike in initView.
            etAdminLogin.setText(admin);
            etPwdLogin.setText(pwd);
        }
    }


    /**
     * 登陆后续
     */
    private void loginAfter() {

        // SpUtils is cleared first, keeping only the keys in SpUtils.excludeKeyList. Data from the
        // previous account is therefore gone even if this login later fails.
        SpUtils.clear(mContext, SpUtils.excludeKeyList());

        HashMap<String, String> params = new HashMap<>();
        if (etAdminLogin == null) {
            etAdminLogin = findViewById(R.id.et_admin_login);
        }
        if (etPwdLogin == null) {
            etPwdLogin = findViewById(R.id.et_pwd_login);
        }
        // Sends the untrimmed field text, while checkAdmin later saves the trimmed text.
        params.put("userName", etAdminLogin.getText().toString());
        params.put("password", etPwdLogin.getText().toString());
        params.put("vsCode", "");

        // A non-cancelable progress dialog is shown before the account-check request.
        showDialog("正在获取岗位信息", false);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.campus-safety.example/service/employeeAppController/checkAccunt", params, LoginsBean.class, new HttpInterface<LoginsBean>() {
            @Override
            public void onSuccess(final LoginsBean loginsBean) {
                // A null or empty identity list ends the chain here with no further step.
                if (loginsBean.getIdentityList() != null && loginsBean.getIdentityList().size() > 0) {
                    // 岗位列表大于1，弹框选岗位，否则直接用第一个
                    if (loginsBean.getIdentityList() != null && loginsBean.getIdentityList().size() > 1) {
                        // With two or more identities the user picks one from a bottom wheel. Each
                        // row reads "department - job position", in the same order as the list, so
                        // the picked position indexes that list.
                        List<String> identityStringList = new ArrayList<String>();
                        //1--遍历传的岗位list，将部门和岗位名显示在列表上
                        for (int i = 0; i < loginsBean.getIdentityList().size(); i++) {
                            identityStringList.add(loginsBean.getIdentityList().get(i).getDepartmentName() + " - " +
                                    loginsBean.getIdentityList().get(i).getJobPositionNote());
                        }
                        // The picker callback passes the chosen identity's id to loginAfters and
                        // stores that identity's job position note.
                        PickerUtil.alertBottomWheelOption(mContext, identityStringList, new PickerUtil.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int position) {
                                //2--根据选择的岗位id，继续往下走
                                loginAfters(loginsBean.getIdentityList().get(position).getId());
                                SpUtils.put(mContext, "JobPositionNote", App.checkText(loginsBean.getIdentityList().get(position).getJobPositionNote()));
                            }
                        });
                    } else {
                        //只有一个岗位，默认用第一个岗位
                        loginAfters(loginsBean.getIdentityList().get(0).getId());
                        // With exactly one identity it is used without asking, and its note is
                        // stored.
                        SpUtils.put(mContext, "JobPositionNote", App.checkText(loginsBean.getIdentityList().get(0).getJobPositionNote()));
                    }
                }
            }
        });
    }

    /**
     * Builds the final password-login request from the field text, the chosen identity id, the
     * device id from UIUtils, login mode ANDROID and the client IP data. The three IP keys are
     * always present, defaulting to empty strings.
     */
    private void loginAfters(final String id) {
        HashMap<String, String> params = new HashMap<>();
        String uniqueID = UIUtils.getUniqueID(mContext);
        if (etAdminLogin == null) {
            etAdminLogin = findViewById(R.id.et_admin_login);
        }
        if (etPwdLogin == null) {
            etPwdLogin = findViewById(R.id.et_pwd_login);
        }
        params.put("userName", etAdminLogin.getText().toString());
        params.put("password", etPwdLogin.getText().toString());
        params.put("vsCode", "");
        params.put("identity", App.checkText(id));//岗位id
        params.put("clientDevId", uniqueID);
        params.put("loginMode", "ANDROID");
        //上报客户端ip、ip所属省、ip所在地
        params.put("clientIp", "");
        params.put("clientIpProvince", "");
        params.put("clientIpAddress", "");
        // soHuBean may still be null if its lookup has not answered yet, in which case clientIp
        // stays empty.
        if (soHuBean != null) {
            params.put("clientIp", App.checkText(soHuBean.getCip()));
        }
        if (ipPlus360Bean != null) {
            // Location data counts only when the lookup returned code 200. ProvinceUtils derives
            // the province from the same location string, which is also sent whole as
            // clientIpAddress.
            if (ipPlus360Bean.getCode() == 200) {
                params.put("clientIpProvince", ProvinceUtils.getProvince(App.checkText(ipPlus360Bean.getData())));
                params.put("clientIpAddress", App.checkText(ipPlus360Bean.getData()));
            }
        }

        showDialog("正在进行登录", false);
        // The request is sent as JSON. On success the identity id goes to SpUtils2, and checkAdmin
        // is told this was a "NormalLogin", so the typed credentials get saved.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.campus-safety.example/service/employeeAppController/login", params, LoginBean.class, new HttpAbstractSub<LoginBean>() {

            @Override
            public void onSuccess(LoginBean loginBean) {
                SpUtils2.put(mContext, "identity", App.checkText(id));//岗位id
                //校验帐号密码判断
                checkAdmin("NormalLogin", loginBean);
            }

            @Override
            public void onFailure(LoginBean loginBean) {

            }
        });
    }

    //账号密码核验方法
    private void checkAdmin(final String loginModel, final LoginBean loginBean) {
        // Asks the server, using only the employee id from the login response, whether this
        // account must change its account name and password. Only openYesNo equal to "No"
        // completes the login; any other value, null included, opens the change dialog.
        Map<String, Object> commintments = new HashMap<>();
        commintments.put("id", loginBean.getData().getEmpId());
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.campus-safety.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", commintments, AdminChangeBean.class, new HttpInterface<AdminChangeBean>() {
            @Override
            public void onSuccess(AdminChangeBean adminChangeBean) {
                //为No时直接登录，否则弹框修改账号密码
                if (adminChangeBean.getOpenYesNo() != null && adminChangeBean.getOpenYesNo().equals("No")) {
                    // 1--先声明
                    LoginBean.DataBean data = loginBean.getData();
                    // The profile fields are read from the login response into locals and then
                    // stored below.
                    String id = data.getId();
                    String schoolId = data.getSchoolId();
                    String schoolName = data.getSchoolName();
                    String role = data.getRole();
                    String countyName = data.getCountyName();
                    String realName = data.getRealName();
                    String eduId = data.getEduId();
                    String departmentId = data.getDepartmentId();
                    String url = data.getURL();
                    String empId = data.getEmpId();
                    String perimeterUrl = data.getPerimeterUrl();
                    String wisdomVip = data.getWisdomVip();
                    //物联预警通知类型，逗号拼接
                    StringBuilder sb_mjAlarmnotify = new StringBuilder();
                    // Builds a comma-terminated list of alarm type codes. For example, codes A and
                    // B give "A,B,", and no codes gives "".
                    if (data.getIotAlarmNotifyObject() != null && data.getIotAlarmNotifyObject().size() > 0) {
                        for (int i = 0; i < data.getIotAlarmNotifyObject().size(); i++) {
                            sb_mjAlarmnotify.append(data.getIotAlarmNotifyObject().get(i).getAlramTypeCode() + ",");

                        }
                    }

                    SpUtils.put(mContext, "IotAlarmNotifyObject", sb_mjAlarmnotify.toString());

                    //SPUtils
                    SpUtils.put(mContext, "empId", App.checkText(empId));
                    // The logged-in flag is written to SpUtils here and to SpUtils2 further down.
                    SpUtils.put(mContext, "isLogin", true);
                    if (etAdminLogin == null) {
                        etAdminLogin = findViewById(R.id.et_admin_login);
                    }
                    if (etPwdLogin == null) {
                        etPwdLogin = findViewById(R.id.et_pwd_login);
                    }
                    // Defaults to a non-visitor session. Only a login started from the visitor
                    // button stores "1", and that flag is reset so the next attempt starts clean.
                    SpUtils.put(mContext, "isVisitor", "0");
                    if (isVisitorClick) {
                        isVisitorClick = false;
                        SpUtils.put(mContext, "isVisitor", "1");
                    }
                    // Password and visitor logins save the trimmed field text for prefill on the
                    // next launch. WeChat logins save empty strings, which makes initView show the
                    // WeChat-bound account instead.
                    if (loginModel.equals("NormalLogin")) {
                        SpUtils.put(mContext, "admin", App.checkText(etAdminLogin.getText().toString().trim()));
                        SpUtils.put(mContext, "pwd", App.checkText(etPwdLogin.getText().toString().trim()));
                    } else {
                        SpUtils.put(mContext, "admin", "");
                        SpUtils.put(mContext, "pwd", "");
                    }
                    //WeChatLogin--微信登陆
                    //NormalLogin--普通登陆
                    SpUtils2.put(mContext, "loginModel", App.checkText(loginModel));
                    // The login mode and flag go to SpUtils2, which initView reads to choose
                    // between prefilling the password account and the WeChat account.
                    SpUtils2.put(mContext, "isLogin", true);

                    // Everything from here up to initModule must be stored first. initModule reads
                    // isLeavePlan and wisdomVip from SpUtils, and it reads the vocation that
                    // setVocationData writes into App.
                    SpUtils.put(mContext, "branchCampusFlag", App.checkText(data.getBranchCampusFlag()));
                    SpUtils.put(mContext, "id", App.checkText(id));
                    //对机构id赋值
                    SpUtils.put(mContext, "schoolId", App.checkText(schoolId));
                    //对学校名字赋值
                    SpUtils.put(mContext, "schoolName", App.checkText(schoolName));
                    //对角色赋值
                    SpUtils.put(mContext, "role", App.checkText(role));
                    //对区县名字赋值
                    SpUtils.put(mContext, "countyName", App.checkText(countyName));
                    //对用户名赋值
                    SpUtils.put(mContext, "realName", App.checkText(realName));
                    //对区域名赋值
                    SpUtils.put(mContext, "areaName", "");
                    //对工号赋值
                    SpUtils.put(mContext, "eduId", App.checkText(eduId));
                    //对链接赋值
                    SpUtils.put(mContext, "url", App.checkText(url));
                    //对云平台的赋值
                    SpUtils.put(mContext, "perimeterUrl", App.checkText(perimeterUrl));
                    //对智控VIP赋值
                    SpUtils.put(mContext, "wisdomVip", App.checkText(wisdomVip));
                    //对部门赋值
                    SpUtils.put(mContext, "departmentId", App.checkText(departmentId));
                    //对病假证明赋值
                    SpUtils.put(mContext, "visitMedicalReportFlag", App.checkText(data.getVisitMedicalReportFlag()));
                    //对岗位赋值
                    SpUtils.put(mContext, "vocation", setVocationData(data.getDeptType(), data.getJobPisiton()));
                    //对机构类型赋值
                    SpUtils.put(mContext, "deptType", App.checkText(data.getDeptType()));
                    //对是否打开请假权限赋值
                    SpUtils.put(mContext, "isLeavePlan", App.checkText(data.getIsLeavePlan()));
                    //用电
                    SpUtils.put(mContext, "electriUid", TextUtils.isEmpty(data.getElectriUid()) ? "" : data.getElectriUid());
                    SpUtils.put(mContext, "electriVip", TextUtils.isEmpty(data.getElectriVip()) ? "" : data.getElectriVip());
                    //推送标识
                    SpUtils.put(mContext, "pushFlag", App.checkText(data.getPushFlag()));
                    //岗位
                    SpUtils.put(mContext, "jobPisiton", App.checkText(data.getJobPisiton()));
                    //是否绑定手机号 1：是(已绑定) 0:否(未绑定)
                    SpUtils.put(mContext, "isCertifyMobilePhone", data.isCertifyMobilePhone() ? "1" : "0");
                    SpUtils.put(mContext, "mobile", App.checkText(data.getMobile()));
                    //访客管理
                    SpUtils.put(mContext, "visitorVip", App.checkText(data.getVisitorVip()));
                    //审批权限
                    SpUtils.put(mContext, "approveVip", App.checkText(data.getApproveVip()));
                    SpUtils.put(mContext, "visitGrantSet", App.checkText(data.getVisitGrantSet()));
                    //预约申请
                    SpUtils.put(mContext, "visitorPlan", App.checkText(data.getVisitorPlan()));
                    //面部识别地址
                    SpUtils.put(mContext, "iotFaceUrl", App.checkText(data.getIotFaceUrl()));
                    SpUtils.put(mContext, "patrolVip", App.checkText(data.getPatrolVip()));
                    SpUtils.put(mContext, "signatureVip", App.checkText(data.getSignatureVip()));
                    // The lines after this hand eduId to App before initModule runs, because
                    // initModule checks it for "HX". The saved wx_unionId lets the next WeChat tap
                    // skip authorization.
                    SpUtils.put(mContext, "TERMINAL_DEVICE_VIP", App.checkText(data.getTERMINAL_DEVICE_VIP()));
                    //2--赋值
                    //对工号赋值
                    App.getInstance().setEduId(eduId);
                    //3--保存微信unionId
                    SpUtils.put(mContext, "wx_unionId", App.checkText(data.getWxLoginId()));

                    //更多功能模块显示
                    initModule(data);


                    // Runs after the profile and module data have been written. A vocation of "0"
                    // leaves the user on this screen with a toast.
                    if (App.getInstance().getVocation().equals("0")) {
                        showToast("您没有加入任何部门，不可登录移动端");
                        return;
                    }

                    // The flags are set before MainActivity opens. finish() then removes this
                    // screen, so back does not return to login.
                    SpUtils.put(mContext, "isFromLoginAty", "1");
                    //标记已通过接口登录
                    App.isHttpLogin = true;
                    openMainActivity(MainActivity.class);
                    finish();
                } else {
                    //弹框修改账号密码
                    ChangeAdminFragment.getInstance("1").setConvertListener(new ChangeAdminFragment.ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            // The change dialog asks for a new account and password. A successful
                            // update only shows a toast, and the user must log in again with the
                            // new credentials.
                            final EditText etAdmin = holder.getView(R.id.et_admin);
                            final EditText etPwd = holder.getView(R.id.et_pwd);
                            holder.getView(R.id.btn_change).setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View view) {
                                    // Both fields must be non-empty, and only the password is
                                    // trimmed.
                                    if (TextUtils.isEmpty(etAdmin.getText().toString())) {
                                        showToast("请填写账号");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(etPwd.getText().toString())) {
                                        showToast("请填写密码");
                                        return;
                                    }
                                    final String newPwd = etPwd.getText().toString().trim();
                                    // The length check runs before the pattern check and shows the
                                    // same message.
                                    if (newPwd.length() < 8) {
                                        ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                                        return;
                                    }

                                    // The pattern needs 8 to 20 characters made only of letters
                                    // and digits, with at least one digit, one uppercase and one
                                    // lowercase letter. "Passw0rdX" passes, "password1" fails for
                                    // lack of an uppercase letter, and "Pass_w0rd" fails on the
                                    // underscore.
                                    if (!newPwd.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,20}$")) {
                                        ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                                        return;
                                    }
                                    // Even a password that matches the pattern is rejected when
                                    // isSimplePwd flags it.
                                    if (isSimplePwd(newPwd)) {
                                        ToastUtil.showShortToast("请不要输入连续的数字或者字母，例如123、abc、aaa等");
                                        return;
                                    }
                                    // A progress dialog is shown and the change dialog closed
                                    // before the request is sent.
                                    showDialog("正在设置", false);
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("id", loginBean.getData().getEmpId());
                                    params.put("empNo", etAdmin.getText().toString());
                                    params.put("password", newPwd);
                                    dialog.dismiss();
                                    // The update request reuses the endpoint from the check above,
                                    // this time with empNo and the new password added.
                                    OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.campus-safety.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", params, BaseModel.class, new HttpInterface() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            showToast("设置成功，请输入新账号密码登陆");
                                        }
                                    });
                                }
                            });
                        }
                    })
                            .setDimAmount(0.2f) //调节灰色背景透明度[0-1]，默认0.5f
                            .setMargin(20) //屏幕边距间隙dp
                            .setHeight(255) //高
                            .setOutCancel(false) //外部是否可点击关闭
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(fm);
                }
            }
        });
    }

    /**
     * Builds two parallel module lists from the function tree: moduleList holds display names, and
     * moduleListV2 holds shorter names for some entries. It searches top-level codes and one level
     * of children, and writes the lists plus the resource permission set to the "moduleSp"
     * preferences. It also sets feature flags in SpUtils.
     */
    private void initModule(LoginBean.DataBean data) {
        List<String> moduleList = new ArrayList<>();
        List<String> moduleListV2 = new ArrayList<>();
        List<LoginBean.DataBean.FuncListBean> funcList = data.getFuncList();
        List<LoginBean.DataBean.ResourceBean> resource = data.getResource();
        //权限前缀资源
        Set<String> resourceSet = new HashSet<>();
        // Collects every permission string from the resource list into a set. The set is saved
        // even when no functions exist.
        for (int i = 0; i < resource.size(); i++) {
            resourceSet.add(resource.get(i).getPermission());
        }
        // With no functions, the resource set is saved with empty module strings and the method
        // returns, so no flags are set.
        if (funcList == null || funcList.size() <= 0) {
            SharedPreferences.Editor edit = getSharedPreferences("moduleSp", MODE_PRIVATE).edit();
            edit.putStringSet("resourceSet", resourceSet);
            edit.putString("moduleStr", "");
            edit.putString("moduleStrV2", "");
            edit.commit();
            return;
        }
        // Stops at the first top-level "visit:record". A child match breaks only the child loop,
        // so scanning continues with later top-level entries.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("visit:record")) {
                moduleList.add("访客管理");
                moduleListV2.add("访客管理");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("visit:record")) {
                        moduleList.add("访客管理");
                        moduleListV2.add("访客管理");
                        break;
                    }
                }
            }
        }

        // The "activities:newNotice" search has no breaks and checks both levels of every entry,
        // so each matching entry adds one item.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("activities:newNotice")) {
                moduleList.add("学校公告");
                moduleListV2.add("学校公告");
            }
            //二级里面找
            if (funcList.get(k).getChildFunction() != null) {
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("activities:newNotice")) {
                        moduleList.add("学校公告");
                        moduleListV2.add("学校公告");
                    }
                }
            }
        }
        // "campaign" is searched the same way as "visit:record": the search stops at a top-level
        // match, and a child match ends only that entry's child scan.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("campaign")) {
                moduleList.add("专项活动");
                moduleListV2.add("专项活动");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("campaign")) {
                        moduleList.add("专项活动");
                        moduleListV2.add("专项活动");
                        break;
                    }
                }
            }
        }
        // A "snapshot" code adds the quick-shot entry only when the resource list holds
        // PermisstionData.FREETOSHOOTADD.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("snapshot")) {
                for (int l = 0; l < resource.size(); l++) {
                    if (resource.get(l).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {
                        moduleList.add("随手拍");
                        moduleListV2.add("随手拍");
                        break;
                    }
                }
                // After a top-level "snapshot" match the search ends whether or not the permission
                // was found.
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("snapshot")) {

                        for (int m = 0; m < resource.size(); m++) {
                            if (resource.get(m).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {
                                moduleList.add("随手拍");
                                moduleListV2.add("随手拍");
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // "securityManager" and "troubleManager" below each add one fixed entry, following the
        // same first-match pattern.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("securityManager")) {
                moduleList.add("津湖体检");
                moduleListV2.add("津湖体检");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("securityManager")) {
                        moduleList.add("津湖体检");
                        moduleListV2.add("津湖体检");
                        break;
                    }
                }
            }
        }
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("troubleManager")) {
                moduleList.add("自检自查");
                moduleListV2.add("自检自查");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("troubleManager")) {
                        moduleList.add("自检自查");
                        moduleListV2.add("自检自查");
                        break;
                    }
                }
            }
        }

        // The second "snapshot" search adds the management entry without checking the resource
        // permission.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("snapshot")) {
                moduleList.add("随手拍管理");
                moduleListV2.add("随手拍管理");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("snapshot")) {
                        moduleList.add("随手拍管理");
                        moduleListV2.add("随手拍管理");
                        break;
                    }
                }
            }
        }


        // "file:rules" adds a long name to moduleList and the short name "安全文件" to moduleListV2.
        for (int k = 0; k < funcList.size(); k++) {
            if (funcList.get(k).getFunctionCode().equals("file:rules")) {
                moduleList.add("安全文件查看");
                moduleListV2.add("安全文件");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("file:rules")) {
                        moduleList.add("安全文件查看");
                        moduleListV2.add("安全文件");
                        break;
                    }
                }
            }
        }
        // The third-party entry is searched at both levels of every entry with no breaks, adding
        // the long name to moduleList and the short name to moduleListV2.
        for (int k = 0; k < funcList.size(); k++) {
            if (funcList.get(k).getFunctionCode().equals("ThirdEquipmentManagement")) {
                moduleList.add("第三方施工及管理");
                moduleListV2.add("第三方施工");
            }
            if (funcList.get(k).getChildFunction() != null) {
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("ThirdEquipmentManagement")) {
                        moduleList.add("第三方施工及管理");
                        moduleListV2.add("第三方施工");
                    }
                }
            }
        }

        // "responsibility" uses the first-match pattern, with "基本信息" as its short name.
        for (int k = 0; k < funcList.size(); k++) {
            if (funcList.get(k).getFunctionCode().equals("responsibility")) {
                moduleList.add("安全基本信息查看");
                moduleListV2.add("基本信息");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("responsibility")) {
                        moduleList.add("安全基本信息查看");
                        moduleListV2.add("基本信息");
                        break;
                    }
                }
            }
        }
        // "power" is searched at both levels of every entry with no breaks. Later checks look for
        // its display name to decide whether to add it again.
        for (int k = 0; k < funcList.size(); k++) {
            if (funcList.get(k).getFunctionCode().equals("power")) {
                moduleList.add("物联预警");
                moduleListV2.add("物联预警");
            }
            if (funcList.get(k).getChildFunction() != null) {
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("power")) {
                        moduleList.add("物联预警");
                        moduleListV2.add("物联预警");
                    }
                }
            }
        }
        // Sets flags instead of list entries: "door" for a top-level door code, and "door_student"
        // or "door_teacher" for matching child codes, each stored as "1".
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("door")) {
                //标识--有 人员过检功能模块
                SpUtils.put(mContext, "door", "1");
            }
            //二级里面找
            if (funcList.get(k).getChildFunction() != null) {
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("door:student")) {
                        SpUtils.put(mContext, "door_student", "1");
                    } else if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("door:teacher")) {
                        SpUtils.put(mContext, "door_teacher", "1");
                    }
                }
            }
        }
        // "visit:customerPlan" sets only the visit_customerPlan flag, stopping at the first
        // top-level match.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("visit:customerPlan")) {
                //标识--有 访客客户计划模块
                SpUtils.put(mContext, "visit_customerPlan", "1");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("visit:customerPlan")) {
                        SpUtils.put(mContext, "visit_customerPlan", "1");
                        break;
                    }
                }
            }

        }
        // The leave entry needs both the code and isLeavePlan equal to "1", which checkAdmin
        // stored before calling this method. Because this check is not an else-branch, children
        // are also searched when a top-level code does not qualify.
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("visit:studentsaskforleave")
                    && SpUtils.get(mContext, "isLeavePlan", "0").equals("1")) {
                moduleList.add("请假管理");
                moduleListV2.add("请假管理");
                break;
            }
            if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("visit:studentsaskforleave")
                            && SpUtils.get(mContext, "isLeavePlan", "0").equals("1")) {
                        moduleList.add("请假管理");
                        moduleListV2.add("请假管理");
                        break;
                    }
                }
            }

        }
        // An eduId containing "HX" with any vocation other than "1" adds the safety responsibility
        // area. This relies on setVocationData having already run in checkAdmin.
        if ((App.getInstance().getEduId().contains("HX") && (!App.getInstance().getVocation().equals("1")))) {
            moduleList.add("安全责任区");
            moduleListV2.add("安全责任区");
        }
        for (int k = 0; k < funcList.size(); k++) {
            //一级里面找
            if (funcList.get(k).getFunctionCode().equals("visit:teacherattendancerecord")) {
                moduleList.add("考勤记录");
                moduleListV2.add("考勤记录");
                break;
            } else if (funcList.get(k).getChildFunction() != null) {
                //二级里面找
                for (int l = 0; l < funcList.get(k).getChildFunction().size(); l++) {
                    if (funcList.get(k).getChildFunction().get(l).getFunctionCode().equals("visit:teacherattendancerecord")) {
                        moduleList.add("考勤记录");
                        moduleListV2.add("考勤记录");
                        break;
                    }
                }
            }
        }
        // The first fallback: when no IoT alarm entry exists yet, vocation is "1" and wisdomVip is
        // "1", the entry is added.
        boolean hasIotAlarm = false;
        //是否已有物联预警功能
        for (int i = 0; i < moduleList.size(); i++) {
            String model = moduleList.get(i);
            if (model != null && "物联预警".equals(model.trim())) {
                hasIotAlarm = true;
            }
        }
        //vocation为1且智控VIP时补充物联预警功能
        if (!hasIotAlarm && ("1".equals(App.getInstance().getVocation()))) {
            // wisdomVip is read back from SpUtils, where checkAdmin stored it before this method
            // ran.
            String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
            if ("1".equals(wisdomVip)) {
                moduleList.add("物联预警");
                moduleListV2.add("物联预警");
            }
        }


        //智控模块单独判断
        StringBuilder sbJhzk = new StringBuilder();
        // For wisdomVip "1", the smart-control entry is added and every child code containing
        // "wisdom:" is collected. For example, children "wisdom:a", "x" and "wisdom:b" save jhzk
        // as "wisdom:a,wisdom:b,".
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        String aaa = "1";
        if (aaa.equals(wisdomVip)) {
            SpUtils.put(mContext, "wisdom", "1");
            moduleList.add("津湖智控");
            moduleListV2.add("津湖智控");
            //在二级里面找智控子功能
            for (int i = 0; i < funcList.size(); i++) {
                // Only child codes are searched here; top-level codes are not.
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().indexOf("wisdom:") > -1) {
                            sbJhzk.append(funcList.get(i).getChildFunction().get(j).getFunctionCode() + ",");
                        }
                    }
                }
            }
            //保存以下
            SpUtils.put(mContext, "jhzk", App.checkText(sbJhzk.toString()));
        }


    // The second fallback: if there is still no IoT alarm entry, it is added when jhzk contains
    // "wisdom:iotPerimeterDevice". The jhzk value is the one just written, or any value that
    // survived the earlier clear.
    boolean hasIotAlarm2 = false;
    //没有物联预警功能时，看jhzk里有没有物联预警权限，有的话展示
        for (int i = 0;i< moduleList.size();i++){
        String model = moduleList.get(i);
        if (model != null&&"物联预警".equals(model.trim()) ) {
            hasIotAlarm2 = true;
        }
    }
        if(!hasIotAlarm2){
        String jhzk = (String) SpUtils.get(mContext, "jhzk","");
        // Because the list above always ends with a comma, any non-empty jhzk passes this test.
        // "wisdom:iotPerimeterDevice," splits into one element, which matches.
        if (jhzk.contains(",")){
            String[] split = jhzk.split(",");
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("wisdom:iotPerimeterDevice")){
                    moduleList.add("物联预警");
                    moduleListV2.add("物联预警");
                }
            }
        }
    }
        // List.toString gives "[a, b]", and stripping the brackets leaves "a, b". An empty list
        // gives "", so readers must split on ", ".
        String substring = moduleList.toString().substring(1, moduleList.toString().length() - 1);
        String substringV2 = moduleListV2.toString().substring(1, moduleListV2.toString().length() - 1);

        SharedPreferences moduleSp = getSharedPreferences("moduleSp", MODE_PRIVATE);
        SharedPreferences.Editor edit = moduleSp.edit();
        // 将获取过来的值放入文件
        edit.putStringSet("resourceSet", resourceSet);
        edit.putString("moduleStr", substring);
        //精简模块名
        edit.putString("moduleStrV2", substringV2);
        // commit writes synchronously, so the module data is on disk before checkAdmin opens
        // MainActivity.
        edit.commit();
    }

    /**
     * @param deptType 机构类型
     * @param post     岗位
     */
    private String setVocationData(String deptType, String post) {
        // Resets the area flag, the App look flag and hiddenIsLook to false, so nothing carries
        // over from a previous account. Only the branches below set them true.
        SpUtils.put(mContext, "area", false);
        App.getInstance().setLook(false);
        SpUtils.put(mContext, "hiddenIsLook", false);
        // Maps the organisation type and position to a vocation code, which is stored in App and
        // returned. deptType "0", "0_1" or "0_1_1" gives "1" with area set; "1" or "1_1" gives
        // "1"; any other type falls through to the position.
        String vocation = "1";
        // A null deptType becomes "" so the switch does not throw, and it then takes the default
        // branch.
        switch (deptType == null ? "" : deptType) {
            case "0":
            case "0_1":
            case "0_1_1":
                SpUtils.put(mContext, "area", true);
                break;
            case "1":
            case "1_1":
                break;
            default:
                vocation = "0";
                break;
        }
        // Positions "0000", "0004" and "0005" give "2"; "0001" to "0003" give "2" and also set the
        // look flags; any other position gives "3". For example, type "2" with position "0002"
        // yields "2" with look set.
        if (vocation.equals("0")) {
            switch (post) {

                case "0000":
                case "0005":
                case "0004":
                    vocation = "2";
                    break;

                case "0001":
                    vocation = "2";
                    App.getInstance().setLook(true);
                    SpUtils.put(mContext, "hiddenIsLook", true);
                    break;
                case "0002":
                    vocation = "2";
                    App.getInstance().setLook(true);
                    SpUtils.put(mContext, "hiddenIsLook", true);
                    break;
                case "0003":
                    vocation = "2";
                    App.getInstance().setLook(true);
                    SpUtils.put(mContext, "hiddenIsLook", true);
                    break;
                default:
                    vocation = "3";
                    break;
            }
        }
        // Stored in App before returning, because initModule and the vocation check in checkAdmin
        // read it from there.
        App.getInstance().setVocation(vocation);
        return vocation;
    }

    /* 注册event*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the bus stops delivering events
        // to a destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /* 接收post*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        // Only type 16 is handled: the WeChat code from App.getInstance().weixinCode is exchanged
        // for the user's ids. All other event types are ignored.
        if (event.getType() == 16) {
            // 用微信code获取unionId，没有绑定账号进绑定页，否则校验后登录
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", "SCHOOL_APP");
            params.put("wxCode", App.getInstance().weixinCode);
            params.put("projectCode", "WX_LOGIN_SCHOOL_APP");
            // The device code is the unique device id with an "A" prefix, built the same way as in
            // checkUserIsValid and loginAfter_ByWechat.
            params.put("devCode", "A" + UIUtils.getUniqueID(mContext));

            OkhttpGsonUtils.post("http://wxauth.login-service.example/user/getUserOpenId", params, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("", "=============getUserOpenId");
                    if (response != null) {
                        GetUserOpenIdModel getUserOpenIdModel = JsonUtil.toBean(response, GetUserOpenIdModel.class);
                        // On success, a blank selfParameterId means no school account is bound
                        // yet, so BindAccountActivity opens with the unionId. Otherwise both ids
                        // are saved and validated.
                        if ("SUCCESS".equals(getUserOpenIdModel.getResult())) {
                            if (App.isBlank(getUserOpenIdModel.getSelfParameterId())) {
                                openActivity(BindAccountActivity.class, "unionId", App.checkText(getUserOpenIdModel.getUnionId()));
                            } else {
                                // 先判断unionid是不是不为空，不为空再去存sp和调接口
                                if (App.isNotBlank(getUserOpenIdModel.getUnionId())) {
                                    // The unionId and bound account are saved before validation,
                                    // so the next WeChat tap can skip straight to
                                    // checkUserIsValid.
                                    SpUtils.put(mContext, "wx_unionId", App.checkText(getUserOpenIdModel.getUnionId()));
                                    SpUtils.put(mContext, "wx_useraccount", App.checkText(getUserOpenIdModel.getSelfParameterId()));
                                    checkUserIsValid(getUserOpenIdModel.getUnionId(), getUserOpenIdModel.getSelfParameterId());
                                } else {
                                    ToastUtil.showShortToast("微信id获取失败,请重试");
                                }
                            }
                        } else {
                            // A non-success result shows the server's message, and no further
                            // request is made.
                            ToastUtil.showShortToast(getUserOpenIdModel.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks with the auth service that the unionId is still valid. Success, with both the local
     * and the server account non-blank, continues to login. Every other outcome clears all of
     * SpUtils, with no excluded keys, and starts a new WeChat authorization.
     */
    public void checkUserIsValid(String unionId, String wx_useraccount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "SCHOOL_APP");
        params.put("unionId", unionId);
        params.put("projectCode", "WX_LOGIN_SCHOOL_APP");
        params.put("devCode", "A" + UIUtils.getUniqueID(mContext));
        OkhttpGsonUtils.post("http://wxauth.login-service.example/user/checkUserIsValid", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("", "11=============checkUserIsValid");

                if (response != null) {
                    CheckUserIsValidModel checkUserIsValid = JsonUtil.toBean(response, CheckUserIsValidModel.class);
                    if ("SUCCESS".equals(checkUserIsValid.getResult())) {
                        // The server's selfParameterId is checked only for being non-blank; the
                        // login uses the locally passed account.
                        if (App.isNotBlank(wx_useraccount) && App.isNotBlank(checkUserIsValid.getSelfParameterId())) {
                            loginByUnionIdAccount(unionId, wx_useraccount);
                        } else {
                            //清除sp，并重新调起登录。
                            SpUtils.clear(mContext);
                            // A fresh authorization is requested, and its result comes back
                            // through onMessageEvent.
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            api.sendReq(req);
                        }
                    } else {
                        // A failed check also shows the server's message before authorization
                        // restarts.
                        SpUtils.clear(mContext);
                        ToastUtil.showShortToast(checkUserIsValid.getMessage());

                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                    }
                }
            }
        });
    }

    /**
     * Runs the same route lookup as a password login, keyed by the WeChat-bound account, then
     * continues with the unionId.
     */
    private void loginByUnionIdAccount(final String unionId, final String wx_useraccount) {
        getHeaderValue(wx_useraccount, new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String serviceId) {
                //每次更换账号先删除sp
                loginAfter_ByWechat(unionId);
            }
        });
    }

    /**
     * 微信登陆第二步（登陆后续）
     */
    private void loginAfter_ByWechat(final String unionId) {

        // Clears SpUtils the same way loginAfter does before the account check.
        SpUtils.clear(mContext, SpUtils.excludeKeyList());
        HashMap<String, String> params = new HashMap<>();
        if (etAdminLogin == null) {
            etAdminLogin = findViewById(R.id.et_admin_login);
        }
        if (etPwdLogin == null) {
            etPwdLogin = findViewById(R.id.et_pwd_login);
        }
        // Identifies the user by wxLoginId and device code instead of a user name and password.
        // The identity handling below matches loginAfter.
        params.put("wxLoginId", unionId);
        params.put("devCode", "A" + UIUtils.getUniqueID(mContext));
        params.put("vsCode", "");
        showDialog("正在获取岗位信息", false);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.campus-safety.example/service/employeeAppController/checkAccunt", params, LoginsBean.class, new HttpInterface<LoginsBean>() {

            @Override
            public void onSuccess(final LoginsBean loginsBean) {

                // No identities means the chain stops; one identity is used directly; several open
                // the picker.
                if (loginsBean.getIdentityList() != null && loginsBean.getIdentityList().size() > 0) {
                    // 岗位列表大于1，弹框选岗位，否则直接用第一个
                    if (loginsBean.getIdentityList() != null && loginsBean.getIdentityList().size() > 1) {
                        List<String> identityStringList = new ArrayList<String>();
                        //1--遍历传的岗位list，将部门和岗位名显示在列表上
                        for (int i = 0; i < loginsBean.getIdentityList().size(); i++) {
                            identityStringList.add(loginsBean.getIdentityList().get(i).getDepartmentName() + " - " + loginsBean.getIdentityList().get(i).getJobPositionNote());
                        }
                        PickerUtil.alertBottomWheelOption(mContext, identityStringList, new PickerUtil.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int position) {
                                //2--根据选择的岗位id，继续往下走
                                loginAfters_ByWechat(unionId, loginsBean.getIdentityList().get(position).getId());
                                SpUtils.put(mContext, "JobPositionNote", App.checkText(loginsBean.getIdentityList().get(position).getJobPositionNote()));
                            }
                        });
                    } else {
                        //只有一个岗位，默认用第一个岗位
                        loginAfters_ByWechat(unionId, loginsBean.getIdentityList().get(0).getId());
                        SpUtils.put(mContext, "JobPositionNote", App.checkText(loginsBean.getIdentityList().get(0).getJobPositionNote()));
                    }
                }
            }
        });
    }

    /**
     * 微信登陆第三步
     */
    private void loginAfters_ByWechat(final String unionId, final String id) {
        // Builds the same login request as loginAfters, but replaces the user name and password
        // with wxLoginId and devCode.
        HashMap<String, String> params = new HashMap<>();
        String uniqueID = UIUtils.getUniqueID(mContext);
        if (etAdminLogin == null) {
            etAdminLogin = findViewById(R.id.et_admin_login);
        }
        if (etPwdLogin == null) {
            etPwdLogin = findViewById(R.id.et_pwd_login);
        }
        params.put("vsCode", "");
        params.put("identity", App.checkText(id));//岗位id
        params.put("clientDevId", uniqueID);
        params.put("loginMode", "ANDROID");
        params.put("wxLoginId", unionId);
        params.put("devCode", "A" + UIUtils.getUniqueID(mContext));
        //上报客户端ip、ip所属省、ip所在地
        params.put("clientIp", "");
        params.put("clientIpProvince", "");
        params.put("clientIpAddress", "");
        // The IP fields use the beans exactly as loginAfters does, with empty strings when a
        // lookup has not answered.
        if (soHuBean != null) {
            params.put("clientIp", App.checkText(soHuBean.getCip()));
        }
        if (ipPlus360Bean != null) {
            if (ipPlus360Bean.getCode() == 200) {
                params.put("clientIpProvince", ProvinceUtils.getProvince(App.checkText(ipPlus360Bean.getData())));
                params.put("clientIpAddress", App.checkText(ipPlus360Bean.getData()));
            }
        }
        showDialog("正在进行登录", false);
        // On success the identity id is stored, and checkAdmin is told this is a "WeChatLogin", so
        // the saved admin and pwd are blanked.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.campus-safety.example/service/employeeAppController/login", params, LoginBean.class, new HttpAbstractSub<LoginBean>() {

            @Override
            public void onSuccess(final LoginBean loginBean) {
                SpUtils2.put(mContext, "identity", App.checkText(id));//岗位id

                //校验帐号密码判断
                checkAdmin("WeChatLogin", loginBean);
            }

            @Override
            public void onFailure(LoginBean loginBean) {

            }
        });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

}
