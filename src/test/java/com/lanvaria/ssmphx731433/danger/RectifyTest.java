/*
 * Takes one reported danger through 隐患整改 and 隐患验收 on the stub server. It is rectified with a
 * picture and a remark, accepted, opened again and sent back, then viewed in its history. After
 * each step danger() reads the record back, expecting WAIT_ACCEPTANCE, then NORMAL, then
 * RECTIFY_AGAIN. open() taps the row and waits until the details screen shows the description. A
 * second test checks which screen each menu tile starts for two permission sets and two vocations.
 */
package com.lanvaria.ssmphx731433.danger;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.model.PermisstionData;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.ComprehensiveQueryActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.DangerAcceptanceActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HiddenDangerActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.HiddenTroubleHistoryActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.RiskCorrectionActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SelectCheckPeriodActivity;
import com.lanvaria.ssmphx731433.view.module.tp.HiddenDangerDetails;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 隐患整改 and 隐患验收: a danger is rectified, accepted, then sent back, and the server and lists follow. */
@RunWith(RobolectricTestRunner.class)
public class RectifyTest {
    /**
     * The report text is also the key used to find the list row and the server record.
     */
    private static final String DANGER = "楼梯扶手松动";

    static JSONObject danger() throws Exception {
        // Reads the danger back from the server by description among SCH-T1's troubles.
        return Danger.find(Danger.troubles("schoolId=SCH-T1"), "troubleDescription", DANGER);
    }

    static HiddenDangerDetails open(RecyclerView list, android.app.Activity from) {
        Danger.row(list, DANGER).performClick();
        HiddenDangerDetails d = Screens.next(from, HiddenDangerDetails.class);
        // The description in tv_hideDetails7 shows that the details have loaded. Clicking before
        // that could act on an empty screen.
        StubServer.await(() -> DANGER.contentEquals(((TextView) d.findViewById(R.id.tv_hideDetails7)).getText()));
        return d;
    }

    @Test
    public void dangerIsRectifiedAcceptedAndSentBack() throws Exception {
        Danger.schoolUser();
        Danger.report("SCH-T1", "CI1", "消防安全", DANGER);
        HiddenDangerActivity menu = Danger.start(HiddenDangerActivity.class, null);
        RecyclerView tiles = menu.findViewById(R.id.rcy_hiddenDanger);
        Danger.row(tiles, "隐患整改").performClick();
        RiskCorrectionActivity rectify = Screens.next(menu, RiskCorrectionActivity.class);
        // The waiting list is the rcy_tp of FragmentFactory fragment 4; fragments 6 and 7 give the
        // two acceptance lists used below.
        RecyclerView waiting = Screens.list(FragmentFactory.getFragment(4), R.id.rcy_tp);

        HiddenDangerDetails details = open(waiting, rectify);
        Screens.click(details.findViewById(R.id.tv_right_includeTitle));
        // Submitting before a picture is chosen only shows this toast.
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
        Danger.choosePicture(details);
        ((EditText) details.findViewById(R.id.et_hideDetails)).setText("已紧固");
        Screens.click(details.findViewById(R.id.tv_right_includeTitle));
        StubServer.await(details::isFinishing);
        assertEquals("WAIT_ACCEPTANCE", danger().getString("status"));
        // The rectify screen is closed so the next tile tap starts from the menu.
        rectify.finish();

        Danger.row(tiles, "隐患验收").performClick();
        DangerAcceptanceActivity accept = Screens.next(menu, DangerAcceptanceActivity.class);
        details = open(Screens.list(FragmentFactory.getFragment(6), R.id.rcy_tp), accept);
        // tv_hideDetails8 must show the remark entered while rectifying.
        assertEquals("已紧固", ((TextView) details.findViewById(R.id.tv_hideDetails8)).getText().toString());
        Screens.click(details.findViewById(R.id.tv_right_includeTitle));
        Danger.clickInDialog(details, R.id.content_dialog);  // 验收
        StubServer.await(details::isFinishing);
        assertEquals("NORMAL", danger().getString("status"));

        // After acceptance the same danger is opened from fragment 7's list and sent back with a
        // remark.
        details = open(Screens.list(FragmentFactory.getFragment(7), R.id.rcy_tp), accept);
        ((EditText) details.findViewById(R.id.et_hideDetails)).setText("仍有晃动");
        Screens.click(details.findViewById(R.id.tv_right_includeTitle));
        Danger.clickInDialog(details, R.id.btn_sure);
        StubServer.await(details::isFinishing);
        JSONObject back = danger();
        assertEquals("RECTIFY_AGAIN", back.getString("status"));
        // Entry 0 of the histories is expected to be this rejection, carrying REJECT and the
        // remark just typed.
        JSONObject history = Screens.post("/service/hiddenTroubleAppController/getAppHiddenTrouble", "id=" + back.getString("id"))
                .getJSONArray("hiddenTroubleRectifyHistories").getJSONObject(0);
        assertEquals("REJECT", history.getString("operateResult"));
        assertEquals("仍有晃动", history.getString("operateRemark"));
        accept.finish();

        // 隐患历史, as the hidden-danger list opens it
        HiddenTroubleHistoryActivity past = Danger.start(HiddenTroubleHistoryActivity.class, new Intent().putExtra("id", back.getString("id")));
        RecyclerView entries = past.findViewById(R.id.rcy_hideList);
        Danger.row(entries, "重改描述：仍有晃动");
        // The history list must hold exactly three rows.
        assertEquals(3, entries.getAdapter().getItemCount());
    }

    @Test
    public void eachTileOpensItsOwnScreenWhateverTheTileSet() throws Exception {
        Danger.schoolUser();
        Context c = RuntimeEnvironment.getApplication();
        // without the report right a school user (vocation 2) sees only 隐患整改 and 隐患验收
        c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit().putStringSet("resourceSet",
                new HashSet<>(Arrays.asList(PermisstionData.FREETOSHOOTCHNAGE))).commit();
        HiddenDangerActivity menu = Danger.start(HiddenDangerActivity.class, null);
        assertEquals(RiskCorrectionActivity.class.getName(), opened(menu, "隐患整改"));
        assertEquals(DangerAcceptanceActivity.class.getName(), opened(menu, "隐患验收"));

        // with it a vocation 3 user sees all four tiles
        c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit().putStringSet("resourceSet",
                new HashSet<>(Arrays.asList(PermisstionData.HIDDENADD))).commit();
        // Vocation 3 together with the HIDDENADD right gives all four tiles.
        App.getInstance().setVocation("3");
        menu = Danger.start(HiddenDangerActivity.class, null);
        assertEquals(SelectCheckPeriodActivity.class.getName(), opened(menu, "隐患排查"));
        assertEquals(RiskCorrectionActivity.class.getName(), opened(menu, "隐患整改"));
        assertEquals(DangerAcceptanceActivity.class.getName(), opened(menu, "隐患验收"));
        assertEquals(ComprehensiveQueryActivity.class.getName(), opened(menu, "综合查询"));
    }

    /** Taps the menu's tile named tile; the class name of the screen it starts, or null. */
    private static String opened(HiddenDangerActivity menu, String tile) {
        Danger.row(menu.findViewById(R.id.rcy_hiddenDanger), tile).performClick();
        // Robolectric's getNextStartedActivity takes the intent off the queue, so each call sees
        // only the start caused by this tap. If the tap started nothing, it gives null.
        Intent next = shadowOf(menu).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
