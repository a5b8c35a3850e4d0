/*
 * Checks the campus passage screens, where pupils' and staff's door records are split into
 * entering and leaving tabs. Each tab's count is read from its title, as in 通道进入(n). The helpers
 * tap a view and open whatever the host started, pick an entry in the grade or class list dialog,
 * and open the detail of a list's single row. Tests set the door flags in SpUtils after logging in
 * and before opening the main passage screen. They then narrow the records by grade, class or
 * start time and check how the tab counts change. Detail screens confirm name and whether the
 * record was entering or leaving.
 */
package com.lanvaria.ssmphx731433.people;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.AntiEpidemicPassageMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAttendanceDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.TeacherAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.TeacherAttendanceDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 校园通行: pupils' and staff's door records of the day, by grade and class, time and person. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PassageTest {
    /**
     * Keeps every opened activity alive until the test ends, so the main screen can start the
     * staff screen after the pupils' screen was used.
     */
    @Rule
    public final People.Opened opened = new People.Opened();

    /**
     * Checks only the first two tabs; contentEquals compares the CharSequence labels without
     * turning them into strings first.
     */
    private static boolean tabs(TabLayout t, String a, String b) {
        return a.contentEquals(t.getTabAt(0).getText()) && b.contentEquals(t.getTabAt(1).getText());
    }

    /** Opens the detail of the one row that list fragment {@code fragment} shows, started from {@code host}. */
    private <T extends Activity> T openOnlyRow(int fragment, Activity host, Class<T> detail) {
        RecyclerView list = FragmentFactory.getFragment(fragment).getView().findViewById(R.id.rcy_activities);
        People.await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        return openFrom(host, list.getChildAt(0), detail);
    }

    /** Taps v and opens the screen that host starts. */
    private <T extends Activity> T openFrom(Activity host, View v, Class<T> screen) {
        Screens.click(v);
        return opened.open(screen, shadowOf(host).getNextStartedActivity());
    }

    /** Picks text in the list dialog once it shows it. */
    private static void choose(String text) {
        People.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rcy_floor) != null
                && Screens.texts(ShadowDialog.getLatestDialog().findViewById(R.id.rcy_floor)).contains(text));
        RecyclerView g = ShadowDialog.getLatestDialog().findViewById(R.id.rcy_floor);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (Screens.texts(g.getChildAt(i)).contains(text)) Screens.click(g.getChildAt(i));
        }
    }

    @Test
    public void pupilsByGradeAndStaffByTime() {
        People.asLeader();
        // Stored after login and before the main screen is opened; the second test sets only the
        // pupil flag because it never opens the staff screen.
        SpUtils.put(RuntimeEnvironment.getApplication(), "door_student", "1");
        SpUtils.put(RuntimeEnvironment.getApplication(), "door_teacher", "1");
        AntiEpidemicPassageMainActivity main = opened.open(AntiEpidemicPassageMainActivity.class, null);
        StudentAntiEpidemicFragmentActivity pupils = openFrom(main, main.findViewById(R.id.rl_student_passage), StudentAntiEpidemicFragmentActivity.class);
        TabLayout tabs = pupils.findViewById(R.id.tab_freeToShoot);
        // Unfiltered: two pupils entered and one left today.
        People.await(() -> tabs(tabs, "通道进入(2)", "通道离开(1)"));
        Screens.click(pupils.findViewById(R.id.tv_grade));
        choose("三年级");
        // Only the entering count drops for 三年级, from 2 to 1.
        People.await(() -> tabs(tabs, "通道进入(1)", "通道离开(1)"));
        RecyclerView in = FragmentFactory.getFragment(36).getView().findViewById(R.id.rcy_activities);
        People.await(() -> in.getChildCount() == 1);
        // The row shows the name followed by the temperature in parentheses.
        assertEquals("张小明(36.4°)", ((TextView) in.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        StudentAttendanceDetailActivity pupil = openFrom(pupils, in.getChildAt(0), StudentAttendanceDetailActivity.class);
        assertEquals("张小明", ((TextView) pupil.findViewById(R.id.tv_name)).getText().toString());
        // The detail's title tells an entering record from a leaving one.
        assertEquals("进校时间", ((TextView) pupil.findViewById(R.id.tv_enterexit_title)).getText().toString());
        assertEquals("张爸爸", ((TextView) pupil.findViewById(R.id.tv_emergencycontact)).getText().toString());
        // class 2, then grade 全部: every class again
        Screens.click(pupils.findViewById(R.id.tv_class));
        choose("2");
        Screens.click(pupils.findViewById(R.id.tv_grade));
        choose("全部");
        // Choosing class 2 and then grade 全部 brings back the unfiltered counts, so the class
        // filter does not outlive the grade change.
        People.await(() -> tabs(tabs, "通道进入(2)", "通道离开(1)"));

        TeacherAntiEpidemicFragmentActivity staff = openFrom(main, main.findViewById(R.id.rl_teacher_passage), TeacherAntiEpidemicFragmentActivity.class);
        TabLayout staffTabs = staff.findViewById(R.id.tab_freeToShoot);
        People.await(() -> tabs(staffTabs, "通道进入(1)", "通道离开(1)"));
        // The staff record in list fragment 39 is a leaving one, as the detail title shows.
        TeacherAttendanceDetailActivity teacher = openOnlyRow(39, staff, TeacherAttendanceDetailActivity.class);
        assertEquals("陈老师", ((TextView) teacher.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("离校时间", ((TextView) teacher.findViewById(R.id.tv_enterexit_title)).getText().toString());
        // Records from tomorrow on: none.
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year ends: from Dec 31 this gives Jan 1 of the next
        // year.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Screens.click(staff.findViewById(R.id.tv_start_time));
        // Wheels are set in order: year, month, day, hour, minute. MONTH is zero-based, hence the
        // +1: January gives 0 + 1 = 1.
        People.pick(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH), 0, 0);
        // Both counts fall to zero, since no record starts on or after tomorrow.
        People.await(() -> tabs(staffTabs, "通道进入(0)", "通道离开(0)"));
    }

    @Test
    public void anotherGradeDropsTheClassChosenBefore() {
        People.asLeader();
        SpUtils.put(RuntimeEnvironment.getApplication(), "door_student", "1");
        AntiEpidemicPassageMainActivity main = opened.open(AntiEpidemicPassageMainActivity.class, null);
        StudentAntiEpidemicFragmentActivity pupils = openFrom(main, main.findViewById(R.id.rl_student_passage), StudentAntiEpidemicFragmentActivity.class);
        TabLayout tabs = pupils.findViewById(R.id.tab_freeToShoot);
        People.await(() -> tabs(tabs, "通道进入(2)", "通道离开(1)"));
        Screens.click(pupils.findViewById(R.id.tv_grade));
        choose("三年级");
        Screens.click(pupils.findViewById(R.id.tv_class));
        choose("2");
        // Grade 三年级 with class 2 leaves one entering and one leaving record.
        People.await(() -> tabs(tabs, "通道进入(1)", "通道离开(1)"));
        // 四年级 has no class 2: its records show, and the class reads 全部 again
        Screens.click(pupils.findViewById(R.id.tv_grade));
        choose("四年级");
        // 四年级 alone gives one entering and no leaving record, so the class 2 filter was dropped
        // rather than kept.
        People.await(() -> tabs(tabs, "通道进入(1)", "通道离开(0)"));
        assertEquals("全部", ((TextView) pupils.findViewById(R.id.tv_class)).getText().toString());
        RecyclerView in = FragmentFactory.getFragment(36).getView().findViewById(R.id.rcy_activities);
        People.await(() -> in.getChildCount() == 1 && in.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("王小红(36.6°)", ((TextView) in.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void doorRecordsWithoutTheirDayOpenTheirDetails() {
        People.asLeader();
        SpUtils.put(RuntimeEnvironment.getApplication(), "door_student", "1");
        SpUtils.put(RuntimeEnvironment.getApplication(), "door_teacher", "1");
        // Must come after asLeader, which writes SCH-T1 under the same key and would overwrite it.
        SpUtils.put(RuntimeEnvironment.getApplication(), "schoolId", "SCH-T6"); // its records have no day
        AntiEpidemicPassageMainActivity main = opened.open(AntiEpidemicPassageMainActivity.class, null);

        StudentAntiEpidemicFragmentActivity pupils = openFrom(main, main.findViewById(R.id.rl_student_passage), StudentAntiEpidemicFragmentActivity.class);
        TabLayout tabs = pupils.findViewById(R.id.tab_freeToShoot);
        // Each side has one entering record and no leaving ones, so openOnlyRow can take the
        // list's single row.
        People.await(() -> tabs(tabs, "通道进入(1)", "通道离开(0)"));
        StudentAttendanceDetailActivity pupil = openOnlyRow(36, pupils, StudentAttendanceDetailActivity.class);
        assertEquals("赵小亮", ((TextView) pupil.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("进校时间", ((TextView) pupil.findViewById(R.id.tv_enterexit_title)).getText().toString());

        TeacherAntiEpidemicFragmentActivity staff = openFrom(main, main.findViewById(R.id.rl_teacher_passage), TeacherAntiEpidemicFragmentActivity.class);
        TabLayout staffTabs = staff.findViewById(R.id.tab_freeToShoot);
        People.await(() -> tabs(staffTabs, "通道进入(1)", "通道离开(0)"));
        // The staff entering list is fragment 38 here, while the staff detail in the first test
        // came from fragment 39 and showed 离校时间.
        TeacherAttendanceDetailActivity teacher = openOnlyRow(38, staff, TeacherAttendanceDetailActivity.class);
        assertEquals("孙老师", ((TextView) teacher.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("进校时间", ((TextView) teacher.findViewById(R.id.tv_enterexit_title)).getText().toString());
    }
}
