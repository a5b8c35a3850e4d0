/*
 * Passes a package file to the system installer through a content URI from the app's FileProvider,
 * whose authority is the package name plus ".provider"; a missing file is ignored without any
 * message.
 */
package com.lanvaria.ssmphx731433.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded package to the system installer. */
public class ApkUtils {
    public static void installApk(Activity activity, String apkPath) {
        File file = new File(apkPath);
        if (!file.exists()) return;
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
