/*
 * Books a pupil's leave and a visit through their forms, then checks the list and detail screens.
 * It also checks that incomplete forms stop before sending anything. Each booking test reads the
 * server's record count first, waits for the list to show that many rows, and submits the form. It
 * then waits for one more row. Submitting means tapping the title bar's right text and then the
 * dialog's btn_sure.
 */
package com.lanvaria.ssmphx731433.people;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.module.reservation.LeaveDetailActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.VisitorActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.VisitorAppoinMessageActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.leaveActivity;
import com.lanvaria.ssmphx731433.view.module.reservation.leaveMessageActivity;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 请假管理 and visit bookings: a booking is made, listed, and (for leave) its detail shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReservationTest {
    /**
     * Keeps list screens open while their forms are filled, so the list can be watched for the new
     * row.
     */
    @Rule
    public final People.Opened opened = new People.Opened();

    /**
     * Throws if id is missing from the activity or is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void leaveIsBookedListedAndShown() throws Exception {
        People.asLeader();
        leaveActivity list = opened.open(leaveActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.rcy_leave);
        // Asks the server for the total count under page 1 of 20 rows. The list is expected to
        // show exactly that many rows.
        int before = Screens.post("/service/visitorRecordAppController/getAppStudentsAskForLeaveList", "page=1&rows=20").getInt("records");
        People.await(() -> rows.getChildCount() == before);
        // The right-hand text in the title bar opens the form from the list.
        Screens.click(list.findViewById(R.id.tv_right_includeTitle));
        leaveMessageActivity form = opened.open(leaveMessageActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.et_name)).setText("陈小东");
        ((EditText) form.findViewById(R.id.et_class)).setText("五年级三班");
        Screens.click(form.findViewById(R.id.rb_female));
        Screens.click(form.findViewById(R.id.tv_startTime));
        // Year, month, day, hour and minute: 2025, 3, 7, 14, 30 become 2025-03-07 14:30:00 in the
        // list, seconds as zero.
        People.pick(2025, 3, 7, 14, 30);
        ((EditText) form.findViewById(R.id.et_description)).setText("参加比赛");
        // Tapping the title's right text only asks for confirmation; nothing is sent until
        // btn_sure in the dialog.
        Screens.click(form.findViewById(R.id.tv_right_includeTitle));
        People.clickInDialog(R.id.btn_sure);
        People.await(() -> rows.getChildCount() == before + 1);
        // The new row is found by name because its position is not asserted. at stays -1 if no row
        // matches, and getChildAt(-1) then returns null.
        int at = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("陈小东".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) at = i;
        }
        assertEquals("2025-03-07 14:30:00", ((TextView) rows.getChildAt(at).findViewById(R.id.tv_time)).getText().toString());
        // A new leave starts as 未离校, and the detail below shows the same state.
        assertEquals("未离校", ((TextView) rows.getChildAt(at).findViewById(R.id.tv_state)).getText().toString());

        Screens.click(rows.getChildAt(at));
        LeaveDetailActivity detail = opened.open(LeaveDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // The detail loads its fields asynchronously; the name filling in marks that it has.
        People.await(() -> "陈小东".equals(text(detail, R.id.tv_student_name)));
        assertEquals("五年级三班", text(detail, R.id.tv_student_class));
        assertEquals("女", text(detail, R.id.tv_sex));
        assertEquals("参加比赛", text(detail, R.id.tv_description));
        assertEquals("未离校", text(detail, R.id.tv_status));
    }

    @Test
    public void visitIsBookedAndListed() throws Exception {
        People.asLeader();
        VisitorActivity list = opened.open(VisitorActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.rcy_visitor);
        int before = Screens.post("/service/visitorRecordAppController/getAppVisitPlanList", "page=1&rows=20").getInt("records");
        People.await(() -> rows.getChildCount() == before);
        Screens.click(list.findViewById(R.id.tv_right_includeTitle));
        VisitorAppoinMessageActivity form = opened.open(VisitorAppoinMessageActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.et_name)).setText("韩女士");
        ((EditText) form.findViewById(R.id.et_tel)).setText("13800000022");
        Screens.click(form.findViewById(R.id.tv_time));
        People.pick(2025, 3, 8, 9, 15);
        Screens.click(form.findViewById(R.id.tv_right_includeTitle));
        People.clickInDialog(R.id.btn_sure);
        People.await(() -> rows.getChildCount() == before + 1);
        // The new visit is expected at the top of the list, row 0.
        assertEquals("韩女士", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2025-03-08 09:15:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("未到访", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        JSONArray plans = Screens.post("/service/visitorRecordAppController/getAppVisitPlanList", "page=1&rows=20").getJSONArray("rows");
        // The server's first plan has sex male and the entered phone; the visit form set no sex.
        assertEquals("male", plans.getJSONObject(0).getString("sex"));
        assertEquals("13800000022", plans.getJSONObject(0).getString("visitorPhone"));
    }

    @Test
    public void formsCheckTheirFieldsAndSendNothing() throws Exception {
        People.asLeader();
        int leaves = Screens.post("/service/visitorRecordAppController/getAppStudentsAskForLeaveList", "page=1&rows=20").getInt("records");
        // Forms open on their own with no intent, since nothing they check needs extras.
        leaveMessageActivity leave = opened.open(leaveMessageActivity.class, null);
        Screens.click(leave.findViewById(R.id.tv_right_includeTitle));
        assertEquals("请填写学生姓名", People.toast());
        ((EditText) leave.findViewById(R.id.et_name)).setText("陈小东");
        ((EditText) leave.findViewById(R.id.et_class)).setText("五年级三班");
        Screens.click(leave.findViewById(R.id.tv_right_includeTitle));
        // With name and class filled, the missing time is the next check.
        assertEquals("请选择请假时间", People.toast());
        VisitorAppoinMessageActivity visit = opened.open(VisitorAppoinMessageActivity.class, null);
        ((EditText) visit.findViewById(R.id.et_name)).setText("韩女士");
        Screens.click(visit.findViewById(R.id.tv_right_includeTitle));
        assertEquals("请填写预约人电话", People.toast());
        // The leave count is unchanged, so neither rejected form reached the server. It must also
        // start at two or more.
        assertEquals(leaves, Screens.post("/service/visitorRecordAppController/getAppStudentsAskForLeaveList", "page=1&rows=20").getInt("records"));
        assertTrue(leaves >= 2);
    }
}
