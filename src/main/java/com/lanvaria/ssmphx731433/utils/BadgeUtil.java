package com.lanvaria.ssmphx731433.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lanvaria.ssmphx731433.receiver.NotificationUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The unread count on the launcher icon, carried by a notification. */
public class BadgeUtil {
    /** Id of the notification that carries the app's own unread count (replaced on each update). */
    private static final int BADGE_NOTIFY_ID = 0x2fffffff;
    private static int alibabaNotifyId = 0x1fffffff;

    /** Shows count on the icon through a silent notification, or removes it when count is 0. */
    public static void setBadgeCountNonVibrationOneSelf(Context context, int count, int iconResId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (count <= 0) {
            manager.cancel(BADGE_NOTIFY_ID);
            return;
        }
        NotificationCompat.Builder builder = NotificationUtils.getNotificationBuilderNonVibrationOneSelf(context, count, manager);
        builder.setSmallIcon(iconResId);
        Notification notification = builder.build();
        setMiuiMessageCount(notification, count);
        manager.notify(BADGE_NOTIFY_ID, notification);
    }

    /** Posts a pushed message as a notification that also carries the icon's unread count (MIUI). */
    public static void setBadgeOfMIUILzqIdTitleTextAlibaba(Context context, int count, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        NotificationCompat.Builder builder = NotificationUtils.getNotificationBuilderWithTextAlibaba(context, count, text);
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        Notification notification = builder.build();
        setMiuiMessageCount(notification, count);
        manager.notify(alibabaNotifyId++, notification);
    }

    /** MIUI reads the count from the notification's extraNotification; other systems have none. */
    private static void setMiuiMessageCount(Notification notification, int count) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
        } catch (Exception ignored) {
            // not MIUI: the launcher takes the count from Notification.number
        }
    }
}
