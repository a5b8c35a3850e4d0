/*
 * Tests the machine-room monitor screens: the counts and building filter on the list, handling a
 * broken monitor with a remark, and the warning record that handling leaves. Handling is checked
 * through the stub server, where record TR1 and device TH1 both end with status ACTIVITY. The
 * second test skips the list screen and builds the detail intent itself from a row of the server's
 * list. That lets it check in isolation how a remark travels through the save request.
 */
package com.lanvaria.ssmphx731433.smart;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.AppIotTemperatureHumidityOfflineRecordControllerListModel;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineRoomMonitorActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineRoomMonitorDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineWarningRecordActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineWarningRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.fragment.AbNormalMachineRoomMonitorFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 机房监测设备: broken and normal monitors by building, handling one, then its record. */
@RunWith(RobolectricTestRunner.class)
public class MachineRoomMonitorActivityTest {

    /**
     * Starts the stub server and stores the school-user login before each test.
     */
    @Before
    public void login() {
        SmartLogin.asSchoolUser();
    }

    @Test
    public void brokenByBuildingHandledThenInTheRecords() throws Exception {
        ActivityController<MachineRoomMonitorActivity> c = Robolectric.buildActivity(MachineRoomMonitorActivity.class).setup();
        MachineRoomMonitorActivity activity = c.get();
        TabLayout tabs = activity.findViewById(R.id.tab_post_sale_center);
        // One broken and one normal monitor give the device sum of 2, which is read once later()
        // has let the delayed sum task run.
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals("故障(1)") && FireDeviceTabActivityTest.tab(tabs, 1).equals("正常(1)"));
        SmartLogin.later();
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_device_sum)).getText().toString());

        // 综合楼 holds only the normal monitor, so the broken tab shows 0; switching to 实验楼 brings
        // back the one broken monitor.
        SmartLogin.choose(activity, R.id.rl_building, "综合楼");
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals("故障(0)") && FireDeviceTabActivityTest.tab(tabs, 1).equals("正常(1)"));
        SmartLogin.choose(activity, R.id.rl_building, "实验楼");
        // The fragment's list is fetched after the switch, and the wait below checks both the
        // count and the row count so no stale rows are read.
        RecyclerView broken = SmartLogin.fragmentList(activity, AbNormalMachineRoomMonitorFragment.class);
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals("故障(1)") && SmartLogin.names(broken).size() == 1);
        assertEquals("[网络机房]", SmartLogin.names(broken).toString());

        broken.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineRoomMonitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The title's right-hand view opens the record list; both captured intents are replayed
        // after the list screen is destroyed.
        activity.findViewById(R.id.tv_right_includeTitle).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineWarningRecordActivity.class.getName(), records.getComponent().getClassName());
        SmartLogin.later();
        c.pause().stop().destroy();

        MachineRoomMonitorDetailActivity d = Robolectric.buildActivity(MachineRoomMonitorDetailActivity.class, detail).setup().get();
        // No await is used here: the location text is expected to be present as soon as setup
        // returns.
        assertEquals("实验楼2层-网络机房", ((TextView) d.findViewById(R.id.tv_line2_content)).getText().toString());
        ((EditText) d.findViewById(R.id.et_remark)).setText("空调已重启");
        d.findViewById(R.id.btn_save).performClick();
        // The activity finishes when the save succeeds, so isFinishing marks the end of the
        // request.
        SmartLogin.await(d::isFinishing);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        // The record TR1 and the monitor TH1 are read back from the stub server. Both move to
        // ACTIVITY, and the record keeps the typed remark.
        JSONObject record = Screens.post("/service/appIotTemperatureHumidityOfflineRecordController/getRecord", "id=TR1").getJSONObject("data");
        assertEquals("ACTIVITY", record.getString("status"));
        assertEquals("空调已重启", record.getString("remark"));
        assertEquals("ACTIVITY", Screens.post("/service/appIotTemperatureHumidityOfflineRecordController/get", "id=TH1")
                .getJSONObject("data").getString("status"));

        MachineWarningRecordActivity r = Robolectric.buildActivity(MachineWarningRecordActivity.class, records).setup().get();
        RecyclerView list = r.findViewById(R.id.rcy_leave);
        // The record list loads asynchronously, so the test waits for the handled monitor's name
        // before clicking it.
        SmartLogin.await(() -> SmartLogin.names(list).contains("网络机房"));
        list.getChildAt(SmartLogin.names(list).indexOf("网络机房")).performClick();
        Intent recordDetail = shadowOf(r).getNextStartedActivity();
        assertEquals(MachineWarningRecordDetailActivity.class.getName(), recordDetail.getComponent().getClassName());
        MachineWarningRecordDetailActivity rd = Robolectric.buildActivity(MachineWarningRecordDetailActivity.class, recordDetail).setup().get();
        // The record detail is matched by scanning all texts under its decor view for the
        // floor-and-name line.
        SmartLogin.await(() -> Screens.texts(rd.getWindow().getDecorView()).contains("实验楼2层-网络机房"));
    }

    @Test
    public void aRemarkWithPlusAndAmpersandIsStoredAsTyped() throws Exception {
        // as AbNormalMachineRoomMonitorFragment opens a broken monitor: its list row under "data"
        String th = "/service/appIotTemperatureHumidityOfflineRecordController";
        // This takes the first row of the server's list for SCH-A9, a different school from the
        // login's, so the stub data must hold at least one such row.
        JSONObject row = Screens.post(th + "/list", "schoolId=SCH-A9").getJSONArray("rows").getJSONObject(0);
        // Gson maps the raw JSON row onto RowsBean field by field, so the bean carries the same
        // values the server returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineRoomMonitorDetailActivity.class).putExtra("data",
                new Gson().fromJson(row.toString(), AppIotTemperatureHumidityOfflineRecordControllerListModel.RowsBean.class));
        MachineRoomMonitorDetailActivity d = Robolectric.buildActivity(MachineRoomMonitorDetailActivity.class, intent).setup().get();
        ((EditText) d.findViewById(R.id.et_remark)).setText("空调+除湿机已开启 & 复查正常");
        d.findViewById(R.id.btn_save).performClick();
        SmartLogin.await(d::isFinishing);
        // Device TH-A9 is read back to confirm the remark was stored exactly as typed.
        JSONObject device = Screens.post(th + "/get", "id=TH-A9").getJSONObject("data");
        assertEquals("ACTIVITY", device.getString("status"));
        assertEquals("空调+除湿机已开启 & 复查正常", device.getString("remark"));
    }
}
