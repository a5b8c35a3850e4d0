/*
 * Tests inspection filing and its follow-up under Robolectric, as the school user. The first test
 * taps submit with fields missing, expects one validation toast per tap, and checks that nothing
 * reached the server. It then fills the three choices through picked, submits and confirms, and
 * finds the record waiting for rectification. The management screen lists it, and a row opens
 * FreeToShootMessageActivity, where a picture and remark are sent and the record moves to
 * WAIT_ACCEPTANCE. A fresh management screen then shows the moved counts. The second test checks
 * which schools the lists hold for a bureau and for a branch campus.
 */
package com.lanvaria.ssmphx731433.school;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.freetoshoot.FreeToShootMessageActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorActivity;
import com.lanvaria.ssmphx731433.view.module.safetyInspector.SafetyInspectorManagementActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 专业安全体检 / 安全督察管理: an inspection is filed (after the code's own checks), listed to rectify, received and fed back. */
@RunWith(RobolectricTestRunner.class)
public class SafetyInspectorTest {
    /**
     * The server list that the assertions query, to see what the screens stored.
     */
    private static final String LIST = "/service/securitySuperviseAppController/listAppSecuritySupervise";

    /**
     * Runs before each test. The second test logs in again itself.
     */
    @Before
    public void login() {
        SchoolLogin.asSchoolUser();
    }

    @Test
    public void filedListedReceivedAndFedBack() throws Exception {
        SafetyInspectorActivity file = Robolectric.buildActivity(SafetyInspectorActivity.class).setup().get();
        // Validation runs picture, then description, then place; each submit tap below supplies
        // one more field.
        Screens.click(file.findViewById(R.id.btn_safety));
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
        SchoolLogin.pickPicture(file, R.id.iv_safety);
        Screens.click(file.findViewById(R.id.btn_safety));
        assertEquals("请填写隐患描述", ShadowToast.getTextOfLatestToast());
        ((EditText) file.findViewById(R.id.et_safety)).setText("配电室门锁损坏");
        Screens.click(file.findViewById(R.id.btn_safety));
        assertEquals("请选择突击地点", ShadowToast.getTextOfLatestToast());
        // Zero records for the school proves that the three rejected taps sent nothing.
        assertEquals(0, Screens.post(LIST, "raidsPlaceId=SCH-T1").getInt("records"));  // nothing sent
        // The place, the level-1 hidden-danger type and the level-2 check list are chosen in turn,
        // each returned as an id with its display text.
        picked(file, R.id.rl_safety1, new Intent().putExtra("schoolId", "SCH-T1").putExtra("schoolText", "测试第一小学"));
        picked(file, R.id.rl_safety2, new Intent().putExtra("hideTypeId", "QD").putExtra("hideTypeText", "强电"));
        picked(file, R.id.rl_safety3, new Intent().putExtra("hideTypeId", "QD-01").putExtra("hideTypeText", "配电设施检查表"));
        Screens.click(file.findViewById(R.id.btn_safety));
        // Submitting opens a confirmation dialog, and btn_sure sends.
        SchoolLogin.clickInDialog(file, R.id.btn_sure);
        // The filing screen finishes after a successful send, so the test waits on that before
        // reading the toast.
        SchoolLogin.await(file::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Row 0 is the new record, because the school had no records at all before this filing.
        JSONObject filed = Screens.post(LIST, "raidsPlaceId=SCH-T1&status=WAIT_RECTIFY").getJSONArray("rows").getJSONObject(0);
        assertEquals("强电", filed.getString("checkItemsLevel1Name"));
        // The message argument prints the stored URL if the prefix check fails.
        assertTrue(filed.getString("attachUrl"), filed.getString("attachUrl").startsWith("upload/"));  // behind the file server's root

        ActivityController<SafetyInspectorManagementActivity> controller = Robolectric.buildActivity(SafetyInspectorManagementActivity.class).setup();
        SafetyInspectorManagementActivity management = controller.get();
        TabLayout tabs = management.findViewById(R.id.tab_freeToShoot);
        RecyclerView toRectify = management.findViewById(R.id.vp_freeToShoot).findViewById(R.id.rcy_tp);
        // Concatenating with "" turns the tab's CharSequence into a String, giving "null" rather
        // than throwing if there is no title yet. With one filed record the title reads 待整改(1).
        SchoolLogin.await(() -> "待整改(1)".equals("" + tabs.getTabAt(0).getText()) && toRectify.getChildAt(0) != null);
        toRectify.getChildAt(0).performClick();
        Intent open = shadowOf(management).getNextStartedActivity();
        assertEquals(FreeToShootMessageActivity.class.getName(), open.getComponent().getClassName());
        // The row tells the message screen its origin through the activity extra.
        assertEquals("SafetyInspectorActivity1", open.getStringExtra("activity"));
        // The list screen is destroyed before the message screen is built.
        controller.pause().stop().destroy();

        FreeToShootMessageActivity received = Robolectric.buildActivity(FreeToShootMessageActivity.class, open).setup().get();
        View root = received.getWindow().getDecorView();
        // The school name showing means the record has loaded.
        SchoolLogin.await(() -> "测试第一小学".equals(SchoolLogin.text(root, R.id.tv1_riskCorrectionMes1)));
        SchoolLogin.pickPicture(received, R.id.iv1_riskCorrectionMes2);
        ((EditText) received.findViewById(R.id.et1_riskCorrectionMes1)).setText("已更换门锁");
        // The title's right text sends the rectification, after confirmation.
        Screens.click(received.findViewById(R.id.tv_right_includeTitle));
        SchoolLogin.clickInDialog(received, R.id.btn_sure);
        SchoolLogin.await(() -> "整改成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject done = Screens.post("/service/securitySuperviseAppController/getAppSecuritySupervise", "id=" + filed.getString("id"));
        assertEquals("WAIT_ACCEPTANCE", done.getJSONObject("securitySupervise").getString("status"));
        // The first rectification history entry holds the remark and the uploaded picture.
        JSONObject rectified = done.getJSONArray("securitySuperviseRectifyHistories").getJSONObject(0);
        assertEquals("已更换门锁", rectified.getString("operateRemark"));
        assertTrue(rectified.getString("attachUrl"), rectified.getString("attachUrl").startsWith("upload/"));

        // A new screen is built so that the counts are loaded again from the server.
        SafetyInspectorManagementActivity again = Robolectric.buildActivity(SafetyInspectorManagementActivity.class).setup().get();
        TabLayout tabs2 = again.findViewById(R.id.tab_freeToShoot);
        SchoolLogin.await(() -> "待整改(0)".equals("" + tabs2.getTabAt(0).getText()) && "待验收(1)".equals("" + tabs2.getTabAt(1).getText()));
    }

    @Test
    public void listsHoldTheUsersSchools() {
        // a district bureau: the screens ask for its own department, which holds its schools
        SchoolLogin.asBureauUser();
        // deptType 1 marks the bureau account. As the note above says, the list then holds the
        // schools under its department.
        SpUtils.put(RuntimeEnvironment.getApplication(), "deptType", "1");
        RecyclerView bureau = Robolectric.buildActivity(SafetyInspectorManagementActivity.class).setup().get()
                .findViewById(R.id.vp_freeToShoot).findViewById(R.id.rcy_tp);
        // Joining the row texts lets a single contains check search every visible row.
        SchoolLogin.await(() -> String.join(" ", Screens.rows(bureau)).contains("学校名称：测试第二中学"));
        // a branch campus's 全部: the schools of its campus group only
        SchoolLogin.asSchoolUser();
        // Set after the second login, which resets the flag to 0.
        SpUtils.put(RuntimeEnvironment.getApplication(), "branchCampusFlag", "1");
        RecyclerView branch = Robolectric.buildActivity(SafetyInspectorManagementActivity.class).setup().get()
                .findViewById(R.id.vp_freeToShoot).findViewById(R.id.rcy_tp);
        SchoolLogin.await(() -> String.join(" ", Screens.rows(branch)).contains("学校名称：测试第二中学"));
        // Checked only after the wait above, so the list has loaded and this absence means
        // something.
        assertFalse(String.join(" ", Screens.rows(branch)).contains("统计实验学校"));
    }

    /** A tap on a choice row and the picker's answer, as the picker screen returns it. */
    private static void picked(Activity activity, int row, Intent answer) {
        // The tap starts the picker for a result; its intent is recorded, then answered with
        // RESULT_OK and the given extras.
        Screens.click(activity.findViewById(row));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
    }
}
