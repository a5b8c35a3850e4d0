/*
 * The home screen of the visitor-scanning role. On start it clears push notifications and unbinds
 * every push alias and device tag. It then checks the stored password and may force a password
 * change, and it reads a cached module list to decide whether the iv_takePhoto entry is allowed.
 * Taps route to batch operations, the scanner (behind a storage and camera permission check), the
 * leave screens or the profile screen. A scan result arrives in onActivityResult, is kept in
 * scanCode and is sent to gotoVisitorMessageDetailAty, which looks up the visitor on the server.
 * The detail screen opens only if a record exists. Pressing back twice within 2 seconds exits the
 * app.
 */
package com.lanvaria.ssmphx731433.view.main.activity.baoan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.CustomCodeUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.UIUtils;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.main.activity.ChangePasswordActivity;
import com.jaeger.library.StatusBarUtil;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanReadVisitorActivity extends BaseActivity {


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
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_takePhoto)
    ImageView ivTakePhoto;

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_read_visitor;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    private CloudPushService mPushService;
    /**
     * The last visitor code returned by the scanner. It is reset to "" just before each scanner
     * launch and set again when a result arrives.
     */
    String scanCode = "";
    /**
     * Gates the iv_takePhoto action. initView sets it to true when the cached module list contains
     * the matching entry, and nothing in this class sets it back to false.
     */
    boolean showAskLeave = false;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.status_color1), 0);
        // Recolours the included title bar and repurposes its right-hand text as the entry to
        // batch operations. The left icon is hidden, so the title bar offers no back action here.
        findViewById(R.id.ll_title).setBackgroundColor(Color.parseColor("#45A6FF"));
        ivLeftIncludeTitle.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("");
        tvRightIncludeTitle.setVisibility(View.VISIBLE);
        tvRightIncludeTitle.setText("批量操作");

        // The push service must be fetched before clearAliasAndTags, because every call in that
        // method goes through mPushService.
        mPushService = PushServiceFactory.getCloudPushService();
        clearAliasAndTags();

        checkPwdIsSimple();

        // The module list is one comma-separated string. Each entry is trimmed before the exact
        // comparison, so "A, 请假管理" still matches on its second entry. An empty or missing value
        // skips the loop and leaves showAskLeave false.
        SharedPreferences preferences_menu = mContext.getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
        String modeulStr = preferences_menu.getString("moduleStrV2", "");
        if (modeulStr != null && !modeulStr.equals("")) {
            String[] moduleArrays = modeulStr.split(",");
            for (String s : moduleArrays) {
                if (s.trim().equals("请假管理")) {
                    showAskLeave = true;
                }
            }
        }

    }

    /**
     * Decides from the stored password's length and content whether to force a change. An empty
     * value (nothing stored) shows nothing. Lengths 1 to 7 always show the dialog. From 8
     * characters up, the regex is tried first.
     */
    private void checkPwdIsSimple() {
        String pwd = (String) SpUtils.get(mContext, "pwd", "");
        if (pwd.length() >= 8) {
            // The regex accepts 8 to 20 characters, letters and digits only, with at least one
            // digit, one uppercase and one lowercase letter. For example, "abcdefgh" (no digit or
            // uppercase), "Abc12345!" (a symbol) and any 21-character value all fail and reach the
            // dialog.
            String regex = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,20}$";
            if (pwd.matches(regex)) {
                // A password that passes the regex, such as "Abcdef12", can still be flagged by
                // isSimplePwd. Only then is the dialog shown.
                if (isSimplePwd(pwd)) {
                    //是简单密码，弹框提醒并跳转修改密码界面，强制修改密码
                    showModifyPwdDialog();
                }
            } else {
                showModifyPwdDialog();
            }
        } else if (pwd.length() != 0) {//大于0，但小于8位
            //小于8位数的弹框提醒并跳转修改密码界面，强制修改密码
            showModifyPwdDialog();
        }
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(Activity) looks views up from the window's decor view, so it must run
        // after super.onCreate. This is what assigns the @BindView fields and attaches the
        // @OnClick handler through ScanReadVisitorActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_mine, R.id.tv_right_includeTitle, R.id.iv_scan, R.id.iv_takePhoto,R.id.tv_right_includeTitle2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_includeTitle:
                openActivity(BatchOperateTabActivity.class);
                break;
            case R.id.iv_scan:
                // The scan button gets an extra 1000 ms repeat-tap guard from XClickUtil, so a
                // quick second tap does not launch a second scanner.
                if (!XClickUtil.isFastDoubleClick(R.id.iv_scan, 1000)) {
                    // The scanner starts directly only when the whole storage group and the camera
                    // are already granted. If either is missing, an explanation dialog is shown
                    // first, and the system request happens only after its OK button is pressed.
                    if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE) &&
                            XXPermissions.isGranted(mContext, Permission.CAMERA)) {
                        Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                        scanCode = "";
                        // The request code OPEN_CODE_SCAN is the value onActivityResult matches to
                        // recognise the scanner's answer.
                        mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                    } else {
                        NiceDialog.init()
                                .setLayoutId(R.layout.dialog_permissions1)
                                .setConvertListener(new ViewConvertListener() {

                                    @Override
                                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        Button btn_ok = holder.getView(R.id.btn_ok);
                                        btn_ok.setOnClickListener(new OnNoDoubleClickListener() {
                                            @Override
                                            public void onNoDoubleClick(View view) {
                                                dialog.dismiss();
                                                XXPermissions.with(mContext)
                                                        .permission(Permission.Group.STORAGE)
                                                        .permission(Permission.CAMERA)
                                                        .request(new OnPermissionCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissions, boolean all) {
                                                                // The scanner opens only if every requested
                                                                // permission was granted. With a partial grant,
                                                                // nothing happens and no message is shown.
                                                                if (all) {
                                                                    Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                                    scanCode = "";
                                                                    mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                                                                }
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions, boolean never) {
                                                                Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                            }
                                        });
                                        Button btn_no = holder.getView(R.id.btn_no);
                                        btn_no.setOnClickListener(new OnNoDoubleClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setDimAmount(0.2f)
                                .setMargin(50)
                                .setOutCancel(false)
                                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                                .show(mContext.getSupportFragmentManager());
                    }
                }
                break;
            case R.id.iv_takePhoto:
                // Opens the leave screens only when the module list enabled them; otherwise a
                // no-permission toast is shown.
                if (showAskLeave) {
                    openActivity(LeaveSchoolTabActivity.class);
                } else {
                    ToastUtil.showShortToast("此功能您不具备访问权限，请联系本校系统管理员确认您的权限等级配置，谢谢！");
                }
                break;
            case R.id.iv_mine:
                openActivity(MineActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner can answer in two forms. With resultCode TYPE_XC_RETURN_CODE, the code is
        // read straight from the "result_string" extra. Any other result code needs a non-null
        // Intent whose extras carry "result_type": 1 means success with the code in
        // "result_string", and 2 shows a retry toast. Other types, and results for other request
        // codes, are ignored here.
        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                String s = data.getStringExtra("result_string");
                scanCode = s;
                gotoVisitorMessageDetailAty(s);
            } else if (resultCode != CustomCodeUtils.TYPE_XC_RETURN_CODE && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    // A result with no extras bundle has nothing to read, so it is dropped
                    // silently.
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String string = bundle.getString("result_string");
                    scanCode = string;
                    gotoVisitorMessageDetailAty(string);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }

        }
    }


    /**
     * The parameter shadows the scanCode field, so the anonymous callback captures the code passed
     * in, not whatever the field holds when the response arrives. The code is posted as
     * {"visitorCode": code}, and the raw response text is parsed by hand.
     */
    private void gotoVisitorMessageDetailAty(final String scanCode) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("visitorCode", scanCode);
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/visitorRecordAppController/getVisitorByVisitorCode", paramMap, BaseModel.class, new HttpAbstractSub<BaseModel>() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" when "entity" is absent, which counts as blank and
                    // leads to the not-found toast. The detail screen receives the code again as
                    // "scanCode", plus "from" naming this screen.
                    if (App.isNotBlank(jsonObject.optString("entity"))) {
                        openActivity(VisitorMessageDetailActivity.class, "scanCode", scanCode, "from", "ScanReadVisitorActivity");
                    } else {
                        ToastUtil.showShortToast("没有找到访客记录");
                    }
                } catch (JSONException e) {
                    // A response that is not a valid JSON object ends here and shows the retry
                    // toast instead of opening anything.
                    e.printStackTrace();
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always gives a difference above 2000 and only shows the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            long secondTime = System.currentTimeMillis();
            // Worked example: a press at t=10000 shows the hint and stores 10000. A press at 11500
            // (a difference of 1500) calls exitApp. A press at 12500 instead (a difference of
            // 2500) just shows the hint again.
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                //更新firstTime
                firstTime = secondTime;
                return true;
            } else {
                App.getInstance().exitApp();
            }
        }
        // After exitApp, the key event still goes on to the superclass; only the hint branch
        // consumes it by returning true.
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Both list calls are asynchronous and are issued back to back without waiting for each other.
     * Each success callback removes what it received. Failures and the results of the removals are
     * all ignored.
     */
    private void clearAliasAndTags() {
        //清除当前通知列表
        mPushService.clearNotifications();
        //别名解绑
        mPushService.listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {//解绑所有已绑定的别名
                    // A comma-separated response such as "a,b" is removed one alias per call. A
                    // single value such as "a" is removed as a whole. An empty response means
                    // nothing is bound.
                    if (response.contains(",")) {
                        String[] aliasStr = response.split(",");
                        for (int i = 0; i < aliasStr.length; i++) {
                            mPushService.removeAlias(aliasStr[i], new CommonCallback() {
                                @Override
                                public void onSuccess(String response) {
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMessage) {
                                }
                            });
                        }
                    } else {
                        mPushService.removeAlias(response, new CommonCallback() {
                            @Override
                            public void onSuccess(String response) {
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
        //解绑标签
        mPushService.listTags(CloudPushService.DEVICE_TARGET, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(response)) {//响应结果,多个标识以 ","号分割。如果没有任何标记则返回空字符串。
                    if (response.contains(",")) {
                        String[] tagStr = response.split(",");
                        // All tags go to one unbindTag call as an array, with no alias argument. A
                        // single tag is wrapped in a one-element array so the same call can be
                        // used.
                        mPushService.unbindTag(CloudPushService.DEVICE_TARGET, tagStr, null, new CommonCallback() {
                            @Override
                            public void onSuccess(String response) {

                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {

                            }
                        });
                    } else {
                        String[] tagArr = {response};
                        mPushService.unbindTag(CloudPushService.DEVICE_TARGET, tagArr, null, new CommonCallback() {
                            @Override
                            public void onSuccess(String response) {

                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });

    }

    /**
     * Holds the open password dialog. showModifyPwdDialog dismisses and drops any earlier one
     * first, so repeated checks never stack two dialogs.
     */
    BaseNiceDialog modifyPwdDialog = null;

    public void showModifyPwdDialog() {
        if (modifyPwdDialog != null) {
            modifyPwdDialog.dismiss();
            modifyPwdDialog = null;
        }
        // Builds a notice dialog whose cancel button and divider are hidden, so "去修改" is the only
        // visible choice. setOutCancel(false) stops an outside tap from closing it. The cancel
        // listener is still attached but cannot be reached while the button is gone.
        modifyPwdDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_notification)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        tvTitle.setText("提示");
                        tvTitle.setTextColor(Color.parseColor("#000000"));
                        TextPaint tp = tvTitle.getPaint();
                        tp.setTypeface(Typeface.DEFAULT_BOLD);

                        TextView tvMsg = holder.getView(R.id.tv_msg);
                        tvMsg.setText("您的密码过于简单,应网络安全要求,需要修改密码!");
                        // Padding is given in dp and converted to pixels, with extra space at the
                        // bottom (11 dp) between the message and the button.
                        tvMsg.setPadding(UIUtils.dp2px(10), UIUtils.dp2px(1), UIUtils.dp2px(10), UIUtils.dp2px(11));
                        tvMsg.setTextColor(Color.parseColor("#000000"));

                        Button btn_ok = holder.getView(R.id.btn_ok);
                        btn_ok.setText("去修改");
                        TextPaint tp2 = btn_ok.getPaint();
                        tp2.setTypeface(Typeface.DEFAULT_BOLD);

                        Button btn_cancel = holder.getView(R.id.btn_cancel);
                        btn_cancel.setText("知道了");
                        View viewM = holder.getView(R.id.view_middle);
                        viewM.setVisibility(View.GONE);
                        btn_cancel.setVisibility(View.GONE);

                        holder.getView(R.id.btn_ok).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // ChangePasswordActivity is opened with "noBack" = "1", and this
                                // dialog is dismissed after the new screen has been started.
                                openActivity(ChangePasswordActivity.class, "noBack", "1");
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.btn_cancel).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog);
        modifyPwdDialog.show(getSupportFragmentManager());
    }

}
