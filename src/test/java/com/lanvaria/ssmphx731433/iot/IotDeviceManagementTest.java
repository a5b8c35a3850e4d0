/*
 * Covers the device kind labels the menu loads from the server, adding an anti-bully device
 * through menu, list, add and back to the list, adding a smoke detector with a manufacturer picked
 * from a dialog, and the fault mark in five device lists. @Before logs in locally and also posts
 * to the stub login endpoint, expecting SUCCESS. The add flow keeps ActivityControllers so the
 * list's pause and resume can be driven by hand around the add screen.
 */
package com.lanvaria.ssmphx731433.iot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.BullySmokeMenuActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.bully.AddBullyDeviceActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.bully.BullyDeviceDetailActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.bully.BullyDeviceListActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.smoke.SmokeDeviceListActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.smokedetector.AddSmokeDetectorDeviceActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.smokedetector.SmokeDetectorDeviceListActivity;
import com.lanvaria.ssmphx731433.view.module.bullysmoke.temperature.TemperatureHumidityDeviceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.lanvaria.ssmphx731433.iot.IotOverviewTest.n;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 设备管理: the device kinds from the server; adding a device stores it, lists it and shows it. */
@RunWith(RobolectricTestRunner.class)
public class IotDeviceManagementTest {

    @Before
    public void login() throws Exception {
        Iot.login();
        // Each test starts only after the stub server has accepted these credentials.
        assertEquals("SUCCESS", Screens.post("/service/employeeAppController/login",
                "userName=user01&password=Passw0rd1&identity=TI1").getString("RESULT"));
    }

    @Test
    public void addedBullyDeviceIsListedWithItsDetail() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BullySmokeMenuActivity.class).putExtra("schoolId", Iot.SCHOOL);
        BullySmokeMenuActivity menu = Robolectric.buildActivity(BullySmokeMenuActivity.class, start).setup().get();
        TextView first = menu.findViewById(R.id.tv_btn1);
        // The menu labels arrive from the server, so the test waits for the first one before
        // reading the fifth.
        StubServer.await(() -> "防霸凌设备".contentEquals(first.getText()));
        assertEquals("温湿度设备", ((TextView) menu.findViewById(R.id.tv_btn5)).getText().toString());
        Screens.click(menu.findViewById(R.id.ll_btn1));

        // Kept as a controller so the list can be paused and resumed below.
        ActivityController<BullyDeviceListActivity> list = Robolectric.buildActivity(BullyDeviceListActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        RecyclerView rows = list.get().findViewById(R.id.rcy_leave);
        StubServer.await(() -> n(rows) == 2);
        Screens.click(list.get().findViewById(R.id.tv_right_includeTitle));
        ActivityController<AddBullyDeviceActivity> add = Robolectric.buildActivity(AddBullyDeviceActivity.class, shadowOf(list.get()).getNextStartedActivity());
        // The list is paused before the add screen is set up, the order Android uses when one
        // activity starts another, so the later resume acts as a return to the list.
        list.pause();
        add.setup();
        assertEquals("添加防霸凌设备", ((TextView) add.get().findViewById(R.id.tv_center_includeTitle)).getText().toString());

        ((EditText) add.get().findViewById(R.id.et_device_name)).setText("操场拾音器");
        Screens.click(add.get().findViewById(R.id.btn_save_device));
        // With only a name filled in, saving is refused with a toast asking for the device code.
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        // Reads the server directly to show that the refused save stored nothing.
        assertFalse(Iot.rowsOf("/service/appIotKeyWordDiscernDevice/list", "schoolId=SCH-T1").contains("操场拾音器"));

        ((EditText) add.get().findViewById(R.id.et_device_code)).setText("KW-100");
        ((EditText) add.get().findViewById(R.id.et_device_install_position)).setText("操场东侧");
        Screens.click(add.get().findViewById(R.id.btn_save_device));
        // The add screen finishes once its save is answered, and only then is it paused.
        StubServer.await(() -> add.get().isFinishing());
        add.pause();
        // The wait that follows expects the list to reload when resumed, giving a third row.
        list.resume();
        StubServer.await(() -> n(rows) == 3 && rows.getChildCount() == 3);
        assertTrue(Screens.rows(rows).toString().contains("操场拾音器"));

        // The new device is expected as the first row; the detail then shows its code, name and
        // position.
        Screens.click(rows.getChildAt(0));
        BullyDeviceDetailActivity d = Robolectric.buildActivity(BullyDeviceDetailActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        TextView code = d.findViewById(R.id.tv_device_code);
        StubServer.await(() -> "KW-100".contentEquals(code.getText()));
        assertEquals("操场拾音器", ((EditText) d.findViewById(R.id.et_device_name)).getText().toString());
        assertEquals("操场东侧", ((EditText) d.findViewById(R.id.et_device_install_position)).getText().toString());
    }

    @Test
    public void addedSmokeDetectorKeepsItsInstallPosition() throws Exception {
        // Started directly with only the pInnerName extra, without a schoolId.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddSmokeDetectorDeviceActivity.class).putExtra("pInnerName", "烟感探测器");
        AddSmokeDetectorDeviceActivity add = Robolectric.buildActivity(AddSmokeDetectorDeviceActivity.class, start).setup().get();
        ((EditText) add.findViewById(R.id.et_device_code)).setText("SD-100");
        ((EditText) add.findViewById(R.id.et_device_name)).setText("走廊烟感");
        ((EditText) add.findViewById(R.id.et_device_install_position)).setText("二楼走廊");
        Screens.click(add.findViewById(R.id.rl_manufacturer));
        // The manufacturer dialog fills its list from the server; the test waits until exactly one
        // row is laid out.
        StubServer.await(() -> Screens.dialog(add) != null && ((RecyclerView) Screens.dialog(add).findViewById(R.id.rcy_floor)).getChildCount() == 1);
        Screens.click(((RecyclerView) Screens.dialog(add).findViewById(R.id.rcy_floor)).getChildAt(0));
        assertEquals("甲厂", ((TextView) add.findViewById(R.id.tv_manufacturer)).getText().toString());
        Screens.click(add.findViewById(R.id.btn_save_device));
        StubServer.await(add::isFinishing);
        String rows = Iot.rowsOf("/service/appSmokeDetectorDevice/list", "schoolId=SCH-T1");
        // The rows text is the assertion message, so a failure shows what the server stored.
        assertTrue(rows, rows.contains("\"installPosition\":\"二楼走廊\""));
    }

    @Test
    public void brokenDevicesAreMarkedInTheDeviceLists() {
        assertEquals(View.VISIBLE, faultMark(BullyDeviceListActivity.class, "KEY_WORD_DISCERN", "防霸凌设备", "楼梯间拾音器"));
        assertEquals(View.GONE, faultMark(BullyDeviceListActivity.class, "KEY_WORD_DISCERN", "防霸凌设备", "男厕所拾音器"));
        assertEquals(View.VISIBLE, faultMark(SmokeDeviceListActivity.class, "SMOKE", "吸烟探测器", "男厕所吸烟探测器"));
        assertEquals(View.VISIBLE, faultMark(SmokeDetectorDeviceListActivity.class, "SMOKE_DETECTOR", "烟感探测器", "食堂烟感"));
        assertEquals(View.VISIBLE, faultMark(TemperatureHumidityDeviceListActivity.class, "HUMIDITY_TEMPERTURE", "温湿度设备", "机房温湿度计"));
    }

    /** The visibility of the 故障 mark on a device's row, in the list that the menu opens for the device kind. */
    private static int faultMark(Class<? extends Activity> list, String code, String name, String device) {
        // Each poll scans only the rows currently laid out, so the device must be among them or
        // the wait times out. row is a one-element array so the lambda can store the match. The
        // status text is asserted before its visibility is returned.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), list)
                .putExtra("schoolId", Iot.SCHOOL).putExtra("pInnerCode", code).putExtra("pInnerName", name);
        RecyclerView rows = Robolectric.buildActivity(list, start).setup().get().findViewById(R.id.rcy_leave);
        View[] row = new View[1];
        StubServer.await(() -> {
            // Stops at the first row whose name matches.
            for (int i = 0; i < rows.getChildCount() && row[0] == null; i++) {
                TextView n = rows.getChildAt(i).findViewById(R.id.tv_name);
                // Rows without a tv_name view are skipped through the null check.
                if (n != null && device.contentEquals(n.getText())) row[0] = rows.getChildAt(i);
            }
            return row[0] != null;
        });
        assertEquals("(故障)", ((TextView) row[0].findViewById(R.id.tv_status)).getText().toString());
        return row[0].findViewById(R.id.tv_status).getVisibility();
    }
}
