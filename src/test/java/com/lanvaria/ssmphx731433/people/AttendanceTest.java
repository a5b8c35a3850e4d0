/*
 * Robolectric tests of the attendance and leave screens. They open activities through the
 * People.Opened rule and check the results against the stub server with Screens.post. One test
 * compares the first record row with the first record the server returns. The rest act as the
 * teacher, whose own applications are read through MINE with creatorId PT1. They file an
 * application that the leader then refuses, file one with a picture while leaving the screen,
 * check the validation messages, and withdraw record TL4. mineStarting finds one of the teacher's
 * applications by its exact start time so the stored fields can be checked.
 */
package com.lanvaria.ssmphx731433.people;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.model.getbean.ProcessedBean;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.view.module.attendance.ApprovalActivity;
import com.lanvaria.ssmphx731433.view.module.attendance.ApprovalTeacherActivity;
import com.lanvaria.ssmphx731433.view.module.attendance.AttendanceRecordActivity;
import com.lanvaria.ssmphx731433.view.module.attendance.LeaveDetailsActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 考勤记录: the day's check records, a leave application and the leader's answer to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AttendanceTest {
    /**
     * Endpoint listing the applications created by one creatorId. Every test queries it with PT1,
     * both to count applications and to find one.
     */
    private static final String MINE = "/service/teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByCreatorId";
    /**
     * The rule opens each test's activities. Two tests call close on it mid-test, once before
     * switching to the leader and once while an upload is still running.
     */
    @Rule
    public final People.Opened opened = new People.Opened();

    @Test
    public void todaysRecordsNewestFirst() throws Exception {
        People.asTeacher();
        AttendanceRecordActivity a = opened.open(AttendanceRecordActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rcy_attendance);
        // The list is expected to settle at exactly two rows once the day's records load.
        People.await(() -> list.getChildCount() == 2);
        // The first row of getRecords, with the same name filter, is taken as the newest. Its
        // userCheckTime formatted by DateUtils.getY_M_D_H_M must match the first visible row's
        // time, which is how newest-first order is checked.
        JSONArray rows = Screens.post("/attendance/dingtalkRecord/getRecords", "name=李老师&isLike=0").getJSONArray("rows");
        assertEquals(DateUtils.getY_M_D_H_M(rows.getJSONObject(0).getLong("userCheckTime")),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void applicationIsListedAndRefusedByTheLeader() throws Exception {
        People.asTeacher();
        // Counting beforehand lets the test prove that exactly one application was added.
        int before = Screens.post(MINE, "creatorId=PT1").getJSONArray("teacherLeaveRecordList").length();
        ApprovalTeacherActivity t = opened.open(ApprovalTeacherActivity.class, null);
        Screens.click(t.findViewById(R.id.tv_type));
        // pick(1) chooses the second entry of the type picker. The screen shows it as 病假 and the
        // server stores it as SICK.
        People.pick(1);
        assertEquals("病假", ((TextView) t.findViewById(R.id.tv_type)).getText().toString());
        Screens.click(t.findViewById(R.id.tv_startTime));
        // Times are picked as year, month, day, hour and minute. Here they run from 8:00 to 12:00
        // on one day.
        People.pick(2025, 3, 6, 8, 0);
        Screens.click(t.findViewById(R.id.tv_endTime));
        People.pick(2025, 3, 6, 12, 0);
        ((EditText) t.findViewById(R.id.tv_time)).setText("240");
        ((EditText) t.findViewById(R.id.tv_description)).setText("复诊");
        // Commit opens a confirm dialog, and the application is sent only when btn_sure in it is
        // clicked.
        Screens.click(t.findViewById(R.id.btn_commit));
        People.clickInDialog(R.id.btn_sure);
        People.await(() -> "提交成功".equals(People.toast()));
        assertEquals(before + 1, Screens.post(MINE, "creatorId=PT1").getJSONArray("teacherLeaveRecordList").length());
        JSONObject added = mineStarting("2025-03-06 08:00:00");
        assertEquals("SICK", added.getString("leaveTypeId"));
        assertEquals("2025-03-06 08:00:00", added.getString("startTime"));
        // The end minute is stored with 59 seconds, so a picked 12:00 is saved as 12:00:59, while
        // the start keeps :00.
        assertEquals("2025-03-06 12:00:59", added.getString("endTime"));
        // A new application is stored with status 0.
        assertEquals("0", added.getString("status"));

        // The teacher's screens are closed before People.asLeader switches the user.
        opened.close();
        People.asLeader();
        ApprovalActivity leader = opened.open(ApprovalActivity.class, null);
        Screens.click(leader.findViewById(R.id.rl2));
        // The pending list is read from the view of the fragment that
        // FragmentFactory.getFragment(18) returns, after rl2 was clicked.
        RecyclerView pending = FragmentFactory.getFragment(18).getView().findViewById(R.id.rcy_list);
        // Both an adapter item and a laid-out child are required, because rows are read through
        // getChildAt below.
        People.await(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() >= 1 && pending.getChildCount() >= 1);
        // at stays -1 unless some attached row's tv_time1 contains the new start time. If several
        // rows match, the last one wins.
        int at = -1;
        for (int i = 0; i < pending.getChildCount(); i++) {
            if (((TextView) pending.getChildAt(i).findViewById(R.id.tv_time1)).getText().toString().contains("2025-03-06 08:00:00")) at = i;
        }
        assertTrue(at >= 0);
        Screens.click(pending.getChildAt(at));
        // The leader's detail screen is opened with activity=2, while the withdraw test opens the
        // same screen with activity=1.
        Intent detail = shadowOf(leader).getNextStartedActivity();
        assertEquals(2, detail.getIntExtra("activity", 0));
        LeaveDetailsActivity d = opened.open(LeaveDetailsActivity.class, detail);
        assertEquals("病假", ((TextView) d.findViewById(R.id.tv_type)).getText().toString());
        RadioGroup result = d.findViewById(R.id.rg_result);
        // The radio button at index 1 gives the result stored as status 2.
        Screens.click(result.getChildAt(1));
        ((EditText) d.findViewById(R.id.et_remark)).setText("请补交病历");
        Screens.click(d.findViewById(R.id.btn_commit));
        People.clickInDialog(R.id.btn_sure);
        People.await(() -> "审批成功".equals(People.toast()));
        // The first status-2 record for empId TU2 must be the application just refused, carrying
        // the leader's name and remark.
        JSONObject refused = Screens.post("/service/teacherLeaveRecordDingDingController/getTeacherLeaveRecordDingDingListByStatus",
                "status=2&empId=TU2").getJSONArray("teacherLeaveRecordList").getJSONObject(0);
        assertEquals(added.getString("id"), refused.getString("id"));
        assertEquals("2", refused.getString("status"));
        assertEquals("两岗用户", refused.getString("auditorName"));
        assertEquals("请补交病历", refused.getString("auditorResultRemark"));
    }

    @Test
    public void applicationWithAPictureIsSentWhenTheTeacherLeavesDuringTheUpload() throws Exception {
        People.asTeacher();
        ApprovalTeacherActivity t = opened.open(ApprovalTeacherActivity.class, null);
        Screens.click(t.findViewById(R.id.tv_type));
        People.pick(1);
        Screens.click(t.findViewById(R.id.tv_startTime));
        People.pick(2025, 4, 7, 8, 0);
        Screens.click(t.findViewById(R.id.tv_endTime));
        People.pick(2025, 4, 7, 10, 0);
        ((EditText) t.findViewById(R.id.tv_time)).setText("120");
        ((EditText) t.findViewById(R.id.tv_description)).setText("牙科");
        // a picture chosen in the gallery that the picture view opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A small temporary .jpg in the cache directory is the picture passed back below. Only its
        // file name is checked later.
        File picture = File.createTempFile("leave", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        Screens.click(t.findViewById(R.id.iv_img));
        // Idling the main looper for a second lets the dialog opened by the picture view show
        // before choosePhoto is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        People.clickInDialog(R.id.choosePhoto);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        // The choice goes in through the selector config's onResultCallListener, with one media
        // whose path and real path are both the temp file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        Screens.click(t.findViewById(R.id.btn_commit));
        People.clickInDialog(R.id.btn_sure);
        opened.close();  // back, while the picture is still being uploaded
        // The record is created after the screen has closed, so mineStarting is polled until it
        // returns non-null.
        People.await(() -> mineStarting("2025-04-07 08:00:00") != null);
        JSONObject sent = mineStarting("2025-04-07 08:00:00");
        assertEquals("病假", sent.getString("leaveTypeNote"));
        assertEquals("120", sent.getString("leaveMinuteShow"));
        assertEquals("牙科", sent.getString("leaveReason"));
        // attachName carries the uploaded file's own name.
        assertEquals(picture.getName(), sent.getString("attachName"));
    }

    @Test
    public void applicationChecksSendNothing() throws Exception {
        People.asTeacher();
        int before = Screens.post(MINE, "creatorId=PT1").getJSONArray("teacherLeaveRecordList").length();
        ApprovalTeacherActivity t = opened.open(ApprovalTeacherActivity.class, null);
        Screens.click(t.findViewById(R.id.btn_commit));
        // Commits are checked one field at a time. With no type, the toast asks for a type; after
        // pick(0), it asks for a start time.
        assertEquals("请选择请假类型", People.toast());
        Screens.click(t.findViewById(R.id.tv_type));
        People.pick(0);
        Screens.click(t.findViewById(R.id.btn_commit));
        assertEquals("请选择开始时间", People.toast());
        Screens.click(t.findViewById(R.id.tv_startTime));
        People.pick(2025, 3, 6, 12, 0);
        Screens.click(t.findViewById(R.id.tv_endTime));
        // An end of 8:00 before a start of 12:00 trips the order check.
        People.pick(2025, 3, 6, 8, 0);
        ((EditText) t.findViewById(R.id.tv_time)).setText("60");
        Screens.click(t.findViewById(R.id.btn_commit));
        assertEquals("开始时间不得大于结束时间", People.toast());
        // None of the refused commits reached the server, so the count is the same as before.
        assertEquals(before, Screens.post(MINE, "creatorId=PT1").getJSONArray("teacherLeaveRecordList").length());
    }

    @Test
    public void applicantWithdrawsWithinThreeDays() throws Exception {
        People.asTeacher();
        JSONArray mine = Screens.post(MINE, "creatorId=PT1").getJSONArray("teacherLeaveRecordList");
        // TL4 is found in the teacher's list and turned by Gson into the bean passed as the
        // teacherLeaveRecord extra. If it is not listed, tl4 stays null.
        ProcessedBean.TeacherLeaveRecordListBean tl4 = null;
        for (int i = 0; i < mine.length(); i++) {
            if ("TL4".equals(mine.getJSONObject(i).getString("id"))) {
                tl4 = new Gson().fromJson(mine.getJSONObject(i).toString(), ProcessedBean.TeacherLeaveRecordListBean.class);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveDetailsActivity.class)
                .putExtra("teacherLeaveRecord", tl4).putExtra("activity", 1);
        // activity=1 opens the applicant's view, where the title's right-hand text is clicked to
        // withdraw.
        LeaveDetailsActivity d = opened.open(LeaveDetailsActivity.class, intent);
        Screens.click(d.findViewById(R.id.tv_right_includeTitle));
        People.clickInDialog(R.id.btn_sure);
        People.await(() -> "撤回成功".equals(People.toast()));
        mine = Screens.post(MINE, "creatorId=PT1").getJSONArray("teacherLeaveRecordList");
        for (int i = 0; i < mine.length(); i++) {
            // The withdrawn record stays in the list with status 3.
            if ("TL4".equals(mine.getJSONObject(i).getString("id"))) assertEquals("3", mine.getJSONObject(i).getString("status"));
        }
    }

    /** PT1's own leave record that starts at the given time, or null. */
    private static JSONObject mineStarting(String startTime) {
        // Checked exceptions are rethrown as AssertionError so the method can be called inside an
        // await lambda.
        try {
            JSONArray mine = Screens.post(MINE, "creatorId=PT1").getJSONArray("teacherLeaveRecordList");
            for (int i = 0; i < mine.length(); i++) {
                // Returns the first record whose startTime equals the given string exactly, or
                // null once the list is exhausted.
                if (startTime.equals(mine.getJSONObject(i).getString("startTime"))) return mine.getJSONObject(i);
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
