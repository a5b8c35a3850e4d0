/*
 * Robolectric tests of the guard's screens. Before each test the user is set to the guard, camera
 * and storage permissions are granted, and a module list is stored. scan plays the scanner: it
 * opens CustomScanCodeActivity from the start screen's request, types a code, presses OK and
 * returns the result to the start screen. The tests let a visitor in and out, try an unknown code,
 * run a batch leave from the waiting list, and record a pupil's leave by setting a photo file on
 * UpdateLeaveRecordActivity. visitor and visitorStatus read a visitor record back from the stub
 * server so each step's status can be checked.
 */
package com.lanvaria.ssmphx731433.people;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.BatchOperateTabActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.CustomScanCodeActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.LeaveSchoolTabActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.ScanReadVisitorActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.UpdateLeaveRecordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.VisitorMessageDetailActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment.NotLeavingSchoolFragment;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.fragment.WaitLeaveFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The guard's screens: a visitor found by code and let in or out, batches, and pupils leaving school. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GuardTest {
    @Rule
    public final People.Opened opened = new People.Opened();

    @Before
    public void guard() {
        People.asGuard();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so the module list is stored before any screen in the test
        // opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit()
                .putString("moduleStrV2", "访客管理, 请假管理").commit();
    }

    private static JSONObject visitor(String id) throws Exception {
        // Returns the visitorRecords object for one record id. Statuses inside it are compared as
        // strings.
        return Screens.post("/service/visitorRecordAppController/getAppVisitorRecordById", "id=" + id).getJSONObject("visitorRecords");
    }

    /** Scans code from the guard's start screen as the scanner hands it back. */
    private void scan(ScanReadVisitorActivity start, String code) {
        Screens.click(start.findViewById(R.id.iv_scan));
        ShadowActivity.IntentForResult asked = shadowOf(start).getNextStartedActivityForResult();
        // Consuming the plain record of this start too keeps the later peekNextStartedActivity
        // checks from seeing the scanner instead of the screen the scan leads to.
        shadowOf(start).getNextStartedActivity(); // the same start, also kept in the plain list
        CustomScanCodeActivity scanner = opened.open(CustomScanCodeActivity.class, asked.intent);
        ((EditText) scanner.findViewById(R.id.et_code)).setText(code);
        Screens.click(scanner.findViewById(R.id.btn_ok));
        // The scanner's result code and intent are handed back manually through receiveResult.
        shadowOf(start).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scannedVisitorIsLetInAndOut() throws Exception {
        ScanReadVisitorActivity start = opened.open(ScanReadVisitorActivity.class, null);
        scan(start, "V1005");
        People.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        VisitorMessageDetailActivity in = opened.open(VisitorMessageDetailActivity.class, shadowOf(start).getNextStartedActivity());
        People.await(() -> "钱访客".contentEquals(((TextView) in.findViewById(R.id.tv_visitorName)).getText()));
        assertEquals("待放行", ((TextView) in.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("门卫放行", ((Button) in.findViewById(R.id.btn_inOrOut)).getText().toString());
        Screens.click(in.findViewById(R.id.btn_inOrOut));
        // The outcome appears in a dialog. Waiting until the dialog has a message view avoids
        // reading one that is not yet built.
        People.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals("访客钱访客已放行", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // After being let in the visitor has status 4. Scanning the same code again opens the
        // detail in the leaving state, and leaving sets status 5.
        assertEquals("4", visitor("VR5").getString("status"));
        scan(start, "V1005");
        People.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        VisitorMessageDetailActivity out = opened.open(VisitorMessageDetailActivity.class, shadowOf(start).getNextStartedActivity());
        People.await(() -> "待离校".contentEquals(((TextView) out.findViewById(R.id.tv_status)).getText()));
        Screens.click(out.findViewById(R.id.btn_inOrOut));
        // Polled through visitorStatus, because await needs a lambda without checked exceptions.
        People.await(() -> "5".equals(visitorStatus("VR5")));
    }

    private static String visitorStatus(String id) {
        try {
            return visitor(id).getString("status");
        } catch (Exception e) {
            // The checked exception is rethrown as AssertionError so the call fits inside an await
            // lambda.
            throw new AssertionError(e);
        }
    }

    @Test
    public void unknownCodeShowsItsMessageAndOpensNothing() {
        ScanReadVisitorActivity start = opened.open(ScanReadVisitorActivity.class, null);
        scan(start, "NO-SUCH-CODE");
        People.await(() -> "没有找到访客记录".equals(People.toast()));
        // An unknown code must not start any screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        // Returns the first fragment in the support fragment manager that is an instance of type,
        // including subclasses. If none is attached, the test fails.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type);
    }

    /**
     * Only the rows currently attached to the RecyclerView are searched. The result is the index
     * of the first row whose textId view contains text, or -1.
     */
    private static int rowOf(RecyclerView rows, int textId, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(textId);  // null in the empty view shown before the list loads
            if (t != null && t.getText().toString().contains(text)) return i;
        }
        return -1;
    }

    @Test
    public void batchLeaveAndPupilLeavingSchool() throws Exception {
        ScanReadVisitorActivity start = opened.open(ScanReadVisitorActivity.class, null);
        Screens.click(start.findViewById(R.id.tv_right_includeTitle));
        BatchOperateTabActivity batch = opened.open(BatchOperateTabActivity.class, shadowOf(start).getNextStartedActivity());
        RecyclerView waiting = fragment(batch, WaitLeaveFragment.class).getView().findViewById(R.id.rcy_tp);
        People.await(() -> rowOf(waiting, R.id.tv_name, "卫访客") >= 0);
        // A visitor from another school must not appear on this list.
        assertEquals(-1, rowOf(waiting, R.id.tv_name, "外校访客")); // another school's
        Screens.click(fragment(batch, WaitLeaveFragment.class).getView().findViewById(R.id.btn_batchOperate));
        // Batch operate with nothing ticked is refused with this toast.
        assertEquals("请至少勾选一个", People.toast());
        Screens.click((CheckBox) waiting.getChildAt(rowOf(waiting, R.id.tv_name, "卫访客")).findViewById(R.id.check_item));
        Screens.click(fragment(batch, WaitLeaveFragment.class).getView().findViewById(R.id.btn_batchOperate));
        People.clickInDialog(R.id.tv_confirm);
        // With one visitor ticked the message counts 1. VR7 then has status 5 and its row leaves
        // the list.
        People.await(() -> "1位访客已离校".equals(People.toast()));
        assertEquals("5", visitor("VR7").getString("status"));
        People.await(() -> rowOf(waiting, R.id.tv_name, "卫访客") < 0);

        Screens.click(start.findViewById(R.id.iv_takePhoto));
        LeaveSchoolTabActivity leave = opened.open(LeaveSchoolTabActivity.class, shadowOf(start).getNextStartedActivity());
        RecyclerView inSchool = fragment(leave, NotLeavingSchoolFragment.class).getView().findViewById(R.id.rcy_tp);
        People.await(() -> rowOf(inSchool, R.id.tv_student_name, "张小明") >= 0);
        Screens.click(inSchool.getChildAt(rowOf(inSchool, R.id.tv_student_name, "张小明")).findViewById(R.id.btn_detail));
        Intent photo = shadowOf(leave).getNextStartedActivity();
        // The detail button passes the leave record id SL1 as the id extra.
        assertEquals("SL1", photo.getStringExtra("id"));
        UpdateLeaveRecordActivity update = opened.open(UpdateLeaveRecordActivity.class, photo);
        Screens.click(update.findViewById(R.id.btn_commit));
        // Commit without a photo is refused with this toast.
        assertEquals("请先拍摄离校照片", People.toast());
        // The photo the picker would hand back.
        File shot = File.createTempFile("leave", ".jpg");
        try (FileOutputStream o = new FileOutputStream(shot)) {
            o.write(new byte[]{1, 2, 3});
        }
        // The file is set on the activity's private file field through reflection, so commit finds
        // a photo without the camera being opened.
        Field file = UpdateLeaveRecordActivity.class.getDeclaredField("file");
        file.setAccessible(true);
        file.set(update, shot);
        Screens.click(update.findViewById(R.id.btn_commit));
        People.await(() -> "已登记离校".equals(People.toast()));
        JSONObject left = Screens.post("/service/appStudentsAskForLeaveController/getStudentsAskForLeave", "id=SL1").getJSONObject("entity");
        assertEquals("1", left.getString("status"));
        // The stored path is /upload/, a hex prefix, an underscore and then the file name. For
        // example, /upload/ab12_leave7.jpg reduces to leave7.jpg, which must be the temp file's
        // name.
        assertEquals(shot.getName(), left.getString("leavePhotoUrl").replaceAll("^/upload/[0-9a-f]+_", ""));
    }
}
