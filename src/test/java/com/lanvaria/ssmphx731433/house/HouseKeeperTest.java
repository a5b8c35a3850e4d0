/*
 * Exercises the housekeeper repair-ticket flow against StubServer. A ticket is reported with a
 * photo, listed as pending, processed by a direct server call, evaluated from its detail screen
 * and then found among the evaluated tickets. Other tests cover rejected input, a ticket with no
 * score, and a leader browsing every reporter's tickets and the maintenance reports. Each test
 * logs in with PERMISSIONS, builds each activity from the intent the previous screen started, and
 * waits on shown text or server answers because loading is asynchronous. The pause and resume
 * calls on ActivityController are placed so that the lists reload when they come back to the
 * front.
 */
package com.lanvaria.ssmphx731433.house;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.JinHuHouseKeeperMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.RepairReportActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao.JinHuWeiBaoRecordActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.jinhuweibao.JinHuWeiBaoRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.LeaderEvaluatedRepairRecordFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.LeaderRepairRecordMainTabActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.leader.detail.LeaderEvaluatedRepairRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail.EvaluatedRepairRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail.EvaluatingRepairRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.detail.PendingRepairRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.EvaluatedRepairRecordFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.EvaluatingRepairRecordFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.PendingRepairRecordFragment;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhuhousekeeper.repairrecord.fragment.employee.RepairRecordMainTabActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static com.lanvaria.ssmphx731433.house.HouseSupport.awaitText;
import static com.lanvaria.ssmphx731433.house.HouseSupport.clickRow;
import static com.lanvaria.ssmphx731433.house.HouseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseKeeperTest {
    /**
     * Resource keys HouseSupport.login writes into the moduleSp resourceSet, where the app keeps
     * what a login allows; every test here passes all of them.
     */
    static final String[] PERMISSIONS = {App.erpCheckRepairAppController_addAftermarketTicket,
            App.erpCheckRepairAppController_getAftermarketTicketList, App.erpCheckRepairAppController_getAftermarketTicket,
            App.erpCheckRepairAppController_addEvaluated, App.erpCheckRepairAppController_getTypeTagName,
            App.erpCheckRepairAppController_checkRepairList, App.erpCheckRepairAppController_getCheckRepair};

    @Before
    public void server() {
        StubServer.start();
    }

    /**
     * Reads the ticket list straight from StubServer for one status, for school SCH-HK1 and
     * identity TUH1, so assertions can check server state apart from what the screens show.
     */
    private static String tickets(String status) throws Exception {
        return StubServer.post("/service/erpCheckRepairAppController/getAftermarketTicketList",
                "schoolId=SCH-HK1&identifyId=TUH1&status=" + status);
    }

    /**
     * Scans the fragments the activity's support FragmentManager holds for the first one of the
     * given class and returns its view; throws AssertionError instead of returning null when none
     * is attached.
     */
    private static View fragmentView(RepairRecordMainTabActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void repairIsReportedHandledEvaluatedAndMovesBetweenTheLists() throws Exception {
        // Vocation "3" gives the employee record screens; the leader test logs in with "2", and
        // there the same menu row opens the leader screen instead.
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3", PERMISSIONS);
        // The nanoTime suffix makes the description unique, so list and server checks find this
        // run's ticket and not another with the same text.
        String problem = "二楼厕所水管漏水" + System.nanoTime();
        JinHuHouseKeeperMainActivity main = Robolectric.buildActivity(JinHuHouseKeeperMainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.rcy_info);
        awaitText(menu, "津湖维保");
        // texts() ends each label with a newline, so these match whole menu labels.
        assertTrue(texts(menu).contains("维修上报\n") && texts(menu).contains("维修记录\n"));

        // report a repair with a picture
        clickRow(menu, 0);
        // Robolectric only records the started intent and does not launch it, so the test takes
        // the intent and builds the report screen from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RepairReportActivity.class.getName(), next.getComponent().getClassName());
        RepairReportActivity report = Robolectric.buildActivity(RepairReportActivity.class, next).setup().get();
        report.findViewById(R.id.tv_question_type).performClick();
        // The type picker is reached through ChooseFloorFragment.getInstance("1"), and its view
        // exists only once it is shown, so the test polls for it before reading the list.
        StubServer.await(() -> ChooseFloorFragment.getInstance("1").getView() != null);
        RecyclerView types = ChooseFloorFragment.getInstance("1").getView().findViewById(R.id.rcy_floor);
        // StubServer offers two question types; the name of row 0 must then appear in the type
        // field.
        assertEquals(2, types.getAdapter().getItemCount());
        clickRow(types, 0);
        assertEquals("水电维修", ((android.widget.TextView) report.findViewById(R.id.tv_question_type)).getText().toString());
        ((EditText) report.findViewById(R.id.et_question_description)).setText(problem);
        // The file holds only the start of a PNG signature plus filler bytes, enough to give the
        // upload a real file on disk.
        File pic = File.createTempFile("repair", ".png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(pic.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Hands the chosen file to the screen the way a picker result would, without opening the
        // picker activity.
        report.analyticalSelectResults(chosen);
        report.findViewById(R.id.btn_commit).performClick();
        // Waiting for the screen to finish puts the toast and server checks after the submission
        // has completed.
        StubServer.await(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Row 0 of PENDING is taken as the ticket just reported, so this relies on the list
        // returning the newest ticket first.
        JSONObject row = new JSONObject(tickets("PENDING")).getJSONArray("rows").getJSONObject(0);
        assertEquals(problem, row.getString("problem"));
        String id = row.getString("id");
        JSONObject stored = new JSONObject(StubServer.post("/service/erpCheckRepairAppController/getAftermarketTicket", "id=" + id));
        // An attachUrl containing /upload/ on the stored ticket shows the picture was uploaded and
        // linked, not only the text fields.
        assertTrue(stored.getJSONObject("data").getJSONArray("newList").getJSONObject(0).getString("attachUrl").contains("/upload/"));

        // it is listed as pending
        clickRow(menu, 1);
        ActivityController<RepairRecordMainTabActivity> records = Robolectric.buildActivity(RepairRecordMainTabActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // List rows show the description behind a label prefix, so the expected text includes that
        // prefix.
        awaitText(fragmentView(records.get(), PendingRepairRecordFragment.class), "问题描述: " + problem);

        // the servicer handles it while its detail is open; back in the list it waits for the evaluation
        records.pause();
        // The list was paused before the detail opens, as it would be in a running app, so the
        // later resume() is what makes the tabs reload.
        clickRow(fragmentView(records.get(), PendingRepairRecordFragment.class).findViewById(R.id.rcy_activities), 0);
        ActivityController<PendingRepairRecordDetailActivity> pending = Robolectric.buildActivity(
                PendingRepairRecordDetailActivity.class, shadowOf(records.get()).getNextStartedActivity()).setup();
        awaitText(pending.get().findViewById(android.R.id.content), problem);
        // No servicer screen is driven: the ticket is processed directly on the server while the
        // pending detail is open. The name given here is what the evaluation screen waits for
        // later.
        StubServer.post("/service/erpCheckRepairAppController/processAftermarketTicket", "id=" + id + "&empName=维修师傅&remark=已更换水管");
        pending.pause().stop().destroy();
        // The checks below depend on the reload this resume triggers after the detail is
        // destroyed.
        records.resume();
        awaitText(fragmentView(records.get(), EvaluatingRepairRecordFragment.class), "问题描述: " + problem);
        // texts() reads only visible views, so after the reload the pending tab must no longer
        // show the description anywhere.
        assertFalse(texts(fragmentView(records.get(), PendingRepairRecordFragment.class)).contains(problem));

        // evaluated from its detail
        RecyclerView evaluating = fragmentView(records.get(), EvaluatingRepairRecordFragment.class).findViewById(R.id.rcy_activities);
        clickRow(evaluating, 0);  // the newest first
        Intent detailIntent = shadowOf(records.get()).getNextStartedActivity();
        // The row's intent carries the ticket id as the "id" extra; matching it confirms that row
        // 0 is this test's ticket.
        assertEquals(id, detailIntent.getStringExtra("id"));
        records.pause();
        ActivityController<EvaluatingRepairRecordDetailActivity> detailPage = Robolectric.buildActivity(
                EvaluatingRepairRecordDetailActivity.class, detailIntent).setup();
        EvaluatingRepairRecordDetailActivity detail = detailPage.get();
        awaitText(detail.findViewById(android.R.id.content), "维修师傅");
        ((RatingBar) detail.findViewById(R.id.rb_score)).setRating(4);
        detail.findViewById(R.id.bt_commit_evaluate).performClick();
        StubServer.await(() -> Screens.dialog(detail) != null);  // the thank-you dialog, then the screen closes
        assertTrue(texts(Screens.dialog(detail)).contains("反馈成功"));
        // Waits with an explicit Duration and limit instead of the defaults, since the screen
        // closes only some time after the thank-you dialog appears.
        StubServer.await(detail::isFinishing, Duration.ofMillis(500), 10000);
        assertTrue(tickets("EVALUATED").contains(problem));
        // The rating of 4 set on the bar is stored on the server as the string "4".
        assertTrue(StubServer.post("/service/erpCheckRepairAppController/getAftermarketTicket", "id=" + id).contains("\"score\": \"4\""));
        detailPage.pause();
        records.resume();  // the detail's pause asked for a reload
        // After the reload the ticket appears in the evaluated tab.
        awaitText(fragmentView(records.get(), EvaluatedRepairRecordFragment.class), "问题描述: " + problem);
    }

    @Test
    public void emptyDescriptionAndMissingScoreShowTheirMessagesAndSendNothing() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3", PERMISSIONS);
        // Snapshot of the pending list; it must be unchanged at the end, which proves neither
        // rejected commit created a ticket.
        String before = tickets("PENDING");
        RepairReportActivity report = Robolectric.buildActivity(RepairReportActivity.class).setup().get();
        // pInnerCode is a static field holding the chosen type code; setting it directly takes the
        // place of picking a type, so the missing description is the only error left.
        RepairReportActivity.pInnerCode = "WATER";
        Screens.click(report.findViewById(R.id.btn_commit));
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        // Cleared, and a description is entered, so the next commit has text but no type and fails
        // with the type message.
        RepairReportActivity.pInnerCode = "";
        ((EditText) report.findViewById(R.id.et_question_description)).setText("有描述");
        Screens.click(report.findViewById(R.id.btn_commit));
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        assertEquals(before, tickets("PENDING"));

        // RT-WAIT1 is a ticket the server already holds awaiting evaluation; its answer is kept so
        // the unscored commit can be shown to change nothing.
        String waiting = StubServer.post("/service/erpCheckRepairAppController/getAftermarketTicket", "id=RT-WAIT1");
        Intent intent = new Intent().putExtra("id", "RT-WAIT1");
        EvaluatingRepairRecordDetailActivity detail = Robolectric.buildActivity(EvaluatingRepairRecordDetailActivity.class, intent).setup().get();
        awaitText(detail.findViewById(android.R.id.content), "灯不亮");
        Screens.click(detail.findViewById(R.id.bt_commit_evaluate));
        // With the rating left at zero, the commit is refused with the scoring prompt.
        assertEquals("请您对本次服务进行评分！", ShadowToast.getTextOfLatestToast());
        assertEquals(waiting, StubServer.post("/service/erpCheckRepairAppController/getAftermarketTicket", "id=RT-WAIT1"));
    }

    @Test
    public void aNewReportScreenAsksForTheTypeAgainAndSendsNothing() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3", PERMISSIONS);
        String before = tickets("PENDING");
        // a type chosen on an earlier report screen, which then closed
        ActivityController<RepairReportActivity> earlier = Robolectric.buildActivity(RepairReportActivity.class).setup();
        // Both static fields are set as a finished type choice would leave them. The assertion
        // below expects the next report screen not to reuse them once this one is destroyed.
        RepairReportActivity.pInnerCode = "WATER";
        RepairReportActivity.pInnerName = "水电维修";
        earlier.pause().stop().destroy();
        RepairReportActivity report = Robolectric.buildActivity(RepairReportActivity.class).setup().get();
        ((EditText) report.findViewById(R.id.et_question_description)).setText("窗户玻璃裂了");
        Screens.click(report.findViewById(R.id.btn_commit));
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        // Lets pending work run before the server list is compared, so a late submission would
        // still show up.
        Screens.settle();
        assertEquals(before, tickets("PENDING"));
    }

    /**
     * Counts photo rows from the adapter rather than from laid-out children, so the count does not
     * depend on layout.
     */
    private static int photos(android.app.Activity detail) {
        return ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void anEvaluatedTicketWithoutAScoreStillShowsItsPhotos() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3", PERMISSIONS);
        // RT-NOSCORE-D is an evaluated ticket with no score; the same intent opens both the
        // employee and the leader detail screens.
        Intent intent = new Intent().putExtra("id", "RT-NOSCORE-D");
        EvaluatedRepairRecordDetailActivity mine = Robolectric.buildActivity(EvaluatedRepairRecordDetailActivity.class, intent).setup().get();
        awaitText(mine.findViewById(android.R.id.content), "锁匠师傅");
        Screens.settle();
        // One photo is listed and the rating stays at 0, so a missing score neither hides the
        // photos nor stops the screen from loading.
        assertEquals(1, photos(mine));
        assertEquals(0f, ((RatingBar) mine.findViewById(R.id.rb_score)).getRating(), 0f);
        LeaderEvaluatedRepairRecordDetailActivity leaders = Robolectric.buildActivity(LeaderEvaluatedRepairRecordDetailActivity.class, intent).setup().get();
        awaitText(leaders.findViewById(android.R.id.content), "锁匠师傅");
        Screens.settle();
        assertEquals(1, photos(leaders));
        assertEquals(0f, ((RatingBar) leaders.findViewById(R.id.rb_score)).getRating(), 0f);
    }

    @Test
    public void leaderSeesTheSchoolsRepairsAndTheMaintenanceReports() throws Exception {
        // Vocation "2" makes menu row 1 open the leader record screen, which is asserted below.
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "2", PERMISSIONS);
        JinHuHouseKeeperMainActivity main = Robolectric.buildActivity(JinHuHouseKeeperMainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.rcy_info);
        awaitText(menu, "津湖维保");
        // a leader's repair records: every reporter of the school, filtered by reporter
        clickRow(menu, 1);
        Intent leader = shadowOf(main).getNextStartedActivity();
        assertEquals(LeaderRepairRecordMainTabActivity.class.getName(), leader.getComponent().getClassName());
        LeaderRepairRecordMainTabActivity records = Robolectric.buildActivity(LeaderRepairRecordMainTabActivity.class, leader).setup().get();
        // Stays null if no LeaderEvaluatedRepairRecordFragment is attached; in that case the
        // awaitText below fails on it.
        View evaluated = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeaderEvaluatedRepairRecordFragment) evaluated = f.getView();
        }
        // The evaluated tab first lists tickets from every reporter, including the one named here.
        awaitText(evaluated, "上报人: 测试用户");
        records.findViewById(R.id.tv_reporter).performClick();
        StubServer.await(() -> ChooseFloorFragment.getInstance("1").getView() != null);
        RecyclerView reporters = ChooseFloorFragment.getInstance("1").getView().findViewById(R.id.rcy_floor);
        assertTrue(texts(reporters).contains("管家员工"));
        // The picker may begin with an "all" entry. When 全部 shows directly before 管家员工, that
        // reporter is row 1; otherwise it is taken as row 2.
        int row = texts(reporters).contains("全部\n管家员工") ? 1 : 2;
        clickRow(reporters, row);
        // Copied into an effectively final local so the lambda can capture it, since evaluated is
        // assigned inside the loop.
        View evaluatedList = evaluated;
        // Filtering to the other reporter removes the rows reported by the first one.
        StubServer.await(() -> !texts(evaluatedList).contains("测试用户"));

        // the maintenance reports: the unread one is marked, and reading its detail clears the mark
        clickRow(menu, 2);
        // Menu row 2 opens the maintenance report list, built from the intent the main screen
        // recorded.
        JinHuWeiBaoRecordActivity reports = Robolectric.buildActivity(JinHuWeiBaoRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = reports.findViewById(R.id.rcy_weibao_list);
        // Waits for the second entry, so both rows are bound before their red dots are read.
        awaitText(list, "2.维保日志");
        assertEquals("测试管家小学", ((android.widget.TextView) reports.findViewById(R.id.tv_weibao_schoolName)).getText().toString());
        assertTrue(texts(list).contains("1.维保日志\n2024/05/06"));
        // Row 0 is the unread report, with its dot VISIBLE; row 1 is read, with its dot INVISIBLE.
        // The server's unread count is 1.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_reddot).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_reddot).getVisibility());
        assertTrue(StubServer.post("/service/erpCheckRepairAppController/getCheckRepairWeixinPushCount", "").contains("\"count\": 1"));
        // Opening the already-read row 1 checks its detail while the unread count stays at 1.
        clickRow(list, 1);
        JinHuWeiBaoRecordDetailActivity detail = Robolectric.buildActivity(JinHuWeiBaoRecordDetailActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        awaitText(detail.findViewById(android.R.id.content), "2.配电箱");
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("维保工程师"));
        // Row 0 is the unread report. Only building its detail activity is expected to mark it
        // read, so the count is awaited to fall from 1 to 0.
        clickRow(list, 0);
        Robolectric.buildActivity(JinHuWeiBaoRecordDetailActivity.class, shadowOf(reports).getNextStartedActivity()).setup();
        StubServer.await(() -> {
            // post throws checked exceptions, which the await condition cannot throw, so a failed
            // call counts as not yet true.
            try {
                return StubServer.post("/service/erpCheckRepairAppController/getCheckRepairWeixinPushCount", "").contains("\"count\": 0");
            } catch (Exception e) {
                return false;
            }
        });
    }
}
