/*
 * Covers 隐患排查 for a school user logged in before each test. In a day check, one group's two items
 * are marked and reported normal, then the server's level-3 items are read back. A danger report
 * picks a rectifier and an acceptor from PeopleListActivity and adds a picture, and the saved
 * record is checked. The last test walks the validation toasts of AddCustomRecordActivity and
 * FreeToShootActivity, then checks that the server's count did not change.
 */
package com.lanvaria.ssmphx731433.danger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.AddCustomRecordActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HiddenDangerActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.PeopleListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SelectCheckPeriodActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.TroubleCheckActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.TroubleListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 自检自查: a day's check reported as normal, and a hidden danger reported with its picture and people. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckTest {
    /**
     * The server query for the DAY level-3 items of CI11 for person TU1, used to read the statuses
     * back after reporting.
     */
    private static final String DAY_ITEMS = "schoolId=SCH-T1&item2Id=CI11&personLiableId=TU1&checkPeriod=DAY";

    @Before
    public void login() throws Exception {
        Danger.schoolUser();
    }

    @Test
    public void dayCheckIsReportedNormalAndTheServerCountsIt() throws Exception {
        HiddenDangerActivity menu = Danger.start(HiddenDangerActivity.class, null);
        RecyclerView tiles = menu.findViewById(R.id.rcy_hiddenDanger);
        Danger.row(tiles, "隐患排查").performClick();
        SelectCheckPeriodActivity periods = Screens.next(menu, SelectCheckPeriodActivity.class);
        Danger.row(periods.findViewById(R.id.rcy_hiddenDanger), "日检").performClick();
        TroubleListActivity level1 = Screens.next(periods, TroubleListActivity.class);
        assertEquals("日检", ((TextView) level1.findViewById(R.id.tv_center_includeTitle)).getText().toString());
        // Before anything is checked, this group's row must read 消防安全 0/2.
        Danger.row(level1.findViewById(R.id.rcy_troubleList), "消防安全 0/2").performClick();

        TroubleCheckActivity check = Screens.next(level1, TroubleCheckActivity.class);
        RecyclerView groups = check.findViewById(R.id.rcy_troubleList);
        // The group's nested list must hold both items before cb_all is clicked, or fewer would be
        // checked.
        StubServer.await(() -> ((RecyclerView) Danger.row(groups, "消防设施").findViewById(R.id.rcy_item)).getAdapter().getItemCount() == 2);
        Danger.row(groups, "消防设施").findViewById(R.id.cb_all).performClick();  // both items of the group
        Screens.click(check.findViewById(R.id.btn_commit));
        // Chooses 正常上报 in the first dialog; btn_sure then confirms in the next.
        Danger.clickInDialog(check, R.id.content_dialog);  // 正常上报
        Danger.clickInDialog(check, R.id.btn_sure);
        StubServer.await(check::isFinishing);
        // On success the check screen finishes with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        JSONArray items = Screens.post("/service/hiddenTroubleDefineVOController/getLevel3CheckListByCondition", DAY_ITEMS).getJSONArray("resultList");
        assertEquals("NORMAL", items.getJSONObject(0).getString("status"));
        // Both items of the group, entries 0 and 1, must now be NORMAL on the server.
        assertEquals("NORMAL", items.getJSONObject(1).getString("status"));
    }

    @Test
    public void dangerIsReportedWithPictureAndPeopleAndListed() throws Exception {
        // as TroubleCheckActivity opens the report for one checked item
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCustomRecordActivity.class)
                .putExtra("Activity", "ThirteenItemsActivity2").putExtra("id1", "CI2").putExtra("name1", "食品安全")
                .putExtra("id2", "CI21").putExtra("name2", "食堂卫生").putExtra("id3", "CI211").putExtra("name3", "餐具消毒记录完整")
                .putExtra("checkPeriod", "MONTH").putExtra("status", "");
        AddCustomRecordActivity report = Danger.start(AddCustomRecordActivity.class, intent);
        // names[i] goes with rows[i]. The first pick fills tv3 and becomes rectifyUserId TU1; the
        // second fills tv4 and becomes acceptanceUserId TU2.
        String[] names = {"测试用户[安全员]", "两岗用户[校长]"};
        int[] rows = {R.id.rl_check3_addRecord, R.id.rl_check4_addRecord};
        for (int i = 0; i < 2; i++) {
            Screens.click(report.findViewById(rows[i]));
            PeopleListActivity people = Screens.next(report, PeopleListActivity.class);
            Danger.row(people.findViewById(R.id.recyclerView), names[i]).performClick();
            // Each PeopleListActivity result is handed back before the next row is opened.
            Danger.returnResult(report, people);
        }
        assertEquals("测试用户[安全员]", ((TextView) report.findViewById(R.id.tv3_addRecord)).getText().toString());
        assertEquals("两岗用户[校长]", ((TextView) report.findViewById(R.id.tv4_addRecord)).getText().toString());
        Danger.choosePicture(report);
        ((EditText) report.findViewById(R.id.et_description_addRecord)).setText("消毒柜损坏");
        Screens.click(report.findViewById(R.id.btn_commit_addRecord));
        Danger.clickInDialog(report, R.id.btn_sure);
        StubServer.await(report::isFinishing);

        // The saved record is found by its level-3 item CI211 and the typed description.
        JSONObject saved = Danger.find(Danger.troubles("schoolId=SCH-T1&level3ItemId=CI211"), "troubleDescription", "消毒柜损坏");
        assertNotNull(saved);
        assertEquals("WAIT_RECTIFY", saved.getString("status"));
        assertEquals("TU1", saved.getString("rectifyUserId"));
        assertEquals("TU2", saved.getString("acceptanceUserId"));
        // The record's attachUrl must lie under /upload/.
        assertTrue(saved.getString("attachUrl").contains("/upload/"));
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsMissingPartsShowTheCodesMessagesAndSendNothing() throws Exception {
        // The server count before any attempt, compared at the end to show nothing was saved.
        int before = Danger.troubles("schoolId=SCH-T1").length();
        AddCustomRecordActivity report = Danger.start(AddCustomRecordActivity.class, new Intent()
                .putExtra("Activity", "ThirteenItemsActivity2").putExtra("id3", "CI211"));
        Screens.click(report.findViewById(R.id.btn_commit_addRecord));
        assertEquals("请选择整改人", ShadowToast.getTextOfLatestToast());

        FreeToShootActivity shoot = Danger.start(FreeToShootActivity.class, null);
        View submit = shoot.findViewById(R.id.btn_submit_freeToShoot);
        Screens.click(submit);
        // FreeToShootActivity checks the picture first, then the description, then the check table
        // name, one toast per attempt.
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
        Danger.choosePicture(shoot);
        Screens.click(submit);
        assertEquals("请填写隐患描述", ShadowToast.getTextOfLatestToast());
        ((EditText) shoot.findViewById(R.id.et_hideDes_freeToShoot)).setText("路灯不亮");
        Screens.click(submit);
        assertEquals("请选择排查表名", ShadowToast.getTextOfLatestToast());
        // The condition is always true. What follows checks that no dialog opened and that
        // SCH-T1's count on the server is unchanged.
        StubServer.await(() -> true);
        assertEquals(null, Screens.dialog(shoot));
        assertEquals(before, Danger.troubles("schoolId=SCH-T1").length());
    }
}
