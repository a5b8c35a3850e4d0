package com.lanvaria.ssmphx731433.utils;

import android.os.Build;

/** Android version checks. */
public class SdkVersionUtils {
    /** True from Android 10 (Q) on, where shared storage goes through MediaStore. */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
