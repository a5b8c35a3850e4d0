package com.lanvaria.ssmphx731433.view.main.activity;

import android.content.Intent;
import android.os.Looper;

import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void withoutSavedLoginGoesToLogin() {
        // the agreement was accepted before; nobody is logged in
        SpUtils2.put(RuntimeEnvironment.getApplication(), "agreement", true);
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
