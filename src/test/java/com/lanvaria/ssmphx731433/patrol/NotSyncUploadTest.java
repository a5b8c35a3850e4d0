/*
 * Follows points checked offline from the patrol menu, through the not-synced list and a point's
 * detail, to the batch upload screen, using account 3's data on StubServer. Opening
 * StartPatrolActivity first puts the group's three points into the local store. The test then
 * marks them checked by hand and deletes one picture. The upload is expected to send two points
 * and keep the third unsent, which the list count and the menu badge then show.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.patrol.notSync.BatchUploadProgressActivity;
import com.lanvaria.ssmphx731433.patrol.notSync.LocalPointDetailActivity;
import com.lanvaria.ssmphx731433.patrol.notSync.NotSyncPatrolPointListActivity;
import com.lanvaria.ssmphx731433.patrol.startpatrol.StartPatrolActivity;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.awaitText;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.clickRow;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.local;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.texts;
import static com.lanvaria.ssmphx731433.patrol.StartPatrolTest.serverRecord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotSyncUploadTest {

    @Test
    public void checkedPointsAreListedAndSentOneByOneAFailedOneStays() throws Exception {
        PatrolSupport.login(3);
        ActivityController<PatrolSelectMenuActivity> menuController = Robolectric.buildActivity(PatrolSelectMenuActivity.class).setup();
        PatrolSelectMenuActivity menu = menuController.get();
        // The cards need the group id. PatrolChecksTest shows that they refuse to open without
        // one, so the test waits for the look-up.
        StubServer.await(() -> "PG3".equals(menu.propertyPatrolGroupId));
        menu.findViewById(R.id.wrap_root_cardview1).performClick();
        StubServer.await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        StartPatrolActivity start = Screens.next(menu, StartPatrolActivity.class);
        awaitText(start.findViewById(R.id.rcy_linePointList), "实验室三");
        // the three points checked on the phone while offline (as PatrolTakePhotoActivity keeps them);
        // the picture of the last one is gone from the phone
        List<PatrolRecordLocalEntity> points = local("propertyPatrolGroupId=?", "PG3");
        assertEquals(3, points.size());
        for (PatrolRecordLocalEntity p : points) {
            File picture = PatrolSupport.picture(p.getPatrolPositionNote());
            // Deleting this picture is what makes 实验室三 fail to upload later. Its row still points
            // at the missing path.
            if ("实验室三".equals(p.getPatrolPositionNote())) picture.delete();
            p.setUrl(picture.getPath());
            // checkStatus 1 with syncCount 0 is the state of a point that was checked but not yet
            // sent.
            p.setCheckStatus("1");
            p.setSyncCount("0");
            p.setStatus("COMPLETED");
            p.setPatrolEmpName("巡更三号");
            p.setPatrolTime(DateUtils.getCurrentYMDHMS());
            p.setUpdateDate(DateUtils.getCurrentYMDHMS());
            assertTrue(p.saveOrUpdate());
        }
        // Pausing and resuming the menu makes it count the unsent points again, so its badge reads
        // 3.
        menuController.pause().resume();
        assertEquals("3", ((TextView) menu.findViewById(R.id.tv_postsale_num)).getText().toString());

        menu.findViewById(R.id.wrap_root_cardview4).performClick();
        ActivityController<NotSyncPatrolPointListActivity> listController = Robolectric.buildActivity(
                NotSyncPatrolPointListActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        NotSyncPatrolPointListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rcy_info);
        awaitText(rows, "点位名称：实验室一");
        assertTrue(texts(rows).startsWith("点位名称：实验室三\n巡检线路：实验楼线路\n"));
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row 1 is 实验室二, and its detail must show the status and the patrol name set above.
        clickRow(rows, 1);
        LocalPointDetailActivity detail = Screens.next(list, LocalPointDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("点位名称：实验室二\n巡检状态：已巡检\n"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("巡查人员：巡更三号\n"));

        list.findViewById(R.id.btn_batchUpload).performClick();
        BatchUploadProgressActivity upload = Screens.next(list, BatchUploadProgressActivity.class);
        TextView done = upload.findViewById(R.id.tv_upload_percent);
        // Waits for two rows with syncCount 1 and for the progress text to reach its total. Two of
        // three shows 66%, so the percentage is cut down, not rounded (2/3 is 66.7).
        StubServer.await(() -> local("syncCount=?", "1").size() == 2 && done.getText().toString().endsWith("总计3条"));
        assertEquals("已上传2条,总计3条", done.getText().toString());
        assertEquals("66%", ((TextView) upload.findViewById(R.id.tv_percent)).getText().toString());
        assertEquals("COMPLETED", serverRecord("PG3", "实验室一").getString("status"));
        assertEquals("COMPLETED", serverRecord("PG3", "实验室二").getString("status"));
        assertEquals("NOT_COMPLETE", serverRecord("PG3", "实验室三").getString("status"));
        // After upload, the local url of a sent point equals the url the server stored for it.
        assertEquals(serverRecord("PG3", "实验室一").getString("url"), local("patrolPositionNote=?", "实验室一").get(0).getUrl());
        // The failed point keeps syncCount 0 and so stays in the list for the next upload.
        assertEquals("0", local("patrolPositionNote=?", "实验室三").get(0).getSyncCount());

        // After resuming, the list holds only the failed point and the menu badge reads 1.
        listController.pause().resume();
        assertEquals(1, rows.getAdapter().getItemCount());
        menuController.pause().resume();
        assertEquals("1", ((TextView) menu.findViewById(R.id.tv_postsale_num)).getText().toString());
    }
}
