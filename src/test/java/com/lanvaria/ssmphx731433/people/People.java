package com.lanvaria.ssmphx731433.people;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/** Login state for the people part's tests (the server's login, and what LoginActivity stores), the server and dialog helpers. */
final class People {
    static final String SCHOOL = "SCH-T1";

    private People() {
    }

    /** A school leader (vocation "2") of the test school: 两岗用户, account TU2. */
    static void asLeader() {
        login("TU2", "两岗用户", "multi01", "Passw0rd2", "TI2A", "2", "0001");
    }

    /** A teacher (vocation "3") of the test school: 李老师, account PT1. */
    static void asTeacher() {
        login("PT1", "李老师", "teacher01", "Passw0rd6", "PTI1", "3", "0004");
    }

    /** The school's guard (job code 0010): 门卫老王, account PG1. */
    static void asGuard() {
        login("PG1", "门卫老王", "guard01", "Passw0rd5", "PGI1", "2", "0010");
    }

    private static void login(String id, String realName, String admin, String password, String post, String vocation, String job) {
        String server = StubServer.start();
        try {
            Screens.serverLogin(admin, password, post); // the server then knows who asks
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.put(c, "isLogin", true);
        SpUtils.put(c, "id", id);
        SpUtils.put(c, "realName", realName);
        SpUtils.put(c, "admin", admin);
        SpUtils.put(c, "schoolId", SCHOOL);
        SpUtils.put(c, "schoolName", "测试第一小学");
        SpUtils.put(c, "eduId", "EDU-T");
        SpUtils.put(c, "url", server); // where pictures are served from
        SpUtils.put(c, "vocation", vocation);
        SpUtils.put(c, "jobPisiton", job);
        SpUtils.put(c, "isVisitor", "0");
        App.getInstance().setVocation(vocation);
    }

    /** The activities a test opens, closed after it (or when it says). */
    static final class Opened extends ExternalResource {
        private final List<ActivityController<?>> opened = new ArrayList<>();

        <T extends Activity> T open(Class<T> type, Intent intent) {
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            opened.add(c);
            return c.get();
        }

        void close() {
            for (ActivityController<?> c : opened) c.pause().stop().destroy();
            opened.clear();
        }

        @Override
        protected void after() {
            close();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until done holds; 30 s at most (the sandbox's first request is slow). */
    static void await(BooleanSupplier done) {
        StubServer.await(done, java.time.Duration.ZERO, 30000);
    }

    /** Waits for a picker dialog (one with number wheels), sets its wheels in order and presses 确定. */
    static void pick(int... values) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && views(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(v -> v instanceof NumberPicker));
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> all = views(d.getWindow().getDecorView());
        int i = 0;
        for (View v : all) {
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE && i < values.length) {
                ((NumberPicker) v).setValue(values[i++]);
            }
        }
        click(d.getWindow().getDecorView(), "确定");
    }

    /** Clicks the first visible view under root whose text is text. */
    static void click(View root, String text) {
        for (View v : views(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no view with text " + text);
    }

    /** The latest dialog's view with the given id, clicked. */
    static void clickInDialog(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
