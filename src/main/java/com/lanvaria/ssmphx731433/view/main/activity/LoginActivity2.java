/*
 * Runs the staff login screen: it checks the typed account and password, posts them to a server
 * account check that returns the user's job identities, and lets the user pick one with a wheel
 * when there are several. It then logs in with that identity and asks the server whether the
 * account must be replaced. If no replacement is needed, it writes the profile into SpUtils and
 * the module list into the "moduleSp" preferences, then opens MainActivity. setVocationData
 * computes the vocation code kept in App, and initModule and the final check read it, so it must
 * run first. A notification prompt at start-up is throttled by a stored timestamp.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import androidx.core.app.NotificationManagerCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.model.getbean.AdminChangeBean;
import com.lanvaria.ssmphx731433.model.getbean.LoginsBean;
import com.lanvaria.ssmphx731433.model.postbean.LoginBean;
import com.lanvaria.ssmphx731433.utils.CacheUtils;
import com.lanvaria.ssmphx731433.utils.PickerUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.ChangeAdminFragment;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class LoginActivity2 extends BaseActivity {

    /**
     * Only checkCrashLogFile uses this file name and directory. The path is built once, from
     * external storage, when the class loads.
     */
    private static final String LOG_NAME = "1.txt";
    private static final String LOG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/aa_campusmanagement1/crash/";

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.et_admin_login)
    EditText etAdminLogin;
    @BindView(R.id.et_pwd_login)
    EditText etPwdLogin;
    @BindView(R.id.sw_login)
    Switch swLogin;
    @BindView(R.id.bt_login)
    Button btLogin;

    /**
     * Only getisLogin fills these three fields, reading them from SpUtils. checkAdmin writes the
     * same keys back after a full login, which is what lets the next launch pre-fill the form.
     */
    private boolean isLogin;
    private String admin;
    private String pwd;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle();
        setSwitch();

        // The prompt appears only when notifications are off, and at most once in any 48-hour
        // window. See getNotificationPermission.
        getNotificationPermission();//弹框

        findViewById(R.id.iv_pre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.iv_logo_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.iv_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Shows a toast saying whether the log file exists, then opens it and reads a single byte to
     * prove it can be read. Any failure is reported by a toast rather than thrown.
     */
    public void checkCrashLogFile(){
        File myfile = new File(LOG_PATH,LOG_NAME);
        ToastUtil.showShortToast(myfile.exists() ? "1.txt存在" : "不存在1.txt");
        try {
            //文件流
            FileInputStream fis = new FileInputStream(myfile);
            try {
                // The byte is not used. The read only shows that the stream works, and the finally
                // block closes the stream whether or not the read throws.
                int read = fis.read();
            } catch (IOException e) {
                Toast.makeText(this, "IOException："+e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "没发现1.txt："+e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initData() {
        // Stored credentials are copied into the fields before the version check runs.
        getisLogin();
        checkVersion();
    }

    @OnClick({R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // XClickUtil drops repeated taps that come too quickly, so one tap starts only one
                // chain of login requests.
                if (XClickUtil.isFastDoubleClick(1006, 1000)) {
                    return;
                }
                // TextUtils.isEmpty checks only for null or zero length, so text made of spaces
                // passes both checks and goes to the server.
                if (TextUtils.isEmpty(etAdminLogin.getText().toString())) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPwdLogin.getText().toString())) {
                    showToast("密码不能为空");
                    return;
                }
                loginAfter();
                break;
        }
    }


    private void setTitle() {
        ivLeftIncludeTitle.setVisibility(View.INVISIBLE);
        tvCenterIncludeTitle.setText("登 录");
    }

    private void setSwitch() {
        // The switch decides only whether the password is shown or masked. Its text is not read
        // anywhere else.
        swLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    etPwdLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //否则隐藏密码
                    etPwdLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    /**
     * Asks for storage and camera permissions when either is missing, but waits 48 hours after a
     * stored denial before asking again. It keeps its denial time under "refuseTime", separate
     * from the notification prompt's "refuseTime2".
     */
    private void setPermissions() {
        if (!XXPermissions.isHasPermission(LoginActivity2.this, Permission.Group.STORAGE) ||
                !XXPermissions.isHasPermission(LoginActivity2.this, Manifest.permission.CAMERA)) {
            // "refuseTime" holds the last denial as a CacheUtils date-time string. An empty value
            // means no denial has been recorded, so the request goes out at once.
            String time = (String) SpUtils2.get(mContext, "refuseTime", "");
            if (TextUtils.isEmpty(time)) {
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {

                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                SpUtils2.put(mContext, "refuseTime", "" + CacheUtils.getCurrentYMDHMS());
                            }
                        });
            } else {
                String currentYMDHMS1 = CacheUtils.getCurrentYMDHMS();
                try {
                    long t1 = CacheUtils.dateToStampLong(time);
                    long t2 = CacheUtils.dateToStampLong(currentYMDHMS1);
                    //时
                    double v = ((t2 - t1) * 1.0) / (1000 * 60 * 60);
                    if (v > 48) {//间隔大于2天
                        XXPermissions.with(mContext)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .request(new OnPermission() {
                                    @Override
                                    public void hasPermission(List<String> granted, boolean all) {

                                    }

                                    @Override
                                    public void noPermission(List<String> denied, boolean quick) {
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
     * When notifications are disabled, shows the notification dialog if no "refuseTime2" time is
     * stored or if more than 48 hours have passed since it was stored. When notifications are
     * enabled, it does nothing.
     */
    public void getNotificationPermission() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        boolean isOpen = notificationManagerCompat.areNotificationsEnabled();
        if (!isOpen) {
            String time = (String) SpUtils2.get(mContext, "refuseTime2", "");
            if (TextUtils.isEmpty(time)) {
                //弹框
                doRealNotificationPermission(true);
            } else {
                String currentYMDHMS1 = CacheUtils.getCurrentYMDHMS();
                try {
                    long t1 = CacheUtils.dateToStampLong(time);
                    long t2 = CacheUtils.dateToStampLong(currentYMDHMS1);
                    //时
                    double v = ((t2 - t1) * 1.0) / (1000 * 60 * 60);
                    if (v > 48) {//间隔大于2天
                        //弹框
                        doRealNotificationPermission(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    private void doRealNotificationPermission(boolean isFirst) {
        // Both buttons stamp "refuseTime2" before closing the dialog, so the 48-hour quiet period
        // starts whether the user goes to settings or cancels. Touching outside the dialog cannot
        // close it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_notification)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvMsg = holder.getView(R.id.tv_msg);
                        tvMsg.setText("您未开启通知权限，无法收到访客登记等消息通知，请开启通知权限！");
                        Button btnOk = holder.getView(R.id.btn_ok);
                        btnOk.setText("去开启");
                        holder.getView(R.id.btn_ok).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // The stamp is written before settings opens, so the user is not
                                // asked again for 48 hours even if notifications stay off.
                                SpUtils2.put(mContext, "refuseTime2", "" + CacheUtils.getCurrentYMDHMS());
                                Intent intent = new Intent();
                                // NEW_TASK plus a "package:" URI for this app opens the system
                                // app-details screen, where the user can turn notifications on.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.btn_cancel).setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                SpUtils2.put(mContext, "refuseTime2", "" + CacheUtils.getCurrentYMDHMS());
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.2f)
                .setMargin(20)
                .setOutCancel(false)
                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                .show(getSupportFragmentManager());
    }

    /**
     * Pre-fills both fields only when a full login stored isLogin as true. Otherwise the fields
     * stay as the layout left them.
     */
    private void getisLogin() {
        isLogin = (boolean) SpUtils.get(mContext, "isLogin", false);
        if (isLogin) {
            admin = (String) SpUtils.get(mContext, "admin", "");
            pwd = (String) SpUtils.get(mContext, "pwd", "");
            etAdminLogin.setText(admin);
            etPwdLogin.setText(pwd);
        }
    }

    private void loginAfter() {
        // Every SpUtils entry is wiped before the request, including the saved isLogin, admin and
        // pwd. They come back only when checkAdmin completes, so an attempt that stops partway
        // leaves no saved credentials for the next launch.
        SpUtils.clear(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", etAdminLogin.getText().toString());
        map.put("password", etPwdLogin.getText().toString());
        map.put("vsCode", "");
        showDialog("正在获取岗位信息",false);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/employeeAppController/checkAccunt", map, LoginsBean.class, new HttpInterface<LoginsBean>() {
            @Override
            public void onSuccess(LoginsBean loginsBean) {
                // The identity count picks the path. With a null or empty list, nothing further
                // happens. With exactly one identity, it logs in with it directly. With two or
                // more, a picker appears; for example, three identities give three wheel rows.
                if (loginsBean.getIdentityList() == null || !(loginsBean.getIdentityList().size()>1)) {
                    if (loginsBean.getIdentityList() == null || !(loginsBean.getIdentityList().size()>0)) {

                    } else {
                        loginAfters(loginsBean.getIdentityList().get(0).getId());
                        SpUtils.put(mContext, "JobPositionNote",App.checkText(loginsBean.getIdentityList().get(0).getJobPositionNote()));
                    }
                } else {
                    // Each row reads "department - job note". The picker's pos indexes
                    // identityList in the same order, so the row chosen maps back to its own
                    // identity id.
                    ArrayList<String> objects = new ArrayList<>();
                    for (int i = 0; i < loginsBean.getIdentityList().size(); i++) {
                        objects.add(loginsBean.getIdentityList().get(i).getDepartmentName() + " - " + loginsBean.getIdentityList().get(i).getJobPositionNote());
                    }
                    //多个岗位需要选择登录
                    PickerUtil.alertBottomWheelOption(mContext, objects, new PickerUtil.OnWheelViewClick() {
                        @Override
                        public void onClick(View view, int pos) {
                            // JobPositionNote is written after the clear in loginAfter, so it
                            // survives into the session alongside the values checkAdmin writes.
                            loginAfters(loginsBean.getIdentityList().get(pos).getId());
                            SpUtils.put(mContext, "JobPositionNote",App.checkText(loginsBean.getIdentityList().get(pos).getJobPositionNote()));
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the same credentials again, now with the chosen identity id. The response's data,
     * which carries empId and the profile, goes straight to checkAdmin.
     */
    private void loginAfters(String identity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", etAdminLogin.getText().toString());
        map.put("password", etPwdLogin.getText().toString());
        map.put("vsCode", "");
        map.put("identity", identity);
        showDialog("正在进行登录",false);
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/employeeAppController/login", map, LoginBean.class, new HttpInterface<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                checkAdmin(loginBean);
            }
        });
    }

    //账号密码检测
    private void checkAdmin(LoginBean loginBean1) {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("id", loginBean1.getData().getEmpId());
        OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", map1, AdminChangeBean.class, new HttpInterface<AdminChangeBean>() {
            @Override
            public void onSuccess(AdminChangeBean adminChangeBean) {
                // A null openYesNo also counts as "must replace"; only the exact string "No" lets
                // the login continue.
                if (adminChangeBean.getOpenYesNo() == null || !adminChangeBean.getOpenYesNo().equals("No")) {
                    ChangeAdminFragment.getInstance("1").setConvertListener(new ChangeAdminFragment.ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            final EditText etAdmin = holder.getView(R.id.et_admin);
                            final EditText etPwd = holder.getView(R.id.et_pwd);
                            holder.getView(R.id.btn_change).setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    if (TextUtils.isEmpty(etAdmin.getText().toString())) {
                                        showToast("请填写账号");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(etPwd.getText().toString())) {
                                        showToast("请填写密码");
                                        return;
                                    }
                                    // The password must have at least 6 characters. For example,
                                    // "abc12" is rejected with a toast and the dialog stays open.
                                    if (etPwd.getText().toString().length() < 6) {
                                        showToast("密码不得低于6位");
                                        return;
                                    }
                                    showDialog("正在设置",false);
                                    HashMap<String, String> map1 = new HashMap<>();
                                    map1.put("id", loginBean1.getData().getEmpId());
                                    map1.put("empNo", etAdmin.getText().toString());
                                    map1.put("password", etPwd.getText().toString());
                                    // The dialog closes before the request. On success only a
                                    // toast asks for a fresh login with the new pair; nothing is
                                    // saved and no screen opens.
                                    dialog.dismiss();
                                    OkhttpGsonUtils.getInstance().postGsonData(mContext, "https://api.example/service/visitorRecordAppController/updateNewEmpNoAndPasswordById", map1, BaseModel.class, new HttpInterface() {
                                        @Override
                                        public void onSuccess(Object bean) {
                                            showToast("设置成功，请输入新账号密码登陆");
                                        }
                                    });
                                }
                            });
                        }
                    }).setDimAmount(0.2f).setMargin(20)
                            .setHeight(225).setOutCancel(false)
                            .setAnimStyle(R.style.EnterExitAnimation).show(fm);
                    // Returning here skips every profile write, so isLogin is never set for this
                    // attempt.
                    return;
                }
                LoginBean.DataBean data = loginBean1.getData();
                final String id = data.getId();
                final String schoolId = data.getSchoolId();
                final String schoolName = data.getSchoolName();
                final String role = data.getRole();
                final String countyName = data.getCountyName();
                final String realName = data.getRealName();
                final String eduId = data.getEduId();
                final String departmentId = data.getDepartmentId();
                final String url = data.getURL();
                String empId = data.getEmpId();
                final String perimeterUrl = data.getPerimeterUrl();
                final String wisdomVip = data.getWisdomVip();
                List<LoginBean.DataBean.IotAlarmNotifyObjectBean> iotAlarmNotifyObject = data.getIotAlarmNotifyObject();

                // Joins each alarm type code with a trailing comma. For example, codes A and B
                // give "A,B,", and a null or empty list gives "".
                StringBuilder stringBuilder = new StringBuilder();
                if (iotAlarmNotifyObject!=null && iotAlarmNotifyObject.size() > 0){
                    for (int i = 0; i < iotAlarmNotifyObject.size(); i++) {
                        LoginBean.DataBean.IotAlarmNotifyObjectBean iotAlarmNotifyObjectBean = iotAlarmNotifyObject.get(i);
                        stringBuilder.append(iotAlarmNotifyObjectBean.getAlramTypeCode()+",");
                    }
                }

                SpUtils.put(mContext,"IotAlarmNotifyObject",stringBuilder.toString());
                SpUtils.put(mContext, "empId", App.checkText(empId));
                SpUtils.put(mContext, "isLogin", true);
                SpUtils.put(mContext, "admin", etAdminLogin.getText().toString());
                SpUtils.put(mContext, "pwd", etPwdLogin.getText().toString());
                SpUtils.put(mContext, "id", App.checkText(id));
                SpUtils.put(mContext, "schoolId", App.checkText(schoolId));
                SpUtils.put(mContext, "schoolName", App.checkText(schoolName));
                SpUtils.put(mContext, "role", App.checkText(role));
                SpUtils.put(mContext, "countyName", App.checkText(countyName));
                SpUtils.put(mContext, "realName", App.checkText(realName));
                // areaName is always stored as an empty string, whatever the server sent.
                SpUtils.put(mContext, "areaName", "");
                SpUtils.put(mContext, "eduId", App.checkText(eduId));
                SpUtils.put(mContext, "url", App.checkText(url));
                SpUtils.put(mContext, "perimeterUrl", App.checkText(perimeterUrl));
                SpUtils.put(mContext, "wisdomVip", App.checkText(wisdomVip));//津湖智控权限
                SpUtils.put(mContext, "departmentId", App.checkText(departmentId));
                // setVocationData must run here, before the vocation check below and before
                // initModule, because both read the vocation it sets in App. It also writes "area"
                // and "hiddenIsLook", and for department type "0_1" it clears eduId.
                SpUtils.put(mContext, "vocation", setVocationData(data.getDeptType(), data.getJobPisiton()));
                SpUtils.put(mContext, "deptType", App.checkText(data.getDeptType()));
                // isLeavePlan is stored before initModule, which reads it back from SpUtils to
                // decide whether to add the leave module.
                SpUtils.put(mContext, "isLeavePlan", App.checkText(data.getIsLeavePlan()));

                // A null or empty electriUid is stored as "", so readers of this key never get
                // null.
                String electriUid = TextUtils.isEmpty(data.getElectriUid())?"":data.getElectriUid();
                SpUtils.put(mContext, "electriUid", electriUid);

                SpUtils.put(mContext, "pushFlag", App.checkText(data.getPushFlag()));
                SpUtils.put(mContext, "visitMedicalReportFlag", App.checkText(data.getVisitMedicalReportFlag()));
                SpUtils.put(mContext, "jobPisiton", App.checkText(data.getJobPisiton()));

                // initModule's responsibility-area check reads the eduId held in App, so this call
                // must come before initModule.
                App.getInstance().setEduId(eduId);
                SpUtils.put(mContext, "wx_unionId", App.checkText(data.getWxLoginId()));

                initModule(data);
                // Vocation "0" means neither the department type nor the job position matched a
                // mapped case. Login is refused, but the profile written above, including isLogin
                // true, stays in SpUtils.
                if (App.getInstance().getVocation().equals("0")) {
                    showToast("您没有加入任何部门，不可登录移动端");
                } else {
                    // MainActivity opens only on this path, and finish() removes the login screen
                    // from the back stack.
                    SpUtils.put(mContext, "isFromLoginAty", "1");//标记从登录页进入
                    openActivity(MainActivity.class);
                    finish();
                }
            }
        });


    }

    /**
     * Turns the server's function tree and permission list into two parallel, comma-separated
     * label strings and a set of permissions, all saved to "moduleSp". names and namesV2 receive
     * the same entries in the same order and differ only in some label wording. The order of the
     * scans below sets the order of the modules.
     */
    private void initModule(LoginBean.DataBean data) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> namesV2 = new ArrayList<>();
        List<LoginBean.DataBean.FuncListBean> funcList = data.getFuncList();
        List<LoginBean.DataBean.ResourceBean> resource = data.getResource();
        //permission 集合
        HashSet<String> resourceSet = new HashSet<>();
        for (int i = 0; i < resource.size(); i++) {
            resourceSet.add(resource.get(i).getPermission());
        }

        // With no functions, empty module strings are still committed, so a previous user's module
        // list does not remain.
        if (funcList == null || funcList.size() < 1) {//没有模块
            SharedPreferences.Editor edit = getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit();
            edit.putStringSet("resourceSet", resourceSet);
            edit.putString("moduleStr", "");
            edit.putString("moduleStrV2", "");
            edit.commit();
            return;
        }

        // Scans that end in break stop the outer loop on a top-level match. A match among child
        // functions breaks only the inner loop, so the outer scan goes on, and a later function
        // with the same code can add the label again.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("visit:record")) {//访客
                names.add("访客管理");//满足条件之一 添加
                namesV2.add("访客管理");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:record")) {
                            names.add("访客管理");
                            namesV2.add("访客管理");
                            break;
                        }
                    }
                }
            }
        }
        // This scan has no break, so every top-level or child match adds a label. For example, a
        // code that appears once at the top and once as a child gives two entries.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("activities:newNotice")) {//通知通告
                names.add("学校公告");
                namesV2.add("学校公告");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("activities:newNotice")) {
                        names.add("学校公告");
                        namesV2.add("学校公告");
                    }
                }
            }
        }

        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("campaign")) {//专项活动
                names.add("专项活动");
                namesV2.add("专项活动");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("campaign")) {
                            names.add("专项活动");
                            namesV2.add("专项活动");
                            break;
                        }
                    }
                }
            }
        }

        // The first snapshot label is added only when the resources also contain the
        // FREETOSHOOTADD permission. The outer loop ends on the first snapshot function even if
        // that permission is missing.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("snapshot")) {//随手拍
                for (int j = 0; j < resource.size(); j++) {
                    if (resource.get(j).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {//提交随手拍
                        names.add("随手拍");
                        namesV2.add("随手拍");
                        break;
                    }
                }
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("snapshot")) {
                            for (int k = 0; k < resource.size(); k++) {
                                if (resource.get(k).getPermission().equals(PermisstionData.FREETOSHOOTADD)) {//提交随手拍
                                    names.add("随手拍");
                                    namesV2.add("随手拍");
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
            if (funcList.get(i).getFunctionCode().equals("securityManager")) {//津湖体检
                names.add("津湖体检");
                namesV2.add("津湖体检");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("securityManager")) {
                            names.add("津湖体检");
                            namesV2.add("津湖体检");
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("troubleManager")) {//自检自查
                names.add("自检自查");
                namesV2.add("自检自查");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("troubleManager")) {
                            names.add("自检自查");
                            namesV2.add("自检自查");
                            break;
                        }
                    }
                }
            }
        }
        // The second snapshot label needs only the function code, not the permission. So a user
        // with snapshot but without FREETOSHOOTADD gets only this label.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("snapshot")) {//随手拍管理
                names.add("随手拍管理");
                namesV2.add("随手拍管理");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("snapshot")) {
                            names.add("随手拍管理");
                            namesV2.add("随手拍管理");
                            break;
                        }
                    }
                }
            }
        }

        // Here the two lists get different wording, the longer label in names and the shorter one
        // in namesV2. This is one of three places where they differ.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("file:rules")) {//安全文件
                names.add("安全文件查看");
                namesV2.add("安全文件");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("file:rules")) {
                            names.add("安全文件查看");
                            namesV2.add("安全文件");
                            break;
                        }
                    }
                }
            }
        }
        // Like the notice scan, this scan has no break and can add duplicate labels.
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("ThirdEquipmentManagement")) {//第三方施工及管理
                names.add("第三方施工及管理");
                namesV2.add("第三方施工");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("ThirdEquipmentManagement")) {
                        names.add("第三方施工及管理");
                        namesV2.add("第三方施工");
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("responsibility")) {//安全基本信息
                names.add("安全基本信息查看");
                namesV2.add("基本信息");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("responsibility")) {
                            names.add("安全基本信息查看");
                            namesV2.add("基本信息");
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            if (funcList.get(i).getFunctionCode().equals("power")) {//物联预警
                names.add("物联预警");
                namesV2.add("物联预警");
            }
            if (funcList.get(i).getChildFunction() != null) {
                for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                    if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("power")) {
                        names.add("物联预警");
                        namesV2.add("物联预警");
                    }
                }
            }
        }
        for (int i = 0; i < funcList.size(); i++) {
            // The leave module also needs isLeavePlan equal to "1" in SpUtils; a missing value
            // defaults to "0" and leaves the module out.
            if (funcList.get(i).getFunctionCode().equals("visit:studentsaskforleave") && ((String) SpUtils.get(mContext, "isLeavePlan", "0")).equals("1")) {//请假管理
                names.add("请假管理");
                namesV2.add("请假管理");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:studentsaskforleave") && ((String) SpUtils.get(mContext, "isLeavePlan", "0")).equals("1")) {
                            names.add("请假管理");
                            namesV2.add("请假管理");
                            break;
                        }
                    }
                }
            }
        }

        // This module comes from App state, not from funcList. It needs the eduId to contain "HX"
        // and the vocation to be anything other than "1".
        if (App.getInstance().getEduId().contains("HX") && !App.getInstance().getVocation().equals("1")) {//安全责任区
            names.add("安全责任区");
            namesV2.add("安全责任区");
        }


        for (int i = 0; i < funcList.size(); i++) {//教师考勤
            if (funcList.get(i).getFunctionCode().equals("visit:teacherattendancerecord")) {
                names.add("考勤记录");
                namesV2.add("考勤记录");
                break;
            } else {
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        if (funcList.get(i).getChildFunction().get(j).getFunctionCode().equals("visit:teacherattendancerecord")) {
                            names.add("考勤记录");
                            namesV2.add("考勤记录");
                            break;
                        }
                    }
                }
            }
        }

        //增加 物联预警
        boolean isWuLian = false;
        // Null entries are skipped and the labels are trimmed before comparing, so any existing
        // entry of this label counts as present.
        for (int i = 0; i < names.size(); i++) {
            String s = names.get(i);//可能出现null
            if (s == null) continue;
            if ("物联预警".equals(s.trim())) {
                isWuLian = true;//表示存在 物联预警 选项
            }
        }
        // The fallback adds the IoT alarm label only when no scan added it, the vocation is "1",
        // and wisdomVip is "1". This keeps it from appearing twice.
        if (!isWuLian) { //不存在 物联预警 选项
            if ("1".equals(App.getInstance().getVocation())) {//老师身份
                if ("1".equals((String) SpUtils.get(mContext, "wisdomVip", ""))) {
                    names.add("物联预警");
                    namesV2.add("物联预警");
                }
            }
        }

        // Only the first "wisdom" function is used. Its child codes are joined with trailing
        // commas and stored under "jhzk", but only when the child list is not null. The label
        // itself depends on wisdomVip being "1".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < funcList.size(); i++) {
            if ("wisdom".equals(funcList.get(i).getFunctionCode())) { //津湖智控
                if ("1".equals((String) SpUtils.get(mContext, "wisdomVip", ""))) {
                    names.add("津湖智控");
                    namesV2.add("津湖智控");
                }
                if (funcList.get(i).getChildFunction() != null) {
                    for (int j = 0; j < funcList.get(i).getChildFunction().size(); j++) {
                        String functionCode = funcList.get(i).getChildFunction().get(j).getFunctionCode();
                        stringBuilder.append(functionCode + ",");
                    }
                    SpUtils.put(mContext, "jhzk", App.checkText(stringBuilder.toString()));
                }
                break;
            }
        }

        // ArrayList.toString gives "[a, b]", and cutting the first and last characters leaves "a,
        // b". An empty list gives "[]", which becomes "".
        String substring = names.toString().substring(1, names.toString().length() - 1);
        String substring2 = namesV2.toString().substring(1, namesV2.toString().length() - 1);

        //模块名称存储
        SharedPreferences sp = getSharedPreferences("moduleSp", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        //permission保存
        edit.putStringSet("resourceSet", resourceSet);
        //module name 保存
        edit.putString("moduleStr", substring);
        edit.putString("moduleStrV2", substring2);
        // commit writes synchronously, so the module strings are stored before checkAdmin opens
        // MainActivity.
        edit.commit(); //存储
    }

    /**
     * Maps department type, then job position, to the vocation code, storing it in App and
     * returning it for SpUtils. It first resets the look flag in App and "hiddenIsLook" to false,
     * so a previous login's value never carries over.
     */
    private String setVocationData(String id, String jobPisiton) {
        String vocation = "0";
        App.getInstance().setLook(false);
        SpUtils.put(mContext, "hiddenIsLook", false); //设置默认值 false
        // A null department type becomes "", which matches no case and leaves the vocation at "0".
        // The same happens for any unlisted type.
        switch (id == null ? "" : id) {
            case "0":
                vocation = "1";
                SpUtils.put(mContext, "area", true);
                break;
            case "0_1":
                vocation = "1";
                SpUtils.put(mContext, "area", true);
                SpUtils.put(mContext, "eduId", "");
                App.getInstance().setEduId("");
                break;
            case "1_1":
            case "1":// 老师身份
                vocation = "1";
                break;
            case "2":
            case "3":
            case "4":
            case "5":
                vocation = "0";
                break;

        }
        // Job position is consulted only while the vocation is still "0". For example, type "2"
        // with position "0003" gives "2", position "0007" gives "3", and an unlisted position
        // stays "0", which later blocks the login.
        if (vocation.equals("0")) {// 普通教职工
            switch (jobPisiton) {
                case "0000":
                    //普通员工
                case "0001": //校领导
                case "0002": //安全大队
                case "0003": //管理员
                case "0004": //后勤
                case "0005": //负责人
                    vocation = "2";
                    break;
                case "0006":
                case "0007":
                case "0008":
                case "0009":
                    //食品管理员
                    vocation = "3";
                    break;
            }

            // This second switch runs separately from the first. Positions "0001" to "0003" also
            // turn on the look flag in App and in "hiddenIsLook".
            switch (jobPisiton) {
                case "0001": //校领导
                case "0002": //安全大队
                case "0003": //管理员
                    App.getInstance().setLook(true);
                    SpUtils.put(mContext, "hiddenIsLook", true);
                    break;
            }
        }

        App.getInstance().setVocation(vocation);//1 学校 2 普通成员/管理/负责人 3 食品管理/负责人

        return vocation;
    }
}
