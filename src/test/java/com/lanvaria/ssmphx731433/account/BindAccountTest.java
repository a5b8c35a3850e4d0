/*
 * A SendAuth answer is fed into the entry activity while a LoginActivity is up. The login screen
 * must then start BindAccountActivity with the unionId the server gives for that code. The bind
 * screen rejects empty fields, then binds the account and reaches MainActivity, and the server is
 * asked afterwards which account the code belongs to. The server is started before each test.
 */
package com.lanvaria.ssmphx731433.account;

import android.content.Intent;
import android.widget.EditText;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.BindAccountActivity;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import com.lanvaria.ssmphx731433.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindAccountTest {

    @Before
    public void server() {
        StubServer.start();
    }

    /**
     * Fills both fields and presses bind; any toast or started activity is checked by the caller.
     */
    private static void fill(BindAccountActivity a, String user, String password) {
        ((EditText) a.findViewById(R.id.et_admin_login)).setText(user);
        ((EditText) a.findViewById(R.id.et_pwd_login)).setText(password);
        Screens.click(a.findViewById(R.id.bt_bind_account));
    }

    @Test
    public void aWeChatUserWithoutAccountBindsOneAndLogsIn() throws Exception {
        // The login screen is built before onResp, so it already exists when the answer's event is
        // posted.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // WeChat answers the login's SendAuth request through the SDK's entry activity
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "WXCODE5";
        // 0 is the SDK's ERR_OK, the only error code for which onResp stores the code and posts
        // the event.
        resp.errCode = 0;
        entry.onResp(resp);
        // Waits until the login screen has started its next activity, which depends on the
        // server's answer for WXCODE5.
        StubServer.await(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        Intent toBind = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals("UNION5", toBind.getStringExtra("unionId"));
        // Destroys the login screen before the bind screen opens, leaving one activity in play.
        login.pause().stop().destroy();

        BindAccountActivity a = Robolectric.buildActivity(BindAccountActivity.class, toBind).setup().get();
        // Empty user, then empty password: each shows its toast, and the null check below confirms
        // neither started a screen.
        fill(a, "", "Passw0rd9");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        fill(a, "acct05", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        fill(a, "acct05", "Passw0rd9");
        StubServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("UNION5", SpUtils.get(Account.context(), "wx_unionId", ""));
        assertEquals(true, SpUtils.get(Account.context(), "isLogin", false));
        // Asks the server directly which account WXCODE5 now maps to, so the bind is shown to have
        // reached the server and not only local preferences.
        JSONObject wx = Screens.post("/user/getUserOpenId", "wxCode=WXCODE5");
        assertEquals("acct05", wx.getString("selfParameterId"));
    }
}
