/*
 * Shows short toasts from any thread by going through UIUtils.runOnMainThread; showShortToast
 * makes a fresh toast every time, while the single forms keep the last toast in a static field and
 * cancel it before showing the next.
 */
package com.lanvaria.ssmphx731433.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/** Short toasts on the main thread; the "Single" forms replace the toast on screen so repeats do not pile up. */
public class ToastUtil {
    /**
     * Read and written only inside the main-thread runnables below.
     */
    private static Toast singleToast;

    public static void showShortToast(final String msg) {
        UIUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showShortToastSingle(final String msg) {
        showSingle(UIUtils.getContext(), msg);
    }

    public static void showShortToastSingle(Activity activity, final String msg) {
        // The application context is used rather than the activity, so the kept toast holds no
        // reference to the activity.
        showSingle(activity != null ? activity.getApplicationContext() : UIUtils.getContext(), msg);
    }

    private static void showSingle(final Context context, final String msg) {
        UIUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (singleToast != null) {
                    singleToast.cancel();
                }
                singleToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                singleToast.show();
            }
        });
    }
}
