/*
 * Helpers shared by the account tests. login() signs in at the server, then writes the preference
 * keys a logged-in session reads, so a test can open a screen directly without going through the
 * login screen. draw() feeds a 3x3 pattern pad a synthetic gesture.
 */
package com.lanvaria.ssmphx731433.account;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Logs a user in on the stand-in server and keeps what LoginActivity stores of it. */
final class Account {
    private Account() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the server's login data. positionNote is stored exactly as passed and not taken from
     * the server, and vocation is always set to "2", both in the preferences and on App.
     */
    static JSONObject login(String user, String password, String identity, String positionNote) throws Exception {
        StubServer.start();
        JSONObject data = Screens.serverLogin(user, password, identity);
        Context c = context();
        SpUtils.put(c, "isLogin", true);
        SpUtils.put(c, "admin", user);
        SpUtils.put(c, "pwd", password);
        SpUtils.put(c, "JobPositionNote", positionNote);
        // optString does not throw when a key is missing, so an incomplete answer is still copied
        // without an exception.
        for (String key : new String[]{"id", "empId", "realName", "schoolId", "schoolName", "mobile", "pushFlag"}) {
            SpUtils.put(c, key, data.optString(key));
        }
        SpUtils.put(c, "wx_unionId", data.optString("wxLoginId"));
        // The boolean is stored as the text "1" or "0", the form CertifyMobilePhoneTest later
        // asserts.
        SpUtils.put(c, "isCertifyMobilePhone", data.optBoolean("certifyMobilePhone") ? "1" : "0");
        SpUtils.put(c, "jobPisiton", data.optString("jobPisiton"));
        SpUtils.put(c, "vocation", "2");
        App.getInstance().setVocation("2");
        return data;
    }

    /** Draws a line through the given points (0-8, row by row) of a 3x3 pad laid out at 900x900. */
    static void draw(View pad, int... points) {
        // The fixed 900x900 layout gives 300px cells, so point p is centred at (150 + 300*(p%3),
        // 150 + 300*(p/3)), the coordinates touch() sends. For example, point 5 is at (750, 450).
        pad.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 900, 900);
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(pad, action, points[i]);
        }
        // UP repeats the last point, which the pad ignores because it is already selected. The
        // points array must not be empty.
        touch(pad, MotionEvent.ACTION_UP, points[points.length - 1]);
        // Drains the main looper so work posted by the pad's listener has run before the caller
        // checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View pad, int action, int point) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, 150 + 300 * (point % 3), 150 + 300 * (point / 3), 0);
        pad.dispatchTouchEvent(e);
        e.recycle();
    }
}
