/*
 * Turns the push-setting switch off and then on again, and checks both the local "pushFlag"
 * preference and the value the server hands back on a fresh login. Only the first of the flag's
 * two numbers follows the switch (1 while on, 0 while off).
 */
package com.lanvaria.ssmphx731433.account;

import android.content.Intent;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.kaijiang.MessageNoPushSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ch.ielse.view.SwitchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageNoPushSettingTest {

    @Test
    public void theTalksSwitchIsSavedByTheServerAndKept() throws Exception {
        Account.login("acct02", "Passw0rd6", "TAI2", "安全员");
        // opened from KaiJiangListActivity's title bar
        Intent intent = new Intent(Account.context(), MessageNoPushSettingActivity.class).putExtra("from", "KaiJiangListActivity");
        MessageNoPushSettingActivity a = Robolectric.buildActivity(MessageNoPushSettingActivity.class, intent).setup().get();
        SwitchView sw = a.findViewById(R.id.switch_btn);
        // The switch starts out on for this account.
        assertTrue(sw.isOpened());

        Screens.click(sw);
        assertFalse(sw.isOpened());
        // The save goes to the server asynchronously, so the case waits until the local preference
        // has been rewritten before it reads the toast.
        StubServer.await(() -> "0,1".equals(SpUtils.get(Account.context(), "pushFlag", "")));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A new server login returns the stored flag, which shows the server kept the change and
        // not only the device.
        assertEquals("0,1", Screens.serverLogin("acct02", "Passw0rd6", "TAI2").getString("pushFlag"));

        Screens.click(sw);
        // Switching back on restores the first number to 1.
        StubServer.await(() -> "1,1".equals(SpUtils.get(Account.context(), "pushFlag", "")));
        assertEquals("1,1", Screens.serverLogin("acct02", "Passw0rd6", "TAI2").getString("pushFlag"));
    }
}
