/*
 * Drives the meal and dorm screens as a school leader and checks what they show against the stub
 * server's own answers. Each test logs in first, opens screens through the shared rule, waits with
 * People.await for asynchronous data, then asserts on chart entries or list rows. Taps are
 * followed from screen to screen by taking the intent the current activity started and opening it
 * through the rule. This keeps every activity alive until the test ends.
 */
package com.lanvaria.ssmphx731433.people;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.view.module.dorm.DormAbnormalBehaviorDetailActivity;
import com.lanvaria.ssmphx731433.view.module.dorm.DormAbnormalBehaviorListActivity;
import com.lanvaria.ssmphx731433.view.module.dorm.InOrNotInListActivity;
import com.lanvaria.ssmphx731433.view.module.meal.MealMainActivity;
import com.lanvaria.ssmphx731433.view.module.meal.StudentMealRecordActivity;
import com.lanvaria.ssmphx731433.view.module.meal.StudentMealStatisticsActivity;
import com.lanvaria.ssmphx731433.view.module.meal.TeacherMealRecordActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 食堂用餐 and 宿舍管理: counts and lists computed by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MealDormTest {
    /**
     * Each activity opened through this rule is paused, stopped and destroyed after the test, so
     * screens opened earlier can still be tapped later in the same test.
     */
    @Rule
    public final People.Opened opened = new People.Opened();

    /**
     * Throws if id is missing from v or is not a TextView, which makes a wrong layout fail loudly.
     */
    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void mealCountsByPlanThenPupilsThenRecords() throws Exception {
        // Must come before any screen opens: it starts the stub server and stores the login values
        // the screens read.
        People.asLeader();
        MealMainActivity main = opened.open(MealMainActivity.class, null);
        BarChart chart = main.findViewById(R.id.chart1);
        // The chart fills in asynchronously, so getData() is null until the counts arrive.
        People.await(() -> chart.getData() != null);
        // Expected values come from the server for today's date, the period the screen shows by
        // default.
        JSONObject counts = Screens.post("/service/erpBigData2023AppController/queryMealCount", "startDate=" + DateUtils.getCurrentYMD()).getJSONObject("data");
        for (int plan = 1; plan <= 3; plan++) {
            // Data set 0 holds staff and data set 1 holds pupils, and plan n sits at entry n-1:
            // plan 1 is entry 0. The float Y is truncated to int for the comparison.
            assertEquals(counts.getInt("plan" + plan + "TeacherCount"), (int) chart.getData().getDataSetByIndex(0).getEntryForIndex(plan - 1).getY());
            assertEquals(counts.getInt("plan" + plan + "StudentCount"), (int) chart.getData().getDataSetByIndex(1).getEntryForIndex(plan - 1).getY());
        }
        // A finger run along the chart's middle: the first bar that opens anything is the pupils' breakfast (staff had none).
        Intent tapped = null;
        // Scans one pixel at a time from the left and stops at the first x whose tap started an
        // activity. If no x does, tapped stays null.
        for (int x = 0; x < chart.getWidth() && tapped == null; x++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // A down and an up at the same point, halfway down the chart, form one tap at x.
                chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, chart.getHeight() / 2f, 0));
            }
            // Returns null when the tap started nothing, so the scan goes on.
            tapped = shadowOf(main).getNextStartedActivity();
        }
        // Comparing the class name, or null, makes a scan that found nothing fail as an assertion
        // rather than a NullPointerException.
        assertEquals(StudentMealStatisticsActivity.class.getName(), tapped == null ? null : tapped.getComponent().getClassName());
        // Opened with the chart's own intent, so whatever extras the tap put in it reach the
        // statistics screen.
        StudentMealStatisticsActivity pupils = opened.open(StudentMealStatisticsActivity.class, tapped);
        RecyclerView rows = pupils.findViewById(R.id.rcy_info);
        People.await(() -> rows.getChildCount() == 2);
        assertEquals("张小明", text(rows.getChildAt(0), R.id.tv_student_name));
        assertEquals("1", text(rows.getChildAt(0), R.id.tv_breakfast_count));
        assertEquals("1", text(rows.getChildAt(0), R.id.tv_lunch_count));
        assertEquals("0", text(rows.getChildAt(0), R.id.tv_dinner_count));
        // Tapping the lunch count, not the row, is what opens that pupil's lunch records.
        Screens.click(rows.getChildAt(0).findViewById(R.id.tv_lunch_count));
        StudentMealRecordActivity meals = opened.open(StudentMealRecordActivity.class, shadowOf(pupils).getNextStartedActivity());
        RecyclerView records = meals.findViewById(R.id.rcy_info);
        // Exactly one lunch record, matching the count of 1 asserted above.
        People.await(() -> records.getChildCount() == 1);
        assertEquals("午餐", text(records.getChildAt(0), R.id.tv_plan_name));
        assertEquals("一号窗口", text(records.getChildAt(0), R.id.tv_machine));
    }

    @Test
    public void quickPeriodTapsDrawTheLastPeriodOnce() throws Exception {
        People.asLeader();
        MealMainActivity main = opened.open(MealMainActivity.class, null);
        BarChart chart = main.findViewById(R.id.chart1);
        // 本周 then 本月 tapped before today's counts have come back: only the month's bars are drawn
        Screens.click(main.findViewById(R.id.tv_week));
        Screens.click(main.findViewById(R.id.tv_month));
        Screens.settle();
        People.await(() -> chart.getData() != null);
        // The month's counts start from the first day of the current month.
        JSONObject counts = Screens.post("/service/erpBigData2023AppController/queryMealCount", "startDate=" + DateUtils.getFirstDayByCurrentMonth()).getJSONObject("data");
        // Three entries per data set, one per plan. Together with the values below matching the
        // month's counts, this shows no earlier period's answer was left in the chart.
        assertEquals(3, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(3, chart.getData().getDataSetByIndex(1).getEntryCount());
        for (int plan = 1; plan <= 3; plan++) {
            assertEquals(counts.getInt("plan" + plan + "TeacherCount"), (int) chart.getData().getDataSetByIndex(0).getEntryForIndex(plan - 1).getY());
            assertEquals(counts.getInt("plan" + plan + "StudentCount"), (int) chart.getData().getDataSetByIndex(1).getEntryForIndex(plan - 1).getY());
        }
    }

    @Test
    public void aTeachersMealWithoutItsDayIsListed() {
        People.asLeader();
        // as the teachers' statistics open it for 何老师's dinners of May 2024 (本月 then); the record has no todayDate
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherMealRecordActivity.class)
                .putExtra("planId", "DP3").putExtra("startDate", "2024-05-01").putExtra("teacherNumber", "T901");
        TeacherMealRecordActivity meals = opened.open(TeacherMealRecordActivity.class, intent);
        RecyclerView records = meals.findViewById(R.id.rcy_info);
        // Waits for the row to be bound as well as added, since tv_machine may be absent until
        // then.
        People.await(() -> records.getChildCount() == 1 && records.getChildAt(0).findViewById(R.id.tv_machine) != null);
        assertEquals("何老师", text(records.getChildAt(0), R.id.tv_teacher_name));
        // The expected text keeps a leading space where the day would stand, as the record has no
        // day.
        assertEquals(" 18:05:00", text(records.getChildAt(0), R.id.tv_time));
        assertEquals("教工窗口", text(records.getChildAt(0), R.id.tv_machine));
    }

    @Test
    public void dormCountsAbnormalRecordsAndWhoIsOut() {
        People.asLeader();
        DormAbnormalBehaviorListActivity dorm = opened.open(DormAbnormalBehaviorListActivity.class, null);
        RecyclerView rows = dorm.findViewById(R.id.rcy_info);
        // Waits on both the list and the not-returned count, so neither assertion runs before its
        // data arrives.
        People.await(() -> rows.getChildCount() == 2 && "1".contentEquals(((TextView) dorm.findViewById(R.id.tv_notReturnCount)).getText()));
        // Looked up on the decor view because the count sits on the activity, not in a row.
        assertEquals("2", text(dorm.getWindow().getDecorView(), R.id.tv_returnedCount));
        assertEquals("夜间翻越围栏", text(rows.getChildAt(0), R.id.tv_behavior));
        Screens.click(rows.getChildAt(0));
        DormAbnormalBehaviorDetailActivity detail = opened.open(DormAbnormalBehaviorDetailActivity.class, shadowOf(dorm).getNextStartedActivity());
        assertEquals("一号宿舍楼", text(detail.getWindow().getDecorView(), R.id.tv_line3_content));
        // The dorm list is still open (the rule closes it only after the test), so its
        // not-returned panel can be tapped after the detail opened.
        Screens.click(dorm.findViewById(R.id.ll_notReturnCount));
        InOrNotInListActivity out = opened.open(InOrNotInListActivity.class, shadowOf(dorm).getNextStartedActivity());
        RecyclerView pupils = out.findViewById(R.id.rcy_info);
        People.await(() -> pupils.getChildCount() == 1);
        assertEquals("王小红(女)", text(pupils.getChildAt(0), R.id.tv_name));
        assertEquals("未归寝", text(pupils.getChildAt(0), R.id.tv_attendanceResult));
    }
}
