package com.lanvaria.ssmphx731433.utils;

import android.app.Activity;
import android.content.Context;

/**
 * The process's handler for uncaught exceptions: keeps the trace (CacheUtils' exception slots,
 * read back from the app's cache files) and then hands the exception on to the system's handler.
 */
public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static MyExceptionHandler instance;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private Activity activity;

    private MyExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static synchronized MyExceptionHandler getInstance() {
        if (instance == null) {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            instance = new MyExceptionHandler(current instanceof MyExceptionHandler ? null : current);
        }
        return instance;
    }

    /** The activity in front, named in the kept trace. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Context context = activity != null ? activity : UIUtils.getContext();
            String where = activity != null ? activity.getClass().getName() : "";
            CacheUtils.putExceptionString(context, DateUtils.getCurrentYMDHMS() + " " + where + "\n"
                    + CacheUtils.getStackTraceInfo(throwable));
        } catch (Throwable ignored) {
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
