/*
 * Exercises ChangePasswordActivity against the server. A valid change must reach both the server
 * and the stored preference. A wrong old password must show the server's message and leave the
 * password unchanged. Each local validation must show its own toast and change nothing. check()
 * asks the server's account-check endpoint directly, so assertions do not depend on what the app
 * stored.
 */
package com.lanvaria.ssmphx731433.account;

import android.widget.EditText;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private static String check(String user, String password) throws Exception {
        // Returns the RESULT field, SUCCESS or FAILURE in these tests. Values are inserted into
        // the form body unencoded, so they must not contain & or =.
        return Screens.post("/service/employeeAppController/checkAccunt", "userName=" + user + "&password=" + password).getString("RESULT");
    }

    /**
     * Sets the old, new and confirm fields, then presses the change button.
     */
    private static void change(ChangePasswordActivity a, String old, String pwd, String confirm) {
        ((EditText) a.findViewById(R.id.et_changePwd1)).setText(old);
        ((EditText) a.findViewById(R.id.et_changePwd2)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_changePwd3)).setText(confirm);
        Screens.click(a.findViewById(R.id.btn_changePwd));
    }

    @Test
    public void theServerTakesTheNewPasswordSoTheNextLoginNeedsIt() throws Exception {
        Account.login("acct01", "Passw0rd5", "TAI1", "安全员");
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // The activity finishing is the success signal the test waits for.
        change(a, "Passw0rd5", "NewPass5x9", "NewPass5x9");
        StubServer.await(a::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("NewPass5x9", SpUtils.get(Account.context(), "pwd", ""));
        // After the change, the server must refuse the old password and accept the new one.
        assertEquals("FAILURE", check("acct01", "Passw0rd5"));
        assertEquals("SUCCESS", check("acct01", "NewPass5x9"));
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() throws Exception {
        Account.login("acct02", "Passw0rd6", "TAI2", "安全员");
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Waits for the server's message, because the old password can only be judged at the
        // server.
        change(a, "Wrong0ld9", "NewPass5x9", "NewPass5x9");
        StubServer.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The server still accepts the original password.
        assertEquals("SUCCESS", check("acct02", "Passw0rd6"));
    }

    @Test
    public void theCodesOwnChecksShowTheirMessagesAndSendNothing() throws Exception {
        Account.login("acct02", "Passw0rd6", "TAI2", "安全员");
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Each row holds old, new, confirm and the expected toast. The rows cover an empty old,
        // empty new and empty confirm field, a mismatch, a lowercase-and-digits password, and one
        // containing the run 12345. The last two pass the earlier checks and fail only the format
        // rules.
        String[][] cases = {
                {"", "NewPass5x9", "NewPass5x9", "请输入原密码"},
                {"Passw0rd6", "", "NewPass5x9", "请输入新密码"},
                {"Passw0rd6", "NewPass5x9", "", "请确认新密码"},
                {"Passw0rd6", "NewPass5x9", "NewPass5x8", "新密码与确认新密码不同"},
                {"Passw0rd6", "newpass59", "newpass59", "密码必须是8-20位英文字母大小写、数字组合"},
                {"Passw0rd6", "Pass12345x", "Pass12345x", "请不要输入连续的数字或者字母，例如:123、abc、aaa等"},
        };
        // One activity serves every case; change() overwrites all three fields each time, so
        // earlier cases leave nothing behind.
        for (String[] c : cases) {
            change(a, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Lets pending work finish before asserting that nothing finished the screen or reached
        // the server.
        Screens.settle();
        assertFalse(a.isFinishing());
        assertEquals("SUCCESS", check("acct02", "Passw0rd6"));
        // The stored password preference still holds the login password.
        assertTrue(SpUtils.get(Account.context(), "pwd", "").equals("Passw0rd6"));
    }
}
