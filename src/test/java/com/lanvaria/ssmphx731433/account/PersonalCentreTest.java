/*
 * Checks the personal-centre tab of MainActivity: the logged-in user's details, the screens its
 * entries open, the gesture switch, WeChat binding and unbinding, and logging out. open() logs
 * acct06 in and writes a plain Fragment into FragmentFactory's private static FRAGMENTS map at tab
 * 0 by reflection before building MainActivity. It then clicks the second radio button and idles
 * the looper until fragment 1 is showing. Each case works on that fragment's view through centre.
 * close() takes the activity down after every case.
 */
package com.lanvaria.ssmphx731433.account;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.event.PasswordEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.view.html.QuestionActivity;
import com.lanvaria.ssmphx731433.view.main.activity.CertifyMobilePhoneActivity;
import com.lanvaria.ssmphx731433.view.main.activity.ChangePasswordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.GesturePasswordActivity;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import com.lanvaria.ssmphx731433.view.main.activity.WebViewActivity;
import com.lanvaria.ssmphx731433.view.main.fragment.PersonalCentreFragment;
import com.lanvaria.ssmphx731433.wxapi.WXEntryActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    private final Context c = Account.context();
    private ActivityController<MainActivity> main;
    private View centre;

    /** Logs acct06 in and opens MainActivity on its second tab, as the program shows it. */
    @Before
    @SuppressWarnings("unchecked")
    public void open() throws Exception {
        Account.login("acct06", "Passw0rd2x", "TAI6", "安全员");
        // the workbench (tab 0) is another part's: a blank fragment stands in its place
        Field f = FragmentFactory.class.getDeclaredField("FRAGMENTS");
        // FRAGMENTS is private, so reflection is needed; writing tab 0 before setup means that
        // entry is already there when MainActivity is built.
        f.setAccessible(true);
        ((Map<Integer, Fragment>) f.get(null)).put(0, new Fragment());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioGroup) main.get().findViewById(R.id.rg_main)).getChildAt(1).performClick();
        // Idling lets the fragment change started by the tab click finish before the fragment's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = FragmentFactory.getFragment(1);
        assertTrue(fragment instanceof PersonalCentreFragment);
        assertTrue(fragment.isVisible());
        centre = fragment.getView();
    }

    @After
    public void close() {
        // Pausing, stopping and destroying the activity after each case runs its full teardown
        // before the next case builds a new one.
        main.pause().stop().destroy();
    }

    private String text(int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check the screens
     * in the order their entries were clicked; the intent is returned so callers can check its
     * extras.
     */
    private Intent clickOpens(int id, Class<?> screen) {
        Screens.click(centre.findViewById(id));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static JSONObject wxUser(String code) throws Exception {
        // The server's answer names the account currently bound to a WeChat code, which lets the
        // cases confirm a bind or unbind on the server side.
        return Screens.post("/user/getUserOpenId", "wxCode=" + code);
    }

    @Test
    public void showsTheLoggedInUserAndOpensItsEntries() {
        assertEquals("个人中心用户", text(R.id.tv_recordName_personal));
        assertEquals("测试第一小学", text(R.id.tv_deptName_personal));
        assertEquals("安全员", text(R.id.tv_roleName_personal));
        assertEquals("V3.4", text(R.id.tv_app_version));
        assertEquals("未绑定", text(R.id.tv_bind_status));
        assertEquals("13900000006", text(R.id.tv_bind_phone_status));

        clickOpens(R.id.rl_changePwd, ChangePasswordActivity.class);
        clickOpens(R.id.rl_phone, CertifyMobilePhoneActivity.class);
        assertEquals("about_us", clickOpens(R.id.rl_aboutUs, QuestionActivity.class).getStringExtra("url"));
        // This entry passes no "url", so QuestionActivity falls back to its default page, as
        // WebScreensTest checks.
        assertEquals(null, clickOpens(R.id.r3_aboutUs, QuestionActivity.class).getStringExtra("url"));
        assertEquals("file:///android_asset/agreement2.html",
                clickOpens(R.id.tv_agreement2, WebViewActivity.class).getStringExtra("agreement"));

        // the gesture switch opens the setting screen; the set password turns the gesture on
        assertEquals("1", clickOpens(R.id.sw_pwd, GesturePasswordActivity.class).getStringExtra("type"));
        // Instead of going through the gesture screen, the case posts the event itself; the
        // fragment's handler then turns the flag on and checks the switch.
        EventBus.getDefault().post(new PasswordEvn());
        assertEquals(true, SpUtils2.get(c, "TA6isTouchPwd", false));
        assertTrue(((Switch) centre.findViewById(R.id.sw_pwd)).isChecked());
        // Clicking the switch while it is checked writes false at once; the default of true shows
        // the value was really written.
        Screens.click(centre.findViewById(R.id.sw_pwd));
        assertEquals(false, SpUtils2.get(c, "TA6isTouchPwd", true));
    }

    @Test
    public void bindsAndUnbindsWeChatWithTheServer() throws Exception {
        // WeChat's answer to the binding request reaches the app through its entry activity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "WXCODE6";
        // The response carrying the code goes to the entry activity's onResp, which takes it to
        // the server; the bound label changes once the server has answered.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        StubServer.await(() -> "已绑定".equals(text(R.id.tv_bind_status)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("UNION6", SpUtils.get(c, "wx_unionId", ""));
        assertEquals("acct06", wxUser("WXCODE6").getString("selfParameterId"));

        Screens.click(centre.findViewById(R.id.rl_weChat));
        // The unbind dialog is shown as the first child fragment of the personal-centre fragment.
        BaseNiceDialog dialog = (BaseNiceDialog) FragmentFactory.getFragment(1).getChildFragmentManager().getFragments().get(0);
        assertEquals("解除绑定", ((TextView) dialog.getView().findViewById(R.id.tv_unbind_title)).getText().toString());
        Screens.click(dialog.getView().findViewById(R.id.btn_ok));
        StubServer.await(() -> "未绑定".equals(text(R.id.tv_bind_status)));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, the same code maps to no account on the server.
        assertEquals("", wxUser("WXCODE6").getString("selfParameterId"));
    }

    @Test
    public void logOutTellsTheServerClearsTheLoginAndOpensLogin() {
        Screens.click(centre.findViewById(R.id.btn_exit));
        // peekNextStartedActivity doesn't remove the intent, so the wait leaves it for
        // getNextStartedActivity below.
        StubServer.await(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // Logout clears "isLogin" and "id", but the account name under "admin" remains.
        assertEquals(false, SpUtils.get(c, "isLogin", false));
        assertEquals("", SpUtils.get(c, "id", ""));
        assertEquals("acct06", SpUtils.get(c, "admin", ""));
    }
}
