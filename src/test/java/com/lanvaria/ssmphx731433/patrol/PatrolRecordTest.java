/*
 * Sends one point of account 4's report to StubServer as the app's update request does. It then
 * walks from the menu's records card through the report list, the report's points by line, and the
 * point's detail. It checks that the sent remark, patrol name and time come back, and that the
 * status filter narrows the points.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.patrol.patrolRecord.ServerPatrolRecordActivity;
import com.lanvaria.ssmphx731433.patrol.patrolRecord.ServerPointDetailActivity;
import com.lanvaria.ssmphx731433.patrol.patrolRecord.ServerPointRecyListActivity;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.FileUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.awaitText;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.clickRow;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.texts;
import static com.lanvaria.ssmphx731433.patrol.StartPatrolTest.serverRecord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatrolRecordTest {

    @Test
    public void reportsAndTheirRecordsAsUploadedAreListedAndOpened() throws Exception {
        PatrolSupport.login(4);
        // today's patrol of the group, one point of it sent as the app sends it
        JSONObject point = serverRecord("PG4", "借阅室");
        // The picture goes as a PNG data URL. It is URL-encoded below because base64 may contain +
        // / and =, and an unencoded + in a form body would arrive as a space.
        String picture = "data:image/png;base64," + FileUtils.file2Base64(PatrolSupport.picture("借阅室"));
        assertEquals("上传成功", Screens.post("/service/propertyPatrolRecordApp/update",
                "id=" + point.getString("id") + "&remark=灯已关闭&patrolEmpName=巡更四号&patrolTime=2030-01-01 08:00:00"
                        + "&updateDate=2030-01-01 08:00:00&base64=" + URLEncoder.encode(picture, "UTF-8")).getString("data"));

        PatrolSelectMenuActivity menu = Robolectric.buildActivity(PatrolSelectMenuActivity.class).setup().get();
        StubServer.await(() -> "PG4".equals(menu.propertyPatrolGroupId));
        menu.findViewById(R.id.wrap_root_cardview3).performClick();
        ServerPatrolRecordActivity reports = Screens.next(menu, ServerPatrolRecordActivity.class);
        RecyclerView rows = reports.findViewById(R.id.rcy_info);
        // XG20240301-1 is part of the second report's number, so waiting for it means both rows
        // are bound.
        awaitText(rows, "XG20240301-1");
        assertEquals(2, rows.getAdapter().getItemCount());
        // The report still reads 未完成, because only one of its two points has been sent.
        assertTrue(texts(rows).startsWith("报告编号: " + point.getString("patrolReportNumber") + "\n限定时间: 00:00:00-23:59:59\n未完成\n"));

        clickRow(rows, 0);
        ServerPointRecyListActivity points = Screens.next(reports, ServerPointRecyListActivity.class);
        RecyclerView lines = points.findViewById(R.id.rcy_linePointList);
        awaitText(lines, "图书馆线路");
        // Before filtering, 1/2 counts the sent point 借阅室 against the two points of the line.
        assertEquals("图书馆线路\n巡检状态:1/2\n借阅室\n自习室\n", texts(lines));
        // Choosing 已巡检 keeps only sent points, so the count becomes 1/1 and 自习室 disappears.
        PatrolSupport.choose(points, points.findViewById(R.id.tv_patrolStatus), "已巡检");
        StubServer.await(() -> !texts(lines).contains("自习室"));
        assertEquals("图书馆线路\n巡检状态:1/1\n借阅室\n", texts(lines));

        PatrolSupport.tap(lines, "借阅室");
        ServerPointDetailActivity detail = Screens.next(points, ServerPointDetailActivity.class);
        awaitText(detail.getWindow().getDecorView(), "灯已关闭");
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("点位名称：借阅室\n巡检状态：已巡检\n"));
        assertTrue(shown.contains("巡查人员：巡更四号\n巡查时间：2030-01-01 08:00:00\n"));
        // For this sent point, tv_patrolTimeZhanWei is expected to be hidden.
        assertFalse(((TextView) detail.findViewById(R.id.tv_patrolTimeZhanWei)).isShown());
    }
}
