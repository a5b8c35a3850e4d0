/*
 * Screen for binding a temperature and humidity device: the user enters or scans an IMEI and an
 * optional SIM number, types a name and install position, and picks a manufacturer from a list
 * fetched from the server. The generated binding routes clicks on the back arrow, manufacturer
 * row, save button and both scan icons to onViewClicked, which runs the matching flow. Scan
 * results come back through onActivityResult, and the request code decides which field is filled.
 * The chosen manufacturer is kept in selectDataBean, which the manufacturer dialog writes and the
 * save branch reads, so a manufacturer must be picked before saving can reach the request.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.temperature;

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

/**
 * 温湿度
 */
public class AddTemperatureHumidityDeviceActivity extends BaseActivity {

    /**
     * Title-bar views filled in by the generated ViewBinding class, not by findViews; of these,
     * only ivLeftIncludeTitle also gets a click listener there, and unbind sets them all back to
     * null.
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
     * Form views looked up by hand in findViews; the binding class never touches them, so they
     * stay set after unbind.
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
    private View rlInstallPositionBelow;
    private RelativeLayout rlManufacturer;
    private TextView tvManufacturer;
    private Button btnSaveDevice;
    /**
     * SIM number field; it is optional, but when filled it must differ from the device code and is
     * sent as imsiNo.
     */
    private EditText etDeviceCodeSimCode;

    /**
     * Must run before any form field is read, which initView ensures by calling it first.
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
        etDeviceCodeSimCode = findViewById(R.id.et_sim_code);
    }

    /**
     * Last scanner results for the device code and the SIM field; each is reset to an empty string
     * just before its scanner is launched and set again in onActivityResult.
     */
    String scanCode = "";//二维码扫描结果
    String scanCodeSimCode = "";//二维码扫描结果


    /**
     * The title shows "添加" followed by the pInnerName extra when the caller passes a non-blank
     * one, and falls back to the fixed temperature and humidity title otherwise.
     */
    @Override
    protected void initView() {
        findViews();
        String pInnerName = getIntent().getStringExtra("pInnerName");
        if (App.isNotBlank(pInnerName)) {
            tvCenterIncludeTitle.setText("添加" + pInnerName);
        } else {
            tvCenterIncludeTitle.setText("添加温湿度设备");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_temperature_humidity_device;
    }

    /**
     * Single click handler for the five bound views; each branch except the back arrow first asks
     * XClickUtil.isFastDoubleClick with the view id and 1000 and returns early when it reports
     * true, on top of the binding's own DebouncingOnClickListener.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.rl_manufacturer, R.id.btn_save_device, R.id.iv_scan, R.id.iv_scan_sim})
    public void onViewClicked(View view) {
        HashMap<String, String> map;
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.rl_manufacturer:
                if (XClickUtil.isFastDoubleClick(R.id.rl_manufacturer, 1000)) {
                    return;
                }
                map = new HashMap<>();
                // pCode selects which parameter list the server returns; here it is the
                // manufacturer list used to fill the picker.
                map.put("pCode", "TEMPERATURE_HUMIDITY_DEVICE_MANUFACTURER");
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://server.example/service/businessParameterController/list", map, BusinessParameterControllerListModel.class, new HttpInterface<BusinessParameterControllerListModel>() {
                    @Override
                    public void onSuccess(BusinessParameterControllerListModel result) {
                        // A null result or a null list shows no picker, so the manufacturer stays
                        // as it was.
                        if (result != null && result.getList() != null) {
                            ArrayList<DialogUtil.DataBean> typeEntityArrayList = new ArrayList<>();
                            List<BusinessParameterControllerListModel.ListBean> list = result.getList();
                            for (int i = 0; i < list.size(); i++) {
                                BusinessParameterControllerListModel.ListBean listBean = list.get(i);
                                // Each list entry becomes a DataBean with pInnerCode as the id and
                                // pInnerName as the name; the id is later sent as
                                // thManufacturerCode and the name as thManufacturerName.
                                typeEntityArrayList.add(new DialogUtil.DataBean(listBean.getPInnerCode(), listBean.getPInnerName()));
                            }
                            // The current selectDataBean is passed in so that, on a repeat visit,
                            // the dialog can start from the earlier choice; it is null on the
                            // first visit.
                            DialogUtil.showAlbumTypeEntityDialogReviewId(
                                    "请选择设备厂家",
                                    mContext,
                                    tvManufacturer,
                                    typeEntityArrayList,
                                    DialogUtil.DataBean.class,
                                    selectDataBean,
                                    new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                        @Override
                                        public void onEnd(DialogUtil.DataBean dataBean) {
                                            // Stores the choice for the save branch and shows its
                                            // name, so a non-blank tvManufacturer goes hand in
                                            // hand with a non-null selectDataBean.
                                            selectDataBean = dataBean;
                                            tvManufacturer.setText(dataBean.getName());
                                        }
                                    }
                            );
                        }
                    }
                });
                break;
            case R.id.btn_save_device:
                // Checks run in a fixed order and each failure shows one toast and stops: device
                // code, SIM-versus-code clash, name, then manufacturer.
                if (App.isBlank(etDeviceCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入IMEI编号");
                    return;
                }
                // Only a non-blank SIM is compared after trimming; for example, code "8612" with
                // SIM " 8612 " is rejected, while code "8612" with an empty SIM passes.
                if (App.isNotBlank(etDeviceCodeSimCode.getText().toString().trim()) && etDeviceCode.getText().toString().trim().equals(etDeviceCodeSimCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("设备编号和SIM卡号相同");
                    return;
                }
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    return;
                }
                // The manufacturer is checked through the label text, which the picker sets
                // together with selectDataBean, so passing this check means selectDataBean is set
                // when it is read below.
                if (App.isBlank(tvManufacturer.getText().toString().trim())) {
                    ToastUtil.showShortToast("请选择设备厂家");
                    return;
                }
                // The repeat-click guard runs only after every input check has passed.
                if (XClickUtil.isFastDoubleClick(R.id.btn_save_device, 1000)) {
                    return;
                }
                map = new HashMap<>();
                map.put("deviceSerialNo", etDeviceCode.getText().toString().trim());
                map.put("deviceName", etDeviceName.getText().toString().trim());
                // The install position has no check, so it is sent as an empty string when left
                // blank.
                map.put("installPosition", etDeviceInstallPosition.getText().toString().trim());
                map.put("thManufacturerCode", selectDataBean.getId());
                map.put("thManufacturerName", selectDataBean.getName());
                // imsiNo is left out of the request when the SIM field is blank, rather than sent
                // empty.
                if (App.isNotBlank(etDeviceCodeSimCode.getText().toString().trim())){
                    map.put("imsiNo", etDeviceCodeSimCode.getText().toString().trim());
                }
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://server.example/service/appTHDevice/bindDevice", map, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel result) {
                        // Shows the server's message and closes the screen; this callback holds no
                        // separate failure path.
                        ToastUtil.showShortToast(result.getMESSAGE());
                        finish();
                    }
                });
                break;
            case R.id.iv_scan:
                if (XClickUtil.isFastDoubleClick(R.id.iv_scan, 1000)) {
                    return;
                }
                // Scanning needs both the storage group and the camera; if either is missing, an
                // explanation dialog appears first, and the direct launch below is skipped by the
                // return.
                if (!(XXPermissions.isGranted(mContext, Permission.Group.STORAGE) &&
                        XXPermissions.isGranted(mContext, Permission.CAMERA))) {
                    // The explanation dialog cannot be closed by tapping outside it; its OK button
                    // closes it and asks for the permissions, and its cancel button only closes
                    // it.
                    NiceDialog.init().setLayoutId(R.layout.dialog_permissions1)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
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
                                                            // The scanner opens only when every requested
                                                            // permission was granted; a partial grant does
                                                            // nothing, and a denial shows the "授权失败" toast.
                                                            if (all) {
                                                                Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                                // Clearing scanCode first means an old value never
                                                                // survives a new scan attempt.
                                                                scanCode = "";
                                                                mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean quick) {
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
                    return;
                }

                // Permissions already held, so the scanner opens at once with OPEN_CODE_SCAN, the
                // code that onActivityResult maps to the device code field.
                Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                scanCode = "";
                mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN);
                break;
            // Same flow as the device-code scan, except that it clears scanCodeSimCode and uses
            // OPEN_CODE_SCAN2, so the result lands in the SIM field.
            case R.id.iv_scan_sim:
                if (XClickUtil.isFastDoubleClick(R.id.iv_scan_sim, 1000)) {
                    return;
                }
                if (!(XXPermissions.isGranted(mContext, Permission.Group.STORAGE) &&
                        XXPermissions.isGranted(mContext, Permission.CAMERA))) {
                    NiceDialog.init().setLayoutId(R.layout.dialog_permissions1)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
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
                                                            if (all) {
                                                                Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                                scanCodeSimCode = "";
                                                                mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN2);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean quick) {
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
                    return;
                }

                Intent intent2 = new Intent(mContext, CustomScanCodeActivity.class);
                scanCodeSimCode = "";
                mContext.startActivityForResult(intent2, CustomCodeUtils.OPEN_CODE_SCAN2);
                break;
        }
    }

    /**
     * Manufacturer chosen in the picker dialog, holding the id and the name that are sent on save;
     * it stays null until the user picks one.
     */
    DialogUtil.DataBean selectDataBean;

    /**
     * Sends each scan result to the device code field (OPEN_CODE_SCAN) or the SIM field
     * (OPEN_CODE_SCAN2); other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN) {
            // With the TYPE_XC_RETURN_CODE result code, the text is read straight from the
            // intent's result_string extra.
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCode = data.getStringExtra("result_string");
                etDeviceCode.setText(scanCode);
            } else if (resultCode != CustomCodeUtils.TYPE_XC_RETURN_CODE && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type: 1 = success, 2 = failed
                if (bundle.getInt("result_type") == 1) {
                    scanCode = bundle.getString("result_string");
                    etDeviceCode.setText(scanCode);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        } else if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN2) {
            // Mirror of the device-code handling above, writing to scanCodeSimCode and the SIM
            // field instead.
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCodeSimCode = data.getStringExtra("result_string");
                etDeviceCodeSimCode.setText(scanCodeSimCode);
            } else if (resultCode != CustomCodeUtils.TYPE_XC_RETURN_CODE && data != null) {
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
     * Sets the app-wide reload flag on every pause, whether the screen closes after a successful
     * bind, after the back arrow, or is only covered by the scanner.
     */
    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance().setPreActivityReLoadData(true);
    }
}
