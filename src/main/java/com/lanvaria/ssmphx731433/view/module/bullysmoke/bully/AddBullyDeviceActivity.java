/*
 * Builds the screen for binding a new device: the user enters or scans a device serial number,
 * types a name and an optional install position, and the form is posted as a bind request. The
 * title-bar views are injected by AddBullyDeviceActivity_ViewBinding, while the form views are
 * looked up by findViews, which initView calls last. A scan launches CustomScanCodeActivity for a
 * result, either straight away or after a permission dialog and request, and onActivityResult
 * copies the scanned text into the serial number field. Saving checks the serial number and name,
 * posts the form, and on success toasts the server message and closes.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.bully;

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

/**
 * 添加防欺凌设备
 */
public class AddBullyDeviceActivity extends BaseActivity {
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
    /**
     * These form views are filled only by findViews, so they stay null until initView has run and
     * must not be touched before then.
     */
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
    protected int getLayout() {
        return R.layout.activity_add_bully_device;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The title comes from the "pInnerName" extra. A non-blank value such as "Sensor" gives
        // "添加Sensor"; a missing or blank value gives the fixed default title.
        String pInnerName = getIntent().getStringExtra("pInnerName");
        if (App.isNotBlank(pInnerName)) {
            tvCenterIncludeTitle.setText("添加" + pInnerName);
        } else {
            tvCenterIncludeTitle.setText("添加防霸凌设备");
        }
        // findViews runs after the title is set because the title view is a bound field, while
        // etDeviceCode and the other form fields used by onViewClicked and onActivityResult come
        // only from this call.
        findViews();
    }

    @OnClick({R.id.btn_save_device, R.id.iv_left_includeTitle, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_scan:
                // A tap that XClickUtil.isFastDoubleClick reports as a repeat within the 1000
                // window for this view id is dropped, so the scanner is not launched twice.
                if (XClickUtil.isFastDoubleClick(R.id.iv_scan, 1000)) {
                    return;
                }
                // The scanner opens at once only if both the storage group and the camera are
                // granted. If either is missing, the explanatory dialog below comes first, and
                // permissions are requested only after the user taps OK.
                boolean hasStoragePermission = XXPermissions.isGranted(mContext, Permission.Group.STORAGE);
                boolean hasCameraPermission = XXPermissions.isGranted(mContext, Permission.CAMERA);
                if (hasStoragePermission && hasCameraPermission) {
                    //開啓二維碼
                    Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                    // scanCode is cleared before each launch. The scanner's answer comes back
                    // through onActivityResult under the request code OPEN_CODE_SCAN.
                    scanCode = "";
                    mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                } else {
                    // The permission dialog cannot be closed by touching outside it (setOutCancel
                    // false). It only goes away through its OK button, which requests permissions,
                    // or its cancel button, which just dismisses it.
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_permissions1)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    Button btn_ok = (Button) holder.getView(R.id.btn_ok);
                                    btn_ok.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            dialog.dismiss();
                                            XXPermissions.with(mContext)
                                                    .permission(Permission.Group.STORAGE)
                                                    .permission(Permission.CAMERA)
                                                    .request(new OnPermissionCallback() {

                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            // The scanner starts only when every requested
                                                            // permission was granted. A partial grant (all ==
                                                            // false) does nothing and shows no message, while
                                                            // onDenied shows a failure toast.
                                                            if (all) {
                                                                //開啓二維碼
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
                                    Button btn_no = (Button) holder.getView(R.id.btn_no);
                                    btn_no.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });

                                }
                            })
                            .setDimAmount(0.2f)
                            .setMargin(50)
                            .setOutCancel(false)
                            .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)//底部弹出动画
                            .show(mContext.getSupportFragmentManager());
                }
                break;
            case R.id.btn_save_device:
                // The same 1000 double-tap guard keeps a second quick tap from sending a duplicate
                // bind request.
                if (XClickUtil.isFastDoubleClick(R.id.btn_save_device, 1000)) {
                    return;
                }
                // The serial number is checked first, then the name, and each failure stops with
                // its own toast. Values are trimmed before the check, so input of only spaces
                // counts as blank.
                if (App.isBlank(etDeviceCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备编号");
                    return;
                }
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    return;
                }
                // The install position is not checked and is sent even when empty. All three
                // values are trimmed, so "  A12 " is posted as "A12".
                HashMap<String, String> map = new HashMap<>();
                map.put("deviceSerialNo", etDeviceCode.getText().toString().trim());
                map.put("deviceName", etDeviceName.getText().toString().trim());
                map.put("installPosition", etDeviceInstallPosition.getText().toString().trim());
                // The loading dialog is shown before the POST. Only a success callback is supplied
                // here, and it toasts the server's MESSAGE and then finishes the activity.
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appIotKeyWordDiscernDevice/bindDevice", map, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ToastUtil.showShortToast(baseModel.getMESSAGE());
                        finish();
                    }
                });

                break;
        }
    }

    /**
     * Holds the last scanned text. It is reset to "" before each scanner launch and written only
     * by onActivityResult.
     */
    String scanCode = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored. The scan answer can arrive in two forms:
        // with resultCode TYPE_XC_RETURN_CODE, the text is read directly from the intent's
        // "result_string"; otherwise it is read from the extras bundle.
        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCode = data.getStringExtra("result_string");
                etDeviceCode.setText(scanCode);
            } else if (resultCode != CustomCodeUtils.TYPE_XC_RETURN_CODE && data != null) {
                Bundle bundle = data != null ? data.getExtras() : null;
                if (bundle == null) {
                    return;
                }
                // In the bundle form, result_type 1 carries the scanned string and result_type 2
                // shows a retry toast. Any other type, or a missing bundle, leaves the field
                // unchanged.
                if (bundle.getInt("result_type") == 1) {
                    scanCode = bundle.getString("result_string");
                    etDeviceCode.setText(scanCode);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause sets App's setPreActivityReLoadData flag to true, including pauses caused by
        // opening the scanner, not just leaving after a successful save.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
