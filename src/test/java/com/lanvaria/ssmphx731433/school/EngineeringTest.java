/*
 * Exercises the third-party construction screens under Robolectric, after the school user is
 * logged in before each test. The first test opens the management screen through a controller and
 * reads the first row of both pager pages. It then follows a row to the details screen and the
 * title's right icon to the reminders screen, building each started activity from its intent.
 * Finally it polls the server until the tapped reminder reads as read and destroys the controller.
 * The second test loads the reminders of a different stored user id and checks one that carries no
 * date.
 */
package com.lanvaria.ssmphx731433.school;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.engineering.EngineeringDetailsActivity;
import com.lanvaria.ssmphx731433.view.module.engineering.EngineeringManagementActivity;
import com.lanvaria.ssmphx731433.view.module.engineering.EngineeringMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 第三方施工 from the workbench: works in progress and expired ones, a work's detail, and the reminders. */
@RunWith(RobolectricTestRunner.class)
public class EngineeringTest {
    /**
     * Runs before each test, so the stub server is up and the login is stored before any screen
     * queries it.
     */
    @Before
    public void login() {
        SchoolLogin.asSchoolUser();
    }

    @Test
    public void listsByStateShowsDetailAndReminders() throws Exception {
        // The screen is kept as a controller so that it can be paused, stopped and destroyed at
        // the end of the test.
        ActivityController<EngineeringManagementActivity> controller = Robolectric.buildActivity(EngineeringManagementActivity.class).setup();
        EngineeringManagementActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp_state);
        // The test takes page 0 of the pager as the works in progress and page 1 as the expired
        // works, relying on the pager's child order.
        RecyclerView normal = pager.getChildAt(0).findViewById(R.id.rcy_engineeringList);
        // Rows arrive from the server asynchronously, so the test waits for a bound first row with
        // a tv_name.
        SchoolLogin.await(() -> normal.getChildAt(0) != null && normal.getChildAt(0).findViewById(R.id.tv_name) != null);
        // count reads the adapter's item count and gives -1 when no adapter is set, so this
        // asserts exactly one work in progress.
        assertEquals(1, SchoolLogin.count(normal));
        assertEquals("教学楼外墙翻新", SchoolLogin.text(normal.getChildAt(0), R.id.tv_name));
        // Moves the pager to the second page before its list is read.
        pager.setCurrentItem(1);
        RecyclerView expired = pager.getChildAt(1).findViewById(R.id.rcy_engineeringList);
        SchoolLogin.await(() -> expired.getChildAt(0) != null && expired.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("操场跑道改造", SchoolLogin.text(expired.getChildAt(0), R.id.tv_name));

        // The row click only records a started intent; the test builds the details activity from
        // it itself.
        normal.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EngineeringDetailsActivity.class.getName(), detail.getComponent().getClassName());
        View details = Robolectric.buildActivity(EngineeringDetailsActivity.class, detail).setup().get().getWindow().getDecorView();
        SchoolLogin.await(() -> "教学楼外墙翻新".equals(SchoolLogin.text(details, R.id.tv_project)));
        assertEquals("城建装饰公司", SchoolLogin.text(details, R.id.tv_company));
        // A far-off end date goes with the state 正常, which sets this work apart from the expired
        // one.
        assertEquals("2099-12-31", SchoolLogin.text(details, R.id.tv_endtDate));
        assertEquals("正常", SchoolLogin.text(details, R.id.tv_state));

        // The right icon of the title bar opens the reminders screen.
        activity.findViewById(R.id.iv_right_includeTitle).performClick();
        Intent reminders = shadowOf(activity).getNextStartedActivity();
        assertEquals(EngineeringMessageActivity.class.getName(), reminders.getComponent().getClassName());
        EngineeringMessageActivity messages = Robolectric.buildActivity(EngineeringMessageActivity.class, reminders).setup().get();
        RecyclerView list = messages.findViewById(R.id.rcy_engineeringMessage);
        SchoolLogin.await(() -> list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.tv_term) != null);
        assertEquals("操场跑道改造已到期", SchoolLogin.text(list.getChildAt(0), R.id.tv_name));
        // The reminder shows the end day as month and day, while tv_term shows the whole term as a
        // from–to range.
        assertEquals("07月31日", SchoolLogin.text(list.getChildAt(0), R.id.tv_date));
        assertEquals("2023-06-01至2023-07-31", SchoolLogin.text(list.getChildAt(0), R.id.tv_term));
        list.getChildAt(0).performClick();
        // Tapping a reminder passes the work's id, TE2, as the id extra.
        assertEquals("TE2", shadowOf(messages).getNextStartedActivity().getStringExtra("id"));
        // The read mark reaches the server after the tap, so the test polls. Checked exceptions
        // from the post or the JSON are rethrown as AssertionError, which lets the lambda compile
        // and fails the test.
        SchoolLogin.await(() -> {
            try {
                return "1".equals(Screens.post("/service/empMessageAppController/getEmpMessageListPageApp", "empIdentityId=TU1&page=1&rows=10")
                        .getJSONArray("rows").getJSONObject(0).getString("isRead"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Tears the management screen down so that it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aReminderThatCameWithoutItsDateIsListed() {
        // Overrides the id that the @Before login stored, so the reminders load for the TU-A9
        // user.
        SpUtils.put(RuntimeEnvironment.getApplication(), "id", "TU-A9");
        EngineeringMessageActivity messages = Robolectric.buildActivity(EngineeringMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rcy_engineeringMessage);
        SchoolLogin.await(() -> list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.tv_term) != null);
        assertEquals("操场跑道改造即将到期", SchoolLogin.text(list.getChildAt(0), R.id.tv_name));
        // A reminder without a date shows an empty tv_date, while its term still shows.
        assertEquals("", SchoolLogin.text(list.getChildAt(0), R.id.tv_date));
        assertEquals("2023-06-01至2023-07-31", SchoolLogin.text(list.getChildAt(0), R.id.tv_term));
    }
}
