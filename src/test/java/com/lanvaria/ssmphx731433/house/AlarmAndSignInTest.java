/*
 * Runs the one-key alarm screen and the sign-in details screen under Robolectric against
 * StubServer, which the @Before method starts before each test. The test logs in through
 * HouseSupport first, so the ids and school the screens read from preferences are set. It then
 * waits on shown text, because the screens fill in only after the server answers.
 */
package com.lanvaria.ssmphx731433.house;

import android.app.Activity;
import android.content.Intent;

import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.view.main.activity.SignInDetailsActivity;
import com.lanvaria.ssmphx731433.view.module.onekeyalarm.OneKeyAlarmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.lanvaria.ssmphx731433.house.HouseSupport.awaitText;
import static com.lanvaria.ssmphx731433.house.HouseSupport.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmAndSignInTest {

    @Before
    public void server() {
        StubServer.start();
    }

    private static String shown(Activity a) {
        // Gathers every visible text under the activity's content root, one per line, so
        // assertions can match substrings of the whole screen.
        return texts(a.findViewById(android.R.id.content));
    }

    @Test
    public void theSchoolsAlarmIsShownAndSignInsAreListed() throws Exception {
        // Logs in before any screen is built, because the screens read the ids stored here when
        // they load.
        HouseSupport.login("house03", "Passw0rd7", "TIH3", "2");
        // the alarm the school's one-key alarm point raised, as SchoolListActivity opens the screen
        OneKeyAlarmActivity alarm = Robolectric.buildActivity(OneKeyAlarmActivity.class,
                new Intent().putExtra("schoolId", "SCH-HK1")).setup().get();
        awaitText(alarm.findViewById(android.R.id.content), "报警中");
        // Checked only after awaitText has seen the alarm state, so the online label is read from
        // a screen that has already loaded.
        assertTrue(shown(alarm).contains("在线"));

        // 上岗签到 as the workbench sends it, once a day; 签到详情 lists it
        assertTrue(StubServer.post("/service/appSignController/appSign", "").contains("\"count\": 0"));
        // The count rises from 0 on the first post to 1 on the second, which shows the first
        // sign-in was recorded.
        assertTrue(StubServer.post("/service/appSignController/appSign", "").contains("\"count\": 1"));
        SignInDetailsActivity details = Robolectric.buildActivity(SignInDetailsActivity.class).setup().get();
        // The details list is matched on today's date in yyyy-MM-dd form, the day the sign-in
        // above was made.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        awaitText(details.findViewById(android.R.id.content), today);
    }
}
