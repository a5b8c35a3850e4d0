/*
 * Opens the plans card of account 1's menu and checks the two plans listed for today, in order. It
 * then opens the first plan's points grouped by line and narrows them to one line through the
 * choice dialog.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.patrol.patrolplan.PatrolPlanListActivity;
import com.lanvaria.ssmphx731433.patrol.patrolplan.PatrolPlanPointRecyListActivity;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.awaitText;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.clickRow;
import static com.lanvaria.ssmphx731433.patrol.PatrolSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatrolPlanTest {

    @Test
    public void theGroupsPlansOfTodayAndTheirPointsByLine() throws Exception {
        PatrolSupport.login(1);
        PatrolSelectMenuActivity menu = Robolectric.buildActivity(PatrolSelectMenuActivity.class).setup().get();
        assertEquals("巡更", ((TextView) menu.findViewById(R.id.tv_center_includeTitle)).getText().toString());
        StubServer.await(() -> "PG1".equals(menu.propertyPatrolGroupId));
        menu.findViewById(R.id.wrap_root_cardview2).performClick();
        PatrolPlanListActivity plans = Screens.next(menu, PatrolPlanListActivity.class);
        RecyclerView rows = plans.findViewById(R.id.rcy_info);
        // Waits for the second plan so that both rows are bound before the list text is compared.
        awaitText(rows, "夜间巡更");
        assertTrue(texts(rows).startsWith("计划名称: 教学楼日常巡更\n计划时间: 00:00:00 - 23:59:59\n详情\n"
                + "计划名称: 夜间巡更\n计划时间: 20:00:00 - 22:00:00\n"));

        clickRow(rows, 0);
        PatrolPlanPointRecyListActivity points = Screens.next(plans, PatrolPlanPointRecyListActivity.class);
        RecyclerView lines = points.findViewById(R.id.rcy_linePointList);
        awaitText(lines, "操场线路");
        // Before a line is chosen, the points of every line are shown: 一楼大厅 and 二楼走廊 under 教学楼线路,
        // and 东门 under 操场线路.
        assertTrue(texts(lines).contains("教学楼线路\n") && texts(lines).contains("一楼大厅\n二楼走廊\n")
                && texts(lines).contains("东门\n"));

        // only one line: the list is asked again with its lineId
        StubServer.await(() -> {
            try {
                // choose only works once the line list has arrived, so the test polls the private
                // field lineListModelData by reflection. A reflection failure is rethrown as
                // AssertionError because the lambda cannot throw checked exceptions.
                return PatrolSupport.field(points, "lineListModelData") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        PatrolSupport.choose(points, points.findViewById(R.id.tv_patrolLine), "操场线路");
        awaitText(lines, "东门");
        // 东门 was already shown before the choice, so awaitText returns at once. This second wait
        // is what actually waits for the narrowed list.
        StubServer.await(() -> !texts(lines).contains("教学楼线路"));
        assertEquals("操场线路", ((TextView) points.findViewById(R.id.tv_patrolLine)).getText().toString());
        assertFalse(texts(lines).contains("一楼大厅"));
    }
}
