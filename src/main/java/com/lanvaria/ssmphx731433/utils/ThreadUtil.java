package com.lanvaria.ssmphx731433.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on the main thread or on a background thread. */
public class ThreadUtil {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void runOnUiThread(Runnable r) {
        UIUtils.runOnMainThread(r);
    }

    public static void runOnSubThread(Runnable r) {
        executor.execute(r);
    }
}
