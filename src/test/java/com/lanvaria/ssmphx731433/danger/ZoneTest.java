/*
 * Checks ResponsibilityZoneActivity for two roles. The default school user gets an empty right
 * title with no report action. A vocation 3 user gets 上报, and reporting through its dialog adds
 * one record both at the top of the list and to the server's count, which records() reads.
 */
package com.lanvaria.ssmphx731433.danger;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.responsibilityzone.ResponsibilityZoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 安全责任区: the school's no-danger reports are listed, and a new one is recorded by the server. */
@RunWith(RobolectricTestRunner.class)
public class ZoneTest {

    static int records() throws Exception {
        return Screens.post("/service/clockReportRecordAppController/listClockReportRecord", "schoolId=SCH-T1").getInt("records");
    }

    @Test
    public void noDangerReportIsRecordedAndListedFirst() throws Exception {
        Danger.schoolUser();
        ResponsibilityZoneActivity officer = Danger.start(ResponsibilityZoneActivity.class, null);
        // An empty right title means this user has no report action.
        assertEquals("", ((TextView) officer.findViewById(R.id.tv_right_includeTitle)).getText().toString());

        App.getInstance().setVocation("3");  // a teacher reports
        ResponsibilityZoneActivity zone = Danger.start(ResponsibilityZoneActivity.class, null);
        RecyclerView list = zone.findViewById(R.id.rcy_safe);
        Danger.row(list, "2024-03-01 17:00:00 两岗用户 本责任区无安全隐患");
        int before = records();
        TextView report = zone.findViewById(R.id.tv_right_includeTitle);
        assertEquals("上报", report.getText().toString());
        Screens.click(report);
        Danger.clickInDialog(zone, R.id.btn_sure);
        // before is the server's total, so the list must show every record rather than a page, and
        // it grows by exactly one.
        StubServer.await(() -> Screens.rows(list).size() == before + 1);
        // The new report is row 0, in the reporting user's name.
        assertTrue(Screens.rows(list).get(0).endsWith("测试用户 本责任区无安全隐患"));
        assertEquals(before + 1, records());
    }
}
