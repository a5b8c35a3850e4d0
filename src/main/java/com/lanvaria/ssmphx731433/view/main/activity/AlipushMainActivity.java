package com.lanvaria.ssmphx731433.view.main.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.util.List;

/**
 * Push debug screen, opened from the login logo and the workbench while
 * BaseActivity.isShowDebugAliPush is on: this device's push id, the push events seen so far
 * (App's console text) and, on request, the aliases and tags the device is registered under.
 */
public class AlipushMainActivity extends BaseActivity {

    private TextView tvConsoleText;
    private CloudPushService pushService;

    @Override
    protected int getLayout() {
        return R.layout.activity_alipush_main;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center_includeTitle)).setText("推送调试");
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(v -> finish());
        tvConsoleText = findViewById(R.id.tvConsoleText);
        pushService = PushServiceFactory.getCloudPushService();
        ((TextView) findViewById(R.id.tvMsg1)).setText("设备号：" + pushService.getDeviceId());
        findViewById(R.id.btnListAlias).setOnClickListener(v -> pushService.listAliases(log("别名")));
        findViewById(R.id.btnListTag).setOnClickListener(v -> pushService.listTags(CloudPushService.DEVICE_TARGET, log("标签")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvConsoleText.setText(App.getConsoleText());
    }

    /** Notes a push service answer in the console and shows it. */
    private CommonCallback log(final String what) {
        return new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                App.setConsoleText(what + "：" + response);
                tvConsoleText.setText(App.getConsoleText());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                App.setConsoleText(what + "查询失败：" + errorCode + " " + errorMessage);
                tvConsoleText.setText(App.getConsoleText());
            }
        };
    }
}
