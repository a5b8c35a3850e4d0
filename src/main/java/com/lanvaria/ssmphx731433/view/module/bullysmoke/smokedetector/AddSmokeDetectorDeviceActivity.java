/*
 * Provides a form screen for binding a smoke detector. The user types or scans a serial number and
 * an optional SIM number, enters a name and an install position, and picks a manufacturer from a
 * list fetched from the server. The save button then posts these values as JSON and closes the
 * screen on success. All taps go through onViewClicked. The two scan buttons start the same
 * scanner activity with different request codes, and onActivityResult uses that code to decide
 * which field gets the scanned text. The manufacturer picker fills selectDataBean, which the save
 * branch reads for the manufacturer code and name. Every pause sets an app-wide flag asking the
 * previous screen to reload.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smokedetector;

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
import com.lanvaria.ssmphx731433.model.getbean.BusinessParameterControllerListModel;
import com.lanvaria.ssmphx731433.utils.CustomCodeUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.CustomScanCodeActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddSmokeDetectorDeviceActivity extends BaseActivity {


    /**
     * Title-bar views are filled and cleared by AddSmokeDetectorDeviceActivity_ViewBinding, unlike
     * the plain form fields below, which findViews looks up by id.
     */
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
     * Form views from here down are assigned in findViews, not by annotation, so they hold no
     * value until findViews has run.
     */
    private LinearLayout llSearchCondition;
    /**
     * 设备编号
     */
    private RelativeLayout rlDeviceCode;
    private EditText etDeviceCode;
    private ImageView ivScan;
    /**
     * Holds the last scanned serial number; it is cleared before each serial scan launch and set
     * from the scanner result, which is also copied into etDeviceCode.
     */
    String scanCode = "";
    /**
     * Same role as scanCode, but for the SIM field and the OPEN_CODE_SCAN2 request.
     */
    String scanCodeSimCode = "";
    private View rlDeviceCodeBelow;
    /**
     * 设备名称
     */
    private RelativeLayout rlDeviceName;
    private EditText etDeviceName;
    private View rlDeviceNameBelow;
    /**
     * 安装位置
     */
    private RelativeLayout rlDeviceInstallPosition;
    private EditText etDeviceInstallPosition;
    private View rlInstallPositionBelow;
    /**
     * 设备厂家
     */
    private RelativeLayout rlManufacturer;
    private TextView tvManufacturer;
    private Button btnSaveDevice;
    /**
     * sim编号
     */
    private EditText etDeviceCodeSimCode;

    /**
     * Nothing is loaded at startup; the manufacturer list is fetched only when rl_manufacturer is
     * tapped.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_add_smoke_detector_device;
    }

    /**
     * Looks up every form view by id; initView calls it first, before the title is set, so the
     * click and result handlers can rely on these fields.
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
        rlInstallPositionBelow = findViewById(R.id.rl_install_position_below);
        rlManufacturer = (RelativeLayout) findViewById(R.id.rl_manufacturer);
        tvManufacturer = (TextView) findViewById(R.id.tv_manufacturer);
        btnSaveDevice = (Button) findViewById(R.id.btn_save_device);
        etDeviceCodeSimCode = (EditText) findViewById(R.id.et_sim_code);
    }

    @Override
    protected void initView() {
        findViews();
        // The optional pInnerName extra becomes part of the title, e.g. a value X gives the fixed
        // add prefix followed by X; a missing or blank extra falls back to the fixed
        // smoke-detector title.
        String pInnerName = getIntent().getStringExtra("pInnerName");
        if (App.isNotBlank(pInnerName)) {
            tvCenterIncludeTitle.setText("添加" + pInnerName);
        } else {
            tvCenterIncludeTitle.setText("添加消防烟感设备");
        }
    }

    /**
     * Single dispatcher for the five ids wired by the binding class. Every branch except back is
     * wrapped in an XClickUtil.isFastDoubleClick check keyed by that view's id with 1000.
     */
    @OnClick({R.id.btn_save_device, R.id.iv_left_includeTitle, R.id.iv_scan, R.id.iv_scan_sim, R.id.rl_manufacturer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_device:
                // Checks run in this order: serial, serial versus SIM, name, manufacturer. They
                // stop at the first failure with a toast. Install position is never checked and is
                // sent even when blank.
                if (App.isBlank(etDeviceCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入IMEI编号");
                    return;
                }
                /*
                 * 如果sim卡号不为空，两者就不能相同
                 * */
                if (App.isNotBlank(etDeviceCodeSimCode.getText().toString().trim()) && etDeviceCode.getText().toString().trim().equals(etDeviceCodeSimCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("设备编号和SIM卡号相同");
                    return;
                }
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    return;
                }
                // The manufacturer label is checked here, while the request below reads
                // selectDataBean; in the shown code the picker callback sets both in the same
                // step.
                if (App.isBlank(tvManufacturer.getText().toString().trim())) {
                    ToastUtil.showShortToast("请选择设备厂家");
                    return;
                }


                // The click guard sits after validation, so an invalid tap still toasts every
                // time; the guard only affects whether the request is sent.
                if (!XClickUtil.isFastDoubleClick(R.id.btn_save_device, 1000)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("deviceSerialNo", etDeviceCode.getText().toString().trim());
                    hashMap.put("deviceName", etDeviceName.getText().toString().trim());
                    hashMap.put("installPosition", etDeviceInstallPosition.getText().toString().trim());
                    // selectDataBean was built from a list entry's inner code and inner name in
                    // the rl_manufacturer branch.
                    hashMap.put("manufacturerCode", selectDataBean.getId());
                    hashMap.put("manufacturerName", selectDataBean.getName());
                    // The imsiNo key is added only for a non-blank SIM, so a blank SIM leaves the
                    // key out instead of sending an empty string.
                    if (App.isNotBlank(etDeviceCodeSimCode.getText().toString().trim())) {
                        hashMap.put("imsiNo", etDeviceCodeSimCode.getText().toString().trim());
                    }
                    showDialog("请求中", true);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appSmokeDetectorDevice/bindDevice", hashMap, BaseModel.class, new HttpInterface<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel data) {
                            // Only the success callback is supplied here. It toasts the server's
                            // message and finishes, which also leads to onPause setting the reload
                            // flag.
                            ToastUtil.showShortToast(data.getMESSAGE());
                            finish();
                        }
                    });
                }
                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_scan:
                // Launching the scanner needs both the storage group and the camera. If either is
                // missing, a confirmation dialog comes first, and the scanner opens only after the
                // request reports every permission granted.
                if (!XClickUtil.isFastDoubleClick(R.id.iv_scan, 1000)) {
                    if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE) && XXPermissions.isGranted(mContext, Permission.CAMERA)) {
                        Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                        // Clearing scanCode before launch means that a scan returning nothing
                        // leaves scanCode empty, while etDeviceCode keeps its current text.
                        scanCode = "";
                        mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                    } else {
                        // setOutCancel(false) stops an outside tap from dismissing the dialog, so
                        // the user must press ok or no.
                        NiceDialog.init().setLayoutId(R.layout.dialog_permissions1).setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                Button ok = holder.getView(R.id.btn_ok);
                                ok.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        dialog.dismiss();
                                        XXPermissions.with(mContext)
                                                .permission(Permission.Group.STORAGE)
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        // A partial grant (all is false) neither opens the
                                                        // scanner nor shows a toast; only onDenied toasts.
                                                        if (all) {
                                                            Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                            scanCode = "";
                                                            mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        Toast.makeText(mContext,"授权失败",Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });

                                Button no = holder.getView(R.id.btn_no);
                                no.setOnClickListener(new OnNoDoubleClickListener() {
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
                                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                                .show(mContext.getSupportFragmentManager());
                    }
                }
                break;
            case R.id.iv_scan_sim:
                // Mirrors the iv_scan branch but uses OPEN_CODE_SCAN2 and scanCodeSimCode, so
                // onActivityResult sends the result to the SIM field rather than the serial field.
                if (!XClickUtil.isFastDoubleClick(R.id.iv_scan_sim, 1000)) {
                    if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE) && XXPermissions.isGranted(mContext, Permission.CAMERA)) {
                        Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                        scanCodeSimCode = "";
                        mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN2);
                    } else {
                        NiceDialog.init().setLayoutId(R.layout.dialog_permissions1).setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                Button ok = holder.getView(R.id.btn_ok);
                                ok.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        dialog.dismiss();
                                        XXPermissions.with(mContext)
                                                .permission(Permission.Group.STORAGE)
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                            scanCodeSimCode = "";
                                                            mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN2);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        Toast.makeText(mContext,"授权失败",Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });

                                Button no = holder.getView(R.id.btn_no);
                                no.setOnClickListener(new OnNoDoubleClickListener() {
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
                                .setAnimStyle(R.style.Animation_Design_BottomSheetDialog)
                                .show(mContext.getSupportFragmentManager());
                    }
                }
                break;
            case R.id.rl_manufacturer:
                // The list is requested again on each accepted tap with the fixed pCode; nothing
                // is cached between taps.
                if (!XClickUtil.isFastDoubleClick(R.id.rl_manufacturer, 1000)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("pCode", "SMOKE_DETECTOR_MANUFACTURER");
                    showDialog("请求中", true);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/businessParameterController/list", hashMap, BusinessParameterControllerListModel.class, new HttpInterface<BusinessParameterControllerListModel>() {
                        @Override
                        public void onSuccess(BusinessParameterControllerListModel data) {
                            // A null response or null list opens no dialog and shows no message;
                            // an empty list still opens the picker with no entries.
                            if (data != null && data.getList() != null) {
                                ArrayList<DialogUtil.DataBean> dataList = new ArrayList<>();
                                List<BusinessParameterControllerListModel.ListBean> list = data.getList();
                                for (int i = 0; i < list.size(); i++) {
                                    BusinessParameterControllerListModel.ListBean listBean = list.get(i);
                                    // Each list entry becomes a DataBean built from its inner code
                                    // and inner name, which later supply the saved
                                    // manufacturerCode and manufacturerName.
                                    dataList.add(new DialogUtil.DataBean(listBean.getPInnerCode(), listBean.getPInnerName()));
                                }
                                // The current selectDataBean is passed to the dialog; it is null
                                // before the first pick.
                                DialogUtil.showAlbumTypeEntityDialogReviewId("请选择设备厂家", mContext, tvManufacturer, dataList, DialogUtil.DataBean.class, selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                    @Override
                                    public void onEnd(DialogUtil.DataBean select) {
                                        selectDataBean = select;
                                        tvManufacturer.setText(select.getName());
                                    }
                                });
                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * Stays null until the picker's onEnd runs, and is then replaced on each new pick; the save
     * branch reads its id and name.
     */
    DialogUtil.DataBean selectDataBean;//设备厂家选择的实体

    /**
     * The request code picks the target field. Two result shapes are accepted: resultCode
     * TYPE_XC_RETURN_CODE with a result_string extra, or any other code with extras whose
     * result_type is 1 (use result_string) or 2 (retry toast). Any other result_type leaves the
     * field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCode = data.getStringExtra("result_string");
                etDeviceCode.setText(scanCode);
            } else {
                // A missing intent here returns without touching the field or scanCode.
                if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE || data == null) {
                    return;
                }
                // Missing extras also end handling silently.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    scanCode = bundle.getString("result_string");
                    etDeviceCode.setText(scanCode);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        } else if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN2) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCodeSimCode = data.getStringExtra("result_string");
                etDeviceCodeSimCode.setText(scanCodeSimCode);
            } else {
                if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE || data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    scanCodeSimCode = bundle.getString("result_string");
                    etDeviceCodeSimCode.setText(scanCodeSimCode);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        }
    }

    /**
     * Runs on every pause, not only after a save, so the flag is also set when leaving with back
     * or when the scanner activity comes to the front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance().setPreActivityReLoadData(true);
    }
}
