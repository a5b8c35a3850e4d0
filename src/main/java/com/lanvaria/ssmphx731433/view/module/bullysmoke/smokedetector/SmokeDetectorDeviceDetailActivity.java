/*
 * Shows one smoke detector's details, loaded by the id passed in the launching intent, and lets
 * the user edit the name, install position, manufacturer and SIM number, or unbind the device.
 * initView reads the id, posts it to the get endpoint, then fills the views and seeds
 * selectDataBean and scanCodeSimCode from the reply. onViewClicked handles the clicks wired up in
 * the ViewBinding class. Unbind and update each post the id and finish on success. The
 * manufacturer row fetches a parameter list and opens a picker that replaces selectDataBean. The
 * scan icon checks storage and camera permissions and then starts the scanner for a result, which
 * onActivityResult writes into both SIM views.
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
import com.lanvaria.ssmphx731433.model.getbean.AppSmokeDetectorDeviceGetModel;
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

public class SmokeDetectorDeviceDetailActivity extends BaseActivity {

    /**
     * These views are looked up by hand in findViews rather than through ButterKnife, so the
     * binding class never assigns or clears them.
     */
    private LinearLayout llSearchCondition;
    private RelativeLayout rlDeviceCode;
    private TextView tvDeviceCode;
    private View rlDeviceCodeBelow;
    private RelativeLayout rlDeviceName;
    private EditText etDeviceName;
    private View rlDeviceNameBelow;
    private RelativeLayout rlDeviceInstallPosition;
    private EditText etDeviceInstallPosition;
    private View rlInstallPositionBelow;
    private RelativeLayout rlManufacturer;
    private TextView tvManufacturer;
    private Button btnEditDevice;
    private Button btnUnbindDevice;
    /**
     * Device id from the intent extra "id". The get, unbind and update requests all send it, and
     * it is null if the extra was not supplied.
     */
    String id;
    /**
     * tvSimCode and etDeviceCodeSimCode both receive the same IMSI value, but the update request
     * reads only the edit text.
     */
    private TextView tvSimCode;
    private EditText etDeviceCodeSimCode;

    /**
     * Must run before the load callback in initView, because that callback writes into these
     * fields.
     */
    private void findViews() {
        llSearchCondition = (LinearLayout) findViewById(R.id.ll_search_condition);
        rlDeviceCode = (RelativeLayout) findViewById(R.id.rl_device_code);
        tvDeviceCode = (TextView) findViewById(R.id.tv_device_code);
        rlDeviceCodeBelow = findViewById(R.id.rl_device_code_below);
        rlDeviceName = (RelativeLayout) findViewById(R.id.rl_device_name);
        etDeviceName = (EditText) findViewById(R.id.et_device_name);
        rlDeviceNameBelow = findViewById(R.id.rl_device_name_below);
        rlDeviceInstallPosition = (RelativeLayout) findViewById(R.id.rl_device_install_position);
        etDeviceInstallPosition = (EditText) findViewById(R.id.et_device_install_position);
        rlInstallPositionBelow = findViewById(R.id.rl_install_position_below);
        rlManufacturer = (RelativeLayout) findViewById(R.id.rl_manufacturer);
        tvManufacturer = (TextView) findViewById(R.id.tv_manufacturer);
        btnEditDevice = (Button) findViewById(R.id.btn_edit_device);
        btnUnbindDevice = (Button) findViewById(R.id.btn_unbind_device);
        tvSimCode = (TextView) findViewById(R.id.tv_sim_code);
        etDeviceCodeSimCode = (EditText) findViewById(R.id.et_sim_code);
    }

    /**
     * Title-bar views bound by the ViewBinding class. Of these, only ivLeftIncludeTitle (as a
     * click target) and tvCenterIncludeTitle are used here.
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

    @Override
    protected int getLayout() {
        return R.layout.activity_smoke_detector_device_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        findViews();
        tvCenterIncludeTitle.setText("设备详情");
        // Read before the request is built, so a missing extra sends a null id.
        id = getIntent().getStringExtra("id");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Only the success callback is handled. If the model or its data is null, no view is
        // filled and selectDataBean stays null.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://backend.example/service/appSmokeDetectorDevice/get", map,
                AppSmokeDetectorDeviceGetModel.class, new HttpInterface<AppSmokeDetectorDeviceGetModel>() {
                    @Override
                    public void onSuccess(AppSmokeDetectorDeviceGetModel model) {
                        if (model != null) {
                            AppSmokeDetectorDeviceGetModel.DataBean data = model.getData();
                            if (data != null) {
                                tvDeviceCode.setText(App.checkText(data.getDeviceSerialNo()));
                                tvSimCode.setText(App.checkText(data.getImsiNo()));
                                etDeviceCodeSimCode.setText(App.checkText(data.getImsiNo()));
                                // Keeps the loaded IMSI. It is reset to empty before each scan and
                                // overwritten by the scan result.
                                scanCodeSimCode = App.checkText(data.getImsiNo());
                                etDeviceName.setText(App.checkText(data.getDeviceName()));
                                etDeviceInstallPosition.setText(App.checkText(data.getInstallPosition()));
                                tvManufacturer.setText(App.checkText(data.getManufacturerName()));
                                // Pairs the manufacturer code with its name. The update request
                                // takes both values from here, not from tvManufacturer's text.
                                selectDataBean = new DialogUtil.DataBean(data.getManufacturerCode(), data.getManufacturerName());
                            }
                        }
                    }
                });
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Current manufacturer choice. It is set by the load and by the picker, passed to the picker
     * as the preselected item, and read by the update request.
     */
    DialogUtil.DataBean selectDataBean;

    /**
     * Each id here gets a debouncing listener from the ViewBinding class. Every case except the
     * back arrow also calls XClickUtil.isFastDoubleClick with a 1000 ms window keyed by the view
     * id, and skips the action when it returns true.
     */
    @OnClick({R.id.btn_edit_device, R.id.iv_left_includeTitle, R.id.iv_scan_sim, R.id.rl_manufacturer, R.id.btn_unbind_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_unbind_device:
                if (!XClickUtil.isFastDoubleClick(R.id.btn_unbind_device, 1000L)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", id);
                    // The progress dialog is shown before posting. This class never dismisses it;
                    // on success the activity finishes instead.
                    showDialog("请求中", true);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://backend.example/service/appSmokeDetectorDevice/unbindDevice", map,
                            BaseModel.class, new HttpInterface<BaseModel>() {
                                @Override
                                public void onSuccess(BaseModel model) {
                                    ToastUtil.showShortToast(model.getMESSAGE());
                                    // Finishing triggers onPause, which sets the reload flag so
                                    // the previous screen refreshes.
                                    finish();
                                }
                            });
                }
                break;
            case R.id.btn_edit_device:
                // Checks run in order: name not blank, manufacturer not blank, then device code
                // different from the SIM field. Each failing check shows a toast and sends
                // nothing.
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    break;
                }
                if (App.isBlank(tvManufacturer.getText().toString().trim())) {
                    ToastUtil.showShortToast("请选择设备厂家");
                    // Ends the handler just as break would, since nothing follows the switch.
                    return;
                }
                // Both sides are trimmed before comparing. Device code "A1" against a SIM field of
                // " A1 " is rejected, and so is an empty device code against an empty SIM field.
                if (tvDeviceCode.getText().toString().trim().equals(etDeviceCodeSimCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("设备编号和SIM卡号相同");
                    break;
                }
                if (!XClickUtil.isFastDoubleClick(R.id.btn_edit_device, 1000L)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", id);
                    map.put("deviceName", etDeviceName.getText().toString().trim());
                    map.put("installPosition", etDeviceInstallPosition.getText().toString().trim());
                    // The manufacturer is taken from selectDataBean, which holds whatever the load
                    // or the picker last set.
                    map.put("manufacturerCode", selectDataBean.getId());
                    map.put("manufacturerName", selectDataBean.getName());
                    // imsiNo is added only when the field is not blank, so clearing it sends no
                    // imsiNo key at all rather than an empty value.
                    if (App.isNotBlank(etDeviceCodeSimCode.getText().toString().trim())) {
                        map.put("imsiNo", etDeviceCodeSimCode.getText().toString().trim());
                    }
                    showDialog("请求中", true);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://backend.example/service/appSmokeDetectorDevice/update", map,
                            BaseModel.class, new HttpInterface<BaseModel>() {
                                @Override
                                public void onSuccess(BaseModel model) {
                                    ToastUtil.showShortToast(model.getMESSAGE());
                                    finish();
                                }
                            });
                }
                break;
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_scan_sim:
                if (!XClickUtil.isFastDoubleClick(R.id.iv_scan_sim, 1000L)) {
                    // The scanner opens directly only when the storage group and camera are both
                    // granted. Otherwise an explanation dialog appears, and the scanner starts
                    // only after the user confirms and every requested permission is granted.
                    if (!XXPermissions.isGranted(mContext, Permission.Group.STORAGE) || !XXPermissions.isGranted(mContext, Permission.CAMERA)) {
                        NiceDialog.init().setLayoutId(R.layout.dialog_permissions1).setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                Button btnOk = holder.getView(R.id.btn_ok);
                                btnOk.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        dialog.dismiss();
                                        XXPermissions.with(mContext)
                                                .permission(Permission.Group.STORAGE)
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        // all is false when only some permissions were
                                                        // granted, and in that case nothing opens.
                                                        if (all) {
                                                            Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                                                            // Cleared so that a cancelled scan does not leave
                                                            // the old value in this field. The SIM views keep
                                                            // their text until a result arrives.
                                                            scanCodeSimCode = "";
                                                            mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN2);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });
                                Button btnNo = holder.getView(R.id.btn_no);
                                btnNo.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }).setDimAmount(0.2f).setMargin(50).setOutCancel(false).setAnimStyle(R.style.Animation_Design_BottomSheetDialog).show(mContext.getSupportFragmentManager());
                        // Stops the code below from launching the scanner while the permission
                        // dialog is open.
                        return;
                    }
                    Intent intent = new Intent(mContext, CustomScanCodeActivity.class);
                    scanCodeSimCode = "";
                    mContext.startActivityForResult(intent, CustomCodeUtils.OPEN_CODE_SCAN2);
                }
                break;
            case R.id.rl_manufacturer:
                if (!XClickUtil.isFastDoubleClick(R.id.rl_manufacturer, 1000L)) {
                    //  请求数据
                    HashMap<String, String> map = new HashMap<>();
                    // The pCode selects which parameter group the list endpoint returns, here the
                    // detector manufacturers.
                    map.put("pCode", "SMOKE_DETECTOR_MANUFACTURER");
                    showDialog("请求中", true);
                    OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://backend.example/service/businessParameterController/list", map,
                            BusinessParameterControllerListModel.class, new HttpInterface<BusinessParameterControllerListModel>() {
                                @Override
                                public void onSuccess(BusinessParameterControllerListModel model) {
                                    // Each list entry becomes a DataBean of its inner code and
                                    // inner name, kept in server order. If the list is null, no
                                    // picker is shown.
                                    if (model != null && model.getList() != null) {
                                        ArrayList<DialogUtil.DataBean> list = new ArrayList<>();
                                        List<BusinessParameterControllerListModel.ListBean> beanList = model.getList();
                                        for (int i = 0; i < beanList.size(); i++) {
                                            BusinessParameterControllerListModel.ListBean bean = beanList.get(i);
                                            list.add(new DialogUtil.DataBean(bean.getPInnerCode(), bean.getPInnerName()));
                                        }
                                        DialogUtil.showAlbumTypeEntityDialogReviewId("请选择设备厂家", mContext, tvManufacturer
                                                , list, DialogUtil.DataBean.class
                                                , selectDataBean
                                                , new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                    @Override
                                                    public void onEnd(DialogUtil.DataBean bean) {
                                                        selectDataBean = bean;
                                                        // Shows the chosen name. The code stored in
                                                        // selectDataBean is what the update request sends as
                                                        // manufacturerCode.
                                                        tvManufacturer.setText(bean.getName());
                                                    }
                                                });
                                    }
                                }
                            });
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the scanner or a dialog activity covers this one,
        // not only when the activity finishes.
        App.getInstance().setPreActivityReLoadData(true);
    }

    /**
     * Last SIM value loaded or scanned. It is written here and in the load callback, but the
     * update request reads the edit text instead.
     */
    String scanCodeSimCode = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TYPE_XC_RETURN_CODE carries the text directly in the intent's "result_string" extra. For
        // other result codes with data, result_type 1 carries the text and 2 shows a retry toast.
        // Any other type, or a null bundle, changes nothing.
        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN2) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCodeSimCode = data.getStringExtra("result_string");
                tvSimCode.setText(scanCodeSimCode);
                etDeviceCodeSimCode.setText(scanCodeSimCode);
            } else if (resultCode != CustomCodeUtils.TYPE_XC_RETURN_CODE && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }

                if (bundle.getInt("result_type") == 1) {
                    scanCodeSimCode = bundle.getString("result_string");
                    tvSimCode.setText(scanCodeSimCode);
                    etDeviceCodeSimCode.setText(scanCodeSimCode);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showShortToast("抱歉!请重试");
                }
            }
        }
    }

}
