/*
 * Checks the statistics screens for a branch-campus school's manager against counts the stub
 * server computes for the campus group. The main screen shows eight counts. Tapping the
 * checked-schools count opens a school dialog, and choosing a school opens that school's
 * hidden-trouble list. A second test seeds ten troubles, scrolls that list during a reload, and
 * opens a trouble's details, which must hide the unable-to-rectify section.
 */
package com.lanvaria.ssmphx731433.school;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.statistics.StatisticsMainActivity;
import com.lanvaria.ssmphx731433.view.module.statistics.StatisticsSnapshotListActivity;
import com.lanvaria.ssmphx731433.view.module.tp.HiddenDangerStatisticsDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 统计 from the workbench (a branch-campus school's manager): the counts the server computes for the campus group. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Logs in, then overwrites the school id, name and branch-campus flag, so these are the values
     * the screens read.
     */
    @Before
    public void login() {
        SchoolLogin.asSchoolUser();
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.put(c, "schoolId", "SCH-S1");
        SpUtils.put(c, "schoolName", "统计实验学校");
        SpUtils.put(c, "branchCampusFlag", "1");
    }

    @Test
    public void showsTheGroupsCountsAndASchoolsTroubles() throws Exception {
        StatisticsMainActivity activity = Robolectric.buildActivity(StatisticsMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits for three of the counts to be filled in before comparing all eight, since they
        // arrive asynchronously.
        SchoolLogin.await(() -> !SchoolLogin.text(root, R.id.tv_checkedSchool).isEmpty() && !SchoolLogin.text(root, R.id.tv_dayCount).isEmpty()
                && !SchoolLogin.text(root, R.id.tv_reportedSchool).isEmpty());
        int[] ids = {R.id.tv_checkedSchool, R.id.tv_checkedTrouble, R.id.tv_notCheckedSchool, R.id.tv_dayCount, R.id.tv_weekCount,
                R.id.tv_reportedSchool, R.id.tv_reportedSnapshot, R.id.tv_notReportedSchool};
        // Expected values in the same order as ids: checked schools and troubles, unchecked
        // schools, day and week counts, reported schools and snapshots, unreported schools.
        String[] want = {"2", "2", "1", "2", "2", "1", "2", "2"};
        for (int i = 0; i < ids.length; i++) assertEquals(want[i], SchoolLogin.text(root, ids[i]));
        // a visitor of today keeps the time of day the data gives it
        assertTrue(Screens.post("/service/visitorRecordAppController/getAppVisitorRecordById", "id=VS1")
                .getJSONObject("visitorRecords").getString("visitTime").endsWith(" 10:30:00"));

        Screens.click(activity.findViewById(R.id.ll_checkedSchool));
        // The dialog's list loads asynchronously. Waiting for row index 1 ensures both schools are
        // bound before row 0 is tapped.
        RecyclerView schools = SchoolLogin.dialog(activity).findViewById(R.id.rcy_floor);
        SchoolLogin.await(() -> schools.getChildAt(1) != null);
        Screens.click(schools.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatisticsSnapshotListActivity.class.getName(), next.getComponent().getClassName());
        StatisticsSnapshotListActivity list = Robolectric.buildActivity(StatisticsSnapshotListActivity.class, next).setup().get();
        RecyclerView troubles = list.findViewById(R.id.rcy_tp);
        // The chosen school has two troubles, and each row names the school from the values set at
        // login.
        SchoolLogin.await(() -> SchoolLogin.count(troubles) == 2 && troubles.getChildAt(1) != null);
        assertEquals("学校名称：统计实验学校", SchoolLogin.text(troubles.getChildAt(0), R.id.tv2_rickCorrection));
    }

    @Test
    public void aCampusListScrolledDuringAReloadHoldsAndItsDangerOpensReadOnly() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Switches to SCH-T1 for this test only. The login method still runs first and sets
        // SCH-S1.
        SpUtils.put(c, "schoolId", "SCH-T1");  // the group of SCH-T1 and SCH-T2
        // Seeds ten troubles for SCH-T2 straight on the server, numbered 1 to 10 in their
        // descriptions, so the list has ten rows to scroll.
        for (int i = 1; i <= 10; i++) Screens.post("/service/hiddenTroubleAppController/saveAppHiddenTrouble",
                "schoolId=SCH-T2&level3ItemId=X&troubleDescription=围墙裂缝" + i + "&rectifyUserId=TU1&acceptanceUserId=TU2");
        // Opens the list the way the school dialog does, passing the chosen school as a
        // DialogUtil.DataBean for SCH-T2.
        Intent open = new Intent(c, StatisticsSnapshotListActivity.class).putExtra("data", new DialogUtil.DataBean("SCH-T2", "测试第二中学"));
        StatisticsSnapshotListActivity list = Robolectric.buildActivity(StatisticsSnapshotListActivity.class, open).setup().get();
        RecyclerView troubles = list.findViewById(R.id.rcy_tp);
        SchoolLogin.await(() -> SchoolLogin.count(troubles) == 10 && troubles.getChildAt(1) != null);
        SchoolLogin.refresh(list.findViewById(R.id.srf_tp));
        // Scrolls before the refreshed page returns. The list must still settle on all ten rows
        // with a first row bound.
        troubles.scrollBy(0, 5000);  // before the first page is back
        SchoolLogin.await(() -> SchoolLogin.count(troubles) == 10 && troubles.getChildAt(0) != null);

        Screens.click(troubles.getChildAt(0));
        HiddenDangerStatisticsDetails details = Screens.next(list, HiddenDangerStatisticsDetails.class);
        SchoolLogin.await(() -> SchoolLogin.text(details.getWindow().getDecorView(), R.id.tv_hideDetails7).startsWith("围墙裂缝"));
        // Opened from statistics, the details screen hides the school's unable-to-rectify section.
        assertEquals(View.GONE, details.findViewById(R.id.ll_school_unableRectify).getVisibility());
    }
}
