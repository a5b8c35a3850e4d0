/*
 * Boots the launcher activity under Robolectric and follows the chain of started activities. On
 * each pass the main looper is drained, and any newly started activity is built from its intent
 * and becomes the current one. The loop ends after 30 consecutive passes (about three seconds of
 * sleeps) with no new screen. The last activity's visible texts, and those of any showing dialog
 * fragment, are then printed.
 */
package com.lanvaria.ssmphx731433;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvaria.ssmphx731433.view.main.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app in its host: Robolectric runs the launcher activity with App, against the server that the
 * setting app.server names, follows the screens it starts and prints the one it reached with its texts.
 * Run it as the README says; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // quiet counts passes since the last screen change. Resetting it on each new activity
        // means the run ends only after 30 passes in a row without a new screen.
        for (int quiet = 0; quiet < 30; quiet++) {
            // Runs work posted to the main thread, which is where a reply could start the next
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The previous activity is left as it is; the new one is built through setup with
                // the intent, so it sees the same extras.
                activity = Robolectric.buildActivity(type, next).setup().get();
                quiet = 0;
            }
            // A real sleep gives other threads time to post their results back to the main looper
            // before the next pass.
            Thread.sleep(100);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    System.out.println("Dialog:");
                    print(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, even children whose own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
