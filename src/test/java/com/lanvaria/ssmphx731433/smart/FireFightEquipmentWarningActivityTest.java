/*
 * Tests the extinguisher-warning screens against the stub server. It covers the list's tabs and
 * building filter, the detail screen where a new expiry date is saved, and the record screens that
 * list warnings by status. A save is checked through the UI and also by posting straight to the
 * stub server with Screens.post, so what the server stored is confirmed too. Intents captured from
 * clicks on the list screen are replayed into freshly built activities after the list activity is
 * destroyed. The last test checks that the floor filter will not open before a building is chosen.
 */
package com.lanvaria.ssmphx731433.smart;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireFightEquipmentWarningDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireWarningRecordActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.FireWarningRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firefightequipmentwarning.fragment.AbNormalFireFightEquipmentFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 灭火器设备 from the workbench: expired and normal equipment by building, a new expiry date handles one, its record. */
@RunWith(RobolectricTestRunner.class)
public class FireFightEquipmentWarningActivityTest {

    /**
     * Each test starts from a running stub server and the stored school-user login.
     */
    @Before
    public void login() {
        SmartLogin.asSchoolUser();
    }

    @Test
    public void expiredByBuildingThenANewExpiryDateHandlesIt() throws Exception {
        ActivityController<FireFightEquipmentWarningActivity> c = Robolectric.buildActivity(FireFightEquipmentWarningActivity.class).setup();
        FireFightEquipmentWarningActivity activity = c.get();
        TabLayout tabs = activity.findViewById(R.id.tab_post_sale_center);
        // The stub data gives 2 expired and 1 normal item; the tab helper from
        // FireDeviceTabActivityTest reads the counts from the tab titles.
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals("已过期(2)") && FireDeviceTabActivityTest.tab(tabs, 1).equals("正常(1)"));
        RecyclerView expired = SmartLogin.fragmentList(activity, AbNormalFireFightEquipmentFragment.class);
        assertEquals("[实验楼消火栓, 一楼东侧灭火器]", SmartLogin.names(expired).toString());

        // Filtering to 综合楼 leaves only the extinguisher in that building, so the expired count
        // drops from 2 to 1.
        SmartLogin.choose(activity, R.id.rl_building, "综合楼");
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals("已过期(1)") && SmartLogin.names(expired).size() == 1);
        assertEquals("[一楼东侧灭火器]", SmartLogin.names(expired).toString());

        // The single remaining row opens the detail screen; its intent is captured for later use.
        expired.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FireFightEquipmentWarningDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The title bar's right-hand view opens the record list; this intent is also held and
        // replayed after the list screen is destroyed.
        activity.findViewById(R.id.tv_right_includeTitle).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(FireWarningRecordActivity.class.getName(), records.getComponent().getClassName());
        SmartLogin.later();
        c.pause().stop().destroy();

        // The detail activity is built from the captured intent, so it loads the same item the row
        // pointed to.
        FireFightEquipmentWarningDetailActivity d = Robolectric.buildActivity(FireFightEquipmentWarningDetailActivity.class, detail).setup().get();
        TextView expiry = d.findViewById(R.id.tv_expiration_time_content);
        // The expiry date arrives from the server asynchronously and is shown in slash form.
        SmartLogin.await(() -> expiry.getText().toString().equals("2024/02/28"));
        assertEquals("综合楼1层-一楼东侧灭火器", ((TextView) d.findViewById(R.id.tv_line2_content)).getText().toString());
        // Clicking the fourth line group opens the date picker that pickDate drives.
        d.findViewById(R.id.ll_line4_group).performClick();
        SmartLogin.pickDate(2031, 5, 20);
        assertEquals("2031/05/20", expiry.getText().toString());
        // Saving finishes the activity, so waiting on isFinishing marks the end of the save
        // request before the toast and the server are checked.
        d.findViewById(R.id.btn_save).performClick();
        SmartLogin.await(d::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The stub server is read directly. FE1's status is now ACTIVITY, and the picked date
        // 2031/05/20 is stored as 2031-05-20 00:00:00, midnight of that day.
        JSONObject fe1 = Screens.post("/service/appFireOverdueRecordController/get", "id=FE1").getJSONObject("data");
        assertEquals("ACTIVITY", fe1.getString("status"));
        assertEquals("2031-05-20 00:00:00", fe1.getString("expiryDate"));

        // the handled warning is now in the records (status ACTIVITY), with its detail
        FireWarningRecordActivity r = Robolectric.buildActivity(FireWarningRecordActivity.class, records).setup().get();
        // The record list fills asynchronously, so the test waits until the handled item's name
        // appears.
        RecyclerView list = r.findViewById(R.id.rcy_leave);
        SmartLogin.await(() -> SmartLogin.names(list).contains("一楼东侧灭火器"));
        // The row index is found by name, so the click does not depend on the order of the
        // records.
        list.getChildAt(SmartLogin.names(list).indexOf("一楼东侧灭火器")).performClick();
        Intent recordDetail = shadowOf(r).getNextStartedActivity();
        assertEquals(FireWarningRecordDetailActivity.class.getName(), recordDetail.getComponent().getClassName());
        FireWarningRecordDetailActivity rd = Robolectric.buildActivity(FireWarningRecordDetailActivity.class, recordDetail).setup().get();
        // Every text under the record detail's decor view is scanned for the floor-and-name line,
        // so the test does not tie itself to one view id.
        SmartLogin.await(() -> Screens.texts(rd.getWindow().getDecorView()).contains("综合楼1层-一楼东侧灭火器"));
    }

    @Test
    public void recordsByTheChosenStatus() {
        // Only the record screen's intent is needed, so the list screen is torn down right after
        // the title click.
        ActivityController<FireFightEquipmentWarningActivity> c = Robolectric.buildActivity(FireFightEquipmentWarningActivity.class).setup();
        c.get().findViewById(R.id.tv_right_includeTitle).performClick();
        Intent records = shadowOf(c.get()).getNextStartedActivity();
        SmartLogin.later();
        c.pause().stop().destroy();

        FireWarningRecordActivity r = Robolectric.buildActivity(FireWarningRecordActivity.class, records).setup().get();
        RecyclerView list = r.findViewById(R.id.rcy_leave);
        // Choosing 已过期 must show the expired hydrant and hide the normal 二楼西侧灭火器, and choosing 正常
        // must reverse that. Each status choice therefore replaces the list rather than adding to
        // it.
        SmartLogin.choose(r, R.id.rl_status, "已过期");
        SmartLogin.await(() -> SmartLogin.names(list).contains("实验楼消火栓"));
        assertTrue(!SmartLogin.names(list).contains("二楼西侧灭火器"));
        SmartLogin.choose(r, R.id.rl_status, "正常");
        SmartLogin.await(() -> SmartLogin.names(list).contains("二楼西侧灭火器"));
        assertTrue(!SmartLogin.names(list).contains("实验楼消火栓"));
    }

    @Test
    public void floorBeforeBuildingIsRefused() {
        ActivityController<FireFightEquipmentWarningActivity> c = Robolectric.buildActivity(FireFightEquipmentWarningActivity.class).setup();
        FireFightEquipmentWarningActivity activity = c.get();
        // No building is chosen yet, which is the precondition this test checks.
        activity.findViewById(R.id.rl_floor).performClick();
        // Idling lets the toast and any pending fragment transaction run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal is checked three ways: the toast text, no ChooseFloorFragment added, and no
        // activity started.
        assertEquals("请先选择楼栋后再操作", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Delayed tasks are drained before teardown, as in the other tests.
        SmartLogin.later();
        c.pause().stop().destroy();
    }
}
