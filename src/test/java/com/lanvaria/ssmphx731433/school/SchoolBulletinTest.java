/*
 * Tests the school notice screens under Robolectric as the school user. The first test waits for a
 * first page of ten notices with the newest on top, then calls the refresh layout's load-more
 * listener and expects eleven. Opening the top notice passes its body to the details screen and
 * marks it read. The list then reloads to its first page with the unread mark gone, and the server
 * confirms the read flags. The details screen is checked for loading the body into its WebView.
 * The second test checks the notices a branch campus lists.
 */
package com.lanvaria.ssmphx731433.school;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.bulletin.BulletinDetailsActivity;
import com.lanvaria.ssmphx731433.view.module.bulletin.SchoolBulletinActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 学校公告 from the workbench: the school's notices, newest first, a page at a time; one opened and marked read. */
@RunWith(RobolectricTestRunner.class)
public class SchoolBulletinTest {
    @Before
    public void login() {
        SchoolLogin.asSchoolUser();
    }

    @Test
    public void listsPagesAndOpensTheSchoolsNotices() throws Exception {
        SchoolBulletinActivity activity = Robolectric.buildActivity(SchoolBulletinActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_bulletin);
        // Pages hold ten notices, so the first load stops at ten of the fixture's eleven.
        SchoolLogin.await(() -> SchoolLogin.count(list) == 10);
        // The newest notice is expected on top.
        assertEquals("测试一小公告11", SchoolLogin.text(list.getChildAt(0), R.id.tv_name));
        assertEquals("2024-03-11", SchoolLogin.text(list.getChildAt(0), R.id.tv_date));

        // No real scroll happens under Robolectric, so SchoolLogin.loadMore calls the screen's own
        // load-more listener.
        SchoolLogin.loadMore(activity.findViewById(R.id.srf_fresh));
        SchoolLogin.await(() -> SchoolLogin.count(list) == 11);

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BulletinDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The notice body travels to the details screen as the value extra.
        assertEquals("<p>第11号公告正文</p>", next.getStringExtra("value"));
        // the read mark reaches the server, and the reloaded list shows the notice read
        SchoolLogin.await(() -> SchoolLogin.count(list) == 10 && list.getChildAt(0) != null
                && list.getChildAt(0).findViewById(R.id.iv_state).getVisibility() == View.GONE);
        // Server row 0 is the opened notice and now reads 1; row 1 stays 0, so only the opened
        // notice was marked.
        JSONArray rows = Screens.post("/service/newNoticeControllerAppController/listApp", "schoolId=SCH-T1&page=1").getJSONArray("rows");
        assertEquals("1", rows.getJSONObject(0).getString("isRead"));
        assertEquals("0", rows.getJSONObject(1).getString("isRead"));

        BulletinDetailsActivity details = Robolectric.buildActivity(BulletinDetailsActivity.class, next).setup().get();
        WebView web = details.findViewById(R.id.web_bulletin);
        // The shadow WebView records the last loadDataWithBaseURL call, which must carry the body
        // unchanged.
        assertEquals("<p>第11号公告正文</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void allOfABranchCampusListsItsCampusesNotices() {
        // Overrides the 0 that the login stored, so the list shows the whole campus group.
        SpUtils.put(RuntimeEnvironment.getApplication(), "branchCampusFlag", "1");
        SchoolBulletinActivity activity = Robolectric.buildActivity(SchoolBulletinActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_bulletin);
        SchoolLogin.await(() -> SchoolLogin.count(list) == 10 && list.getChildAt(0) != null);
        assertEquals("二中公告", SchoolLogin.text(list.getChildAt(0), R.id.tv_name));  // not another group's newer one
    }
}
