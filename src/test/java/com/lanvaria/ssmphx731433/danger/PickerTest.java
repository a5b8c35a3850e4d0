/*
 * Walks SchoolListActivity as the comprehensive query opens it. For a province-level user the area
 * picker, SelectEduCenterActivity0, comes first: its dialog is drilled down four levels to a
 * centre, and the centre's departmentId goes back to the school list. The school list is then
 * checked for that centre, switched to a second centre through the title's 选区, filtered by text
 * and picked. The extras returned to the caller are checked last. pickCentre holds the drill-down
 * both area picks share.
 */
package com.lanvaria.ssmphx731433.danger;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SchoolListActivity;
import com.lanvaria.ssmphx731433.view.module.hiddendanger.SelectEduCenterActivity0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the area and the school: the server's department tree is drilled down, searched and picked. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    @Test
    public void areaThenSchoolArePickedAndGoBackToTheCaller() throws Exception {
        Danger.bureauUser("0", "EDU-P");
        // the comprehensive query asks for a school this way
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class).putExtra("activity", "ComprehensiveQueryActivity");
        SchoolListActivity schools = Danger.start(SchoolListActivity.class, intent);
        // Advances the main looper by 1100 ms of virtual time, so that posts delayed on it run
        // before the area picker is looked for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));  // a province user picks the area first
        SelectEduCenterActivity0 area = pickCentre(schools, "测试教育中心");
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        // Picking 测试教育中心 must return CEN-T as departmentId.
        assertEquals("CEN-T", shadowOf(area).getResultIntent().getStringExtra("departmentId"));
        Danger.returnResult(schools, area);

        RecyclerView list = schools.findViewById(R.id.recyclerView);
        // Waits on a known school before reading every row.
        Danger.row(list, "测试第三小学");
        // Rows carry a leading letter and come in that letter's order, A before C.
        assertEquals(Arrays.asList("A 阿城实验小学", "C 测试第三小学"), Screens.rows(list));
        // the title's 选区 shows, and switches the centre
        assertTrue(Screens.texts(schools.findViewById(R.id.ll_title)).contains("选区"));
        Screens.click(schools.findViewById(R.id.tv_right_includeTitle2));
        Danger.returnResult(schools, pickCentre(schools, "测试第二教育中心"));
        Danger.row(list, "测试第五小学");
        // After the switch, only the second centre's school is listed.
        assertEquals(Arrays.asList("C 测试第五小学"), Screens.rows(list));
        ((EditText) schools.findViewById(R.id.filter_edit)).setText("第五");
        // Typing 第五 into the filter must still leave 测试第五小学 clickable. Clicking it ends the pick.
        Danger.row(list, "测试第五小学").performClick();
        Intent result = shadowOf(schools).getResultIntent();
        assertEquals("SCH-T5", result.getStringExtra("schoolId"));
        assertEquals("测试第五小学", result.getStringExtra("schoolText"));
        // quId comes back with the school, alongside schoolId and schoolText.
        assertEquals("DIST-T", result.getStringExtra("quId"));
    }

    /** The area picker that the school list started, drilled down to the centre; it has closed. */
    private static SelectEduCenterActivity0 pickCentre(SchoolListActivity schools, String centre) {
        SelectEduCenterActivity0 area = Screens.next(schools, SelectEduCenterActivity0.class);
        // Fixed order from province down to the wanted centre; each pick loads the next level.
        for (String pick : Arrays.asList("测试省教育厅", "测试市教育局", "测试区县教育局", centre)) {
            // Screens.dialog is read again on each call, since the dialog may not exist yet or its
            // list may still hold the previous level.
            StubServer.await(() -> Screens.dialog(area) != null && Danger.hasRow(Screens.dialog(area).findViewById(R.id.rcy_floor), pick));
            Danger.row(Screens.dialog(area).findViewById(R.id.rcy_floor), pick).performClick();
        }
        // The picker finishes itself after the last level, and the caller reads its result only
        // after that.
        StubServer.await(area::isFinishing);
        return area;
    }
}
