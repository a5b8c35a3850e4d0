/*
 * Robolectric tests for how the app handles push messages and for its web screens, each run after
 * a fresh StubServer start and a login through HouseSupport. Push intents go to
 * MyMessageIntentService through deliver(). The first test then reads the notification the service
 * posted, the activity its content intent names, the activity started when a notification is
 * opened, the NotificationEvn events counted by this class's subscriber, and the push console
 * text. The second test checks how an opened notification reaches a MainActivity that is stopped
 * under another screen. The third checks that WebViewTestActivity and WebViewDownloadActivity load
 * the URL passed in their extras.
 */
package com.lanvaria.ssmphx731433.house;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.component.MyMessageIntentService;
import com.lanvaria.ssmphx731433.event.NotificationEvn;
import com.lanvaria.ssmphx731433.factory.FragmentFactory;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.AlipushMainActivity;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewDownloadActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.WebViewTestActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.ZndzWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAndWebTest {
    /**
     * Counts the NotificationEvn events received while this instance is registered with EventBus.
     * JUnit makes a new instance for each test method, so the count starts at zero in every test.
     */
    private int events;

    @Before
    public void server() {
        // Started before each test so the requests that the login and the screens send are
        // answered.
        StubServer.start();
    }

    /**
     * Called by EventBus for each posted NotificationEvn, but only while this instance is
     * registered, which happens only inside the first test's try block.
     */
    @Subscribe
    public void onNotificationEvent(NotificationEvn event) {
        events++;
    }

    /**
     * Builds the service with the push intent, creates it and calls startCommand with flags 0 and
     * start id 1. It then idles the main looper so that work the service posts to the main thread,
     * such as notifications, events and activity starts, has run before the caller asserts.
     */
    private static void deliver(Intent pushEvent) {
        Robolectric.buildService(MyMessageIntentService.class, pushEvent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the notification posted last, as recorded by the shadow NotificationManager. If
     * nothing was posted, get(-1) throws IndexOutOfBoundsException.
     */
    private static Notification lastNotification(Context context) {
        List<Notification> all = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return all.get(all.size() - 1);
    }

    @Test
    public void aMessageMakesItsNotificationAndOpeningItStartsTheScreenItNames() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3");
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "jobPisiton", "0004");
        SpUtils.put(context, "electriUid", "DZ-001");
        // Registered only for the delivery steps. The finally block unregisters it even when an
        // assertion fails, so no stale subscriber stays on the shared default EventBus.
        EventBus.getDefault().register(this);
        try {
            // an alarm of the smart switch opens its monitoring page
            deliver(new Intent(AliyunMessageIntentService.ACTION_MESSAGE)
                    .putExtra(AliyunMessageIntentService.EXTRA_TITLE, "智能电闸")
                    .putExtra(AliyunMessageIntentService.EXTRA_CONTENT, "报警:项目 测试管家小学 一号电闸过载"));
            Notification alarm = lastNotification(context);
            assertEquals("报警:项目 测试管家小学 一号电闸过载", alarm.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The content intent is a PendingIntent, and its shadow gives back the saved Intent,
            // so the target activity can be checked without launching it.
            Intent open = shadowOf(alarm.contentIntent).getSavedIntent();
            assertEquals(ZndzWebViewActivity.class.getName(), open.getComponent().getClassName());
            String url = open.getStringExtra("url");
            // The url is also the failure message, so a mismatch prints the whole URL.
            assertTrue(url, url.endsWith("?wd=\"DZ-001\""));
            // The alarm page is built from the very intent the notification holds, to check that
            // its WebView loads that url and its title shows the message title.
            ZndzWebViewActivity page = Robolectric.buildActivity(ZndzWebViewActivity.class, open).setup().get();
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_warning)).getLastLoadedUrl());
            assertEquals("智能电闸", ((TextView) page.findViewById(R.id.tv_center_includeTitle)).getText().toString());

            // any other message opens the main screen; the workbench is told to refresh its counts
            deliver(new Intent(AliyunMessageIntentService.ACTION_MESSAGE)
                    .putExtra(AliyunMessageIntentService.EXTRA_CONTENT, "您有一条新的维修工单"));
            Notification other = lastNotification(context);
            assertEquals("您有一条新的维修工单", other.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(MainActivity.class.getName(), shadowOf(other.contentIntent).getSavedIntent().getComponent().getClassName());
            // After two delivered messages the count is two, so each message posts one
            // NotificationEvn, the alarm included.
            assertEquals(2, events);

            // a notification the push service showed, opened: the alarm page again
            deliver(new Intent(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED)
                    .putExtra(AliyunMessageIntentService.EXTRA_TITLE, "智能电闸")
                    .putExtra(AliyunMessageIntentService.EXTRA_SUMMARY, "报警:项目 测试管家小学 二号电闸漏电"));
            // Opening a notification starts an activity straight away, and getNextStartedActivity
            // on the application shadow takes it off the queue.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ZndzWebViewActivity.class.getName(), opened.getComponent().getClassName());
            // The url equals the one from the first alarm although the summary text differs,
            // because it is built from the stored electriUid and not from the message.
            assertEquals(url, opened.getStringExtra("url"));
            // any other opened notification: the main screen
            deliver(new Intent(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED)
                    .putExtra(AliyunMessageIntentService.EXTRA_SUMMARY, "您有一条新的维修工单"));
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // the push debug screen lists what arrived
        AlipushMainActivity console = Robolectric.buildActivity(AlipushMainActivity.class).setup().get();
        String shown = ((TextView) console.findViewById(R.id.tvConsoleText)).getText().toString();
        assertTrue(shown, shown.contains("一号电闸过载") && shown.contains("二号电闸漏电"));
        // The repair-order text is checked on App's console buffer directly, not on the screen.
        assertTrue(App.getConsoleText().contains("您有一条新的维修工单"));
    }

    @Test
    public void aNotificationOpenedInTheBackgroundBringsTheLivingMainScreenForward() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3");
        Context context = RuntimeEnvironment.getApplication();
        // This MainActivity stays alive through the whole test and is the one the opened
        // notification must bring forward.
        ActivityController<MainActivity> living = Robolectric.buildActivity(MainActivity.class).setup();
        // a screen above it in its task, then the app goes to the background
        ActivityController<AlipushMainActivity> above = Robolectric.buildActivity(AlipushMainActivity.class).setup();
        // Both screens are paused and stopped, which puts the app in the background with
        // AlipushMainActivity still above MainActivity.
        living.pause().stop();
        above.pause().stop();
        deliver(new Intent(AliyunMessageIntentService.ACTION_NOTIFICATION_OPENED)
                .putExtra(AliyunMessageIntentService.EXTRA_SUMMARY, "您有一条新的维修工单"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The flag is true once the opened notification has been handled, before the workbench
        // resumes.
        assertTrue(App.isFirstEnterIndex);
        // as Android starts it for its launch mode: only singleTask finds the living one under another screen
        if (context.getPackageManager().getActivityInfo(opened.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            above.destroy();
            living.newIntent(opened).restart().resume();
        } else {
            Robolectric.buildActivity(MainActivity.class, opened).setup();
        }
        // FragmentFactory's first fragment must belong to the first instance and be resumed, which
        // the singleTask branch provides.
        assertSame(living.get(), FragmentFactory.getFragment(0).getActivity());
        assertTrue(FragmentFactory.getFragment(0).isResumed());
        // the workbench took its first-entry path: its channels are loaded again
        assertFalse(App.isFirstEnterIndex);
        living.pause().stop().destroy();
    }

    @Test
    public void webScreensOpenWithTheExtrasTheirCallersPass() throws Exception {
        HouseSupport.login("house01", "Passw0rd5", "TIH1", "3");
        // A plain URL that WebViewTestActivity must load unchanged.
        Intent notice = new Intent().putExtra("url", "https://news.example/notice/2");
        WebViewTestActivity test = Robolectric.buildActivity(WebViewTestActivity.class, notice).setup().get();
        assertEquals("https://news.example/notice/2", shadowOf((WebView) test.findViewById(R.id.web_warning)).getLastLoadedUrl());

        // an .html help page is fetched through the app's HTTP client and its copy shown
        Intent help = new Intent().putExtra("title", "忘记密码怎么办？").putExtra("url", "https://help.example/help/qa/1.html");
        WebViewDownloadActivity download = Robolectric.buildActivity(WebViewDownloadActivity.class, help).setup().get();
        WebView web = download.findViewById(R.id.web_warning);
        StubServer.await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("file://"));
        String copy = new String(Files.readAllBytes(new File(shadowOf(web).getLastLoadedUrl().substring(7)).toPath()), StandardCharsets.UTF_8);
        assertTrue(copy, copy.contains("请联系本校系统管理员重置密码。"));
    }
}
