/*
 * Routes the user from a splash screen to the login, gesture-lock or main screen, and refreshes a
 * saved session first when this process has not logged in over the network yet. onResume calls
 * finishLoading, which waits 1.5 s and reads stored flags. A refresh runs loginAfter: two IP
 * lookups fill soHuBean and ipPlus360Bean, a poll waits for them, then checkUserIsValid (WeChat
 * mode), getHeaderValue, checkVersion and loginAgain run in turn. checkAdmin then either stores
 * the returned profile and module lists and opens the next screen, or asks for a new account and
 * password.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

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
import com.lanvaria.ssmphx731433.model.getbean.AppVersionBean;
import com.lanvaria.ssmphx731433.model.getbean.appnew.RouteGetServiceIdByRouteModel;
import com.lanvaria.ssmphx731433.model.getbean.weixin.CheckUserIsValidModel;
import com.lanvaria.ssmphx731433.model.postbean.LoginBean;
import com.lanvaria.ssmphx731433.utils.AgreementUtil;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.ProvinceUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.dialog.ChangeAdminFragment;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash activity whose whole job is deciding the next screen; nothing on it is interactive apart
 * from the dialogs it raises during the refresh chain.
 */
public class LoadingActivity extends BaseActivity {

    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    /**
     * Delay in milliseconds between resume and routing, so the splash image stays visible for 1.5
     * s even when the decision is instant.
     */
    private final int delayMillis = 1500;
    /**
     * Copied from the "isLogin" key in SpUtils on every finishLoading call and read later inside
     * the delayed runnable, so it reflects the value at resume time.
     */
    private boolean isLogin;
    /**
     * Created on the main thread with the activity, so the delayed routing runnable posted here
     * also runs on the main thread and may open activities directly.
     */
    private final Handler mHandler = new Handler();

    /**
     * Filled asynchronously by getPublicIP; stays null when the request fails or the response has
     * no "{". getIpAddressAfter polls it and loginAgain reads its IP.
     */
    TestGetIPActivity.SoHuBean soHuBean;
    /**
     * Filled asynchronously by getPublicIPAddress; stays null on failure. Its location is only
     * used by loginAgain when its code is 200.
     */
    TestGetIPActivity.IpPlus360Bean ipPlus360Bean;


    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        // The routing is re-evaluated on every resume rather than once on create, so stored flags
        // changed while the screen was in the background are read again.
        super.onResume();
        finishLoading();
    }

    /**
     * Decision table: no agreement shows the agreement and stops; not logged in opens
     * LoginActivity. Logged in with App.isHttpLogin false and a network starts the refresh through
     * loginAfter; otherwise the gesture screen (type "2") opens when this user set a gesture
     * password, else MainActivity. For example a saved login, gesture set, offline, goes straight
     * to GesturePasswordActivity.
     */
    private void finishLoading() {
        isLogin = (boolean) SpUtils.get(mContext, "isLogin", false);
        boolean agreement = (boolean) SpUtils2.get(mContext, "agreement", false);
        if (agreement) {
            //延时1.5s操作
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLogin) {
                        // The gesture flag is stored per user in SpUtils2 under id + "isTouchPwd";
                        // for id "42" the key is "42isTouchPwd". SpUtils2 is separate from
                        // SpUtils, which loginAgain clears.
                        String empId = (String) SpUtils.get(mContext, "id", "");
                        if ((boolean) SpUtils2.get(mContext, empId+"isTouchPwd", false)) {
                            // App.isHttpLogin is set true by checkAdmin after a successful
                            // refresh, so later launches in the same process skip the network
                            // round trip and open the next screen at once.
                            if (!App.isHttpLogin) {
                                if (NetworkUtils.isAvailable(mContext)) {
                                    loginAfter();
                                } else {
                                    openActivity(GesturePasswordActivity.class, "type", "2");
                                    finish();
                                }
                            } else {
                                openActivity(GesturePasswordActivity.class, "type", "2");
                                finish();
                            }
                        } else {
                            if (!App.isHttpLogin) {
                                if (NetworkUtils.isAvailable(mContext)) {
                                    loginAfter();
                                } else {
                                    openMainActivity(MainActivity.class);
                                    finish();
                                }
                            } else {
                                openMainActivity(MainActivity.class);
                                finish();
                            }
                        }
                    } else {
                        openActivity(LoginActivity.class);
                        finish();
                    }

                }
            }, delayMillis);
        } else {
            // Without the agreement no delayed routing is posted; the next onResume checks the
            // stored "agreement" flag again.
            AgreementUtil.showAgreement(mContext);
        }
    }


    //根据账号获取serviceId
    public void getHeaderValue(String userCode, DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> map = new HashMap();
        map.put("upk", userCode);
        map.put("st", "user");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkhttpGsonUtils.getInstance().postJsonDataRoute(mContext, "http://gws.campus-safety.example/gw/route/getServiceIdByRoute", json, RouteGetServiceIdByRouteModel.class, new HttpAbstractSub<RouteGetServiceIdByRouteModel>() {
            @Override
            public void onResponse(String serverValue) {
                try {
                    JSONObject jsonObject = new JSONObject(serverValue);
                    String result = jsonObject.optString("RESULT");
                    // optString returns "" for a missing key, so a body without RESULT takes the
                    // fallback branch rather than throwing.
                    if ("SUCCESS".equals(result)) {
                        String serviceId = jsonObject.optString("serviceId");
                        // The stored value passes through App.checkText while the listener
                        // receives the raw optString result; a missing serviceId on success
                        // therefore reaches the listener as "".
                        SpUtils2.put(mContext, "serviceId", App.checkText(serviceId));
                        onEndListener.onEnd(serviceId);
                    } else {
                        //默认serviceId=TJS0
                        SpUtils2.put(mContext, "serviceId", "TJS0");
                        onEndListener.onEnd("TJS0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpUtils2.put(mContext, "serviceId", "TJS0");
                    onEndListener.onEnd("TJS0");
                }
            }

            @Override
            public void onError(Exception e) {
                SpUtils2.put(mContext, "serviceId", "TJS0");
                onEndListener.onEnd("TJS0");
            }

        });
    }

    /**
     * Waits on a background thread for both IP lookups. Each pass increments i, checks both
     * fields, and sleeps 50 ms; the loop breaks when i exceeds 30. That is 31 checks and 30
     * sleeps, so about 1.5 s at most. The listener always runs on the UI thread: "1" when both
     * beans arrived, "2" on timeout.
     */
    public void getIpAddressAfter(DialogUtil.OnEndListener onEndListener) {
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (true) {
                    i++;
                    if (ipPlus360Bean != null && soHuBean != null) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onEndListener.onEnd("1");
                            }
                        });
                        return;
                    }
                    // The check comes after the field test, so the 31st pass still gets one last
                    // look at the fields before giving up.
                    if (i > 30) {
                        break;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onEndListener.onEnd("2");
                    }
                });
            }
        });
    }

    /**
     * Starts the network refresh. It shows a blocking "requesting" dialog, fires both IP lookups,
     * and waits through getIpAddressAfter before choosing a path by the stored loginModel. The
     * poll's "1"/"2" result is ignored, so a timeout still continues, just without IP data. The
     * wxUnionId and related locals are read before the wait because loginAgain clears SpUtils
     * later.
     */
    private void loginAfter() {
        String wxUnionId = (String) SpUtils.get(mContext, "wx_unionId", "");
        String wxUserAccount = (String) SpUtils.get(mContext, "wx_useraccount", "");
        String admin = (String) SpUtils.get(mContext, "admin", "");
        String pwd = (String) SpUtils.get(mContext, "pwd", "");
        String identity = (String) SpUtils2.get(mContext, "identity", "");
        if (mContext != null) {
            mContext.showDialog("请求中", true);
        }

        //获取公网IP
        getPublicIP();
        //公网IP对应的省市区地址
        getPublicIPAddress();
        getIpAddressAfter(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String result) {

                String loginModel = (String) SpUtils2.get(mContext, "loginModel", "");
                if ("WeChatLogin".equals(loginModel)) {
                    checkUserIsValid(wxUnionId, wxUserAccount, new DialogUtil.OnEndListener() {
                        @Override
                        public void onEnd(String result) {
                            // Only "1" continues; checkUserIsValid already handled every other
                            // outcome itself by opening LoginActivity or falling back to the
                            // cached session.
                            if ("1".equals(result)) {
                                gateway_login(wxUserAccount);
                            }
                        }
                    });

                } else if ("NormalLogin".equals(loginModel)) {
                    // Normal mode always proceeds here; missing credentials are caught later in
                    // loginAgain, which then falls back to openGestureOrMain.
                    gateway_login(admin);

                } else {
                    // With no stored loginModel, a refresh is only attempted when App.isNotBlank
                    // holds for both the saved account and password. Otherwise the cached session
                    // is used as is.
                    if (App.isNotBlank(admin) && App.isNotBlank(pwd)) {
                        gateway_login(admin);
                    } else {
                        openGestureOrMain();
                    }
                }
            }
        });
    }

    /** Opens the gesture lock when this user has set one, else the main screen, and closes this one. */
    private void openGestureOrMain() {
        // Used as the fallback whenever a refresh cannot be made, so a user with a saved session
        // still gets in with what is already stored.
        String empId = (String) SpUtils.get(mContext, "id", "");
        if ((boolean) SpUtils2.get(mContext, empId+"isTouchPwd", false)) {
            openActivity(GesturePasswordActivity.class, "type", "2");
        } else {
            openMainActivity(MainActivity.class);
        }
        finish();
    }

    /**
     * Chains the rest of the refresh: getHeaderValue, then checkVersion, then a version
     * comparison. The parameter carries the WeChat account or the saved admin name depending on
     * the caller. The serviceId passed to the first listener is not used here; it only persists in
     * SpUtils2.
     */
    public void gateway_login(String wxUserAccount) {
        getHeaderValue(wxUserAccount, new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String result) {
                checkVersion(new DialogUtil.OnEndEntityListener<AppVersionBean.AppManagerBean>() {
                    @Override
                    public void onEnd(AppVersionBean.AppManagerBean data) {
                        // Double.parseDouble throws on a non-numeric version string. A server code
                        // of 12 against a local 11 goes to the update branch; 11 or lower
                        // continues to doRealHttp.
                        double versionCode = Double.parseDouble(data.getVersionCode()); //服务器版本号
                        if (versionCode <= getVersionCode(mContext)) {
                            doRealHttp();
                        } else {
                            // With no download URL the user can only acknowledge: the dialog
                            // cannot be cancelled by back or outside touch, and its one button
                            // exits the app.
                            if (TextUtils.isEmpty(data.getUrl())) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        App.getInstance().exitApp();
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog dialog = builder.setTitle("版本更新提示").setMessage("请等候服务器发布新版本App！").create();
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);

                                dialog.show();
                            } else {
                                // With a URL present, updating is delegated to checkLevelUpdate
                                // and the login is not continued on this path.
                                checkLevelUpdate(data);
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Asks the WeChat login service whether the stored unionId is still valid, with a form post
     * tagged by platform, project code and a device code. A network error falls back to
     * openGestureOrMain. SUCCESS with both the account and selfParameterId present reports "1".
     * Any other reply clears SpUtils, shows a toast and opens LoginActivity. A null response does
     * nothing.
     */
    public void checkUserIsValid(String wxUnionId, String wxUserAccount, DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "SCHOOL_APP");
        map.put("unionId", wxUnionId);
        map.put("projectCode", "WX_LOGIN_SCHOOL_APP");
        // The "A" prefix plus the device's unique id is the same device code format that
        // loginAgain sends for WeChat logins.
        map.put("devCode", "A" + UIUtils.getUniqueID(mContext));
        OkhttpGsonUtils.post("http://wxopen.campus-login.example/user/checkUserIsValid", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                openGestureOrMain();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("", "222=============checkUserIsValid:::" + response);
                if (response != null) {
                    CheckUserIsValidModel validModel = JsonUtil.toBean(response, CheckUserIsValidModel.class);
                    if ("SUCCESS".equals(validModel.getResult())) {
                        if (App.isNotBlank(wxUserAccount) && App.isNotBlank(validModel.getSelfParameterId())) {
                            onEndListener.onEnd("1");
                        } else {
                            // Only SpUtils is wiped, which drops the saved session; SpUtils2 keeps
                            // agreement, loginModel, identity and gesture flags.
                            SpUtils.clear(mContext);
                            ToastUtil.showShortToast("请重新登录！");
                            openActivity(LoginActivity.class);
                        }
                    } else {
                        SpUtils.clear(mContext);
                        ToastUtil.showShortToast(validModel.getMessage());
                        openActivity(LoginActivity.class);
                    }
                }
            }

        });
    }


    /**
     * 获取公网 address by ip
     */
    private void getPublicIPAddress() {
        HashMap<String, String> params = new HashMap<>();
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.ipplus360.com/getLocation");
        postFormBuilder.params(params).build().execute(new StringCallback() {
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
     * 获取公网 IP
     */
    private void getPublicIP() {
        HashMap<String, String> params = new HashMap<>();
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Api.sohucityjson);
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                int start = response.indexOf("{");
                // No opening brace means no JSON to parse; the field stays null and loginAgain
                // sends an empty clientIp.
                if (start < 0) {
                    return;
                }
                String substring = response.substring(start, response.toString().length() - 1);
                soHuBean = JsonUtil.toBean(substring, TestGetIPActivity.SoHuBean.class);
            }
        });
    }

    private void doRealHttp() {
        loginAgain();
    }

    /**
     * Rebuilds the login request from stored values. WeChat mode needs unionId and identity;
     * normal mode needs admin, pwd and identity; no mode needs non-blank admin and pwd plus
     * identity. Any gap falls back to openGestureOrMain before SpUtils is touched. After that
     * SpUtils is cleared, a few keys are restored, and the login is posted only for non-visitors.
     */
    private void loginAgain() {
        String wxUnionId = (String) SpUtils.get(mContext, "wx_unionId", "");
        String wxUserAccount = (String) SpUtils.get(mContext, "wx_useraccount", "");
        String admin = (String) SpUtils.get(mContext, "admin", "");
        String pwd = (String) SpUtils.get(mContext, "pwd", "");
        String identity = (String) SpUtils2.get(mContext, "identity", "");
        String cachePosition = (String) SpUtils.get(mContext, "JobPositionNote", "");

        String empId = (String) SpUtils.get(mContext, "id", "");
        //是否是游客
        String isVisitor = (String) SpUtils.get(mContext, "isVisitor", "0");

        HashMap<String, String> map = new HashMap<>();
        String loginModel = (String) SpUtils2.get(mContext, "loginModel", "");
        if ("WeChatLogin".equals(loginModel)) {
            if (TextUtils.isEmpty(wxUnionId) || TextUtils.isEmpty(identity)) {
                openGestureOrMain();
                return;
            }
            map.put("wxLoginId", wxUnionId);
            map.put("devCode", "A" + UIUtils.getUniqueID(mContext));
        } else if ("NormalLogin".equals(loginModel)) {
            if (TextUtils.isEmpty(admin) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(identity)) {
                openGestureOrMain();
                return;
            }
            map.put("userName", admin);
            map.put("password", pwd);
        } else {
            if (!App.isNotBlank(admin) || !App.isNotBlank(pwd)) {
                openGestureOrMain();
                return;
            }

            if (TextUtils.isEmpty(identity)) {
                openGestureOrMain();
                return;
            }
            map.put("userName", admin);
            map.put("password", pwd);
        }
        // Every value needed later was copied into locals above, so this clear only drops stale
        // profile keys. JobPositionNote, id and isVisitor are written back at once; admin and pwd
        // follow below. A failed login still leaves the account prefilled.
        SpUtils.clear(mContext);
        SpUtils.put(mContext, "JobPositionNote", App.checkText(cachePosition));
        SpUtils.put(mContext, "id", App.checkText(empId));
        SpUtils.put(mContext, "isVisitor", isVisitor);

        // All IP fields are sent as empty strings by default, so the server always receives the
        // keys even when both lookups failed.
        map.put("vsCode", "");
        map.put("identity", identity);
        map.put("clientDevId", UIUtils.getUniqueID(mContext));
        map.put("loginMode", "ANDROID");

        //网络访问地址
        map.put("clientIp", "");
        //网络访问地址 省市区
        map.put("clientIpProvince", "");
        //网络访问地址 详细地址
        map.put("clientIpAddress", "");

        if (soHuBean != null) {//外网IP
            map.put("clientIp", App.checkText(soHuBean.getCip()));
        }

        // Only a bean with code 200 is trusted; its data string is sent whole as the address, and
        // ProvinceUtils derives the province part from it.
        if (ipPlus360Bean != null && ipPlus360Bean.getCode() == 200) {//IP对应的省市区及详细地址
            map.put("clientIpProvince", ProvinceUtils.getProvince(App.checkText(ipPlus360Bean.getData())));
            map.put("clientIpAddress", App.checkText(ipPlus360Bean.getData()));
        }

        SpUtils.put(mContext, "admin", App.checkText(admin));
        SpUtils.put(mContext, "pwd", App.checkText(pwd));

        // Visitors never refresh here; they go to LoginActivity with isHavePwd set, as do failed
        // logins below.
        if ("0".equals(isVisitor)) {
            OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.campus-safety.example/service/employeeAppController/login", map, LoginBean.class, new HttpAbstractSub<LoginBean>() {
                @Override
                public void onSuccess(LoginBean result) {
                    String message = result.getMESSAGE();
                    // A null MESSAGE becomes "" so the contains checks cannot throw; such a reply
                    // is treated as a success and moves on to checkAdmin.
                    if (message == null) {
                        message = "";
                    }
                    // The server signals bad credentials through the message text rather than a
                    // status field, so a message mentioning failed login or a wrong password sends
                    // the user to the login screen.
                    if (message.contains("登录失败") || message.contains("密码错误")) {
                        ToastUtil.showShortToast(message);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("isHavePwd", true);
                        mContext.startActivity(intent);
                        finish();
                    } else {
                        // identity is written back only after a login the server accepted, keeping
                        // the stored value consistent with the credentials in use.
                        SpUtils2.put(mContext, "identity", App.checkText(identity));

                        checkAdmin(admin, pwd, result);
                    }
                }

                @Override
                public void onFailure(LoginBean fail) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("isHavePwd", true);
                    mContext.startActivity(intent);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("isHavePwd", true);
            mContext.startActivity(intent);
            finish();
        }
    }


    /**
     * Second step after login. It rejects a reply without data or empId, then asks the update
     * endpoint with only the id whether the account must change its number and password. openYesNo
     * equal to "No" stores the full profile and opens the next screen. Any other value, null
     * included, shows the change-credentials dialog.
     */
    private void checkAdmin(String admin, String pwd, LoginBean loginBean) {
        HashMap<String, String> map = new HashMap<>();
        if (loginBean == null || loginBean.getData() == null || loginBean.getData().getEmpId() == null) {
            ToastUtil.showShortToast("登录失败！");
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("isHavePwd", true);
            mContext.startActivity(intent);
            finish();
            return;
        }
        map.put("id", loginBean.getData().getEmpId());
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.campus-safety.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", map, AdminChangeBean.class, new HttpInterface<AdminChangeBean>() {
            @Override
            public void onSuccess(AdminChangeBean result) {
                if (result.getOpenYesNo() != null && result.getOpenYesNo().equals("No")) {
                    LoginBean.DataBean dataBean = loginBean.getData();
                    String mId = dataBean.getId();
                    String schoolId = dataBean.getSchoolId();
                    String schoolName = dataBean.getSchoolName();
                    String role = dataBean.getRole();
                    String countyName = dataBean.getCountyName();
                    String realName = dataBean.getRealName();
                    String eduId = dataBean.getEduId();
                    String departmentId = dataBean.getDepartmentId();
                    String URL = dataBean.getURL();
                    String empId = dataBean.getEmpId();
                    String perimeterUrl = dataBean.getPerimeterUrl();
                    String wisdomVip = dataBean.getWisdomVip();

                    // Joins every alarm type code with a trailing comma; codes x and y give
                    // "x,y,", and an empty or null list stores "".
                    StringBuilder typeBuilder = new StringBuilder();
                    if (dataBean.getIotAlarmNotifyObject() != null && dataBean.getIotAlarmNotifyObject().size() > 0) {
                        for (int j = 0; j < dataBean.getIotAlarmNotifyObject().size(); j++) {
                            typeBuilder.append(dataBean.getIotAlarmNotifyObject().get(j).getAlramTypeCode() + ",");
                        }
                    }
                    SpUtils.put(mContext, "IotAlarmNotifyObject", typeBuilder.toString());
                    SpUtils.put(mContext, "empId", App.checkText(empId));
                    // isLogin goes into both stores: SpUtils for finishLoading's check, and
                    // SpUtils2, which survives the next SpUtils.clear.
                    SpUtils.put(mContext, "isLogin", true);
                    SpUtils.put(mContext, "admin", App.checkText(admin));
                    SpUtils.put(mContext, "pwd", App.checkText(pwd));
                    SpUtils2.put(mContext, "isLogin", true);
                    SpUtils.put(mContext, "branchCampusFlag", App.checkText(dataBean.getBranchCampusFlag()));
                    // finishLoading reads this "id" key to build the per-user gesture flag key, so
                    // it must match mId used for the gesture check below.
                    SpUtils.put(mContext, "id", App.checkText(mId));
                    SpUtils.put(mContext, "schoolId", App.checkText(schoolId));
                    SpUtils.put(mContext, "schoolName", App.checkText(schoolName));
                    SpUtils.put(mContext, "role", App.checkText(role));
                    SpUtils.put(mContext, "countyName", App.checkText(countyName));
                    SpUtils.put(mContext, "realName", App.checkText(realName));
                    SpUtils.put(mContext, "areaName", "");
                    SpUtils.put(mContext, "eduId", App.checkText(eduId));
                    SpUtils.put(mContext, "url", App.checkText(URL));
                    SpUtils.put(mContext, "perimeterUrl", App.checkText(perimeterUrl));
                    SpUtils.put(mContext, "wisdomVip", App.checkText(wisdomVip));

                    SpUtils.put(mContext, "departmentId", App.checkText(departmentId));
                    SpUtils.put(mContext, "visitMedicalReportFlag", App.checkText(dataBean.getVisitMedicalReportFlag()));
                    // setVocationData also sets the area and look flags and App's vocation; it has
                    // to run before initModule, which reads that vocation back from App.
                    String vocation = setVocationData(dataBean.getDeptType(), dataBean.getJobPisiton());
                    SpUtils.put(mContext, "vocation", vocation);
                    SpUtils.put(mContext, "deptType", App.checkText(dataBean.getDeptType()));

                    // Stored before initModule, whose leave-management check reads "isLeavePlan"
                    // back from SpUtils.
                    SpUtils.put(mContext, "isLeavePlan", App.checkText(dataBean.getIsLeavePlan()));

                    // Null or empty values are normalised to "" so readers of these keys never get
                    // null.
                    SpUtils.put(mContext, "electriUid", TextUtils.isEmpty(dataBean.getElectriUid()) ? "" : dataBean.getElectriUid());

                    SpUtils.put(mContext, "electriVip", !TextUtils.isEmpty(dataBean.getElectriVip()) ? dataBean.getElectriVip() : "");

                    SpUtils.put(mContext, "pushFlag", App.checkText(dataBean.getPushFlag()));
                    SpUtils.put(mContext, "jobPisiton", App.checkText(dataBean.getJobPisiton()));

                    // The boolean is stored as the string "1" or "0", matching how other flags in
                    // SpUtils are kept as strings.
                    SpUtils.put(mContext, "isCertifyMobilePhone", dataBean.isCertifyMobilePhone() ? "1" : "0");//是否认证手机号
                    SpUtils.put(mContext, "mobile", App.checkText(dataBean.getMobile()));//手机号码

                    SpUtils.put(mContext, "visitorVip", App.checkText(dataBean.getVisitorVip()));
                    SpUtils.put(mContext, "approveVip", App.checkText(dataBean.getApproveVip()));
                    SpUtils.put(mContext, "visitGrantSet", App.checkText(dataBean.getVisitGrantSet()));
                    SpUtils.put(mContext, "visitorPlan", App.checkText(dataBean.getVisitorPlan()));
                    SpUtils.put(mContext, "iotFaceUrl", App.checkText(dataBean.getIotFaceUrl()));
                    //巡逻
                    SpUtils.put(mContext, "patrolVip", App.checkText(dataBean.getPatrolVip()));
                    SpUtils.put(mContext, "signatureVip", App.checkText(dataBean.getSignatureVip()));
                    SpUtils.put(mContext, "TERMINAL_DEVICE_VIP", App.checkText(dataBean.getTERMINAL_DEVICE_VIP()));

                    // Set before initModule because its responsibility-area rule reads eduId from
                    // App.
                    App.getInstance().setEduId(eduId);
                    SpUtils.put(mContext, "wx_unionId", App.checkText(dataBean.getWxLoginId()));


                    initModule(dataBean);
                    if (App.getInstance().getVocation().equals("0")) {
                        showToast("您没有加入任何部门，不可登录移动端");
                    } else {
                        SpUtils.put(mContext, "isFromLoginAty", "1");
                        // Marks this process as logged in over the network, so a later pass
                        // through finishLoading skips the refresh entirely.
                        App.isHttpLogin = true;
                        // Same per-user key scheme as finishLoading, built from the freshly stored
                        // id.
                        if ((boolean) SpUtils2.get(mContext, mId+"isTouchPwd", false)) {
                            openActivity(GesturePasswordActivity.class, "type", "2");
                        } else {
                            openMainActivity(MainActivity.class);
                        }
                        finish();
                    }
                } else {
                    // Shown when the server asks for new credentials; the dialog cannot be
                    // dismissed by an outside touch, so the user must set them or leave the app.
                    ChangeAdminFragment.getInstance("1").setConvertListener(new ChangeAdminFragment.ViewConvertListener() {

                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            final EditText etAdmin = holder.getView(R.id.et_admin);
                            final EditText etPwd = holder.getView(R.id.et_pwd);
                            holder.getView(R.id.btn_change).setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    // Checks run in order and stop at the first failure: account
                                    // filled, password filled, length of at least 8, the pattern,
                                    // then isSimplePwd. The pattern needs at least one digit, one
                                    // upper-case and one lower-case letter and only letters and
                                    // digits, 8 to 20 in all. "Passw0rd" passes the pattern; a
                                    // 21-character password fails it.
                                    if (TextUtils.isEmpty(etAdmin.getText().toString())) {
                                        showToast("请填写账号");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(etPwd.getText().toString())) {
                                        showToast("请填写密码");
                                        return;
                                    }

                                    String changePwd = etPwd.getText().toString().trim();
                                    // Lengths below 8 are rejected here with the same message; the
                                    // 20-character upper bound is enforced only by the pattern.
                                    if (changePwd.length() >= 8) {
                                        //密码必须是8-20位英文字母大小写、数字组合
                                        if (!changePwd.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,20}$")) {
                                            ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                                            return;
                                        }
                                        //不要输入连续的数字或者字母，例如123、abc、aaa等
                                        if (isSimplePwd(changePwd)) {
                                            ToastUtil.showShortToast("请不要输入连续的数字或者字母，例如123、abc、aaa等");
                                            return;
                                        }
                                    } else {
                                        ToastUtil.showShortToast("密码必须是8-20位英文字母大小写、数字组合");
                                        return;
                                    }

                                    // The same update endpoint as above, now with empNo and
                                    // password, performs the change. On success the user is sent
                                    // to LoginActivity to sign in with the new credentials rather
                                    // than being logged in directly.
                                    showDialog("正在设置", false);
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("id", loginBean.getData().getEmpId());
                                    map.put("empNo", etAdmin.getText().toString());
                                    map.put("password", changePwd);
                                    // The input dialog is dismissed before the request, so the
                                    // entered values are read from the views first.
                                    dialog.dismiss();
                                    OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://school.campus-safety.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", map, BaseModel.class, new HttpInterface<BaseModel>() {
                                        @Override
                                        public void onSuccess(BaseModel result) {
                                            showToast("设置成功，请到登录页面输入新账号密码登陆");
                                            openActivity(LoginActivity.class);
                                            finish();
                                        }
                                    });

                                }
                            });

                        }
                    })
                            .setDimAmount(0.2f) // 黑暗度
                            .setMargin(20)   // dialog左右两边到屏幕边缘的距离（单位：dp）
                            .setHeight(225) // dialog的高度（单位：dp）
                            .setOutCancel(false) // 点击外部是否可取消
                            .setAnimStyle(R.style.EnterExitAnimation)
                            .show(fm);
                }

            }

        });
    }

    /**
     * Turns the server's function tree into two comma-joined label lists (moduleStr and
     * moduleStrV2) plus the set of resource permissions, all written to the "moduleSp"
     * preferences. Most codes are searched at the top level and one level of children. Most loops
     * stop at the first top-level match, but a child match only ends the scan of that function's
     * children. The newNotice, ThirdEquipmentManagement and power loops add a label for every
     * match.
     */
    private void initModule(LoginBean.DataBean dataBean) {
        ArrayList<String> modules = new ArrayList<>();
        ArrayList<String> modulesV2 = new ArrayList<>();
        List<LoginBean.DataBean.FuncListBean> funcList = dataBean.getFuncList();
        List<LoginBean.DataBean.ResourceBean> resourceBean = dataBean.getResource();
        HashSet<String> set = new HashSet<>();
        // Collected before the empty-list check so the permission set is saved even when the user
        // has no functions; duplicates collapse in the HashSet.
        for (int i = 0; i < resourceBean.size(); i++) {
            set.add(resourceBean.get(i).getPermission());
        }
        // With no functions, only the permission set and empty module strings are saved and none
        // of the label or door rules below run.
        if (funcList == null || funcList.size() < 1) {
            SharedPreferences.Editor editor = getSharedPreferences("moduleSp", MODE_PRIVATE).edit();
            editor.putStringSet("resourceSet", set);
            editor.putString("moduleStr", "");
            editor.putString("moduleStrV2", "");
            editor.commit();
            return;
        }
        //如果查询哪个标识为true，那该标识就added
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("visit:record")) {
                modules.add("访客管理");
                modulesV2.add("访客管理");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:record")) {
                            modules.add("访客管理");
                            modulesV2.add("访客管理");
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("activities:newNotice")) {
                modules.add("学校公告");
                modulesV2.add("学校公告");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("activities:newNotice")) {
                        modules.add("学校公告");
                        modulesV2.add("学校公告");
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("campaign")) {
                modules.add("专项活动");
                modulesV2.add("专项活动");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("campaign")) {
                            modules.add("专项活动");
                            modulesV2.add("专项活动");
                            break;
                        }
                    }
                }
            }
        }
        // The snapshot label needs both the function and the FREETOSHOOTADD resource permission. A
        // top-level snapshot ends the outer loop even when the permission is missing.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("snapshot")) {
                for (int j = 0; j < resourceBean.size(); j++) {
                    if (resourceBean.get(j).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {
                        modules.add("随手拍");
                        modulesV2.add("随手拍");
                        break;
                    }
                }
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("snapshot")) {
                            for (int k = 0; k < resourceBean.size(); k++) {
                                if (resourceBean.get(k).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {
                                    modules.add("随手拍");
                                    modulesV2.add("随手拍");
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("securityManager")) {
                modules.add("津湖体检");
                modulesV2.add("津湖体检");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("securityManager")) {
                            modules.add("津湖体检");
                            modulesV2.add("津湖体检");
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("troubleManager")) {
                modules.add("自检自查");
                modulesV2.add("自检自查");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("troubleManager")) {
                            modules.add("自检自查");
                            modulesV2.add("自检自查");
                            break;
                        }
                    }
                }
            }
        }
        // Unlike the loop above, the snapshot management label is added on the function code
        // alone, without checking resources.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("snapshot")) {
                modules.add("随手拍管理");
                modulesV2.add("随手拍管理");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("snapshot")) {
                            modules.add("随手拍管理");
                            modulesV2.add("随手拍管理");
                            break;
                        }
                    }
                }
            }
        }
        // Here the two lists get different label texts for the same code; file:rules,
        // ThirdEquipmentManagement and responsibility all use shorter V2 labels.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("file:rules")) {
                modules.add("安全文件查看");
                modulesV2.add("安全文件");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("file:rules")) {
                            modules.add("安全文件查看");
                            modulesV2.add("安全文件");
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("ThirdEquipmentManagement")) {
                modules.add("第三方施工及管理");
                modulesV2.add("第三方施工");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("ThirdEquipmentManagement")) {
                        modules.add("第三方施工及管理");
                        modulesV2.add("第三方施工");
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("responsibility")) {
                modules.add("安全基本信息查看");
                modulesV2.add("基本信息");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("responsibility")) {
                            modules.add("安全基本信息查看");
                            modulesV2.add("基本信息");
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("power")) {
                modules.add("物联预警");
                modulesV2.add("物联预警");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("power")) {
                        modules.add("物联预警");
                        modulesV2.add("物联预警");
                    }
                }
            }
        }
        // These flags are only ever set to "1" here. They start absent because loginAgain cleared
        // SpUtils before this login, so a removed permission does not linger.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("door")) {
                SpUtils.put(mContext, "door", "1");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("door:student")) {
                        SpUtils.put(mContext, "door_student", "1");
                    } else if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("door:teacher")) {
                        SpUtils.put(mContext, "door_teacher", "1");
                    }
                }
            }
        }

        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("visit:customerPlan")) {
                SpUtils.put(mContext, "visit_customerPlan", "1");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:customerPlan")) {
                            SpUtils.put(mContext, "visit_customerPlan", "1");
                            break;
                        }
                    }
                }
            }
        }

        for (int i = 0; i < funcList.size(); i++) {
            // The leave label needs both the function code and isLeavePlan "1", which checkAdmin
            // stored just before calling this method.
            if (funcList.get(i).getFunctionCode().equals("visit:studentsaskforleave") && ((String) SpUtils.get(mContext, "isLeavePlan", "0")).equals("1")) {
                modules.add("请假管理");
                modulesV2.add("请假管理");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:studentsaskforleave") && ((String) SpUtils.get(mContext, "isLeavePlan", "0")).equals("1")) {
                            modules.add("请假管理");
                            modulesV2.add("请假管理");
                            break;
                        }
                    }
                }
            }
        }
        // Added from eduId and vocation alone, independent of the function list: an eduId
        // containing "HX" with a vocation other than "1".
        if (App.getInstance().getEduId().contains("HX") && !App.getInstance().getVocation().equals("1")) {
            modules.add("安全责任区");
            modulesV2.add("安全责任区");
        }

        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("visit:teacherattendancerecord")) {
                modules.add("考勤记录");
                modulesV2.add("考勤记录");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:teacherattendancerecord")) {
                            modules.add("考勤记录");
                            modulesV2.add("考勤记录");
                            break;
                        }
                    }
                }
            }
        }

        // Fallback for the label added by the power code: a vocation "1" user with wisdomVip "1"
        // gets it even without that function.
        boolean isMatch = false;
        for (int i = 0; i < modules.size(); i++) {
            if (null != modules.get(i)) {
                if ("物联预警".equals(modules.get(i).trim())) {
                    isMatch = true;
                }
            }
        }
        if (!(isMatch) && "1".equals(App.getInstance().getVocation()) && "1".equals((String) SpUtils.get(mContext, "wisdomVip", ""))) {
            modules.add("物联预警");
            modulesV2.add("物联预警");
        }

        StringBuilder sbWisdom = new StringBuilder();
        // wisdomVip "1" sets the wisdom flag, adds its label, and gathers every child code
        // containing "wisdom:" into "jhzk" as a comma-terminated list. Top-level codes are not
        // included.
        if ("1".equals((String) SpUtils.get(mContext, "wisdomVip", ""))) {
            SpUtils.put(mContext, "wisdom", "1");
            modules.add("津湖智控");
            modulesV2.add("津湖智控");
            for (int i = 0; i < funcList.size(); i++) {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().indexOf("wisdom:") > -1) {
                            sbWisdom.append(funcList.get(i).getChildFunction().get(j).getFunctionCode() + ",");
                        }
                    }
                }
            }
            SpUtils.put(mContext, "jhzk", App.checkText(sbWisdom.toString()));
        }
        //没有“物联预警”时，根据wisdom:iotPerimeterDevice权限补充
        boolean isMatch2 = false;
        for (int i = 0; i < modules.size(); i++) {
            if (null != modules.get(i)) {
                if ("物联预警".equals(modules.get(i).trim())) {
                    isMatch2 = true;
                }
            }
        }
        // Second fallback for the power label: a wisdom:iotPerimeterDevice code in jhzk. When
        // wisdomVip is not "1" jhzk was not written after SpUtils was cleared, reads as "", has no
        // comma, and nothing is added.
        if (!(isMatch2)) {
            String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
            // Every collected code ends with a comma, so even one code passes this test; split
            // drops the trailing empty element.
            if (jhzk.contains(",")) {
                String[] split = jhzk.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals("wisdom:iotPerimeterDevice")) {
                        modules.add("物联预警");
                        modulesV2.add("物联预警");
                    }
                }
            }
        }


        // ArrayList.toString gives "[a, b]"; removing the brackets leaves "a, b", so stored labels
        // are separated by ", ", and an empty list gives "".
        String moduleStr = modules.toString().substring(1, modules.toString().length() - 1);
        String moduleStrV2 = modulesV2.toString().substring(1, modulesV2.toString().length() - 1);
        SharedPreferences.Editor editor = getSharedPreferences("moduleSp", MODE_PRIVATE).edit();
        editor.putStringSet("resourceSet", set);
        editor.putString("moduleStr", moduleStr);
        editor.putString("moduleStrV2", moduleStrV2);
        // commit writes synchronously, so the module data is on disk before checkAdmin opens the
        // next screen.
        editor.commit();
    }

    /**
     * 根据部门类型和岗位计算vocation
     */
    private String setVocationData(String deptType, String jobPosition) {
        String vocation = "3";
        String deptVocation = "1";
        SpUtils.put(mContext, "area", false);
        App.getInstance().setLook(false);
        SpUtils.put(mContext, "hiddenIsLook", false);
        // A null deptType is mapped to "" and so falls to default, leaving the job position to
        // decide.
        switch (deptType == null ? "" : deptType) {
            case "0":
                SpUtils.put(mContext, "area", true);
                break;
            case "1":
            case "1_1":
                break;
            case "0_1":
                SpUtils.put(mContext, "area", true);
                break;
            case "0_1_1":
                SpUtils.put(mContext, "area", true);
                break;
            default:
                deptVocation = "0";
                break;
        }
        if (deptVocation.equals("0")) {
            // Reached only for unmatched department types; jobPosition must not be null here,
            // since switching on a null String throws NullPointerException. Unlisted positions
            // keep the initial "3".
            switch (jobPosition) {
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
        } else {
            // Any matched department type gives "1", regardless of job position.
            vocation = deptVocation;
        }
        App.getInstance().setVocation(vocation);
        return vocation;
    }

    @Override
    protected void onPause() {
        // Dismisses the dialogs held in App's static fields and clears the references, so a later
        // screen never finds one left over from this screen.
        super.onPause();
        if (App.baseNiceDialog != null) {
            App.baseNiceDialog.dismiss();
            App.baseNiceDialog = null;
        }
        if (App.refuseNiceDialog != null) {
            App.refuseNiceDialog.dismiss();
            App.refuseNiceDialog = null;
        }
    }
}
