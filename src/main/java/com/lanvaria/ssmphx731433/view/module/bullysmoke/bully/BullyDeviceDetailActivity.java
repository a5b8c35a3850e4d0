/*
 * Shows one bound device, chosen by the "id" intent extra, and lets the user rename it, change its
 * install position or unbind it. initView looks up the form views, sets the title and posts a get
 * request whose reply fills the read-only serial number and the two editable fields. Both the
 * update and the unbind request reuse the stored id, and on success each toasts the server message
 * and closes the screen. Like the add screen, onPause sets App's reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.bully;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.AppIotKeyWordDiscernDeviceGetModel;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 防欺凌设备详情
 */
public class BullyDeviceDetailActivity extends BaseActivity {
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
    /**
     * The serial number is shown in a TextView and is never sent back, so it cannot be changed
     * from this screen.
     */
    private TextView tvDeviceCode;
    private View rlDeviceCodeBelow;
    private RelativeLayout rlDeviceName;
    private EditText etDeviceName;
    private View rlDeviceNameBelow;
    private RelativeLayout rlDeviceInstallPosition;
    private EditText etDeviceInstallPosition;
    private Button btnUnbindDevice;
    /**
     * The device id, read from the "id" intent extra in initView. The get, update and unbind
     * requests all send it unchanged, even if the extra was missing.
     */
    String id;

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
        btnUnbindDevice = (Button) findViewById(R.id.btn_unbind_device);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bully_device_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // findViews must come before the request, because the success callback writes into
        // tvDeviceCode, etDeviceName and etDeviceInstallPosition.
        findViews();
        tvCenterIncludeTitle.setText("设备详情");
        id = getIntent().getStringExtra("id");

        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // No loading dialog is shown for this load. A null model or null data leaves the fields
        // empty, and each value passes through App.checkText before display.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appIotKeyWordDiscernDevice/get", map, AppIotKeyWordDiscernDeviceGetModel.class, new HttpInterface<AppIotKeyWordDiscernDeviceGetModel>() {
            @Override
            public void onSuccess(AppIotKeyWordDiscernDeviceGetModel model) {
                if (model!=null){
                    AppIotKeyWordDiscernDeviceGetModel.DataBean data = model.getData();
                    if (data!=null){
                        tvDeviceCode.setText(App.checkText(data.getDeviceSerialNo()));
                        etDeviceName.setText(App.checkText(data.getDeviceName()));
                        etDeviceInstallPosition.setText(App.checkText(data.getInstallPosition()));
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_left_includeTitle, R.id.btn_edit_device,R.id.btn_unbind_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.btn_unbind_device:
                // The unbind request goes out right after the double-tap check, with no
                // confirmation step, and sends only the id.
                if (XClickUtil.isFastDoubleClick(R.id.btn_unbind_device, 1000)) {
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appIotKeyWordDiscernDevice/unbindDevice", map, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ToastUtil.showShortToast(baseModel.getMESSAGE());
                        finish();
                    }
                });
                break;
            case R.id.btn_edit_device:
                // Here the name is checked before the double-tap guard, so a blank name shows the
                // toast on every tap, even rapid ones.
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    return;
                }

                if (XClickUtil.isFastDoubleClick(R.id.btn_edit_device, 1000)) {
                    return;
                }
                // The update sends the id together with the trimmed name and install position. The
                // position may be an empty string, and the serial number is not included.
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("id", id);
                map1.put("deviceName", etDeviceName.getText().toString().trim());
                map1.put("installPosition", etDeviceInstallPosition.getText().toString().trim());
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.example/service/appIotKeyWordDiscernDevice/update", map1, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        ToastUtil.showShortToast(baseModel.getMESSAGE());
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause, including the one caused by finishing after an update or unbind, sets App's
        // setPreActivityReLoadData flag to true.
        App.getInstance().setPreActivityReLoadData(true);
    }
}
