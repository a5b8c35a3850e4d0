/*
 * Drives the visitor-management screens under Robolectric as a leader account against the stub
 * server, and checks each screen against the server's own records. The first test reads the
 * untreated and treated counts from the server and waits for the tab titles to show them. It then
 * opens visitors from the lists through openVisitor, answers them, and reads each record's stored
 * status back through status. The second test opens one visitor's details screen directly, starts
 * its recording, and checks that closing the screen through the People.Opened rule ends the media
 * player. Every activity in both tests is opened through the shared rule.
 */
package com.lanvaria.ssmphx731433.people;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorManagementActivity;
import com.lanvaria.ssmphx731433.view.module.visitor.VisitorMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 访客管理: visitors listed by state; the receiver agrees to one and refuses a blacklisted one; a treated one gets no answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VisitorManagementTest {
    /**
     * Both tests and openVisitor start their screens through this rule, and the recording test
     * relies on its close to shut the details screen down.
     */
    @Rule
    public final People.Opened opened = new People.Opened();

    /**
     * Reads the record's status from the server, so the assertions check what an answer stored
     * rather than what the screen shows. In these tests a record reads 0 before any answer, 1
     * after agreeing and 3 after refusing.
     */
    private static String status(String id) throws Exception {
        return Screens.post("/service/visitorRecordAppController/getAppVisitorRecordById", "id=" + id)
                .getJSONObject("visitorRecords").getString("status");
    }

    /** Opens the visitor named name from the tab's list (2 未处理, 3 已处理), as the list does. */
    private VisitorMessageActivity openVisitor(VisitorManagementActivity m, int tab, String name) {
        // FragmentFactory.getFragment hands back the tab's fragment, whose view must already
        // exist, so this only works once the management screen is open. Both tabs lay out their
        // rows under the same rcy_noVisitor id.
        RecyclerView rows = FragmentFactory.getFragment(tab).getView().findViewById(R.id.rcy_noVisitor);
        // A one-element array lets the lambda below record the matched row index; -1 means no
        // match yet.
        int[] at = {-1};
        People.await(() -> {  // the list may still show the empty view or the rows of before a reload
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView shown = rows.getChildAt(i).findViewById(R.id.tv_name);
                // Rows without a tv_name are skipped. If the name appears twice, the later row
                // wins.
                if (shown != null && name.contentEquals(shown.getText())) at[0] = i;
            }
            return at[0] >= 0;
        });
        // The row click starts the details activity from the management screen, so the started
        // intent is taken from m and given to the rule to build that screen.
        Screens.click(rows.getChildAt(at[0]));
        return opened.open(VisitorMessageActivity.class, shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void visitorsByStateAndTheReceiversAnswers() throws Exception {
        People.asLeader();
        // These preferences are written before the management screen is opened so that they are
        // already in place when it builds.
        SpUtils.put(RuntimeEnvironment.getApplication(), "visitGrantSet", "1");
        SpUtils.put(RuntimeEnvironment.getApplication(), "visitorVip", "1"); // 个人 or 全部 offered
        // The expected counts come from the records field of page 1 with selectType=ONE, so the
        // test holds whatever totals the fixture has rather than fixed numbers.
        int untreated = Screens.post("/service/visitorRecordAppController/getAppVisitorRecordByPageAndType", "type=untreated&page=1&selectType=ONE").getInt("records");
        int treated = Screens.post("/service/visitorRecordAppController/getAppVisitorRecordByPageAndType", "type=treated&page=1&selectType=ONE").getInt("records");
        VisitorManagementActivity m = opened.open(VisitorManagementActivity.class, null);
        TabLayout tabs = m.findViewById(R.id.tab_visitorManager);
        // With 5 untreated and 2 treated records, for example, the titles must read 未处理(5) and
        // 已处理(2).
        People.await(() -> ("未处理(" + untreated + ")").contentEquals(tabs.getTabAt(0).getText())
                && ("已处理(" + treated + ")").contentEquals(tabs.getTabAt(1).getText()));
        RecyclerView mine = FragmentFactory.getFragment(2).getView().findViewById(R.id.rcy_noVisitor);
        RecyclerView done = FragmentFactory.getFragment(3).getView().findViewById(R.id.rcy_noVisitor);
        // Both lists must have rows before the absence checks; otherwise a list that has not
        // loaded yet would pass assertFalse without proving anything.
        People.await(() -> mine.getChildCount() > 0 && done.getChildCount() > 0);
        assertFalse(Screens.rows(mine).toString().contains("蒋访客")); // 李老师's visitor, not in 个人
        assertFalse(Screens.rows(done).toString().contains("外校访客")); // another school's

        VisitorMessageActivity sun = openVisitor(m, 2, "孙访客");
        People.await(() -> "孙访客".contentEquals(((TextView) sun.findViewById(R.id.tv1_visitorsMes)).getText()));
        // The agree button is expected here; the later checks on the treated visitor and the other
        // receiver's visitor assert that it is hidden.
        assertTrue(sun.findViewById(R.id.btn1_visitorsMes).isShown()); // the receiver's untreated visitor
        Screens.click(sun.findViewById(R.id.btn1_visitorsMes));
        // Picks the choice at index 1, then confirms with btn_sure before the success toast is
        // awaited.
        People.pick(1);
        People.clickInDialog(R.id.btn_sure);
        People.await(() -> "同意成功".equals(People.toast()));
        assertEquals("1", status("VR1"));

        VisitorMessageActivity zheng = openVisitor(m, 2, "郑访客");
        People.await(() -> "郑访客".contentEquals(((TextView) zheng.findViewById(R.id.tv1_visitorsMes)).getText()));
        // For a blacklisted visitor the agree tap only raises a toast, and the status check below
        // shows that the record still reads 0.
        Screens.click(zheng.findViewById(R.id.btn1_visitorsMes));
        People.await(() -> "该访客为黑名单人员，请点击拒绝".equals(People.toast()));
        assertEquals("0", status("VR4"));
        // Refusal goes through btn3 with the choice at index 0, and it does store status 3.
        Screens.click(zheng.findViewById(R.id.btn3_visitorsMes));
        People.pick(0);
        People.clickInDialog(R.id.btn_sure);
        People.await(() -> "拒绝成功".equals(People.toast()));
        assertEquals("3", status("VR4"));
        // Two answered visitors lower the untreated title by two, for example from 5 to 3, which
        // also shows that the tab was refreshed.
        People.await(() -> ("未处理(" + (untreated - 2) + ")").contentEquals(tabs.getTabAt(0).getText()));

        // 已处理: the receiver's own treated visitor is not answered again
        VisitorMessageActivity zhou = openVisitor(m, 3, "周访客");
        People.await(() -> "周访客".contentEquals(((TextView) zhou.findViewById(R.id.tv1_visitorsMes)).getText()));
        assertFalse(zhou.findViewById(R.id.btn1_visitorsMes).isShown());

        // 全部: 李老师's visitor too, whom the leader (no approveVip) may not answer
        Screens.click(m.findViewById(R.id.tv_selectAllOrOwn));
        People.await(() -> Screens.dialog(m) != null);
        Screens.click(Screens.dialog(m).findViewById(R.id.delete_dialog));
        VisitorMessageActivity jiang = openVisitor(m, 2, "蒋访客");
        People.await(() -> "蒋访客".contentEquals(((TextView) jiang.findViewById(R.id.tv1_visitorsMes)).getText()));
        assertFalse(jiang.findViewById(R.id.btn1_visitorsMes).isShown());
    }

    @Test
    public void aVisitorsRecordingStopsWhenTheScreenCloses() {
        People.asLeader();
        // Storage permissions are granted on the shadow application before the details screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Keeps every shadow media player that is created, so the test can inspect the one the
        // screen makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Opens record VR2 directly, with the same activity extra that the list passes.
        VisitorMessageActivity zhou = opened.open(VisitorMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VisitorMessageActivity.class).putExtra("id", "VR2").putExtra("activity", "VisitorFragment"));
        // The shadow media player only accepts a data source whose info is registered. This
        // registers the screen's audioFile path under the external files dir with a 60000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(zhou.getExternalFilesDir(""), "audioFile").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        People.await(() -> "周访客".contentEquals(((TextView) zhou.findViewById(R.id.tv1_visitorsMes)).getText()));
        Screens.click(zhou.findViewById(R.id.btn_audio_visitorsMes));
        // Playback is asynchronous, so the test polls until the first player reaches STARTED.
        People.await(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        opened.close();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState()); // released, so it plays no more
    }
}
