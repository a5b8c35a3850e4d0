/*
 * Drives the car passage record list against the stub server. It loads three records, narrows them
 * by plate text through the search editor action, and narrows them again by start date via
 * Iot.pickDate. It then opens the first row's detail to check the masked phone and gate, and
 * finally reads the record straight from the server. Counts use IotOverviewTest.n, which counts
 * adapter data rather than laid-out rows.
 */
package com.lanvaria.ssmphx731433.iot;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.module.appnew.carpass.SchoolCarPassRecordDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.carpass.SchoolCarPassRecordListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanvaria.ssmphx731433.iot.IotOverviewTest.n;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 车辆出入: passage records filtered by plate and date, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class IotCarPassTest {

    @Before
    public void login() {
        Iot.login();
    }

    @Test
    public void recordsFilteredByPlateAndDateThenDetail() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SchoolCarPassRecordListActivity.class).putExtra("schoolId", Iot.SCHOOL);
        SchoolCarPassRecordListActivity a = Robolectric.buildActivity(SchoolCarPassRecordListActivity.class, start).setup().get();
        RecyclerView list = a.findViewById(R.id.rcy_activities);
        // Data count only; the rows may not be laid out yet.
        StubServer.await(() -> n(list) == 3);

        EditText plate = a.findViewById(R.id.et_car_number);
        plate.setText("浙a");
        // Filtering starts on the search editor action. The test expects the lowercase input to
        // match the uppercase plate shown in the rows.
        plate.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting on laid-out rows as well lets Screens.rows read both drawn rows.
        StubServer.await(() -> n(list) == 2 && list.getChildCount() == 2);
        assertEquals("浙A12345 王老师 03/16 07:30 南门入口", Screens.rows(list).get(0));

        Screens.click(a.findViewById(R.id.tv_start_time));
        // Picks 2024, 3, 15; the label is then expected to read 2024/03/15 and one record to
        // remain.
        Iot.pickDate(2024, 3, 15);
        StubServer.await(() -> n(list) == 1);
        assertEquals("2024/03/15", ((TextView) a.findViewById(R.id.tv_start_time)).getText().toString());

        Screens.click(list.getChildAt(0));
        // The detail is built from the intent the list started when its row was clicked.
        SchoolCarPassRecordDetailActivity d = Robolectric.buildActivity(SchoolCarPassRecordDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TextView phone = d.findViewById(R.id.tv_line2_content);
        StubServer.await(() -> "138****0001".contentEquals(phone.getText()));
        assertEquals("南门", ((TextView) d.findViewById(R.id.tv_line5_content)).getText().toString());
        // Checks the record's status on the server after the detail was opened.
        assertEquals("ACTIVITY", Screens.post("/service/empCarAppController/get", "id=CP1").getJSONObject("data").getString("status"));
    }
}
