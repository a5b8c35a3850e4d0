/*
 * Drives the hidden-danger list screens under Robolectric against the stub server. Reports are
 * seeded through Danger, and each screen is either started directly or reached by tapping menu
 * rows. The tests then check adapter contents and toasts. They cover paging on HideListActivity,
 * its reload after a ListNotiflyEvn on the EventBus, the check-item query with its date-order
 * check, and the per-school counts shown to a branch-campus user. Every test logs a user in
 * through Danger before it starts any screen.
 */
package com.lanvaria.ssmphx731433.danger;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.CheckListThreeActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.ComprehensiveQueryActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HiddenDangerActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HideListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolCountListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.SchoolListWithAllActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lists and queries of hidden dangers: by school (paged), by check item, and the per-school counts. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Counts the items the adapter holds rather than the views laid out. The cast means a list
     * whose adapter is not a BaseQuickAdapter throws ClassCastException, and a list with no
     * adapter throws NullPointerException.
     */
    static int shown(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void bySchoolTheSchoolsDangersAreListedPagedAndRefreshed() throws Exception {
        Danger.bureauUser("1_1", "CEN-T");
        // Twelve reports, which the test expects to arrive as a first page of ten and a second
        // page of two.
        for (int i = 1; i <= 12; i++) Danger.report("SCH-T4", "CI1", "消防安全", "通道" + i);
        HiddenDangerActivity menu = Danger.start(HiddenDangerActivity.class, null);
        Danger.row(menu.findViewById(R.id.rcy_hiddenDanger), "按学校查看").performClick();
        SchoolListActivity schools = Screens.next(menu, SchoolListActivity.class);
        Danger.row(schools.findViewById(R.id.recyclerView), "阿城实验小学").performClick();
        HideListActivity list = Screens.next(schools, HideListActivity.class);
        assertEquals("阿城实验小学", ((TextView) list.findViewById(R.id.tv_center_includeTitle)).getText().toString());

        RecyclerView rows = list.findViewById(R.id.rcy_hideList);
        View srf = list.findViewById(R.id.srf_hideList);
        // The first load alone must give exactly ten rows, and 通道12 must be among them.
        StubServer.await(() -> shown(rows) == 10);
        assertTrue(Danger.text(Danger.row(rows, "通道12")).contains("学校名称：阿城实验小学"));
        // pull with true asks for the next page, so 10 + 2 = 12 rows.
        Danger.pull(srf, true);
        StubServer.await(() -> shown(rows) == 12);
        // A further page request finds nothing left, and only the 已是全部数据 toast appears.
        Danger.pull(srf, true);
        assertEquals("已是全部数据", ShadowToast.getTextOfLatestToast());
        // pull with false refreshes from the first page, so the list falls back from 12 to 10.
        Danger.pull(srf, false);
        StubServer.await(() -> shown(rows) == 10);
    }

    @Test
    public void theSchoolPickerOfAllSchoolsOpensThePickedSchoolsDangers() throws Exception {
        Danger.bureauUser("1_1", "CEN-T");
        // The "activity" extra names the caller. Opened this way, a pick starts HideListActivity
        // rather than returning a result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolListWithAllActivity.class).putExtra("activity", "HiddenDangerActivity");
        SchoolListWithAllActivity schools = Danger.start(SchoolListWithAllActivity.class, intent);
        Danger.row(schools.findViewById(R.id.recyclerView), "测试第三小学").performClick();
        HideListActivity list = Screens.next(schools, HideListActivity.class);
        // This test reports nothing itself, so 楼梯扶手松动 must already be in the stub server's data
        // for 测试第三小学.
        assertTrue(Danger.text(Danger.row(list.findViewById(R.id.rcy_hideList), "楼梯扶手松动")).contains("学校名称：测试第三小学"));
    }

    @Test
    public void aDangerHandledFromTheListReloadsItFromTheFirstPage() throws Exception {
        Danger.schoolUser();
        // Again twelve reports, so the list needs a second page to hold them all.
        for (int i = 1; i <= 12; i++) Danger.report("SCH-F1", "CI1", "消防安全", "楼道" + i);
        // as the school list opens a school's dangers
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HideListActivity.class).putExtra("activity", "ComprehensiveQuery")
                .putExtra("level1ItemId", "").putExtra("level2ItemId", "").putExtra("level3ItemId", "").putExtra("status", "")
                .putExtra("schoolId", "SCH-F1").putExtra("startTime", "").putExtra("endTime", "").putExtra("title", "楼道");
        // The extras give school SCH-F1 and the title 楼道, with every other filter empty.
        HideListActivity list = Danger.start(HideListActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rcy_hideList);
        StubServer.await(() -> shown(rows) == 10);
        Danger.pull(list.findViewById(R.id.srf_hideList), true);
        // The second page is loaded first, so the reload below has something to shrink.
        StubServer.await(() -> shown(rows) == 12);
        // what the details screen posts once a danger opened from this list is rectified
        EventBus.getDefault().post(new ListNotiflyEvn(1));
        // Screens.settle runs before the count is read, so that the reload triggered by the event
        // has landed.
        Screens.settle();
        // The event makes the list reload from page one, so the count drops from 12 to 10 instead
        // of staying at 12.
        assertEquals(10, shown(rows));
        // 楼道12 must be among the ten reloaded rows.
        Danger.row(rows, "楼道12");
    }

    @Test
    public void queryByCheckItemListsOnlyThatItemAndChecksItsDates() throws Exception {
        Danger.schoolUser();
        Danger.report("SCH-T1", "CI2", "食品安全", "冰柜温度过高");
        HiddenDangerActivity menu = Danger.start(HiddenDangerActivity.class, null);
        Danger.row(menu.findViewById(R.id.rcy_hiddenDanger), "综合查询").performClick();
        ComprehensiveQueryActivity query = Screens.next(menu, ComprehensiveQueryActivity.class);
        // tv3 opens the check-item chooser, CheckListThreeActivity.
        Screens.click(query.findViewById(R.id.tv3_comprehensiveQuery));
        CheckListThreeActivity items = Screens.next(query, CheckListThreeActivity.class);
        View selector = items.findViewById(R.id.as_checkList);
        // The selector's texts must include 食品安全 before any touchable is clicked.
        StubServer.await(() -> Screens.texts(selector).contains("食品安全"));
        // Every touchable TextView reading exactly 食品安全 is clicked; other touchables are left
        // alone.
        for (View v : selector.getTouchables()) {
            if (v instanceof TextView && "食品安全".contentEquals(((TextView) v).getText())) v.performClick();
        }
        // The right title confirms the choice, and returnResult hands the chooser's result back to
        // the query screen.
        Screens.click(items.findViewById(R.id.tv_right_includeTitle));
        Danger.returnResult(query, items);
        assertEquals("食品安全", ((TextView) query.findViewById(R.id.tv3_comprehensiveQuery)).getText().toString());

        // Writes the private date fields directly, without the date pickers, with a start date
        // later than the end date.
        setField(query, "data1", "2024-05-02");
        setField(query, "data2", "2024-05-01");
        Screens.click(query.findViewById(R.id.btn_comprehensiveQuery));
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        // A rejected query starts no activity.
        assertNull(shadowOf(query).getNextStartedActivity());
        // With both dates empty the query passes the date check and opens the list.
        setField(query, "data1", "");
        setField(query, "data2", "");
        Screens.click(query.findViewById(R.id.btn_comprehensiveQuery));
        HideListActivity list = Screens.next(query, HideListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_hideList);
        Danger.row(rows, "冰柜温度过高");
        // The expected count comes from the stub server for SCH-T1 and level-1 item CI2, so the
        // list must show every such danger and nothing more.
        int expected = Danger.troubles("schoolId=SCH-T1&level1ItemId=CI2").length();
        assertEquals(expected, shown(rows));
        // The failing row's text is the assertion message. A row not starting with 食品安全 means
        // another item leaked into the results.
        for (String row : Screens.rows(rows)) assertTrue(row, row.startsWith("食品安全"));
    }

    @Test
    public void branchCampusSeesTheServersCountsBySchool() throws Exception {
        Danger.schoolUser();
        // With branchCampusFlag set to "1", the 隐患整改 tile leads to SchoolCountListActivity;
        // without it, the same tile leads to RiskCorrectionActivity in RectifyTest.
        SpUtils.put(RuntimeEnvironment.getApplication(), "branchCampusFlag", "1");
        HiddenDangerActivity menu = Danger.start(HiddenDangerActivity.class, null);
        Danger.row(menu.findViewById(R.id.rcy_hiddenDanger), "隐患整改").performClick();
        SchoolCountListActivity counts = Screens.next(menu, SchoolCountListActivity.class);
        // The waiting count is read from the server's "records" for SCH-T2 in status WAIT_RECTIFY,
        // so it is not fixed in the test.
        int waiting = Screens.post("/service/hiddenTroubleAppController/listHiddenTrouble",
                "autoOrgId=SCH-T2&troubleType=TROUBLE&status=WAIT_RECTIFY").getInt("records");
        assertEquals("测试第二中学 待整改: " + waiting, Danger.text(Danger.row(counts.findViewById(R.id.rcy_info), "测试第二中学")));
        // Only the user's own bureau's schools may appear.
        assertFalse(Danger.hasRow(counts.findViewById(R.id.rcy_info), "测试第三小学"));  // another bureau's school
    }

    /**
     * getDeclaredField looks only at the runtime class, so a field declared in a superclass throws
     * NoSuchFieldException. setAccessible lets private fields be written.
     */
    static void setField(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }
}
