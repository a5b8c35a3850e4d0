/*
 * Tests key-part warning handling and batch handling of electric-switch alarm records. Both
 * screens show untreated and treated lists from FragmentFactory fragments, and handling goes
 * through a NiceDialog confirm. Results are checked on screen and by direct stub server requests.
 * The file also holds n, which the other iot tests import to count adapter data rather than
 * laid-out rows.
 */
package com.lanvaria.ssmphx731433.iot;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.ZndzWebViewActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.elect.ElectAlarmRecordTabActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.warning.KeyPartsWarningDetailActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 物联预警/隐患预警: the module grid with its counts, key-part warnings and the electric-switch records. */
@RunWith(RobolectricTestRunner.class)
public class IotOverviewTest {

    @Before
    public void login() {
        Iot.login();
    }

    static int n(RecyclerView list) {
        // Assumes the adapter is a BaseQuickAdapter, otherwise ClassCastException. getData counts
        // every item, including items not yet laid out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void handlingAKeyPartWarningMovesItToTreated() throws Exception {
        KeyPartsWarningActivity a = Robolectric.buildActivity(KeyPartsWarningActivity.class).setup().get();
        RecyclerView untreated = Screens.list(FragmentFactory.getFragment(55), R.id.rcy_activities);
        RecyclerView treated = Screens.list(FragmentFactory.getFragment(56), R.id.rcy_activities);
        // The laid-out count is awaited too, because getChildAt(0) is clicked next.
        StubServer.await(() -> n(untreated) == 2 && n(treated) == 1 && untreated.getChildCount() == 2);
        assertTrue(Screens.rows(untreated).get(0).startsWith("天台护栏 2024/03/03 14:05"));

        // Each untreated row has its own handle button.
        Screens.click(untreated.getChildAt(0).findViewById(R.id.tv_deal));
        View dialog = Iot.niceDialog(a);
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("已到场查看");
        Screens.click(dialog.findViewById(R.id.ok));
        StubServer.await(() -> n(untreated) == 1 && n(treated) == 2);
        // Reads the record's stored status and result from the stub server.
        JSONObject kp1 = Screens.post("/service/appIotPerimeterDeviceController/getDetailNotUpdateStatus", "id=KP1").getJSONObject("data");
        assertEquals("ACTIVITY", kp1.getString("status"));
        assertEquals("已到场查看", kp1.getString("handleResult"));

        // The first treated row is expected to be KP1, since its detail shows the remark just
        // entered.
        Screens.click(treated.getChildAt(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        KeyPartsWarningDetailActivity d = Robolectric.buildActivity(KeyPartsWarningDetailActivity.class, detail).setup().get();
        assertTrue(Screens.texts(d.getWindow().getDecorView()).contains("处理结果: 已到场查看"));

        // a single-school user (no school row) lists the key parts' buildings
        Screens.click(a.findViewById(R.id.rl_building));
        // Waits for a dialog listing both buildings.
        Iot.await(() -> Screens.dialog(a) != null && Screens.texts(Screens.dialog(a)).containsAll(java.util.Arrays.asList("教学楼", "宿舍楼")));
    }

    @Test
    public void batchWithNothingChosenSendsNothingThenHandlesTheChosen() throws Exception {
        ZndzWebViewActivity web = Robolectric.buildActivity(ZndzWebViewActivity.class).setup().get();
        // The web screen's title-bar right button starts the record tabs.
        Screens.click(web.findViewById(R.id.tv_right_includeTitle));
        Intent records = shadowOf(web).getNextStartedActivity();
        assertEquals(ElectAlarmRecordTabActivity.class.getName(), records.getComponent().getClassName());

        ElectAlarmRecordTabActivity a = Robolectric.buildActivity(ElectAlarmRecordTabActivity.class, records).setup().get();
        RecyclerView untreated = Screens.list(FragmentFactory.getFragment(57), R.id.rcy_activities);
        RecyclerView treated = Screens.list(FragmentFactory.getFragment(58), R.id.rcy_activities);
        StubServer.await(() -> n(untreated) == 2 && n(treated) == 1);
        TextView choose = a.findViewById(R.id.tv_right_includeTitle);
        // The first tap enters selection mode and the title reads 取消.
        Screens.click(choose);
        assertEquals("取消", choose.getText().toString());

        View bottom = FragmentFactory.getFragment(57).getView().findViewById(R.id.rl_bottom);
        // With nothing ticked, handling only shows a toast and sends nothing, so EA1 stays BROKEN.
        Screens.click(bottom.findViewById(R.id.tv_deal));
        assertEquals("请至少勾选一个", ShadowToast.getTextOfLatestToast());
        assertEquals("BROKEN", status("EA1"));

        // Ticks all rows, handles them and confirms; all three records then count as treated.
        Screens.click(bottom.findViewById(R.id.checkbox_all));
        Screens.click(bottom.findViewById(R.id.tv_deal));
        Screens.click(Iot.niceDialog(a).findViewById(R.id.ok));
        StubServer.await(() -> n(untreated) == 0 && n(treated) == 3);
        // After the batch, selection mode ends and the title reads 选择 again.
        assertEquals("选择", choose.getText().toString());
        assertEquals("ACTIVITY", status("EA1"));
        assertEquals("ACTIVITY", status("EA2"));
    }

    private static String status(String id) throws Exception {
        // Asks the broken list, then the active list, and returns the first status whose JSON
        // contains the quoted id, or "" if neither does. Any field equal to the id counts as a
        // match.
        for (String st : new String[]{"BROKEN", "ACTIVITY"}) {
            if (Screens.post("/service/electAlarmRecordAppController/list", "schoolId=SCH-T1&status=" + st).toString().contains("\"" + id + "\"")) {
                return st;
            }
        }
        return "";
    }
}
