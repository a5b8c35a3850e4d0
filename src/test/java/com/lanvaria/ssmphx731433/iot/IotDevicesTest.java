/*
 * Exercises the device screens split by state. Anti-bully and environment devices show broken and
 * normal tabs, whose lists come from fragments FragmentFactory returns by index. The file also
 * checks the environment filters' chained choice dialogs and the temperature and humidity monitor:
 * its list, threshold save, alarm records, overlapping refreshes and an empty limit. Waits use
 * Iot.await because these screens rely on delayed main-looper posts. Anti-bully counts are first
 * asked from the stub server, while environment counts are fixed by the stub data.
 */
package com.lanvaria.ssmphx731433.iot;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.AntiBullyEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.AntiBullyRecordActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antibullyequipment.AntiBullyRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.environmentequipment.EnvironmentEquipmentFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.TemperatureHumidityAlarmRecordListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.TemperatureHumidityDetailActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.TemperatureHumidityListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static com.lanvaria.ssmphx731433.iot.IotOverviewTest.n;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Devices by state: anti-bully and environment devices, temperature and humidity monitoring. */
@RunWith(RobolectricTestRunner.class)
public class IotDevicesTest {

    @Before
    public void login() {
        Iot.login();
    }

    /**
     * The tabs use custom views; this reads the tabtext label of tab i and throws
     * NullPointerException if that tab has no custom view.
     */
    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabtext)).getText().toString();
    }

    @Test
    public void antiBullyDevicesByStateAndTheirRecords() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AntiBullyEquipmentFragmentActivity.class).putExtra("schoolId", Iot.SCHOOL);
        AntiBullyEquipmentFragmentActivity a = Robolectric.buildActivity(AntiBullyEquipmentFragmentActivity.class, start).setup().get();
        // Both counts come from the server, so the expected labels follow the stub data; e.g. 1
        // broken and 2 active would give 故障(1), 正常(2) and a sum of 3.
        int broken = Screens.post("/service/iotKeyWordDiscernDeviceAppController/count", "schoolId=SCH-T1&status=BROKEN").getInt("count");
        int active = Screens.post("/service/iotKeyWordDiscernDeviceAppController/count", "schoolId=SCH-T1&status=ACTIVITY").getInt("count");
        TabLayout tabs = a.findViewById(R.id.tab_post_sale_center);
        TextView sum = a.findViewById(R.id.tv_device_sum);
        // Screens.list finds the rcy_activities list inside the fragment returned for this index.
        RecyclerView brokenList = Screens.list(FragmentFactory.getFragment(46), R.id.rcy_activities);
        // Sum, data size, laid-out rows and the 智控在线 state are awaited together, so the asserts
        // below see a screen where all of them have arrived.
        Iot.await(() -> ("" + (broken + active)).contentEquals(sum.getText()) && n(brokenList) == broken
                && brokenList.getChildCount() == broken && "智控在线".contentEquals(((TextView) a.findViewById(R.id.tv_zk_state)).getText()));
        assertEquals("故障(" + broken + ")", tabText(tabs, 0));
        assertEquals("正常(" + active + ")", tabText(tabs, 1));
        assertTrue(Screens.rows(brokenList).get(0).startsWith("楼梯间 (故障) 03/02 08:00"));

        // The title bar's right button opens the record list.
        Screens.click(a.findViewById(R.id.tv_right_includeTitle));
        AntiBullyRecordActivity r = Robolectric.buildActivity(AntiBullyRecordActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView records = r.findViewById(R.id.rcy_leave);
        Iot.await(() -> n(records) == 1 && records.getChildCount() == 1);
        Screens.click(records.getChildAt(0));
        AntiBullyRecordDetailActivity d = Robolectric.buildActivity(AntiBullyRecordDetailActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
        assertEquals("楼梯间拾音器", ((TextView) d.findViewById(R.id.tv_line3_content)).getText().toString());
        assertEquals("已恢复", ((TextView) d.findViewById(R.id.tv_line6_content)).getText().toString());
    }

    @Test
    public void environmentDevicesByState() {
        EnvironmentEquipmentFragmentActivity a = Robolectric.buildActivity(EnvironmentEquipmentFragmentActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tab_post_sale_center);
        RecyclerView broken = Screens.list(FragmentFactory.getFragment(34), R.id.rcy_activities);
        // The stub data fixes these values: a sum of 3 and one broken row.
        Iot.await(() -> "3".contentEquals(((TextView) a.findViewById(R.id.tv_device_sum)).getText()) && broken.getChildCount() == 1);
        assertEquals("故障(1)", tabText(tabs, 0));
        assertEquals("正常(2)", tabText(tabs, 1));
        assertTrue(Screens.rows(broken).get(0).startsWith("实验室空气监测仪 (故障) 03/03 15:30"));

        // once a type is chosen, the buildings and floors are those of its devices
        choose(a, R.id.rl_type, "空气质量");
        // The building is chosen after the type, so its dialog lists only the buildings of that
        // type's devices.
        choose(a, R.id.rl_building, "图书馆");
        // choose returns the dialog's texts from before the tap, so this checks that the floor
        // dialog for 图书馆 does not offer 1层.
        assertFalse(choose(a, R.id.rl_floor, "2层").contains("1层"));
        // the counts and the sum are those of the filtered lists
        Screens.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView normal = Screens.list(FragmentFactory.getFragment(35), R.id.rcy_activities);
        // Counts the data of both tabs: 0 broken and 1 normal after filtering.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(n(broken), n(normal)));
        assertEquals("故障(0) 正常(1) 1", tabText(tabs, 0) + " " + tabText(tabs, 1) + " " + ((TextView) a.findViewById(R.id.tv_device_sum)).getText());
    }

    /** Taps the filter and, in the choice dialog it opens, the row named name; returns the dialog's texts. */
    private static List<String> choose(EnvironmentEquipmentFragmentActivity a, int filter, String name) {
        // Waits until the dialog shows name, takes all its texts, then clicks every rcy_floor row
        // whose texts include name, so each matching row is clicked. The dialog is looked up again
        // for the rows, so it must still be open after the texts are read.
        Screens.click(a.findViewById(filter));
        Iot.await(() -> Screens.dialog(a) != null && Screens.texts(Screens.dialog(a)).contains(name));
        List<String> shown = Screens.texts(Screens.dialog(a));
        RecyclerView rows = Screens.dialog(a).findViewById(R.id.rcy_floor);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(name)) Screens.click(rows.getChildAt(i));
        }
        return shown;
    }

    @Test
    public void temperatureHumidityThresholdIsSavedAndAlarmsListed() throws Exception {
        TemperatureHumidityListActivity a = Robolectric.buildActivity(TemperatureHumidityListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rcy_leave);
        // Waits on laid-out rows, since Screens.rows and getChildAt need them.
        Iot.await(() -> list.getChildCount() == 2);
        assertEquals("二号机房-机柜B 温度:32.5℃ 湿度:60.0%", Screens.rows(list).get(1));
        Screens.click(list.getChildAt(1));
        TemperatureHumidityDetailActivity d = Robolectric.buildActivity(TemperatureHumidityDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        EditText top = d.findViewById(R.id.et_temperature);
        // The stub data's upper temperature limit for this point.
        assertEquals("30.0", top.getText().toString());
        top.setText("35.0");
        Screens.click(d.findViewById(R.id.btn_save));
        // Saving first asks for confirmation in a NiceDialog.
        Screens.click(Iot.niceDialog(d).findViewById(R.id.ok));
        // The test expects the stored row to hold readings and limits as tenfold integers: the
        // displayed 32.5℃ as 325, 60.0% as 600, and the newly saved 35.0 as 350.
        Iot.await(() -> Iot.rowsOf("/service/appTemperatureHumidityMonitor/get", "deptId=SCH-T1").contains("325;600;0;0;2024-03-15 10:00:00;二号机房-机柜B;P2;350;700;TH-DEV2"));

        Screens.click(d.findViewById(R.id.tv_right_includeTitle));
        TemperatureHumidityAlarmRecordListActivity r = Robolectric.buildActivity(TemperatureHumidityAlarmRecordListActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        RecyclerView alarms = r.findViewById(R.id.rcy_leave);
        Iot.await(() -> alarms.getChildCount() == 2);
        // The alarm list is expected to show humidity as 60%, where the monitor list shows 60.0%.
        assertEquals("二号机房-机柜B 温度:32.5℃ 湿度:60% 2024-03-15 10:00:00", Screens.rows(alarms).get(0));
    }

    @Test
    public void temperatureHumidityReloadsOverlappingShowEachPointOnce() throws Exception {
        TemperatureHumidityListActivity a = Robolectric.buildActivity(TemperatureHumidityListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rcy_leave);
        // Waits for the first load to finish.
        Iot.await(() -> n(list) == 2);
        // pulled again before the first pull's answer is back
        refresh(a.findViewById(R.id.srf_leave));
        // Two refreshes back to back. After settling the count must still be 2, so the answers
        // must not add their rows to each other's.
        refresh(a.findViewById(R.id.srf_leave));
        Screens.settle();
        assertEquals(2, n(list));
    }

    @Test
    public void temperatureHumidityEmptyLimitIsReportedAndTheDialogStays() {
        TemperatureHumidityListActivity a = Robolectric.buildActivity(TemperatureHumidityListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rcy_leave);
        Iot.await(() -> list.getChildCount() == 2);
        Screens.click(list.getChildAt(0));
        TemperatureHumidityDetailActivity d = Robolectric.buildActivity(TemperatureHumidityDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) d.findViewById(R.id.et_humidity)).setText("");
        Screens.click(d.findViewById(R.id.btn_save));
        Screens.click(Iot.niceDialog(d).findViewById(R.id.ok));
        // After confirming, a failure toast appears and the detail's dialog is still open.
        assertEquals("保存失败，请检查输入的上限", ShadowToast.getTextOfLatestToast());
        assertNotNull(Screens.dialog(d));
    }

    /** Pulls the refresh layout down, as the user's swipe ends in its listener. */
    private static void refresh(View layout) throws Exception {
        // Reads SmartRefreshLayout's private mRefreshListener field by reflection and calls
        // onRefresh directly, without the swipe gesture. A null listener makes the call throw
        // NullPointerException, and a renamed field makes getDeclaredField throw.
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(layout))
                .onRefresh((com.scwang.smart.refresh.layout.api.RefreshLayout) layout);
    }
}
