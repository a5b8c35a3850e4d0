package com.lanvaria.ssmphx731433.people;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.AntiEpidemicPassageMainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.student.StudentAttendanceDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.TeacherAntiEpidemicFragmentActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.TeacherAttendanceDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 校园通行: pupils' and staff's door records of the day, by grade and class, time and person. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PassageTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static boolean tabs(TabLayout t, String a, String b) {
        return a.contentEquals(t.getTabAt(0).getText()) && b.contentEquals(t.getTabAt(1).getText());
    }

    @Test
    public void pupilsByGradeAndStaffByTime() {
        People.asLeader();
        SpUtils.put(RuntimeEnvironment.getApplication(), "door_student", "1");
        SpUtils.put(RuntimeEnvironment.getApplication(), "door_teacher", "1");
        AntiEpidemicPassageMainActivity main = open(AntiEpidemicPassageMainActivity.class, null);
        People.tap(main.findViewById(R.id.rl_student_passage));
        StudentAntiEpidemicFragmentActivity pupils = open(StudentAntiEpidemicFragmentActivity.class, shadowOf(main).getNextStartedActivity());
        TabLayout tabs = pupils.findViewById(R.id.tab_freeToShoot);
        People.await(() -> tabs(tabs, "通道进入(2)", "通道离开(1)"));
        People.tap(pupils.findViewById(R.id.tv_grade));
        People.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcy_floor) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcy_floor)).getChildCount() == 3);
        Dialog grades = ShadowDialog.getLatestDialog();
        RecyclerView g = grades.findViewById(R.id.rcy_floor);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (People.texts(g.getChildAt(i)).contains("三年级")) People.tap(g.getChildAt(i));
        }
        People.await(() -> tabs(tabs, "通道进入(1)", "通道离开(1)"));
        RecyclerView in = FragmentFactory.getFragment(36).getView().findViewById(R.id.rcy_activities);
        People.await(() -> in.getChildCount() == 1);
        assertEquals("张小明(36.4°)", ((TextView) in.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        People.tap(in.getChildAt(0));
        StudentAttendanceDetailActivity pupil = open(StudentAttendanceDetailActivity.class, shadowOf(pupils).getNextStartedActivity());
        assertEquals("张小明", ((TextView) pupil.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("进校时间", ((TextView) pupil.findViewById(R.id.tv_enterexit_title)).getText().toString());
        assertEquals("张爸爸", ((TextView) pupil.findViewById(R.id.tv_emergencycontact)).getText().toString());

        People.tap(main.findViewById(R.id.rl_teacher_passage));
        TeacherAntiEpidemicFragmentActivity staff = open(TeacherAntiEpidemicFragmentActivity.class, shadowOf(main).getNextStartedActivity());
        TabLayout staffTabs = staff.findViewById(R.id.tab_freeToShoot);
        People.await(() -> tabs(staffTabs, "通道进入(1)", "通道离开(1)"));
        RecyclerView out = FragmentFactory.getFragment(39).getView().findViewById(R.id.rcy_activities);
        People.await(() -> out.getChildCount() == 1);
        People.tap(out.getChildAt(0));
        TeacherAttendanceDetailActivity teacher = open(TeacherAttendanceDetailActivity.class, shadowOf(staff).getNextStartedActivity());
        assertEquals("陈老师", ((TextView) teacher.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("离校时间", ((TextView) teacher.findViewById(R.id.tv_enterexit_title)).getText().toString());
        // Records from tomorrow on: none.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        People.tap(staff.findViewById(R.id.tv_start_time));
        People.pick(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH), 0, 0);
        People.await(() -> tabs(staffTabs, "通道进入(0)", "通道离开(0)"));
    }
}
