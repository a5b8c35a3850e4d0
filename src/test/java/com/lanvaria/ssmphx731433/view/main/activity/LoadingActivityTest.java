/*
 * Checks three start-up paths under Robolectric. With the agreement accepted and no saved login,
 * the screen moves on to LoginActivity after its delay. With a saved login, it logs in again
 * against the stub server, opens MainActivity and empties the module lists a previous user left.
 * Separately, crashes thrown before any screen opens are each written to their own numbered file.
 * The server starts once per class, and each test seeds shared preferences before building the
 * activity.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.MyExceptionHandler;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @BeforeClass
    public static void server() {
        // Runs in @BeforeClass, before the main looper exists, so StubServer.start only sets the
        // server address and skips clearing the last test's static state.
        StubServer.start();
    }

    @Test
    public void withoutSavedLoginGoesToLogin() {
        // the agreement was accepted before; nobody is logged in
        SpUtils2.put(RuntimeEnvironment.getApplication(), "agreement", true);
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        // Moves the looper clock 1500 ms at once, enough for the delayed move to the next screen
        // in this test; no wall-clock time is spent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After starting login, the loading screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoLoginOfAUserWithoutDepartmentTypeOrFunctionsOpensMainWithoutTheLastUsersModules() {
        Context c = RuntimeEnvironment.getApplication();
        SpUtils2.put(c, "agreement", true);
        // the modules of the user logged in before on this phone
        c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit()
                .putString("moduleStr", "访客管理, 学校公告").putString("moduleStrV2", "访客管理, 学校公告").commit();
        // the saved login of nodept01, whose department has no type and who holds no function
        SpUtils.put(c, "isLogin", true);
        SpUtils.put(c, "id", "TU9");
        SpUtils.put(c, "admin", "nodept01");
        SpUtils.put(c, "pwd", "Passw0rd9");
        SpUtils2.put(c, "loginModel", "NormalLogin");
        SpUtils2.put(c, "identity", "TI9");
        // App.isHttpLogin is a static field that outlives a single test, so it is set before the
        // screen is built.
        App.isHttpLogin = false;
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        // The saved login takes HTTP round trips. Each round moves the looper clock on by 100 ms,
        // and up to 20 s of wall time is allowed, instead of the default 10 s with no clock
        // advance.
        StubServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null, Duration.ofMillis(100), 20000);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("无类型用户", SpUtils.get(c, "realName", ""));
        // The old modules must become empty strings, not vanish: with a null default, getString
        // would return null if the keys had been removed.
        assertEquals("", c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).getString("moduleStr", null));
        assertEquals("", c.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).getString("moduleStrV2", null));
    }

    @Test
    public void crashesBeforeAnyScreenOpensAreEachKept() throws Exception {
        // External storage is reported as mounted, since the crash files are read back from the
        // app's external files folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A null activity mirrors a crash that happens before any screen has opened.
        MyExceptionHandler.getInstance().setActivity(null);
        // the handler App installs at the start
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("first"));
        // Two crashes in a row must not overwrite each other: the first must land in
        // exception0.txt and the second in exception1.txt under aa_campusmanagement1.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("second"));
        File kept = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "aa_campusmanagement1");
        assertTrue(new String(Files.readAllBytes(new File(kept, "exception0.txt").toPath())).contains("IllegalStateException: first"));
        assertTrue(new String(Files.readAllBytes(new File(kept, "exception1.txt").toPath())).contains("IllegalStateException: second"));
    }
}
