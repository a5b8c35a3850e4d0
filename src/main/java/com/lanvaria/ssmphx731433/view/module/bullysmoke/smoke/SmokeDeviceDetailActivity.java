/*
 * Shows one bound smoke device and lets the user rename it, change its install position, or unbind
 * it. initView looks up the form views, reads the device id from the intent and fills the form
 * from the server response. The serial number is shown as plain text and cannot be changed here.
 * The edit and unbind buttons both post that same id, show the server message on success and close
 * the screen. Every pause sets the App reload flag.
 */
package com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke;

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
import com.lanvaria.ssmphx731433.model.getbean.AppSmokeDeviceGetModel;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;

import java.util.HashMap;
import java.util.List;

public class SmokeDeviceDetailActivity extends BaseActivity {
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
    private TextView tvDeviceCode;
    private View rlDeviceCodeBelow;
    private RelativeLayout rlDeviceName;
    private EditText etDeviceName;
    private View rlDeviceNameBelow;
    private RelativeLayout rlDeviceInstallPosition;
    private EditText etDeviceInstallPosition;
    private Button btnUnbindDevice;
    /**
     * Device id from the id intent extra. It is read once in initView and sent by the load, update
     * and unbind requests, passed as is even when the extra is absent.
     */
    String id;
    @Override
    protected int getLayout() {
        return R.layout.activity_smoke_device_detail;
    }

    /**
     * Looks up the form views not bound by ButterKnife. initView runs this before the load
     * request, so the success callback can write into them.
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
        btnUnbindDevice = (Button) findViewById(R.id.btn_unbind_device);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        findViews();
        tvCenterIncludeTitle.setText("设备详情");
        id= getIntent().getStringExtra("id");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // The fields are filled only when both the response and its data object are non-null;
        // otherwise the form stays as laid out. Each value passes through checkText before
        // display.
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.backend.example/service/appSmokeDevice/get", params, AppSmokeDeviceGetModel.class, new HttpInterface<AppSmokeDeviceGetModel>() {
            @Override
            public void onSuccess(AppSmokeDeviceGetModel model) {
                if (model!=null) {
                    AppSmokeDeviceGetModel.DataBean dataBean = model.getData();
                    if (dataBean!=null) {
                        tvDeviceCode.setText(App.checkText(dataBean.getDeviceSerialNumber()));
                        etDeviceName.setText(App.checkText(dataBean.getDeviceName()));
                        etDeviceInstallPosition.setText(App.checkText(dataBean.getInstallPosition()));
                    }

                }
            }
        });
    }

    /**
     * Handles back, unbind and edit, selected by view id.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.btn_unbind_device, R.id.btn_edit_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                //返回
                finish();
                break;
            case R.id.btn_unbind_device:
                // Unbind has no input checks and asks for no confirmation; only the 1000 ms
                // double-tap guard stands before the request.
                if (XClickUtil.isFastDoubleClick(R.id.btn_unbind_device, 1000)) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("id",id);
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.backend.example/service/appSmokeDevice/unbindDevice", params, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        ToastUtil.showShortToast(model.getMESSAGE());
                        finish();
                    }
                });
                break;
            case R.id.btn_edit_device:
                // The name must be non-blank after trimming, and as on the add screen this check
                // comes before the double-tap guard. The install position may be empty.
                if (App.isBlank(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入设备名称");
                    return;
                }
                if (XClickUtil.isFastDoubleClick(R.id.btn_edit_device, 1000)) {
                    return;
                }
                // params2 needs a new name because switch cases share one scope with params above.
                // The update sends id, name and position; the serial number is not part of the
                // request.
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("id",id);
                params2.put("deviceName",etDeviceName.getText().toString().trim());
                params2.put("installPosition",etDeviceInstallPosition.getText().toString().trim());
                showDialog("请求中", true);
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.backend.example/service/appSmokeDevice/update", params2, BaseModel.class, new HttpInterface<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // Same success path as unbind: show the server message, then close.
                        ToastUtil.showShortToast(model.getMESSAGE());
                        finish();
                    }
                });
                break;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // 设置更新数据
        App.getInstance().setPreActivityReLoadData(true);
    }
}
