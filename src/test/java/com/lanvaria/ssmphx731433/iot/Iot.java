/*
 * Shared helpers for the iot tests. login starts the stub server and writes the stored user values
 * and App vocation that the screens read, so each test calls it in @Before before building any
 * activity. await polls a condition while advancing the main looper. rowsOf and niceDialog read
 * from the stub server and from the current dialog. pickDate walks the latest dialog's view tree
 * to set three NumberPicker wheels and then taps the confirm text.
 */
package com.lanvaria.ssmphx731433.iot;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The login state of the test school's safety officer (as LoginActivity stores it) and screen helpers. */
final class Iot {
    /**
     * School id that login stores. The tests also pass it as the schoolId extra and send it in
     * their schoolId=SCH-T1 forms.
     */
    static final String SCHOOL = "SCH-T1";

    private Iot() {
    }

    /**
     * The server is started first, then the values the screens read at setup are written, so this
     * must run before any activity is built.
     */
    static void login() {
        StubServer.start();
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.put(c, "schoolId", SCHOOL);
        SpUtils.put(c, "id", "TI1");
        SpUtils.put(c, "empId", "TE1");
        SpUtils.put(c, "realName", "测试用户");
        SpUtils.put(c, "wisdom", "1");
        SpUtils.put(c, "wisdomVip", "1");
        SpUtils.put(c, "vocation", "2");
        // Keeps App's in-memory vocation equal to the stored value "2".
        App.getInstance().setVocation("2");
    }

    /** Like StubServer.await, letting the app's clock run too (for its delayed posts). */
    static void await(java.util.function.BooleanSupplier done) {
        StubServer.await(() -> {
            // Each poll moves the main looper's clock on by 50 ms before testing done, so posts
            // delayed by a few polls also run; the time limit is the one StubServer.await applies.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /** The rows array of a server answer, as text. */
    static String rowsOf(String path, String form) {
        try {
            // JSONArray.toString escapes '/' as "\/", and the replace undoes that so callers can
            // match slash-containing text with contains. Any failure, including a missing rows
            // key, becomes an unchecked IllegalStateException.
            return Screens.post(path, form).getJSONArray("rows").toString().replace("\\/", "/");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The open NiceDialog's view. */
    static View niceDialog(FragmentActivity a) {
        // Waits until Screens.dialog finds a dialog, then looks it up again to return it.
        StubServer.await(() -> Screens.dialog(a) != null);
        return Screens.dialog(a);
    }

    /** Picks a date in the open TimePickerView and confirms it. */
    static void pickDate(int year, int month, int day) {
        // Assumes the latest shown dialog is the date picker. Wheels are gathered depth-first, so
        // the first three in view order get year, month and day; month is passed as given, e.g. 3
        // for March, which the car-pass test then sees as 2024/03/15. Every TextView reading 确定 is
        // clicked, so if several match, each is clicked.
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        for (View v : views(d.getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    private static void collect(View v, List<NumberPicker> out) {
        // Appends the tree's NumberPickers in the depth-first order views returns.
        for (View x : views(v)) if (x instanceof NumberPicker) out.add((NumberPicker) x);
    }

    /**
     * Returns v followed by its descendants, depth-first with each parent before its children.
     */
    private static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        // A NumberPicker's own children are not entered, so its inner views are neither counted
        // nor clicked.
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
