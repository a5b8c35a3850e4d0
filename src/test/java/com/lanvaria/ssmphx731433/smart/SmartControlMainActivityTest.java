/*
 * Checks the smart-control home grid. It expects four device kinds in a fixed order, each tile's
 * badge equal to the broken count the stub server reports for that kind, and each tile opening its
 * own screen. NAMES, COUNTS and OPENS are parallel arrays indexed by tile position, so any entry
 * must be added or moved in all three together.
 */
package com.lanvaria.ssmphx731433.smart;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.SmartControlMainActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.machineroommonitor.MachineRoomMonitorActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.monitorequipmentwarning.MonitorEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 津湖智控 from the workbench: the device kinds with the server's open-warning counts, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class SmartControlMainActivityTest {
    /**
     * The expected tile labels, in grid order.
     */
    private static final String[] NAMES = {"监控设备", "消防设备", "智能电闸", "机房监测设备"};
    /**
     * Count endpoints whose answers the badges must match, in the same order as NAMES.
     */
    private static final String[] COUNTS = {
            "/service/iotCameraDeviceOfflineRecordAppController/count",
            "/service/appFireOverdueRecordController/count",
            "/service/iotSwitchOfflineRecordAppController/count",
            "/service/appIotTemperatureHumidityOfflineRecordController/count"};
    /**
     * Activities each tile must start, in the same order as NAMES.
     */
    private static final Class<?>[] OPENS = {MonitorEquipmentWarningActivity.class, FireFightEquipmentWarningActivity.class,
            SmartSwitchWarningActivity.class, MachineRoomMonitorActivity.class};

    @Before
    public void login() {
        SmartLogin.asSchoolUser();
    }

    @Test
    public void showsEachKindWithItsCountAndOpensIt() throws Exception {
        SmartControlMainActivity activity = Robolectric.buildActivity(SmartControlMainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rcy_workBenck);
        // Expected badges come from the same count endpoints with status BROKEN for SCH-T1, so the
        // test follows the stub data instead of fixed numbers.
        String[] want = new String[4];
        for (int i = 0; i < 4; i++) {
            want[i] = "" + Screens.post(COUNTS[i], "schoolId=SCH-T1&status=BROKEN").getInt("data");
        }
        // The wait checks that all four tiles exist and that every badge already matches, because
        // the counts arrive one by one after the grid is shown.
        SmartLogin.await(() -> grid.getChildCount() == 4 && badge(grid, 3).equals(want[3]) && badge(grid, 0).equals(want[0])
                && badge(grid, 1).equals(want[1]) && badge(grid, 2).equals(want[2]));
        for (int i = 0; i < 4; i++) {
            assertEquals(NAMES[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_modulesItem)).getText().toString());
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // intent from the tile just clicked.
            grid.getChildAt(i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(OPENS[i].getName(), next.getComponent().getClassName());
        }
    }

    /**
     * Returns an empty string while the tile is not laid out yet, so await can poll it safely.
     */
    private static String badge(RecyclerView grid, int i) {
        return grid.getChildAt(i) == null ? "" : ((TextView) grid.getChildAt(i).findViewById(R.id.tv_redCircle)).getText().toString();
    }
}
