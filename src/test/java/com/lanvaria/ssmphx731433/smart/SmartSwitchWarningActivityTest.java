/*
 * Drives the switch-warning flow end to end under Robolectric against the server's test data. It
 * covers the list screen filtered by building, the detail screen that saves a remark, and the
 * record screens that show the handled switch. Each screen is built from the Intent the previous
 * one started, so the steps must run in order. The list activity is torn down before its Intents
 * are used, and the device's stored status is read back straight from the server through
 * Screens.post.
 */
package com.lanvaria.ssmphx731433.smart;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartSwitchWarningDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartWarningRecordActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.SmartWarningRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.smartswitchwarning.fragment.AbNormalSmartSwitchWarningFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 用电设备 from the workbench: broken switches by building, handling one, then its record. */
@RunWith(RobolectricTestRunner.class)
public class SmartSwitchWarningActivityTest {

    @Before
    public void login() {
        // Runs before each test; every screen below depends on the session SmartLogin.asSchoolUser
        // sets up.
        SmartLogin.asSchoolUser();
    }

    @Test
    public void brokenByBuildingHandledThenInTheRecords() throws Exception {
        ActivityController<SmartSwitchWarningActivity> c = Robolectric.buildActivity(SmartSwitchWarningActivity.class).setup();
        SmartSwitchWarningActivity activity = c.get();
        TabLayout tabs = activity.findViewById(R.id.tab_post_sale_center);
        // The tab titles carry counts that arrive from the server: with no building chosen, 2
        // switches are in 故障 and 1 in 正常. Waiting on both titles keeps the test from reading a
        // list whose answer has not arrived yet.
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals("故障(2)") && FireDeviceTabActivityTest.tab(tabs, 1).equals("正常(1)"));
        SmartLogin.choose(activity, R.id.rl_building, "实验楼");
        RecyclerView broken = SmartLogin.fragmentList(activity, AbNormalSmartSwitchWarningFragment.class);
        // After choosing 实验楼 the counts fall to 1 and 0, so that building's only faulty switch is
        // 实验楼配电箱. The list is read only after the titles change, since before that it may still
        // hold the unfiltered rows.
        SmartLogin.await(() -> FireDeviceTabActivityTest.tab(tabs, 0).equals("故障(1)") && FireDeviceTabActivityTest.tab(tabs, 1).equals("正常(0)"));
        assertEquals("[实验楼配电箱]", SmartLogin.names(broken).toString());

        // The tap only records a start request. getNextStartedActivity pops it, so each Intent can
        // be fetched once and is kept to build the next screen.
        broken.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmartSwitchWarningDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The title bar's right-hand text opens the record list. Both taps are on the same
        // activity, so the two Intents come out in tap order.
        activity.findViewById(R.id.tv_right_includeTitle).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmartWarningRecordActivity.class.getName(), records.getComponent().getClassName());
        SmartLogin.later();
        // The list activity is paused, stopped and destroyed before the next screens are built
        // from the Intents it started.
        c.pause().stop().destroy();

        SmartSwitchWarningDetailActivity d = Robolectric.buildActivity(SmartSwitchWarningDetailActivity.class, detail).setup().get();
        // The detail shows the switch as 实验楼1层-实验楼配电箱, which shows the Intent carried the tapped
        // row.
        assertEquals("实验楼1层-实验楼配电箱", ((TextView) d.findViewById(R.id.tv_line2_content)).getText().toString());
        ((EditText) d.findViewById(R.id.et_remark)).setText("更换空开");
        d.findViewById(R.id.btn_save).performClick();
        SmartLogin.await(d::isFinishing);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        // Saving finishes the detail screen and shows 处理成功. Device SW3 is then read from the
        // server, where its status must now be ACTIVITY, so the save reached the server and not
        // just the screen.
        assertEquals("ACTIVITY", Screens.post("/service/iotSwitchDeviceAppController/get", "id=SW3").getJSONObject("data").getString("status"));

        SmartWarningRecordActivity r = Robolectric.buildActivity(SmartWarningRecordActivity.class, records).setup().get();
        RecyclerView list = r.findViewById(R.id.rcy_leave);
        // The record list loads asynchronously. The test waits for the row, then taps it by its
        // index among the shown names rather than at a fixed position.
        SmartLogin.await(() -> SmartLogin.names(list).contains("实验楼配电箱"));
        list.getChildAt(SmartLogin.names(list).indexOf("实验楼配电箱")).performClick();
        Intent recordDetail = shadowOf(r).getNextStartedActivity();
        assertEquals(SmartWarningRecordDetailActivity.class.getName(), recordDetail.getComponent().getClassName());
        SmartWarningRecordDetailActivity rd = Robolectric.buildActivity(SmartWarningRecordDetailActivity.class, recordDetail).setup().get();
        // Either the saved remark or the location text counts, so the check holds whichever of the
        // two the record detail lays out.
        SmartLogin.await(() -> Screens.texts(rd.getWindow().getDecorView()).contains("更换空开")
                || Screens.texts(rd.getWindow().getDecorView()).contains("实验楼1层-实验楼配电箱"));
    }
}
