/*
 * Shows three status lines for a school's one-key alarm: online state, whether an alarm is active,
 * and a day count. initData picks the data source. If the intent carries isOnline, the three
 * extras are shown directly; otherwise it posts the schoolId extra to the alarm-record endpoint
 * and shows the reply's fields once onSuccess fires. Both paths end in show, which maps the raw
 * strings to display text.
 */
package com.lanvaria.ssmphx731433.view.module.onekeyalarm;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.Api;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotAlarmCallRecordAppController_getModel;

import java.util.HashMap;
import java.util.List;

/**
 * 一键报警: a school's one-key alarm state (points online, an alarm open, days since the last
 * alarm). The workbench passes the state it fetched in the extras isWarning, isOnline and
 * calculateDay; SchoolListActivity passes only the chosen schoolId, and the state is fetched here.
 */
public class OneKeyAlarmActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_one_key_alarm;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center_includeTitle)).setText("一键报警");
        // The back arrow just closes the screen.
        findViewById(R.id.iv_left_includeTitle).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The isOnline extra alone selects the direct path. isWarning and calculateDay are then
        // read even if absent, giving null, which show handles.
        if (intent.hasExtra("isOnline")) {
            show(intent.getStringExtra("isWarning"), intent.getStringExtra("isOnline"), intent.getStringExtra("calculateDay"));
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("schoolId", intent.getStringExtra("schoolId"));
        OkhttpGsonUtils.getInstance().postJsonData(this, Api.iotAlarmCallRecordAppController_get, param,
                IotAlarmCallRecordAppController_getModel.class, new HttpInterface<IotAlarmCallRecordAppController_getModel>() {
                    @Override
                    public void onSuccess(IotAlarmCallRecordAppController_getModel model) {
                        show(model.getIsWarning(), model.getIsOnline(), model.getCalculateDay());
                    }
                });
    }

    /**
     * Only the exact string "1" counts as online or alarming; null, "0" or anything else gives 离线
     * and 正常. A day count that is null or the literal text "null" shows as blank, while a value
     * such as "12" is shown unchanged.
     */
    private void show(String isWarning, String isOnline, String calculateDay) {
        ((TextView) findViewById(R.id.tv_zk_online_or_offline)).setText("1".equals(isOnline) ? "在线" : "离线");
        ((TextView) findViewById(R.id.tv_zk_state)).setText("1".equals(isWarning) ? "报警中" : "正常");
        ((TextView) findViewById(R.id.tv_dayCount)).setText(calculateDay == null || "null".equals(calculateDay) ? "" : calculateDay);
    }
}
