/*
 * Robolectric tests of the patrol start screen. Each test logs in through PatrolSupport.login(2),
 * opens PatrolSelectMenuActivity, waits for it to hold group PG2, clicks its first card and builds
 * StartPatrolActivity from the intent the menu started. The first test takes one point's form
 * through three saves: one refused for lack of a photo, one made offline that stays only in the
 * local store, and one made online that reaches the stub server. It then filters the list down to
 * unchecked points. The second test recreates the screen with no network and expects the plan read
 * from the store; server state is read back with Screens.post and local state with
 * PatrolSupport.local.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.patrol.startpatrol.PatrolTakePhotoActivity;
import com.lanvaria.ssmphx731433.patrol.startpatrol.StartPatrolActivity;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.awaitText;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.local;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPatrolTest {

    /** Status of the group's record of today at the point named note, on the server. */
    static JSONObject serverRecord(String groupId, String note) throws Exception {
        JSONArray data = Screens.post("/service/propertyPatrolRecordApp/list", "groupId=" + groupId).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            // Entries are scanned in order and the first whose patrolPositionNote equals note
            // exactly is returned.
            if (note.equals(data.getJSONObject(i).getString("patrolPositionNote"))) return data.getJSONObject(i);
        }
        // Failing here instead of returning null lets callers chain getString on the result and
        // gives a clear failure when the point is missing.
        throw new AssertionError("no record " + note);
    }

    /**
     * Fills one point's form in full. It taps the point's row and takes the activity the start
     * screen launched. It then passes a single LocalMedia built from PatrolSupport.picture(point)
     * straight to the form's private onResultCallbackListener field, types the remark and clicks
     * save. The annotation covers the unchecked cast of that field.
     */
    @SuppressWarnings("unchecked")
    private static PatrolTakePhotoActivity takePhoto(StartPatrolActivity start, RecyclerView lines, String point, String remark) throws Exception {
        PatrolSupport.tap(lines, point);
        PatrolTakePhotoActivity form = Screens.next(start, PatrolTakePhotoActivity.class);
        LocalMedia media = new LocalMedia();
        media.setPath(PatrolSupport.picture(point).getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        ((OnResultCallbackListener<LocalMedia>) PatrolSupport.field(form, "onResultCallbackListener")).onResult(chosen);
        ((EditText) form.findViewById(R.id.edit_patrol_remark)).setText(remark);
        // The photo and remark are set before save is clicked. The form is returned unchecked
        // because whether it finishes at once or after an upload depends on the network, which the
        // caller controls.
        form.findViewById(R.id.bt_savePatrol).performClick();
        return form;
    }

    @Test
    public void pointsAreTakenIntoTheStoreAndCheckingOneCountsOnItsLine() throws Exception {
        PatrolSupport.login(2);
        ActivityController<PatrolSelectMenuActivity> menuController = Robolectric.buildActivity(PatrolSelectMenuActivity.class).setup();
        PatrolSelectMenuActivity menu = menuController.get();
        // The group id is waited for before the card is clicked, so the click acts on a menu that
        // has loaded group PG2.
        StubServer.await(() -> "PG2".equals(menu.propertyPatrolGroupId));
        menu.findViewById(R.id.wrap_root_cardview1).performClick();
        // The start may come after a delay, so this polls with peek, which leaves the intent in
        // place. The next statement then consumes it to build the activity.
        StubServer.await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        ActivityController<StartPatrolActivity> startController = Robolectric.buildActivity(StartPatrolActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        StartPatrolActivity start = startController.get();
        RecyclerView lines = start.findViewById(R.id.rcy_linePointList);
        // Waiting for the last line's title means every row is bound before the texts are
        // compared.
        awaitText(lines, "食堂线路");
        assertEquals("巡检时间段：00:00:00 - 23:59:59", ((TextView) start.findViewById(R.id.tv_patrolDate)).getText().toString());
        assertEquals("巡检人：巡更二号", ((TextView) start.findViewById(R.id.tv_patrolUsername)).getText().toString());
        // texts flattens the rows in order: each line's title, its checked/total count and then
        // its point names. Lines with 2 and 1 points therefore read 0/2 and 0/1.
        assertTrue(texts(lines).contains("宿舍线路\n巡检状态:0/2\n宿舍A\n宿舍B\n食堂线路\n巡检状态:0/1\n食堂后门\n"));
        // Three unchecked PG2 rows in the store match the 2 + 1 points shown, so the plan was
        // written locally when it loaded.
        assertEquals(3, local("propertyPatrolGroupId=? and checkStatus=?", "PG2", "0").size());

        // a point's form: without a photo nothing is kept
        PatrolSupport.tap(lines, "宿舍A");
        PatrolTakePhotoActivity form = Screens.next(start, PatrolTakePhotoActivity.class);
        assertTrue(texts(form.getWindow().getDecorView()).contains("点位名称：宿舍A\n巡检状态：未巡检\n"));
        form.findViewById(R.id.bt_savePatrol).performClick();
        // The refusal shows only as this toast. The form stays open and the store's count of
        // unchecked rows does not change.
        StubServer.await(() -> "请拍照".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(3, local("propertyPatrolGroupId=? and checkStatus=?", "PG2", "0").size());

        // checked offline: kept in the store as checked and not synced, the server still waits
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The live network info is kept so it can be put back after the offline save. Setting null
        // makes the app see no connection.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        form = takePhoto(start, lines, "宿舍A", "门窗完好");
        // Offline, the form is expected to be finishing right after save, with no waiting.
        assertTrue(form.isFinishing());
        shadowOf(cm).setActiveNetworkInfo(online);
        // syncCount 0 with checkStatus 1 is a point checked locally but not yet sent, which is why
        // the server record still reads NOT_COMPLETE.
        List<PatrolRecordLocalEntity> checked = local("patrolPositionNote=? and checkStatus=? and syncCount=?", "宿舍A", "1", "0");
        assertEquals(1, checked.size());
        assertEquals("门窗完好", checked.get(0).getRemark());
        assertEquals("巡更二号", checked.get(0).getPatrolEmpName());
        assertEquals("NOT_COMPLETE", serverRecord("PG2", "宿舍A").getString("status"));
        // After pause and resume the first line shows 1 of its 2 points checked. The menu, resumed
        // the same way, shows 1 in tv_postsale_num.
        startController.pause().resume();
        awaitText(lines, "巡检状态:1/2");
        menuController.pause().resume();
        assertEquals("1", ((TextView) menu.findViewById(R.id.tv_postsale_num)).getText().toString());

        // checked online: sent with its picture, synced
        form = takePhoto(start, lines, "食堂后门", "后门已锁");
        // Online, the form finishes only after the send, so this awaits it instead of asserting at
        // once.
        StubServer.await(form::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        PatrolRecordLocalEntity sent = local("patrolPositionNote=?", "食堂后门").get(0);
        // A point sent successfully has syncCount 1.
        assertEquals("1", sent.getSyncCount());
        JSONObject onServer = serverRecord("PG2", "食堂后门");
        assertEquals("COMPLETED", onServer.getString("status"));
        assertEquals("后门已锁", onServer.getString("remark"));
        // The url stored locally is the one the server holds. Fetching it under //alarm/IMAGE/
        // returns bytes containing PNG, so the picture itself was uploaded.
        assertEquals(sent.getUrl(), onServer.getString("url"));
        assertTrue(StubServer.get("//alarm/IMAGE/" + sent.getUrl()).contains("PNG"));  // the picture, served back
        startController.pause().resume();
        // The second line's only point is now checked, giving 1/1.
        awaitText(lines, "巡检状态:1/1");

        // only the points not yet checked
        PatrolSupport.choose(start, start.findViewById(R.id.tv_patrolStatus), "未巡检");
        // With the unchecked filter, the first line keeps only 宿舍B as 0/1 and the second line has
        // nothing left, shown as 0/0.
        awaitText(lines, "巡检状态:0/1");
        assertEquals("宿舍线路\n巡检状态:0/1\n宿舍B\n食堂线路\n巡检状态:0/0\n", texts(lines));
        // Choosing the filter must not open any other screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void offlineTheScreenShowsThePlanAlreadyInTheStore() throws Exception {
        PatrolSupport.login(2);
        PatrolSelectMenuActivity menu = Robolectric.buildActivity(PatrolSelectMenuActivity.class).setup().get();
        StubServer.await(() -> "PG2".equals(menu.propertyPatrolGroupId));
        menu.findViewById(R.id.wrap_root_cardview1).performClick();
        StubServer.await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        ActivityController<StartPatrolActivity> startController = Robolectric.buildActivity(StartPatrolActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        // The online load must finish, showing and storing the plan, before the network is
        // removed.
        awaitText(startController.get().findViewById(R.id.rcy_linePointList), "食堂线路");

        // the screen made again (turned) without a network reads its plan from the store
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        // recreate destroys and rebuilds the activity as a rotation does. With no network, the
        // test expects the list to come from the rows stored by the online load.
        startController.recreate();
        awaitText(startController.get().findViewById(R.id.rcy_linePointList), "宿舍线路");
        assertTrue(texts(startController.get().findViewById(R.id.rcy_linePointList)).contains("宿舍A\n宿舍B\n食堂线路\n"));
    }
}
