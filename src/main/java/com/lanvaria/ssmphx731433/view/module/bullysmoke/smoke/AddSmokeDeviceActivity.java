/*
 * Screen for binding a new smoke device: the user types or scans a device code, enters a name and
 * an optional install position, then saves. The title-bar views come from ButterKnife bindings,
 * but the form views are looked up by hand in findViews, which initView runs first. The scan icon
 * checks storage and camera permissions, showing a rationale dialog if either is missing. It then
 * starts the scanner for a result, which onActivityResult writes into the code field. Saving
 * validates the form and posts it, and on success the screen closes; every pause also sets the App
 * reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.OnNoDoubleClickListener;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.CustomCodeUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.CustomScanCodeActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class AddSmokeDeviceActivity extends BaseActivity {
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
    private LinearLayout llSearchCondition;
    private RelativeLayout rlDeviceCode;
    private EditText etDeviceCode;
    private ImageView ivScan;
    private View rlDeviceCodeBelow;
    private RelativeLayout rlDeviceName;
    private EditText etDeviceName;
    private View rlDeviceNameBelow;
    private RelativeLayout rlDeviceInstallPosition;
    private EditText etDeviceInstallPosition;
    private Button btnSaveDevice;
    /**
     * Last code read from the scanner. It is cleared before each scanner launch and set again only
     * when onActivityResult receives a code, which is also copied into the code field. Saving
     * reads the field, not this value, so manual edits after a scan take effect.
     */
    String scanCode="";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_smoke_device;
    }

    @Override
    protected void initData() {

    }

    /**
     * Looks up the form views that ButterKnife does not bind. These fields stay null until
     * initView calls this, so any code that touches them must run after initView.
     */
    private void findViews() {
        llSearchCondition = (LinearLayout) findViewById(R.id.ll_search_condition);
        rlDeviceCode = (RelativeLayout) findViewById(R.id.rl_device_code);
        etDeviceCode = (EditText) findViewById(R.id.et_device_code);
        ivScan = (ImageView) findViewById(R.id.iv_scan);
        rlDeviceCodeBelow = findViewById(R.id.rl_device_code_below);
        rlDeviceName = (RelativeLayout) findViewById(R.id.rl_device_name);
        etDeviceName = (EditText) findViewById(R.id.et_device_name);
        rlDeviceNameBelow = findViewById(R.id.rl_device_name_below);
        rlDeviceInstallPosition = (RelativeLayout) findViewById(R.id.rl_device_install_position);
        etDeviceInstallPosition = (EditText) findViewById(R.id.et_device_install_position);
        btnSaveDevice = (Button) findViewById(R.id.btn_save_device);
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        findViews();
        // The title depends on the optional pInnerName extra. A blank or absent value gives the
        // fixed default title, while a value such as Alarm A gives the add prefix followed by
        // Alarm A.
        String pInnerName = getIntent().getStringExtra("pInnerName");
        if (App.isNotBlank(pInnerName)) {
            tvCenterIncludeTitle.setText("添加"+pInnerName);
        }else {
            tvCenterIncludeTitle.setText("添加吸烟预警设备");
        }
    }

    /**
     * Single handler for the three views wired in the binding class; the case is chosen by view
     * id.
     */
    @OnClick({R.id.iv_left_includeTitle,R.id.iv_scan, R.id.btn_save_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Ignores a second tap on the scan icon within 1000 ms of the previous one.
                if (XClickUtil.isFastDoubleClick(R.id.iv_scan, 1000)) {
                    return;
                }
                // Both the storage group and the camera must already be granted to open the
                // scanner directly; if either is missing, the rationale dialog below is shown
                // instead.
                if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)&&XXPermissions.isGranted(mContext,Permission.CAMERA)){
                    Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                    // Clearing the previous code before launch means a cancelled or failed scan
                    // leaves scanCode empty rather than holding an older result.
                    scanCode="";
                    mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                }else {
                    // Rationale dialog: OK dismisses it and then asks for storage and camera
                    // together, while the other button only dismisses it and leaves the scanner
                    // closed. Tapping outside does not close it.
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_permissions1) // 设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    Button btnOk = holder.getView(R.id.btn_ok);
                                    btnOk.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            dialog.dismiss();
                                            XXPermissions.with(mContext).permission(Permission.Group.STORAGE)
                                                    .permission(Permission.CAMERA).request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // Only a full grant opens the scanner; when all is
                                                    // false this callback does nothing and shows no
                                                    // message.
                                                    if (all) {
                                                        Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                        scanCode="";
                                                        mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // Shown on any denial, whether or not the user chose
                                                    // never to be asked again; the never flag is not
                                                    // used.
                                                    Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    });
                                    Button btnNo = holder.getView(R.id.btn_no);
                                    btnNo.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });

                                }
                            })
                            .setDimAmount(0.2f) // dialog的背景(取值范围0到1，值越大黑色背景越深,传递0则是透明背景)
                            .setMargin(50) // dialog左右两边的间距(像素)
                            .setOutCancel(false) // 外边界是否可以点击关闭dialog
                            .setAnimStyle(R.style.Animation_Design_BottomSheetDialog) // 设置dialog进入、退出的动画效果
                            .show(mContext.getSupportFragmentManager());
                }
                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_save_device:
                // The code and the name must be non-blank after trimming. The install position is
                // optional and is sent as an empty string when left empty.
                if (App.isBlank(etDeviceCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备编号");
                    return;
                }
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    return;
                }
                // The double-tap check comes after validation, so a tap rejected for empty input
                // returns before the 1000 ms guard is consulted.
                if (XClickUtil.isFastDoubleClick(R.id.btn_save_device, 1000)) {
                    return;
                }
                // Request body for the bind endpoint; all three values are trimmed the same way as
                // in the checks above.
                HashMap<String, String> params = new HashMap<>();
                params.put("deviceSerialNumber",etDeviceCode.getText().toString().trim());
                params.put("deviceName",etDeviceName.getText().toString().trim());
                params.put("installPosition",etDeviceInstallPosition.getText().toString().trim());
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.backend.example/service/appSmokeDevice/bindDevice", params, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // On success the server's message is shown as a toast and the screen
                        // closes.
                        ToastUtil.showShortToast(model.getMESSAGE());
                        finish();
                    }
                });
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled. One result code carries the code directly as a string
        // extra; every other result code carries a bundle whose result_type says whether a code
        // was read.
        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {

                scanCode = data.getStringExtra("result_string");
                etDeviceCode.setText(scanCode);
            } else if(resultCode!= CustomCodeUtils.TYPE_XC_RETURN_CODE){
                if (data == null) return;
                //处理扫描结果（在界面上显示）
                Bundle bundle = data.getExtras();

                if (bundle == null) {
                    return;
                }
                // A result_type of 1 means a code was read, and it replaces the code field. A
                // value of 2 means the scan failed, and only a retry message is shown. Other
                // values, a null intent or a missing bundle are ignored.
                if (bundle.getInt("result_type") == 1) {
                    scanCode = bundle.getString("result_string");
                    etDeviceCode.setText(scanCode);
                } else if(bundle.getInt("result_type") == 2){
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // 设置更新数据
        App.getInstance().setPreActivityReLoadData(true);
    }
}
