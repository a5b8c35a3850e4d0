/*
 * Drives the app's start against StubServer: LoadingActivity hands over to LoginActivity, the
 * login form leads to MainActivity, and the workbench shows the user's menus, a notice marquee and
 * an unread badge. Two further tests start from a server login whose stored values are partly
 * overwritten, then build MainActivity directly. One checks that a banner slide without a link
 * starts nothing. The other checks that an area user picks an area in a dialog, and that the pick
 * is stored in preferences and on App.
 */
package com.lanvaria.ssmphx731433.hub;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.view.main.activity.LoadingActivity;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: LoadingActivity, the login, then MainActivity with the user's workbench. */
@RunWith(RobolectricTestRunner.class)
public class StartToWorkbenchTest {

    @Before
    public void server() {
        StubServer.start();
    }

    @Test
    public void loginReachesTheWorkbenchWithTheServersMenus() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stored before the loading screen is built. The test then expects that screen to start
        // the login by itself once 1500 ms of main-looper time have passed.
        SpUtils2.put(context, "agreement", true);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // LoginActivity is built from the intent the loading screen started, so whatever extras it
        // set are kept.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_admin_login)).setText("hub01");
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText("Passw0rd5");
        login.findViewById(R.id.bt_login).performClick();
        // The login is answered by the server, so the test waits until LoginActivity has started
        // its next screen.
        StubServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView mine = main.findViewById(R.id.news_channel_mine_rv);
        Hub.await(() -> mine.getChildCount() > 0);
        // the catalogue's entries whose function the user holds: not 考勤记录, nor the VIP ones
        assertEquals(Arrays.asList("学校公告", "自检自查", "上岗签到", "签到详情"), Hub.names(mine));

        // the marquee shows the newest notice; 学校公告 carries the count of unread notices (2)
        JSONObject notices = Screens.post("/service/appJlakeNoticeAndNewsController/list",
                "page=1&rows=20&articleTypeCode=JLAKE_NOTICE");
        String newest = notices.getJSONArray("rows").getJSONObject(0).getString("articleTitle");
        TextView marquee = main.findViewById(R.id.marqueeTextView);
        Hub.await(() -> newest.contentEquals(marquee.getText()));
        Hub.await(() -> mine.getChildCount() > 0
                && "2".equals(((BGABadgeImageView) mine.getChildAt(0).findViewById(R.id.iv_channel_logo)).getBadgeText()));

        // the second tab is the personal centre
        ((RadioGroup) main.findViewById(R.id.rg_main)).getChildAt(1).performClick();
        // The tab click's fragment transaction runs on the main looper, so the looper is idled
        // before the hidden states are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FragmentFactory.getFragment(0).isHidden());
        assertFalse(FragmentFactory.getFragment(1).isHidden());
    }

    @Test
    public void aBannerSlideWithoutALinkOpensNothing() throws Exception {
        Screens.serverLogin("hub01", "Passw0rd5", "HI1");
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "id", "HU1");
        SpUtils.put(context, "schoolId", "SCH-T1");
        SpUtils.put(context, "vocation", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first ViewPager found depth-first inside the banner view.
        ViewPager pager = Hub.all(main.findViewById(R.id.xbanner_workBenck), ViewPager.class).get(0);
        // the server's third slide, 校园开放日, has no go-to URL
        Hub.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Index 2 is the third slide, and false jumps there without scrolling.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View slide = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) slide = pager.getChildAt(i);
        }
        slide.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Null means the click on the link-less slide started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anAreaUserChoosesTheAreaInTheTitle() throws Exception {
        Screens.serverLogin("hubarea", "Passw0rd7", "HI3");
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "area", true); // what the login stores for a bureau of deptType 0
        SpUtils.put(context, "vocation", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The right-hand text of the workbench fragment's title bar, where the area user picks an
        // area.
        TextView area = FragmentFactory.getFragment(0).getView().findViewById(R.id.tv_right_includeTitle);
        assertEquals("区域", area.getText().toString());

        area.performClick();
        Hub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker in the dialog's window holds the area names.
        NumberPicker wheel = Hub.all(picker, NumberPicker.class).get(0);
        // the server's tree under the user's bureau: the bureau and its district
        assertEquals(Arrays.asList("测试枢纽区教育局", "测试枢纽北片学区"), Arrays.asList(wheel.getDisplayedValues()));
        // Selects the second entry, the district, as the following asserts confirm.
        wheel.setValue(1);
        // The confirm button is found by its label, so the picker's other buttons are not clicked.
        for (Button b : Hub.all(picker, Button.class)) if ("确定".contentEquals(b.getText())) b.performClick();

        assertEquals("测试枢纽北片学区", area.getText().toString());
        // The pick must reach both the stored preference and App's value.
        assertEquals("EDU-H1", SpUtils.get(context, "eduId", ""));
        assertEquals("EDU-H1", App.getInstance().getEduId());
    }
}
