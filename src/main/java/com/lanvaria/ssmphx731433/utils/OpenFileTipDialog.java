/*
 * Builds a VIEW intent for the file through the app's FileProvider (authority: the package name
 * plus ".provider"), with a MIME type guessed from the file's extension, and starts it. When no
 * activity resolves the intent, or starting it fails, a dialog names the file instead.
 */
package com.lanvaria.ssmphx731433.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in an app that shows its type; when the phone has none, a dialog tells
 * the user so.
 */
public class OpenFileTipDialog {

    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Checking first shows the tip in the common case without raising an exception; the
            // catch still covers a start that fails after the intent resolved.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                showTip(context, file);
                return;
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showTip(context, file);
        }
    }

    static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is the text after the last dot, lower-cased: "Report.PDF" gives "pdf", and
        // a name without a dot gives "".
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : "*/*";
    }

    private static void showTip(Context context, File file) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("手机中没有可以打开“" + file.getName() + "”的应用，请安装相应应用后再试")
                .setPositiveButton("确定", null)
                .show();
    }
}
