/*
 * Drives the fire-device screens under Robolectric against the stub server that SmartLogin starts,
 * and checks what the activities render. The first test walks the host-point screen. Tab titles
 * carry per-state counts, and the type filter and a start date narrow the faulty list. A row click
 * yields an Intent that is later replayed into a fresh FireDeviceDetailActivity, and the state
 * view opens the YongChuan tab screen. The second test follows the same list-to-detail path for
 * the YongChuan devices. The static tab helper is also used by the other tests in this package to
 * read their tab counts.
 */
package com.lanvaria.ssmphx731433.smart;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.FireDeviceDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.FireDeviceTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.YongChuanDetailActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.YongChuanTabActivity;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.FireDeviceAbNormalFragment;
import com.lanvaria.ssmphx731433.view.module.smartcontrol.firedevice.fragment.YongChuanAbNormalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 消防设备 from the workbench: fire-host points by state (filtered by type), their detail, and the 用传 devices. */
@RunWith(RobolectricTestRunner.class)
public class FireDeviceTabActivityTest {

    /**
     * Runs before every test, so each one starts with the stub server running and the school
     * user's login state stored.
     */
    @Before
    public void login() {
        SmartLogin.asSchoolUser();
    }

    @Test
    public void pointsByStateAndTypeThenDetail() throws Exception {
        // The schoolId extra is the same value as SmartLogin.SCHOOL, so the screen queries the
        // school the login stored.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FireDeviceTabActivity.class).putExtra("schoolId", "SCH-T1");
        // setup() drives create, start and resume, so the views exist before they are looked up.
        ActivityController<FireDeviceTabActivity> c = Robolectric.buildActivity(FireDeviceTabActivity.class, start).setup();
        FireDeviceTabActivity activity = c.get();
        TabLayout tabs = activity.findViewById(R.id.tab_post_sale_center);
        TextView sum = activity.findViewById(R.id.tv_device_sum);
        // Tab titles fill in only after the stub responses arrive, so the test polls for both
        // counts instead of asserting at once; 2 faulty plus 1 normal gives the total of 3 checked
        // below.
        SmartLogin.await(() -> tab(tabs, 0).equals("故障(2)") && tab(tabs, 1).equals("正常(1)"));
        // The device sum is written by a delayed main-looper task, so 300 ms of idling lets it run
        // before the sum is read.
        SmartLogin.later();
        assertEquals("3", sum.getText().toString());
        // Only the faulty-state fragment's list is inspected; fragmentList returns null until that
        // fragment has a view, and names treats null as empty.
        RecyclerView broken = SmartLogin.fragmentList(activity, FireDeviceAbNormalFragment.class);
        assertEquals(Arrays.asList("实验楼一楼", "综合楼一楼"), SmartLogin.names(broken));

        // Choosing a type reloads both the counts and the list, so the wait checks the tab title
        // and the list size together and does not read a stale two-row list.
        SmartLogin.choose(activity, R.id.rl_type, "烟感");
        SmartLogin.await(() -> tab(tabs, 0).equals("故障(1)") && SmartLogin.names(broken).size() == 1);
        assertEquals("烟感", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("[综合楼一楼]", SmartLogin.names(broken).toString());

        // The click only records the started intent in the shadow; the intent is kept and used to
        // build the detail screen after this activity is destroyed.
        broken.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FireDeviceDetailActivity.class.getName(), detail.getComponent().getClassName());

        // a start date after the point's fault leaves none
        activity.findViewById(R.id.tv_start_time).performClick();
        // pickDate turns the year, month and day wheels and presses 确定; the chosen date is then
        // shown in slash form.
        SmartLogin.pickDate(2024, 3, 4);
        assertEquals("2024/03/04", ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());
        // With 2024/03/04 as the start, the 烟感 point whose fault time is 2024/03/03 08:00 (as its
        // detail shows below) falls before it, so the faulty count drops from 1 to 0.
        SmartLogin.await(() -> tab(tabs, 0).equals("故障(0)") && SmartLogin.names(broken).isEmpty());
        // The state view opens the YongChuan list; its intent is only checked here, not launched.
        activity.findViewById(R.id.tv_zk_state).performClick();
        assertEquals(YongChuanTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Delayed tasks are drained before pause, stop and destroy, so the first screen is fully
        // torn down before the detail activity is built.
        SmartLogin.later();
        c.pause().stop().destroy();
        // The detail screen is built from the captured intent, so it gets exactly the extras the
        // list row put in it.
        FireDeviceDetailActivity d = Robolectric.buildActivity(FireDeviceDetailActivity.class, detail).setup().get();
        TextView place = d.findViewById(R.id.tv_line2_content);
        // The location line fills in asynchronously and joins the floor and the point name with a
        // hyphen.
        SmartLogin.await(() -> place.getText().toString().equals("综合楼1层-综合楼一楼"));
        assertEquals("2024/03/03 08:00", ((TextView) d.findViewById(R.id.tv_line1_content)).getText().toString());

    }

    @Test
    public void yongChuanDevicesAndTheirDetail() {
        // No schoolId extra is given here, unlike the host-point screen.
        ActivityController<YongChuanTabActivity> c = Robolectric.buildActivity(YongChuanTabActivity.class).setup();
        YongChuanTabActivity activity = c.get();
        TabLayout tabs = activity.findViewById(R.id.tab_post_sale_center);
        // Waits for the asynchronously filled tab titles: one faulty and one normal device.
        SmartLogin.await(() -> tab(tabs, 0).equals("故障(1)") && tab(tabs, 1).equals("正常(1)"));
        RecyclerView broken = SmartLogin.fragmentList(activity, YongChuanAbNormalFragment.class);
        assertEquals("[消防控制室]", SmartLogin.names(broken).toString());

        // The clicked row's intent is captured, and the list screen is torn down before that
        // intent is replayed.
        broken.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(YongChuanDetailActivity.class.getName(), detail.getComponent().getClassName());
        SmartLogin.later();
        c.pause().stop().destroy();
        YongChuanDetailActivity d = Robolectric.buildActivity(YongChuanDetailActivity.class, detail).setup().get();
        // Waits for the third line to load; the second line, read right after, is filled by the
        // same load.
        SmartLogin.await(() -> ((TextView) d.findViewById(R.id.tv_line3_content)).getText().toString().equals("用户信息传输装置"));
        assertEquals("综合楼1层-消防控制室", ((TextView) d.findViewById(R.id.tv_line2_content)).getText().toString());
    }

    /**
     * Reads a tab's title from the tabtext field of its custom view. It returns an empty string
     * while the tab or its custom view does not exist yet, so await can poll it without throwing.
     */
    static String tab(TabLayout tabs, int i) {
        TabLayout.Tab t = tabs.getTabAt(i);
        return t == null || t.getCustomView() == null ? "" : ((TextView) t.getCustomView().findViewById(R.id.tabtext)).getText().toString();
    }
}
