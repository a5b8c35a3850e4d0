/*
 * Shows and edits one temperature-humidity device. initView reads the device id from the launching
 * Intent, posts it to the get endpoint and fills the code, SIM, name, position and manufacturer
 * views. onViewClicked handles every bound click: saving posts the edited fields to the update
 * endpoint, unbinding posts only the id, the manufacturer row fetches choices and opens a picker,
 * and the scan icon launches the code scanner once permissions are held. onActivityResult writes a
 * scanned SIM number back into the form. The id, selectDataBean and scanCodeSimCode fields carry
 * state between these callbacks, and the save and unbind success handlers close the screen.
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
import com.lanvaria.ssmphx731433.model.getbean.AppTHDeviceGetModel;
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

public class TemperatureHumidityDeviceDetailActivity extends BaseActivity {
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
     * These views are looked up by findViews rather than bound by annotation, so they stay null
     * until initView has called it; the generated binding class never writes or clears them.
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
    private TextView tvSimCode;
    private EditText etDeviceCodeSimCode;

    /**
     * Must run before any code reads the fields above; initView calls it first, before the load
     * request whose callback writes into them.
     */
    private void findViews(){
        llSearchCondition = findViewById(R.id.ll_search_condition);
        rlDeviceCode = findViewById(R.id.rl_device_code);
        tvDeviceCode = findViewById(R.id.tv_device_code);
        rlDeviceCodeBelow = findViewById(R.id.rl_device_code_below);
        rlDeviceName = findViewById(R.id.rl_device_name);
        etDeviceName = findViewById(R.id.et_device_name);
        rlDeviceNameBelow = findViewById(R.id.rl_device_name_below);
        rlDeviceInstallPosition = findViewById(R.id.rl_device_install_position);
        etDeviceInstallPosition = findViewById(R.id.et_device_install_position);
        rlInstallPositionBelow = findViewById(R.id.rl_install_position_below);
        rlManufacturer = findViewById(R.id.rl_manufacturer);
        tvManufacturer = findViewById(R.id.tv_manufacturer);
        btnEditDevice = findViewById(R.id.btn_edit_device);
        btnUnbindDevice = findViewById(R.id.btn_unbind_device);
        tvSimCode = findViewById(R.id.tv_sim_code);
        etDeviceCodeSimCode = findViewById(R.id.et_sim_code);
    }

    @Override
    protected void initView() {
        findViews();

        tvCenterIncludeTitle.setText("设备详情");

        // Kept in a field because the update and unbind requests reuse it, so it must be read here
        // before any click can send it.
        id = getIntent().getStringExtra("id");

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id",id);
        // The load is asynchronous: the form stays empty until onSuccess runs, and a null response
        // or null data bean leaves it empty without any message.
        OkhttpGsonUtils.getInstance().postJsonData(mContext,
                "https://backend.example/service/appTHDevice/get", hashMap, AppTHDeviceGetModel.class, new HttpInterface<AppTHDeviceGetModel>() {
                    @Override
                    public void onSuccess(AppTHDeviceGetModel data) {
                        if (data != null){
                            AppTHDeviceGetModel.DataBean dataBean = data.getData();
                            if (dataBean != null){
                                tvDeviceCode.setText(App.checkText(dataBean.getDeviceSerialNo()));
                                etDeviceCodeSimCode.setText(App.checkText(dataBean.getImsiNo()));
                                etDeviceName.setText(App.checkText(dataBean.getDeviceName()));
                                etDeviceInstallPosition.setText(App.checkText(dataBean.getInstallPosition()));
                                tvManufacturer.setText(App.checkText(dataBean.getThManufacturerName()));
                                // Seeds the selection with the device's current manufacturer code
                                // and name, so saving without opening the picker still sends both
                                // values; the picker later replaces this object.
                                selectDataBean = new DialogUtil.DataBean(dataBean.getThManufacturerCode(),dataBean.getThManufacturerName());
                            }
                        }
                    }
                });
    }

    /**
     * Manufacturer currently chosen; its id is sent as thManufacturerCode and its name as
     * thManufacturerName on save. It is set by the load callback and by the picker's onEnd.
     */
    DialogUtil.DataBean selectDataBean;
    /**
     * Last SIM number returned by the scanner; cleared to empty right before each scanner launch
     * and overwritten in onActivityResult.
     */
    String scanCodeSimCode = "";

    /**
     * Single handler for the five bound views; the generated binding calls it for each of them,
     * and the switch picks the action by view id.
     */
    @OnClick({R.id.btn_edit_device,R.id.btn_unbind_device,R.id.iv_left_includeTitle
            ,R.id.iv_scan_sim,R.id.rl_manufacturer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.iv_scan_sim:
                // A tap on this view within 1000 ms of an earlier one is discarded here, in
                // addition to the binding's own debounce.
                if (XClickUtil.isFastDoubleClick(R.id.iv_scan_sim, 1000)) return;
                // The scanner opens directly only when both the storage group and the camera
                // permission are held; otherwise an explanation dialog appears first, and the
                // permission request is made only after its OK button is tapped.
                if (!(XXPermissions.isGranted(mContext, Permission.Group.STORAGE) && XXPermissions.isGranted(mContext, Permission.CAMERA))) {
                    NiceDialog.init().setLayoutId(R.layout.dialog_permissions1)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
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
                                                            // granted; then nothing happens and no message is
                                                            // shown, so the user has to tap the scan icon again.
                                                            if (all) {
                                                                Intent intentDrive = new Intent(mContext, CustomScanCodeActivity.class);
                                                                scanCodeSimCode = "";
                                                                // onActivityResult matches on this request code;
                                                                // changing it here without changing that check would
                                                                // drop the scanned result.
                                                                mContext.startActivityForResult(intentDrive, CustomCodeUtils.OPEN_CODE_SCAN2);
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
                } else {
                    //扫码界面跳转
                    Intent intentDrive = new Intent(mContext, CustomScanCodeActivity.class);
                    scanCodeSimCode = "";
                    mContext.startActivityForResult(intentDrive, CustomCodeUtils.OPEN_CODE_SCAN2);
                }
                break;
            case R.id.btn_edit_device:
                // Validation runs before the debounce check and stops at the first failing rule,
                // each with its own toast: a name is required, then a manufacturer, then the
                // device code and SIM must differ.
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    return;
                }
                if (App.isBlank(tvManufacturer.getText().toString().trim())) {
                    ToastUtil.showShortToast("请选择设备厂家");
                    return;
                }
                // Both sides are trimmed before comparing, so " 123" and "123" count as equal and
                // block the save; an empty device code with an empty SIM field is also equal and
                // blocks it.
                if (tvDeviceCode.getText().toString().trim().equals(etDeviceCodeSimCode.getText().toString().trim())) {
                    ToastUtil.showShortToast("设备编号和SIM卡号相同");
                    return;
                }
                if (XClickUtil.isFastDoubleClick(R.id.btn_edit_device, 1000)) return;
                HashMap<String,String> hashMap3 = new HashMap<>();
                hashMap3.put("id",id);
                hashMap3.put("deviceName", etDeviceName.getText().toString().trim());
                hashMap3.put("installPosition", etDeviceInstallPosition.getText().toString().trim());
                hashMap3.put("thManufacturerCode", selectDataBean.getId());
                hashMap3.put("thManufacturerName", selectDataBean.getName());
                // imsiNo is only added when the trimmed SIM text passes App.isNotBlank; otherwise
                // the key is absent from the request rather than sent empty.
                if (App.isNotBlank(etDeviceCodeSimCode.getText().toString().trim())) {
                    hashMap3.put("imsiNo",etDeviceCodeSimCode.getText().toString().trim());
                }
                showDialog("请求中",true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://backend.example/service/appTHDevice/update", hashMap3, BaseModel.class, new HttpInterface<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel data) {
                                // Success shows the server's message and closes the screen;
                                // onPause then sets the reload flag as the activity leaves.
                                ToastUtil.showShortToast(data.getMESSAGE());
                                finish();
                            }
                        });
                break;
            case R.id.btn_unbind_device:
                if (XClickUtil.isFastDoubleClick(R.id.btn_unbind_device, 1000)) return;
                HashMap<String,String> hashMap4 = new HashMap<>();
                // Unbinding sends only the id, with no confirmation step, and success closes the
                // screen just as a save does.
                hashMap4.put("id",id);
                showDialog("请求中",true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://backend.example/service/appTHDevice/unbindDevice", hashMap4, BaseModel.class, new HttpInterface<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel data) {
                                ToastUtil.showShortToast(data.getMESSAGE());
                                finish();
                            }
                        });
                break;
            case R.id.rl_manufacturer:
                if (XClickUtil.isFastDoubleClick(R.id.rl_manufacturer, 1000)) return;
                HashMap<String,String> hashMap1 = new HashMap<>();
                // This pCode selects which parameter list the list endpoint returns; the picker
                // offers whatever entries come back.
                hashMap1.put("pCode","TEMPERATURE_HUMIDITY_DEVICE_MANUFACTURER");
                showDialog("请求中",true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext,
                        "https://backend.example/service/businessParameterController/list", hashMap1, BusinessParameterControllerListModel.class, new HttpInterface<BusinessParameterControllerListModel>() {
                            @Override
                            public void onSuccess(BusinessParameterControllerListModel data) {
                                // A null response or null list shows no picker at all, while an
                                // empty list is still built and handed to the dialog.
                                if (data != null && data.getList() != null){
                                    final ArrayList<DialogUtil.DataBean> dataList1 = new ArrayList<>();
                                    List<BusinessParameterControllerListModel.ListBean> list1 = data.getList();
                                    for (int i = 0; i < list1.size(); i++) {
                                        BusinessParameterControllerListModel.ListBean listBean = list1.get(i);
                                        // Each entry's inner code becomes the DataBean id, later
                                        // sent as thManufacturerCode, and its inner name becomes
                                        // both the displayed and the sent name.
                                        dataList1.add(new DialogUtil.DataBean(listBean.getPInnerCode(),listBean.getPInnerName()));
                                    }
                                    // The current selectDataBean is handed to the dialog along
                                    // with the built list; onEnd both replaces the field and
                                    // updates the visible text, so a later save reads the new code
                                    // and name.
                                    DialogUtil.showAlbumTypeEntityDialogReviewId("请选择设备厂家", mContext, tvManufacturer, dataList1, DialogUtil.DataBean.class,
                                            selectDataBean, new DialogUtil.OnEndEntityListener<DialogUtil.DataBean>() {
                                                @Override
                                                public void onEnd(DialogUtil.DataBean selectDataBean1) {
                                                    selectDataBean = selectDataBean1;
                                                    tvManufacturer.setText(selectDataBean.getName());
                                                }
                                            });
                                }
                            }
                        });
                break;
        }
    }

    /**
     * The layout must contain every id used in findViews and in the generated binding; the binding
     * throws on a missing id, while findViewById would leave the field null.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_temperature_humidity_device_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Runs on every pause, including when the scanner activity comes to the front, so the reload
     * flag is set even if nothing was saved.
     */
    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance().setPreActivityReLoadData(true);
    }

    String id;

    /**
     * Scanner results arrive two ways. With resultCode TYPE_XC_RETURN_CODE the number is read
     * straight from the result_string extra. With any other code the extras bundle is checked:
     * result_type 1 carries the number in result_string, and result_type 2 only shows a retry
     * toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CustomCodeUtils.OPEN_CODE_SCAN2) {
            if (resultCode == CustomCodeUtils.TYPE_XC_RETURN_CODE) {
                scanCodeSimCode = data.getStringExtra("result_string");
                // Both the SIM label and the editable SIM field get the scanned value; the save
                // reads the editable field, so the user can still change it before saving.
                tvSimCode.setText(scanCodeSimCode);
                etDeviceCodeSimCode.setText(scanCodeSimCode);
            } else {
                if (resultCode != CustomCodeUtils.TYPE_XC_RETURN_CODE && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        // With no extras there is nothing to read, so the form is left as it was;
                        // a null Intent never reaches this point because of the check above.
                        return;
                    }
                    // Any result_type other than 1 or 2 falls through both branches and changes
                    // nothing.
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
}
