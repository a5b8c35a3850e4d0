/*
 * Shows the signed-in user's profile tab and runs the account actions started from it. Every value
 * shown comes from stored preferences: SpUtils holds the account data, and SpUtils2 holds the
 * gesture flag for each user. refresh reads them again after data init, on every resume, and after
 * each event or successful server reply. WeChat binding is a chain: a tap sends a SendAuth request
 * through the IWXAPI built in initData, a ListNotiflyEvn of type 16 then starts getUserOpenId, and
 * its unionId goes to bindUser. Logout, bind and unbind each post the stored user id and change
 * local state only in their onSuccess callbacks.
 */
package com.lanvaria.ssmphx731433.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.event.PasswordEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.weixin.GetUserOpenIdModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import com.lanvaria.ssmphx731433.view.main.activity.CertifyMobilePhoneActivity;
import com.lanvaria.ssmphx731433.view.main.activity.ChangePasswordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.GesturePasswordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: MainActivity's second tab (FragmentFactory index 1). Shows the logged-in user from what the
 * login stored; opens password change, gesture password, WeChat binding, phone number, the FAQ and
 * about pages, the agreements, and logs out.
 */
public class PersonalCentreFragment extends BaseFragment {
    @BindView(R.id.iv_head_personal)
    CircleImageView ivHeadPersonal;
    @BindView(R.id.tv_recordName_personal)
    TextView tvRecordNamePersonal;
    @BindView(R.id.tv_deptName_personal)
    TextView tvDeptNamePersonal;
    @BindView(R.id.tv_roleName_personal)
    TextView tvRoleNamePersonal;
    @BindView(R.id.iv1_line_personal)
    ImageView iv1LinePersonal;
    @BindView(R.id.rl_changePwd)
    RelativeLayout rlChangePwd;
    @BindView(R.id.iv2_line_personal)
    ImageView iv2LinePersonal;
    @BindView(R.id.rl_aboutUs)
    RelativeLayout rlAboutUs;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.sw_pwd)
    Switch swPwd;
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv3_line_personal)
    ImageView iv3LinePersonal;
    @BindView(R.id.r3_aboutUs)
    RelativeLayout r3AboutUs;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;
    @BindView(R.id.tv_bind_phone_status)
    TextView tvBindPhoneStatus;

    /**
     * 微信appID (the same as LoginActivity's)
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Created and registered with the app id in initData; the WeChat row's tap sends the
     * authorization request through it.
     */
    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_centre;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy. Both @Subscribe methods receive
        // events only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus keeps a reference to the destroyed fragment and would go on
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("我的");
        ivLeftIncludeTitle.setVisibility(View.GONE);
        // Name, school and job position are read once here, not in refresh. They change on screen
        // only when the view is built again.
        tvRecordNamePersonal.setText(App.checkText((String) SpUtils.get(mContext, "realName", "")));
        tvDeptNamePersonal.setText(App.checkText((String) SpUtils.get(mContext, "schoolName", "")));
        tvRoleNamePersonal.setText(App.checkText((String) SpUtils.get(mContext, "JobPositionNote", "")));
        // Shows the version code after a "V": if getVersionCode gives 12, the text reads "V12".
        tvAppVersion.setText("V" + BaseActivity.getVersionCode(mContext));
    }

    @Override
    protected void initData() {
        // The true argument asks the SDK to check the app signature. registerApp runs here, before
        // any sendReq from the WeChat row.
        api = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        // This runs on first data load; onResume runs refresh again so that values changed on
        // other pages show when the user comes back.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * The gesture switch, the WeChat binding and the phone number as they are stored now.
     */
    private void refresh() {
        // Guards calls made while the bound views are null, such as an event delivered when no
        // view is bound.
        if (swPwd == null) {
            return;
        }
        // The gesture flag is stored per user: for id "42" the key is "42isTouchPwd", so users
        // sharing a device keep separate settings.
        final String id = (String) SpUtils.get(mContext, "id", "");
        // The listener is removed before setChecked so that restoring the stored state does not
        // fire it, which would open the gesture page or clear the flag. It is attached again right
        // after.
        swPwd.setOnCheckedChangeListener(null);
        swPwd.setChecked((boolean) SpUtils2.get(mContext, id + "isTouchPwd", false));
        swPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//设置手势密码
                // Turning the switch on does not store the flag. The flag becomes true only when a
                // PasswordEvn arrives; if the user leaves the gesture page without finishing, the
                // refresh in onResume puts the switch back to the stored false.
                openActivity(GesturePasswordActivity.class, "type", "1");
            } else {//关闭手势密码
                // Turning the switch off clears the flag at once, with no confirmation.
                SpUtils2.put(mContext, id + "isTouchPwd", false);
            }
        });
        String unionId = (String) SpUtils.get(mContext, "wx_unionId", "");
        // A non-blank stored unionId counts as bound. bindUser and unbindUser are what write this
        // key.
        tvBindStatus.setText(App.isNotBlank(unionId) ? "已绑定" : "未绑定");
        String mobile = (String) SpUtils.get(mContext, "mobile", "");
        // The number itself is shown when one is stored; otherwise the unbound text.
        tvBindPhoneStatus.setText(App.isNotBlank(mobile) ? mobile : "未绑定");
    }

    /* 手势密码设置完成 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PasswordEvn event) {
        // The flag is written under the current id before refresh, so the redrawn switch comes up
        // checked without firing its listener.
        String id = (String) SpUtils.get(mContext, "id", "");
        SpUtils2.put(mContext, id + "isTouchPwd", true);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListNotiflyEvn event) {
        // After type 16, getUserOpenId reads the authorization code from
        // App.getInstance().weixinCode. Type 17 only redraws the rows, and other types are
        // ignored.
        if (event.getType() == 16) {//微信授权返回code
            getUserOpenId();
        } else if (event.getType() == 17) {//手机号码已认证
            refresh();
        }
    }

    @OnClick({R.id.iv_head_personal, R.id.rl_changePwd, R.id.rl_aboutUs, R.id.btn_exit, R.id.r3_aboutUs,
            R.id.tv_agreement1, R.id.tv_agreement2, R.id.rl_weChat, R.id.rl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_changePwd:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.rl_aboutUs://关于我们
                openActivity(QuestionActivity.class, "url", "about_us");
                break;
            case R.id.r3_aboutUs://常见问题
                openActivity(QuestionActivity.class);
                break;
            case R.id.btn_exit:
                logout();
                break;
            case R.id.tv_agreement1:
                // The agreements are local HTML files in the app's assets, passed in the
                // "agreement" extra.
                openActivity(WebViewActivity.class, "agreement", "file:///android_asset/agreement1.html");
                break;
            case R.id.tv_agreement2:
                openActivity(WebViewActivity.class, "agreement", "file:///android_asset/agreement2.html");
                break;
            case R.id.rl_weChat:
                // The row toggles: with a stored unionId it asks to unbind; otherwise it starts
                // authorization, whose result arrives later as a ListNotiflyEvn of type 16 and not
                // here.
                if (App.isNotBlank((String) SpUtils.get(mContext, "wx_unionId", ""))) {
                    showUnbindDialog();
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    // sendReq only hands the request to WeChat; no result comes back from this
                    // call.
                    api.sendReq(req);
                }
                break;
            case R.id.rl_phone:
                openActivity(CertifyMobilePhoneActivity.class);
                break;
        }
    }

    /**
     * 用微信code获取unionId，再绑定到当前账号
     */
    private void getUserOpenId() {
        HashMap<String, String> params = new HashMap<>();
        // The device code is "A" followed by the unique device id, so an id of "abc" is sent as
        // "Aabc".
        params.put("platform", "SCHOOL_APP");
        params.put("wxCode", App.getInstance().weixinCode);
        params.put("projectCode", "WX_LOGIN_SCHOOL_APP");
        params.put("devCode", "A" + UIUtils.getUniqueID(mContext));
        OkhttpGsonUtils.post("http://wxauth.login-service.example/user/getUserOpenId", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure only the no-data tip is shown, and no binding is tried.
                showNoDataTip();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("", "=============getUserOpenId");
                GetUserOpenIdModel model = JsonUtil.toBean(response, GetUserOpenIdModel.class);
                // Binding goes ahead only when parsing worked, the result is "SUCCESS" and the
                // unionId is not blank. Otherwise the server's message is shown, or a retry hint
                // if parsing returned null.
                if (model != null && "SUCCESS".equals(model.getResult()) && App.isNotBlank(model.getUnionId())) {
                    bindUser(model.getUnionId());
                } else {
                    ToastUtil.showShortToast(model == null ? "微信id获取失败,请重试" : model.getMessage());
                }
            }
        });
    }

    private void bindUser(final String unionId) {
        HashMap<String, String> map = new HashMap<>();
        // The stored account id and the new unionId are posted. If the request fails, nothing is
        // stored and the row still reads unbound.
        map.put("id", (String) SpUtils.get(mContext, "id", ""));
        map.put("wxLoginId", unionId);
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mActivity, "https://app.example/service/employeeAppController/bindUser",
                map, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        showToast(model.getMESSAGE());
                        SpUtils.put(mContext, "wx_unionId", unionId);
                        // Once bound, "wx_useraccount" copies the stored "admin" value; unbindUser
                        // empties both keys.
                        SpUtils.put(mContext, "wx_useraccount", App.checkText((String) SpUtils.get(mContext, "admin", "")));
                        refresh();
                    }
                });
    }

    private void showUnbindDialog() {
        // setOutCancel(false) keeps a tap outside from dismissing, so only the two buttons close
        // the dialog. It is shown on the child fragment manager, so the dialog belongs to this
        // fragment.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_unbind_wechat)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_unbind_title, "解除绑定");
                        holder.setText(R.id.tv_unbind_msg, "解除后将不能使用微信登录，确定解除微信绑定吗？");
                        holder.setOnClickListener(R.id.btn_cancel, v -> dialog.dismiss());
                        holder.setOnClickListener(R.id.btn_ok, v -> {
                            dialog.dismiss();
                            // Unbinding starts only after this confirmation.
                            unbindUser();
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setMargin(40)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void unbindUser() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", (String) SpUtils.get(mContext, "id", ""));
        // Sends the unionId stored now. The keys are emptied only after the server reports
        // success.
        map.put("wxLoginId", (String) SpUtils.get(mContext, "wx_unionId", ""));
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mActivity, "https://app.example/service/employeeAppController/unbindUser",
                map, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        showToast(model.getMESSAGE());
                        // Empty strings are written rather than removing the keys. isNotBlank in
                        // refresh and onViewClicked then reads them as unbound.
                        SpUtils.put(mContext, "wx_unionId", "");
                        SpUtils.put(mContext, "wx_useraccount", "");
                        refresh();
                    }
                });
    }

    /**
     * 退出登录: tells the server, clears the stored login and opens the login page.
     */
    private void logout() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", (String) SpUtils.get(mContext, "id", ""));
        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mActivity, "https://app.example/service/employeeAppController/logout",
                map, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        showToast(model.getMESSAGE());
                        // Clears the stored preferences except the keys that
                        // SpUtils.excludeKeyList returns, so those survive logout. If the server
                        // request fails, none of this runs and the stored login stays.
                        SpUtils.clear(mContext, SpUtils.excludeKeyList());
                        // The stored state and App.isHttpLogin are reset before LoginActivity
                        // opens, with "isHavePwd" set to true.
                        App.isHttpLogin = false;
                        App.getInstance().exitApp();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("isHavePwd", true);
                        startActivity(intent);
                    }
                });
    }
}
