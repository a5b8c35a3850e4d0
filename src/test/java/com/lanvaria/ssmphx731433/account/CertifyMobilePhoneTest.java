/*
 * Covers both modes of CertifyMobilePhoneActivity, told apart by whether the code row ll_code is
 * visible once the screen has loaded. With the row hidden, saving sends only the new number. With
 * it shown, a code must be requested, read from the server's SMS outbox and entered. Each test
 * logs in its own account and checks the result both in local preferences and through a fresh
 * server login.
 */
package com.lanvaria.ssmphx731433.account;

import android.view.View;
import android.widget.EditText;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.CertifyMobilePhoneActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CertifyMobilePhoneTest {

    private static CertifyMobilePhoneActivity open() {
        return Robolectric.buildActivity(CertifyMobilePhoneActivity.class).setup().get();
    }

    private static void type(CertifyMobilePhoneActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void withoutSmsTheNewNumberIsStoredByTheServer() throws Exception {
        Account.login("acct03", "Passw0rd7", "TAI3", "安全员");
        CertifyMobilePhoneActivity a = open();
        // Waiting for the tip makes the GONE check on ll_code below meaningful, since the screen's
        // content has loaded by then.
        StubServer.await(() -> a.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE);
        // The field is prefilled with the account's current number.
        assertEquals("13900000003", ((EditText) a.findViewById(R.id.et_mobile_phone)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll_code).getVisibility());

        type(a, R.id.et_mobile_phone, "13911112222");
        Screens.click(a.findViewById(R.id.btn_1));
        StubServer.await(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13911112222", SpUtils.get(Account.context(), "mobile", ""));
        assertEquals("13911112222", Screens.serverLogin("acct03", "Passw0rd7", "TAI3").getString("mobile"));
    }

    @Test
    public void withSmsTheCodeSentToThePhoneCertifiesIt() throws Exception {
        Account.login("acct04", "Passw0rd8", "TAI4", "安全员");
        CertifyMobilePhoneActivity a = open();
        StubServer.await(() -> a.findViewById(R.id.ll_code).getVisibility() == View.VISIBLE);

        // Seven digits: the code request is refused with a toast.
        type(a, R.id.et_mobile_phone, "1391111");
        Screens.click(a.findViewById(R.id.tv_second));
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_mobile_phone, "13922223333");
        // Valid number but empty code: saving is refused with a toast and the screen stays open.
        Screens.click(a.findViewById(R.id.btn_1));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        Screens.click(a.findViewById(R.id.tv_second));
        StubServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the server's record of codes sent to this number; the last row is the newest send.
        JSONArray sms = new JSONObject(StubServer.get("/sms/outbox?phone=13922223333")).getJSONArray("rows");
        String code = sms.getJSONObject(sms.length() - 1).getString("code");

        // Picks a code sure to differ from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        type(a, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        Screens.click(a.findViewById(R.id.btn_1));
        StubServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code keeps the screen open.
        assertFalse(a.isFinishing());

        type(a, R.id.et_code, code);
        Screens.click(a.findViewById(R.id.btn_1));
        StubServer.await(a::isFinishing);
        // The certification flag is stored as the text "1", the same form Account.login writes.
        assertEquals("1", SpUtils.get(Account.context(), "isCertifyMobilePhone", ""));
        assertEquals("13922223333", SpUtils.get(Account.context(), "mobile", ""));
        JSONObject data = Screens.serverLogin("acct04", "Passw0rd8", "TAI4");
        assertEquals("13922223333", data.getString("mobile"));
        assertTrue(data.getBoolean("certifyMobilePhone"));
    }
}
