/*
 * Exercises GesturePasswordActivity, where "1" in the "type" extra stores or replaces a drawn
 * pattern and "2" checks a drawn pattern against the stored one. LoadingActivity opens that check
 * screen at start when the account has the gesture turned on. Each case logs in under its own id,
 * so the SpUtils2 keys it reads and writes ("<id>touchPwd" and "<id>isTouchPwd") never meet
 * another case's keys.
 */
package com.lanvaria.ssmphx731433.account;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.view.main.activity.GesturePasswordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.LoadingActivity;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {
    private final Context c = Account.context();

    @Before
    public void server() {
        // Runs before every case, so the screens below have a server to call.
        StubServer.start();
    }

    /**
     * type picks the screen's mode; setup() takes the activity through create, start and resume,
     * so its views are ready to be clicked.
     */
    private GesturePasswordActivity open(String type) {
        return Robolectric.buildActivity(GesturePasswordActivity.class,
                new Intent(c, GesturePasswordActivity.class).putExtra("type", type)).setup().get();
    }

    private static String title(GesturePasswordActivity a) {
        // The title shown in the included title bar changes with the mode and with whether a
        // pattern is already stored.
        return ((TextView) a.findViewById(R.id.tv_center_includeTitle)).getText().toString();
    }

    @Test
    public void settingAPatternStoresItAndSettingAgainReplacesIt() {
        SpUtils.put(c, "id", "TG1");
        GesturePasswordActivity a = open("1");
        assertEquals("设置手势密码", title(a));
        // The drawn dots 0, 1, 2, 5 are stored as the string "0125", as the assertion after the
        // click shows.
        Account.draw(a.findViewById(R.id.lp_gesturePassword), 0, 1, 2, 5);
        Screens.click(a.findViewById(R.id.btn_toLogin));
        assertEquals("0125", SpUtils2.get(c, "TG1touchPwd", ""));
        assertTrue(a.isFinishing());

        // The second screen finds "TG1touchPwd" already set, so it shows the reset title, and its
        // pattern overwrites the first one.
        GesturePasswordActivity again = open("1");
        assertEquals("重置手势密码", title(again));
        Account.draw(again.findViewById(R.id.lp_gesturePassword), 6, 4, 2, 1);
        Screens.click(again.findViewById(R.id.btn_toLogin));
        assertEquals("6421", SpUtils2.get(c, "TG1touchPwd", ""));
    }

    @Test
    public void tooShortAPatternIsNotStored() {
        SpUtils.put(c, "id", "TG2");
        GesturePasswordActivity a = open("1");
        // Three dots are too few: the click only raises a toast, nothing is saved and the screen
        // stays open.
        Account.draw(a.findViewById(R.id.lp_gesturePassword), 0, 1, 2);
        Screens.click(a.findViewById(R.id.btn_toLogin));
        assertEquals("请先设置密码", ShadowToast.getTextOfLatestToast());
        // With "" as the default, the result shows that no non-empty value was written.
        assertEquals("", SpUtils2.get(c, "TG2touchPwd", ""));
        assertFalse(a.isFinishing());
    }

    @Test
    public void atStartAWrongPatternIsRefusedAndTheRightOneOpensMain() {
        SpUtils2.put(c, "agreement", true);
        SpUtils.put(c, "isLogin", true);
        SpUtils.put(c, "id", "TG3");
        SpUtils2.put(c, "TG3isTouchPwd", true);
        SpUtils2.put(c, "TG3touchPwd", "0125");
        // App.isHttpLogin is a static flag, so the finally block resets it and later cases don't
        // inherit it.
        App.isHttpLogin = true;
        try {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            // Advancing the main looper by 1.5 s lets LoadingActivity's delayed step run and start
            // its next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Intent toGesture = shadowOf(loading).getNextStartedActivity();
            assertEquals(GesturePasswordActivity.class.getName(), toGesture.getComponent().getClassName());

            GesturePasswordActivity a = Robolectric.buildActivity(GesturePasswordActivity.class, toGesture).setup().get();
            assertEquals("手势验证", title(a));
            // A pattern that doesn't match the stored "0125" counts one failure, and the toast
            // reports how many tries remain; no screen is started.
            Account.draw(a.findViewById(R.id.lp_gesturePassword), 0, 1, 2);
            assertEquals("密码错误,您还有4次机会", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());

            // The matching pattern is accepted at once, without the confirm button, and hands over
            // to MainActivity.
            Account.draw(a.findViewById(R.id.lp_gesturePassword), 0, 1, 2, 5);
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        } finally {
            App.isHttpLogin = false;
        }
    }

    @Test
    public void fiveWrongPatternsTurnTheGestureOffAndOpenLogin() {
        SpUtils.put(c, "id", "TG4");
        SpUtils2.put(c, "TG4isTouchPwd", true);
        SpUtils2.put(c, "TG4touchPwd", "0125");
        GesturePasswordActivity a = open("2");
        // Five mismatches use up all the tries, so the fifth draw starts LoginActivity.
        for (int i = 0; i < 5; i++) {
            Account.draw(a.findViewById(R.id.lp_gesturePassword), 8, 7, 6);
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Reading with the opposite defaults (true and "x") shows that both keys were actually
        // written, as false and as "", rather than left unset.
        assertEquals(false, SpUtils2.get(c, "TG4isTouchPwd", true));
        assertEquals("", SpUtils2.get(c, "TG4touchPwd", "x"));
    }
}
