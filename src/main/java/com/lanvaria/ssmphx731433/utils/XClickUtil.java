package com.lanvaria.ssmphx731433.utils;

import android.view.View;

/** Tells a repeated click on the same control within the interval from a first one. */
public class XClickUtil {
    private static long lastClickTime;
    private static int lastClickId = -1;

    /** True when the control with this id was clicked less than intervalMillis ago. */
    public static boolean isFastDoubleClick(int id, long intervalMillis) {
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        if (id == lastClickId && elapsed >= 0 && elapsed < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        lastClickId = id;
        return false;
    }

    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        return isFastDoubleClick(view.getId(), intervalMillis);
    }
}
