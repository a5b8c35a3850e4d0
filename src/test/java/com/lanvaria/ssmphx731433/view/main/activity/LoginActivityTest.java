/*
 * Exercises the login screen against the stub server. A right password saves the user's details
 * and account to shared preferences and opens MainActivity. A wrong password or an empty account
 * shows a toast and stays on the screen. A failed visitor login first does not stop the user's own
 * login from being saved. An account without a department type or functions empties the previous
 * user's module lists. The login helper builds the screen, types the account and password and taps
 * the button, and each test then runs the main looper until a started activity or a toast shows
 * the outcome.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        // Runs before the main looper exists, so it only starts the server or reuses the address
        // already set, without clearing static state.
        StubServer.start();
    }

    /**
     * Returns as soon as the button is tapped. The HTTP answers come later, so callers must wait
     * on the looper before checking anything.
     */
    private LoginActivity login(String account, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // past the login button's double-click guard (1 s, wall clock) of an earlier test
        Thread.sleep(1000);
        ((EditText) activity.findViewById(R.id.et_admin_login)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd_login)).setText(password);
        // performClick calls the listener directly without running the looper, so nothing the
        // click posts has run when login returns.
        activity.findViewById(R.id.bt_login).performClick();
        return activity;
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensMain() throws InterruptedException {
        LoginActivity activity = login("user01", "Passw0rd1");
        // Waits with peek so the Intent stays queued for the getNextStartedActivity that follows.
        StubServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(true, SpUtils.get(context, "isLogin", false));
        assertEquals("user01", SpUtils.get(context, "admin", ""));
        // The real name, school and service id TJS1 come from the server's answers, so these
        // checks show the answers were parsed and stored, not just that the screen moved on.
        assertEquals("测试用户", SpUtils.get(context, "realName", ""));
        assertEquals("测试第一小学", SpUtils.get(context, "schoolName", ""));
        assertEquals("TJS1", SpUtils2.get(context, "serviceId", ""));

        // the next login screen holds the saved account and password
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh LoginActivity fills its fields from the saved account and password.
        assertEquals("user01", ((EditText) again.findViewById(R.id.et_admin_login)).getText().toString());
        assertEquals("Passw0rd1", ((EditText) again.findViewById(R.id.et_pwd_login)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws InterruptedException {
        LoginActivity activity = login("user01", "wrong-pass");
        // Waits for any toast to appear, then checks that it carries the server's 密码错误 text.
        StubServer.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // false is also the default here, so the check holds whether isLogin was never written or
        // was written false. Either way, no saved login is left behind.
        assertEquals(false, SpUtils.get(RuntimeEnvironment.getApplication(), "isLogin", false));
    }

    @Test
    public void afterAFailedVisitorLoginTheUsersOwnLoginIsSaved() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the built-in visitor account is not on this server: the visitor login fails and the screen stays
        activity.findViewById(R.id.ptv_visitor).performClick();
        // Waits on the exact text 账号不存在 rather than any toast, because a toast from an earlier
        // test may still be the latest one.
        StubServer.await(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second tap is on the same screen, so the 1 s wall-clock guard started by the visitor
        // tap must pass first.
        Thread.sleep(1000);
        ((EditText) activity.findViewById(R.id.et_admin_login)).setText("user01");
        ((EditText) activity.findViewById(R.id.et_pwd_login)).setText("Passw0rd1");
        activity.findViewById(R.id.bt_login).performClick();
        StubServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the user's own login, isVisitor must read 0 even though a visitor login was tried
        // first.
        assertEquals("0", SpUtils.get(RuntimeEnvironment.getApplication(), "isVisitor", ""));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("user01", ((EditText) again.findViewById(R.id.et_admin_login)).getText().toString());
        assertEquals("Passw0rd1", ((EditText) again.findViewById(R.id.et_pwd_login)).getText().toString());
    }

    @Test
    public void anAccountWithoutDepartmentTypeOrFunctionsLogsInWithoutTheLastUsersModules() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // the modules of the user logged in before on this phone
        context.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).edit()
                .putString("moduleStr", "访客管理, 学校公告").putString("moduleStrV2", "访客管理, 学校公告").commit();
        LoginActivity activity = login("nodept01", "Passw0rd9");
        StubServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("无类型用户", SpUtils.get(context, "realName", ""));
        // As in the start-up test, the old module lists must be emptied, not removed; the null
        // default would expose a removed key.
        assertEquals("", context.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).getString("moduleStr", null));
        assertEquals("", context.getSharedPreferences("moduleSp", Context.MODE_PRIVATE).getString("moduleStrV2", null));
    }

    @Test
    public void emptyAccountShowsTheCodesMessageAndSendsNothing() throws InterruptedException {
        LoginActivity activity = login("", "Passw0rd1");
        // A single idle runs what the tap posted; the empty-account check needs no HTTP answer, so
        // no longer wait is needed.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        // the first request of a login (the service route) stores its answer: none was sent
        assertEquals("", SpUtils2.get(RuntimeEnvironment.getApplication(), "serviceId", ""));
        // No next screen started, which together with the empty serviceId confirms the login
        // stopped before any request.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
