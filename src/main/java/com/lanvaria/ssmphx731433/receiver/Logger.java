/*
 * Static wrappers over android.util.Log at the info, verbose, debug, warning and error levels.
 * Each passes the tag and message through only while LOG_ENABLE is true.
 */
package com.lanvaria.ssmphx731433.receiver;

import android.util.Log;

/**
 * 控制台日志输出
 */
public class Logger {

    /**
     * A compile-time constant: setting it to false silences every method here at once.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String message) {
        if (LOG_ENABLE)
            Log.i(tag, message);
    }

    public static void v(String tag, String message) {
        if (LOG_ENABLE)
            Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        if (LOG_ENABLE)
            Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        if (LOG_ENABLE)
            Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        if (LOG_ENABLE)
            Log.e(tag, message);
    }
}
