/*
 * Sends one image file straight to WeChat's image-share activity: it checks through PackageManager
 * that the WeChat package is installed and that the file exists, showing a toast and stopping
 * otherwise, then wraps the file in a FileProvider content URI and starts an explicit ACTION_SEND
 * intent.
 */
package com.lanvaria.ssmphx731433.utils.sharepic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.io.File;

/** Shares a picture with a WeChat friend through WeChat's own share screen. */
public class ShareUtil {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String WECHAT_SHARE_IMG_UI = "com.tencent.mm.ui.tools.ShareImgUI";

    public static void shareWechatFriend(Context context, String title, File file) {
        if (!isInstalled(context, WECHAT_PACKAGE)) {
            ToastUtil.showShortToast("您还没有安装微信");
            return;
        }
        if (file == null || !file.exists()) {
            ToastUtil.showShortToast("分享的图片不存在");
            return;
        }
        // getUriForFile needs a FileProvider registered under the authority packageName +
        // ".provider" and throws IllegalArgumentException if none is or the file lies outside its
        // paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_SHARE_IMG_UI));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // NEW_TASK lets a non-activity context start it; the read grant lets WeChat open the
        // content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
