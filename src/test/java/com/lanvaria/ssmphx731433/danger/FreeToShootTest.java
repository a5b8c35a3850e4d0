/*
 * Runs the snapshot workflow from end to end against the stub server. A school user fills in
 * FreeToShootActivity with two types from HideTypeActivity, a picture and a description, and
 * submits it. The same snapshot is then found in the management screen's waiting list, rectified,
 * found again in the acceptance list and accepted. After each step the server's "status" is
 * checked through shot(). A second case checks that the event posted after an acceptance doesn't
 * change what the waiting list holds when more rows are loaded.
 */
package com.lanvaria.ssmphx731433.danger;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.event.ListNotiflyEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootManagementActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootMessageActivity;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.HideTypeActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 随手拍 and 随手拍管理: a snapshot is reported with its picture and type, then rectified and accepted. */
@RunWith(RobolectricTestRunner.class)
public class FreeToShootTest {
    /**
     * This description marks the snapshot in the server's list, in the list rows and on the
     * details screen.
     */
    private static final String SHOT = "北门路灯不亮";

    static JSONObject shot() throws Exception {
        // It asks for up to 100 snapshots of SCH-T1 and returns the one with SHOT as its
        // description, or null when there is none.
        return Danger.find(Screens.post("/service/snapshotAppController/listAppSnapshot", "raidsPlaceId=SCH-T1&rows=100")
                .getJSONArray("rows"), "description", SHOT);
    }

    static void pickType(FreeToShootActivity shoot, int row, String type) {
        // The click on a type row opens HideTypeActivity; picking a row there sets its result,
        // which is handed back to the report screen.
        Screens.click(shoot.findViewById(row));
        HideTypeActivity types = Screens.next(shoot, HideTypeActivity.class);
        Danger.row(types.findViewById(R.id.recyclerView), type).performClick();
        Danger.returnResult(shoot, types);
    }

    static FreeToShootMessageActivity open(RecyclerView list, Activity from) {
        Danger.row(list, SHOT).performClick();
        FreeToShootMessageActivity m = Screens.next(from, FreeToShootMessageActivity.class);
        // The details screen loads asynchronously, so the case waits until the description field
        // shows SHOT.
        StubServer.await(() -> SHOT.contentEquals(((TextView) m.findViewById(R.id.tv1_riskCorrectionMes7)).getText()));
        return m;
    }

    @Test
    public void snapshotIsSavedListedRectifiedAndAccepted() throws Exception {
        Danger.schoolUser();
        FreeToShootActivity shoot = Danger.start(FreeToShootActivity.class, null);
        pickType(shoot, R.id.rl_hideType1, "校园环境");
        pickType(shoot, R.id.rl_hideType2, "照明损坏");
        assertEquals("照明损坏", ((TextView) shoot.findViewById(R.id.tv_hideType2)).getText().toString());
        Danger.choosePicture(shoot);
        ((EditText) shoot.findViewById(R.id.et_hideDes_freeToShoot)).setText(SHOT);
        Screens.click(shoot.findViewById(R.id.btn_submit_freeToShoot));
        // Submitting first asks for confirmation; the report is sent only after btn_sure, and the
        // screen finishes once the server has accepted it.
        Danger.clickInDialog(shoot, R.id.btn_sure);
        StubServer.await(shoot::isFinishing);
        JSONObject saved = shot();
        assertEquals("WAIT_RECTIFY", saved.getString("status"));
        assertEquals("测试用户", saved.getString("creatorName"));
        // The server records the second type picked as the snapshot's level-2 item.
        assertEquals("SN12", saved.getString("checkItemsLevel2Id"));
        assertTrue(saved.getString("attachUrl").contains("/upload/"));

        FreeToShootManagementActivity manage = Danger.start(FreeToShootManagementActivity.class, null);
        // Fragment 4 of the management screen lists the snapshots waiting to be rectified.
        RecyclerView waiting = Screens.list(FragmentFactory.getFragment(4), R.id.rcy_tp);
        assertTrue(Danger.text(Danger.row(waiting, SHOT)).contains("学校名称：测试第一小学"));
        FreeToShootMessageActivity message = open(waiting, manage);
        Danger.choosePicture(message);
        ((EditText) message.findViewById(R.id.et1_riskCorrectionMes1)).setText("已更换灯泡");
        // Rectifying also needs a picture and a note, and the title bar's right action sends them
        // after the dialog is confirmed.
        Screens.click(message.findViewById(R.id.tv_right_includeTitle));
        Danger.clickInDialog(message, R.id.btn_sure);
        StubServer.await(message::isFinishing);
        assertEquals("WAIT_ACCEPTANCE", shot().getString("status"));

        // The rectified snapshot now appears in fragment 6, the list waiting for acceptance, and
        // its details show the rectification note.
        message = open(Screens.list(FragmentFactory.getFragment(6), R.id.rcy_tp), manage);
        assertEquals("已更换灯泡", ((TextView) message.findViewById(R.id.tv1_riskCorrectionMes8)).getText().toString());
        Screens.click(message.findViewById(R.id.tv_right_includeTitle));
        Danger.clickInDialog(message, R.id.content_dialog);  // 验收
        StubServer.await(message::isFinishing);
        assertEquals("NORMAL", shot().getString("status"));
        manage.finish();
    }

    @Test
    public void anAcceptanceLeavesThePagesOfTheWaitingListAsTheyAre() throws Exception {
        Danger.bureauUser("1_1", "CEN-T");
        // Twelve snapshots are saved directly on the server, two more than the first page holds.
        for (int i = 1; i <= 12; i++) Screens.post("/service/snapshotAppController/saveAppSnapshot", "raidsPlaceId=SCH-T4&description=井盖缺失" + i
                + "&attachUrl=upload/x.png&checkItemsLevel1Id=SN1&checkItemsLevel2Id=SN11");
        Danger.start(FreeToShootManagementActivity.class, null);
        RecyclerView waiting = Screens.list(FragmentFactory.getFragment(4), R.id.rcy_tp);
        View srf = FragmentFactory.getFragment(4).getView().findViewById(R.id.srf_tp);
        // The first page shows 10 rows, and loading more brings in the remaining 2.
        StubServer.await(() -> ListsTest.shown(waiting) == 10);
        Danger.pull(srf, true);
        StubServer.await(() -> ListsTest.shown(waiting) == 12);
        // After this event another load-more is done; settle() lets every answer arrive, and the
        // count staying at 12 shows no rows were added or lost.
        EventBus.getDefault().post(new ListNotiflyEvn(4));  // what the details screen posts once a snapshot is accepted
        Danger.pull(srf, true);
        Screens.settle();
        assertEquals(12, ListsTest.shown(waiting));
    }
}
