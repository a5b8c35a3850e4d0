/*
 * Covers three list screens that read from StubServer: school notices, talks with a title search,
 * and morning news with its push switch. Each test logs in, builds the list activity, waits for an
 * entry and then follows entries to the screens they start, checking the started intent's class or
 * its url extra. The news test also flips the push setting, then checks both the value kept
 * locally and the one the server returns at the next login.
 */
package com.lanvaria.ssmphx731433.house;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewTestActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice.JinHuNoticeActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.jinhunotice.JinHuNoticeDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.kaijiang.KaiJiangListActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.kaijiang.MessageNoPushSettingActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.morningnews.MorningNewsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.lanvaria.ssmphx731433.house.HouseSupport.awaitText;
import static com.lanvaria.ssmphx731433.house.HouseSupport.clickRow;
import static com.lanvaria.ssmphx731433.house.HouseSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticesAndNewsTest {

    @Before
    public void server() {
        StubServer.start();
    }

    @Test
    public void noticesAreListedAndOpened() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3");
        JinHuNoticeActivity notices = Robolectric.buildActivity(JinHuNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.rcy_leave);
        awaitText(list, "期末安全检查通知");
        assertTrue(texts(list).contains("暑期防溺水公告"));
        // the newest first; the older one has no page of its own: its text opens in the detail
        clickRow(list, 0);
        // Row 1 is the notice with no page of its own; clicking its detail label must start the
        // detail screen, which shows its title and text.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ptv_detail).performClick();
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(JinHuNoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        JinHuNoticeDetailActivity detail = Robolectric.buildActivity(JinHuNoticeDetailActivity.class, next).setup().get();
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.contains("期末安全检查通知") && shown.contains("请各校于周五前完成消防器材检查。"));
        // the one with a page opens it in the web screen
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ptv_detail).performClick();
        // Row 0 has a page, so its detail label starts the web screen with that page's address in
        // the url extra.
        Intent web = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebViewTestActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/notice/2", web.getStringExtra("url"));
        // The web screen is built only to check that it opens with this intent.
        Robolectric.buildActivity(WebViewTestActivity.class, web).setup();
    }

    @Test
    public void talksAreSearchedAndOpened() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3");
        KaiJiangListActivity talks = Robolectric.buildActivity(KaiJiangListActivity.class).setup().get();
        RecyclerView list = talks.findViewById(R.id.rcy_leave);
        awaitText(list, "校园消防安全讲座");
        // Each row shows the title, a status in brackets and a time as MM/dd HH:mm, which texts()
        // joins with newlines.
        assertTrue(texts(list).contains("食品安全知识讲座\n(故障)\n05/13 09:15"));
        ((EditText) talks.findViewById(R.id.edit_title)).setText("消防");
        talks.findViewById(R.id.iv_zxhd_search).performClick();
        // The search filters by title, so the row without the keyword disappears from the list.
        StubServer.await(() -> !texts(list).contains("食品安全"));
        assertTrue(texts(list).contains("校园消防安全讲座"));
        clickRow(list, 0);
        Intent web = shadowOf(talks).getNextStartedActivity();
        assertEquals("https://news.example/speak/1", web.getStringExtra("url"));
    }

    @Test
    public void morningNewsAreListedAndTheirPushesSwitchedOff() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3");
        // The push flags are kept as one comma-separated value per message type. Both start on,
        // and updateMessageSwitch sets the server to match.
        SpUtils.put(RuntimeEnvironment.getApplication(), "pushFlag", "1,1");
        StubServer.post("/service/appJlakeNoticeAndNewsController/updateMessageSwitch", "index=1&flag=1");
        MorningNewsListActivity news = Robolectric.buildActivity(MorningNewsListActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.rcy_leave);
        awaitText(list, "九点半晨报：高温防暑");
        // The first title must appear above the second, so the list keeps the server's order.
        assertTrue(texts(list).indexOf("高温防暑") < texts(list).indexOf("雨季出行提示"));
        clickRow(list, 1);
        // Row 1's url extra confirms that a row click opens that item's own page.
        assertEquals("https://news.example/930/1", shadowOf(news).getNextStartedActivity().getStringExtra("url"));

        // The right-hand title icon opens the push setting screen.
        Screens.click(news.findViewById(R.id.iv_right1));
        Intent setting = shadowOf(news).getNextStartedActivity();
        assertEquals(MessageNoPushSettingActivity.class.getName(), setting.getComponent().getClassName());
        MessageNoPushSettingActivity page = Robolectric.buildActivity(MessageNoPushSettingActivity.class, setting).setup().get();
        View switchBtn = page.findViewById(R.id.switch_btn);
        // One click turns the switch off; the test waits for the success toast, which appears once
        // the server has answered.
        switchBtn.performClick();
        StubServer.await(() -> "设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Only the second slot changes: "1,1" becomes "1,0".
        assertEquals("1,0", SpUtils.get(RuntimeEnvironment.getApplication(), "pushFlag", ""));
        assertFalse(((ch.ielse.view.SwitchView) switchBtn).isOpened());
        // the server keeps the switch with the account
        assertEquals("1,0", HouseSupport.login("house01", "Passw0rd5", "TIH1", "3").getString("pushFlag"));
    }
}
