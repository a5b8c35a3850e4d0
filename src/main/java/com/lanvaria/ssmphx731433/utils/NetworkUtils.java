/*
 * Reports a connection only when the system has an active network that is connected; when no
 * ConnectivityManager is available, the result is no network.
 */
package com.lanvaria.ssmphx731433.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a usable network connection. */
public class NetworkUtils {
    public static boolean isAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
