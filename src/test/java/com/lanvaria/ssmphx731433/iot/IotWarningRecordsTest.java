/*
 * Drives the school IoT warning screens under Robolectric against the data served by StubServer,
 * after Iot.login has run before each test. Each test opens a screen for Iot.SCHOOL and waits with
 * StubServer.await until rows have been bound. It then handles records through the screen's dialog
 * and checks that records move from the untreated list to the treated one, or that an unread red
 * dot clears. Tabbed screens expose their lists only through FragmentFactory.getFragment with a
 * numeric index, so tests reach every tab's RecyclerView by that index and compare n of it with
 * the expected figures.
 */
package com.lanvaria.ssmphx731433.iot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.BullyWarningActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.bullywarning.BullyWarningListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.densepersonnel.DensePersonnelListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.FireControlMajorMachineTabActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.FireWarningMainSelectActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.InDoorFireHydrantListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.firewarning.WaterLevelWarningListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.leavepost.LeavePostListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeterdevice.PerimeterDeviceTabListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.smokewarning.SmokeWarningTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.lanvaria.ssmphx731433.iot.IotOverviewTest.n;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Warning records by kind: untreated and treated lists, handling one or a batch, details. */
@RunWith(RobolectricTestRunner.class)
public class IotWarningRecordsTest {

    /**
     * Runs before every test, so each screen below is opened only after Iot.login has set up the
     * session.
     */
    @Before
    public void login() {
        Iot.login();
    }

    /**
     * Every screen the tests open gets its school through this schoolId extra, so all of them
     * query the same school's records.
     */
    private static Intent forSchool(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("schoolId", Iot.SCHOOL);
    }

    /**
     * Tabs are looked up by index, not through the activity. In the tests below, the first index
     * of each pair (61/62, 79/80, 53/54, 59/60, 67/68) is the list that shrinks when a record is
     * handled, and the second is the one that grows.
     */
    private static RecyclerView tab(int index) {
        return Screens.list(FragmentFactory.getFragment(index), R.id.rcy_activities);
    }

    /**
     * Taps the first row's deal button, types remark into the dialog returned by Iot.niceDialog
     * and confirms. The row view must already exist, because getChildAt(0) is null before layout.
     * That is why callers also wait for getChildCount, not only for n.
     */
    private static void handleFirstRow(Activity a, RecyclerView list, String remark) {
        Screens.click(list.getChildAt(0).findViewById(R.id.tv_deal));
        View dialog = Iot.niceDialog((androidx.fragment.app.FragmentActivity) a);
        ((EditText) dialog.findViewById(R.id.et_remark)).setText(remark);
        Screens.click(dialog.findViewById(R.id.ok));
    }

    /**
     * Handles the newest warning from the alert screen with no remark. The test checks that this
     * opens BullyWarningListActivity and that the handled record carries a result on the server
     * side.
     */
    @Test
    public void bullyWarningIsHandledFromTheAlertAndListedAsTreated() throws Exception {
        BullyWarningActivity alert = Robolectric.buildActivity(BullyWarningActivity.class, forSchool(BullyWarningActivity.class)).setup().get();
        TextView position = alert.findViewById(R.id.tv_warning_position);
        // The position arrives asynchronously, and tapping deal before it is shown would handle
        // nothing.
        StubServer.await(() -> "东侧楼梯间".contentEquals(position.getText()));
        assertEquals("未处理(2)", ((TextView) alert.findViewById(R.id.tv_right_includeTitle)).getText().toString());
        Screens.click(alert.findViewById(R.id.btn_deal));
        Screens.click(Iot.niceDialog(alert).findViewById(R.id.ok));
        // peek does not consume the started intent, so getNextStartedActivity on the next line can
        // still take it.
        StubServer.await(() -> shadowOf(alert).peekNextStartedActivity() != null);
        Intent next = shadowOf(alert).getNextStartedActivity();
        assertEquals(BullyWarningListActivity.class.getName(), next.getComponent().getClassName());
        // The stored result is read straight from the server's list endpoint, filtered by position
        // 楼梯间, which matches the handled record at 东侧楼梯间.
        assertEquals("测试用户已处理", Screens.post("/service/iotKeyWordDiscernRecordAppController/list",
                "schoolId=SCH-T1&status=ACTIVITY&installPosition=楼梯间").getJSONArray("rows").getJSONObject(0).getString("handleResult"));

        // Robolectric does not launch started activities itself, so the list is built from the
        // very intent the alert started.
        Robolectric.buildActivity(BullyWarningListActivity.class, next).setup();
        // After handling, the untreated tab has 1 and the treated tab 2. The remaining untreated
        // row is the other position, 一楼男厕所.
        StubServer.await(() -> n(tab(61)) == 1 && n(tab(62)) == 2);
        assertTrue(Screens.rows(tab(61)).get(0).contains("一楼男厕所"));
    }

    /**
     * Batch mode: tapping the title switches the untreated tab to show its bottom bar, where
     * select-all and deal handle every chosen row at once.
     */
    @Test
    public void smokingBatchMovesTheChosenToTreated() throws Exception {
        SmokeWarningTabActivity a = Robolectric.buildActivity(SmokeWarningTabActivity.class, forSchool(SmokeWarningTabActivity.class)).setup().get();
        StubServer.await(() -> n(tab(79)) == 2 && n(tab(80)) == 1);
        Screens.click(a.findViewById(R.id.tv_right_includeTitle));
        // The bottom bar lives inside the untreated fragment's view, so it is found from fragment
        // 79 rather than from the activity.
        View bottom = FragmentFactory.getFragment(79).getView().findViewById(R.id.rl_bottom);
        Screens.click(bottom.findViewById(R.id.checkbox_all));
        Screens.click(bottom.findViewById(R.id.tv_deal));
        Screens.click(Iot.niceDialog(a).findViewById(R.id.ok));
        // Before the batch there are 2 untreated and 1 treated. With both untreated rows chosen,
        // the counts become 0 and 2 + 1 = 3.
        StubServer.await(() -> n(tab(79)) == 0 && n(tab(80)) == 3);
        assertTrue(Screens.rows(tab(80)).toString().contains("测试用户已处理"));
    }

    @Test
    public void denseWarningHandledThenItsDetailShowsTheResult() throws Exception {
        ActivityController<DensePersonnelListActivity> c = Robolectric.buildActivity(DensePersonnelListActivity.class, forSchool(DensePersonnelListActivity.class)).setup();
        // getChildCount is awaited as well so that handleFirstRow has a row view to tap.
        StubServer.await(() -> n(tab(53)) == 2 && n(tab(54)) == 1 && tab(53).getChildCount() == 2);
        handleFirstRow(c.get(), tab(53), "已疏导人群");
        StubServer.await(() -> n(tab(53)) == 1 && n(tab(54)) == 2);
        // Tapping the first treated row starts the detail screen. Its intent is taken and built by
        // hand because Robolectric does not start it.
        Screens.click(tab(54).getChildAt(0));
        Intent detail = shadowOf(c.get()).getNextStartedActivity();
        DensePersonnelDetailActivity d = Robolectric.buildActivity(DensePersonnelDetailActivity.class, detail).setup().get();
        // The remark typed into the dialog comes back on the detail screen after the 处理结果 label.
        StubServer.await(() -> Screens.texts(d.getWindow().getDecorView()).contains("处理结果: 已疏导人群"));
    }

    @Test
    public void leavePostRecordIsReadOnOpeningThenAllAreRead() throws Exception {
        // A leave-post record counts as read once its detail screen has been opened. The title
        // action marks the rest read.
        ActivityController<LeavePostListActivity> c = Robolectric.buildActivity(LeavePostListActivity.class, forSchool(LeavePostListActivity.class)).setup();
        RecyclerView list = c.get().findViewById(R.id.rcy_activities);
        StubServer.await(() -> n(list) == 3 && list.getChildCount() == 3);
        // Before anything is opened, the first row still shows its red dot.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_reddot).getVisibility());
        Screens.click(list.getChildAt(0));
        Intent detail = shadowOf(c.get()).getNextStartedActivity();
        // The list is paused while the detail opens and resumed afterwards, as when returning from
        // it. The dot of row 0 is expected to clear only after that resume.
        c.pause();
        // Only opening the detail is needed to mark the record read, so the detail is set up and
        // paused without further taps.
        Robolectric.buildActivity(com.lanvaria.ssmphx731433.view.module.appnew.leavepost.LeavePostDetailActivity.class, detail).setup().pause();
        c.resume();
        StubServer.await(() -> list.getChildAt(0).findViewById(R.id.iv_reddot).getVisibility() == View.INVISIBLE);
        // Row 1 was not opened, so its dot must still be visible, which shows that only the opened
        // record was marked.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_reddot).getVisibility());

        Screens.click(c.get().findViewById(R.id.tv_right_includeTitle));
        // This dialog confirms with tv_confirm, not with the ok button used by the deal dialogs.
        Screens.click(Iot.niceDialog(c.get()).findViewById(R.id.tv_confirm));
        StubServer.await(() -> list.getChildAt(1).findViewById(R.id.iv_reddot).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void perimeterWarningHandledAndShownInDetail() throws Exception {
        ActivityController<PerimeterListActivity> c = Robolectric.buildActivity(PerimeterListActivity.class, forSchool(PerimeterListActivity.class)).setup();
        // Both untreated rows must be laid out, because row 1 is tapped before row 0 is handled.
        StubServer.await(() -> n(tab(59)) == 2 && n(tab(60)) == 1 && tab(59).getChildCount() == 2);
        assertTrue(Screens.rows(tab(59)).get(1).contains("报警位置:东围墙"));
        Screens.click(tab(59).getChildAt(1));
        // The detail intent of row 1 (东围墙) is taken before row 0 is handled, so the detail opened
        // later belongs to a record that stays untreated.
        Intent detail = shadowOf(c.get()).getNextStartedActivity();
        handleFirstRow(c.get(), tab(59), "");
        StubServer.await(() -> n(tab(59)) == 1 && n(tab(60)) == 2);
        PerimeterDetailActivity d = Robolectric.buildActivity(PerimeterDetailActivity.class, detail).setup().get();
        StubServer.await(() -> "东围墙".contentEquals(((TextView) d.findViewById(R.id.tv_line2_content)).getText()));
        // Row 1 was never handled, so its detail reports 未处理 as the result.
        assertEquals("处理结果: 未处理", ((TextView) d.findViewById(R.id.tv_handle_result)).getText().toString());
    }

    @Test
    public void perimeterDevicesListByStateThroughTheGateway() {
        Robolectric.buildActivity(PerimeterDeviceTabListActivity.class, forSchool(PerimeterDeviceTabListActivity.class)).setup();
        // Fragments 69 and 70 are the two state tabs of the device screen and are looked up the
        // same way as tab does.
        RecyclerView broken = Screens.list(FragmentFactory.getFragment(69), R.id.rcy_activities);
        RecyclerView normal = Screens.list(FragmentFactory.getFragment(70), R.id.rcy_activities);
        // One device in each tab. The broken tab's row view must exist before its text is read.
        StubServer.await(() -> n(broken) == 1 && n(normal) == 1 && broken.getChildCount() == 1);
        assertTrue(Screens.rows(broken).get(0).contains("北围墙电子围栏"));
    }

    @Test
    public void fireHostWarningHandledFromTheFireMenu() throws Exception {
        // Stored before the menu is built so that the menu finds both entries when it sets up.
        // ll_btn1 is then expected to open FireControlMajorMachineTabActivity.
        SpUtils.put(RuntimeEnvironment.getApplication(), "jhzk", "wisdom:fireHostWarning,wisdom:fireWaterWarning");
        FireWarningMainSelectActivity menu = Robolectric.buildActivity(FireWarningMainSelectActivity.class, forSchool(FireWarningMainSelectActivity.class)).setup().get();
        Screens.click(menu.findViewById(R.id.ll_btn1));
        Intent next = shadowOf(menu).getNextStartedActivity();
        FireControlMajorMachineTabActivity a = Robolectric.buildActivity(FireControlMajorMachineTabActivity.class, next).setup().get();
        StubServer.await(() -> n(tab(67)) == 2 && n(tab(68)) == 1 && tab(67).getChildCount() == 2);
        // Tab 67 goes from 2 to 1 and tab 68 from 1 to 2, and the treated row carries the typed
        // remark.
        handleFirstRow(a, tab(67), "已复位主机");
        StubServer.await(() -> n(tab(67)) == 1 && n(tab(68)) == 2);
        assertTrue(Screens.rows(tab(68)).toString().contains("已复位主机"));
    }

    @Test
    public void hydrantAndWaterLevelWarningsAreReadOnOpening() throws Exception {
        // Same read-on-opening pattern as the leave-post test: the first row's dot must clear
        // after its detail has been opened and the list resumed.
        ActivityController<InDoorFireHydrantListActivity> c = Robolectric.buildActivity(InDoorFireHydrantListActivity.class, forSchool(InDoorFireHydrantListActivity.class)).setup();
        RecyclerView list = c.get().findViewById(R.id.rcy_activities);
        StubServer.await(() -> n(list) == 2 && list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_reddot).getVisibility());
        Screens.click(list.getChildAt(0));
        c.pause();
        Robolectric.buildActivity(com.lanvaria.ssmphx731433.view.module.appnew.firewarning.InDoorFireHydrantDetailActivity.class,
                shadowOf(c.get()).getNextStartedActivity()).setup().pause();
        c.resume();
        StubServer.await(() -> list.getChildAt(0).findViewById(R.id.iv_reddot).getVisibility() == View.INVISIBLE);

        // The water-level list is a separate screen and only its single row's text is checked.
        ActivityController<WaterLevelWarningListActivity> w = Robolectric.buildActivity(WaterLevelWarningListActivity.class, forSchool(WaterLevelWarningListActivity.class)).setup();
        RecyclerView levels = w.get().findViewById(R.id.rcy_activities);
        StubServer.await(() -> n(levels) == 1 && levels.getChildCount() == 1);
        assertTrue(Screens.rows(levels).get(0).contains("消防水池"));
    }
}
