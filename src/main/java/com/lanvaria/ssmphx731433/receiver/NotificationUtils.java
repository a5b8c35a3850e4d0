/*
 * Builds and posts the app's notifications. show either hands the message to BadgeUtil on devices
 * whose Build.MANUFACTURER matches the checked value, or posts it itself through showNotification.
 * The public getNotificationBuilder methods only return a configured builder for the caller to
 * post. On Android O and later, each path first creates the channel its builder names: id "3",
 * which vibrates, for most paths, and id "2", which is silent, for the OneSelf variant. The
 * private builders share one pattern: pick the launch activity from the stored job position, wrap
 * it in a PendingIntent with request code 0, then set icon, title, text and channel.
 */
package com.lanvaria.ssmphx731433.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.utils.BadgeUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import com.lanvaria.ssmphx731433.view.main.activity.baoan.ScanReadVisitorActivity;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.ZndzWebViewActivity;

public class NotificationUtils {
    private static int notifyId = 100;
    private static NotificationManager notificationManager;
    /**
     * Next id for showNotification, post-incremented on each post. Notifications therefore get
     * distinct ids and stack instead of replacing one another: the first uses 0x3fffffff and the
     * second 0x40000000. Being static, it starts over when the process restarts.
     */
    private static int mAlibabaNotifyId = 0x3fffffff;

    public static void show(Context context, String msg) {
        // The stored badge total is read with a default of 0 and passed on plus one; for example,
        // a stored 4 sends a badge of 5. The total is not written back here.
        int totalBadgeCount = (int) SpUtils.get(context, "totalBadgeCount", 0);
        // 小米手机通过角标工具发送通知
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            // On this branch, this class posts no notification itself; BadgeUtil receives an empty
            // title and the message.
            BadgeUtil.setBadgeOfMIUILzqIdTitleTextAlibaba(context, totalBadgeCount + 1, "", msg);
            return;
        }
        showNotification(context, msg);
    }

    private static void showNotification(Context context, String msg) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later, a notification that names a channel that does not exist is not shown, so
        // the channel is created before posting. Creating it again when it already exists is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, notificationManager);
        }
        NotificationCompat.Builder notificationCompat = createNotificationCompatBuilder(context, msg);
        //发送通知
        notificationManager.notify(mAlibabaNotifyId++, notificationCompat.build());
    }

    /**
     * Returns an unposted count builder on channel "3"; the caller must post it. On O and later
     * the channel has already been created by this point.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, int msgNumber) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, notificationManager);
        }
        return createNotificationCompatBuilderNum(context, msgNumber);
    }

    /**
     * Works like getNotificationBuilder, but uses the silent channel "2" and creates it through
     * the caller's NotificationManager.
     */
    public static NotificationCompat.Builder getNotificationBuilderNonVibrationOneSelf(Context context, int msgNumber, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelNonVibration(context, notificationManager);
        }
        return createNotificationCompatBuilderNumOneSelf(context, msgNumber);
    }

    private static NotificationCompat.Builder createNotificationCompatBuilder(Context context, String msg) {
        Intent intent = null;
        // checkText is applied to the stored job position before the compare. The value on the
        // next line routes to ScanReadVisitorActivity; any other value routes to MainActivity.
        String userJobId = App.checkText((String) SpUtils.get(context, "jobPisiton", ""));
        if ("0010".equals(userJobId)) {//保安岗位
            intent = new Intent(context, ScanReadVisitorActivity.class);
        } else {
            intent =new Intent(context, MainActivity.class);
        }
        // An alarm message overrides the job-based choice. The text is matched as a substring, and
        // the intent built above is discarded.
        if (msg.contains("报警:项目")) {
            intent = new Intent(context, ZndzWebViewActivity.class);
            // NEW_TASK is set only on this alarm intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String electriUid = (String) SpUtils.get(context, "electriUid", "");
            // The stored id is wrapped in double quotes before it becomes the wd parameter; for
            // example, abc is sent as "abc".
            String wd = "\"" + electriUid + "\"";
            // With no stored id, the alarm activity still opens but receives no url extra.
            if (!TextUtils.isEmpty(electriUid)) {
                String url = "http://203.0.113.10:8100/webinfo/monitor/monitoringMain.html?wd=" + wd;
                intent.putExtra("url", url);
            }
        }
        //12.0 >=S
        PendingIntent pendingIntent;
        // Every builder here uses request code 0, so calls that target the same activity share one
        // PendingIntent. On S and later a mutability flag is required, and FLAG_IMMUTABLE is the
        // one chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Before S the intent is kept and updated, so every notification that shares it can be tapped.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Channel "3" is the id that createNotificationChannel creates.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "3");
        builder.setSmallIcon(R.mipmap.ic_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_icon));
        builder.setContentTitle("示例安防平台");
        builder.setContentText(msg);
        builder.setAutoCancel(true);
        builder.setChannelId("3");
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        if (!TextUtils.isEmpty("")) {//自定义声音的支持
            builder.setSound(Uri.parse(""));
        }
        return builder;
    }


    private static NotificationCompat.Builder createNotificationCompatBuilderNumOneSelf(Context context, int msgNumber) {
        Intent intent = null;
        String userJobId = App.checkText((String) SpUtils.get(context, "jobPisiton", ""));
        if ("0010".equals(userJobId)) {//保安岗位
            intent = new Intent(context, ScanReadVisitorActivity.class);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        //12.0 >=S
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Before S this PendingIntent is one-shot: once it has been sent, later sends of the
            // same PendingIntent fail.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        // Channel "2" is the silent channel from createNotificationChannelNonVibration, which
        // getNotificationBuilderNonVibrationOneSelf creates first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "2");
        builder.setSmallIcon(R.mipmap.ic_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_icon));
        builder.setContentTitle("未读消息");
        // A count of zero or less shows the no-unread text; for example, 3 gives 您有3条未读消息.
        if (msgNumber > 0) {
            builder.setContentText("您有" + msgNumber + "条未读消息");
        } else {
            builder.setContentText("您暂无未读消息");
        }
        // The number is set even for zero; launchers that show notification counts read it from
        // here.
        builder.setNumber(msgNumber);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setChannelId("2");
        builder.setWhen(System.currentTimeMillis());
        if (!TextUtils.isEmpty("")) {//自定义声音的支持
            builder.setSound(Uri.parse(""));
        }
        return builder;
    }

    /**
     * Same as the OneSelf builder, except it uses the vibrating channel "3" and has no zero case,
     * so a count of 0 reads 您有0条未读消息.
     */
    private static NotificationCompat.Builder createNotificationCompatBuilderNum(Context context, int msgNumber) {
        Intent intent = null;
        String userJobId = App.checkText((String) SpUtils.get(context, "jobPisiton", ""));
        if ("0010".equals(userJobId)) {//保安岗位
            intent = new Intent(context, ScanReadVisitorActivity.class);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        //12.0 >=S
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "3");
        builder.setSmallIcon(R.mipmap.ic_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_icon));
        builder.setContentTitle("未读消息");
        builder.setContentText("您有" + msgNumber + "条未读消息");
        builder.setNumber(msgNumber);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setChannelId("3");
        builder.setWhen(System.currentTimeMillis());
        if (!TextUtils.isEmpty("")) {//自定义声音的支持
            builder.setSound(Uri.parse(""));
        }
        return builder;
    }

    /**
     * 创建NotificationChannel
     */
    private static void createNotificationChannel(Context context, NotificationManager notificationManager) {
        // Every builder in this class except the OneSelf one names this id.
        String id = "3";
        String name = "新消息通知";
        // Once the channel exists, the system keeps its importance, lights and vibration settings,
        // so later edits here take effect only where the channel id is new. The vibration pattern
        // alternates off and on times in milliseconds: wait 100, vibrate 200, wait 300, vibrate
        // 400.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        //开启闪灯（如果 android 设备支持的话）
        channel.enableLights(true);
        //开启震动
        channel.enableVibration(true);
        //设置闪灯颜色
        channel.setLightColor(Color.RED);
        //设置是否应在锁定屏幕上显示此频道的通知
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        //设置该频道的通知是否绕过勿扰
        channel.setBypassDnd(true);
        //设置是否在启动器图标上显示角标
        channel.setShowBadge(true);
        //设置震动模式
        channel.setVibrationPattern(new long[]{100, 200, 300, 400});
        //创建NotificationChannel
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 创建NotificationChannel无震动
     */
    private static void createNotificationChannelNonVibration(Context context, NotificationManager notificationManager) {
        // Same name as the vibrating channel, but its own id "2" with lights and vibration switched off.
        String id = "2";
        String name = "新消息通知";
        // Both channels share one user-visible name, so the system settings list shows two entries
        // with the same label.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        //关闭闪灯
        channel.enableLights(false);
        //关闭震动
        channel.enableVibration(false);
        //设置闪灯颜色
        channel.setLightColor(Color.RED);
        //设置是否应在锁定屏幕上显示此频道的通知
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        //设置该频道的通知是否绕过勿扰
        channel.setBypassDnd(true);
        //设置是否在启动器图标上显示角标
        channel.setShowBadge(true);
        //不设置震动模式
        channel.setVibrationPattern(null);
        //创建NotificationChannel
        notificationManager.createNotificationChannel(channel);
    }


    /**
     * 阿里云数量角标
     */
    public static NotificationCompat.Builder getNotificationBuilderWithTextAlibaba(Context context, int msgNumber, String msg) {
        // A count builder on channel "3" that carries the caller's message text instead of the
        // fixed unread text.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, notificationManager);
        }
        return createNotificationCompatBuilderNumAlibaba(context, msgNumber, msg);
    }

    /**
     * 阿里云通知 不设置角标数量
     */
    public static NotificationCompat.Builder getNotificationBuilderWithTextAlibabaNoBadge(Context context, int msgNumber, String msg) {
        // Works like getNotificationBuilderWithTextAlibaba, except the builder sets no number and
        // alarm messages open the alarm page.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, notificationManager);
        }
        return createNotificationCompatBuilderNumAlibaba_NoBadge(context, msgNumber, msg);
    }

    /**
     * 阿里云数量角标 设置显示未读消息数量
     */
    private static NotificationCompat.Builder createNotificationCompatBuilderNumAlibaba(Context context, int msgNumber, String msg) {
        Intent intent = null;
        String userJobId = App.checkText((String) SpUtils.get(context, "jobPisiton", ""));
        if ("0010".equals(userJobId)) {//保安岗位
            intent = new Intent(context, ScanReadVisitorActivity.class);
        } else {
            intent =new Intent(context, MainActivity.class);
        }
        //12.0 >=S
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Unlike the two count builders, this one keeps FLAG_UPDATE_CURRENT before S, as
            // createNotificationCompatBuilder does.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "3");
        builder.setSmallIcon(R.mipmap.ic_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_icon));
        builder.setContentTitle("示例安防平台");
        builder.setContentText(msg);
        // Attaches msgNumber as the count that launchers may show. Apart from this and the missing
        // alarm routing, the builder matches createNotificationCompatBuilder.
        builder.setNumber(msgNumber);
        builder.setAutoCancel(true);
        builder.setChannelId("3");
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        if (!TextUtils.isEmpty("")) {//自定义声音的支持
            builder.setSound(Uri.parse(""));
        }
        return builder;
    }

    /**
     * 阿里云数量角标 没有设置显示未读消息数量
     */
    private static NotificationCompat.Builder createNotificationCompatBuilderNumAlibaba_NoBadge(Context context, int msgNumber, String msg) {
        Intent intent = null;
        String userJobId = App.checkText((String) SpUtils.get(context, "jobPisiton", ""));
        if ("0010".equals(userJobId)) {//保安岗位
            intent = new Intent(context, ScanReadVisitorActivity.class);
        } else {
            intent =new Intent(context, MainActivity.class);
        }
        // Same alarm routing as createNotificationCompatBuilder: a message containing the alarm
        // marker opens ZndzWebViewActivity, with the quoted stored id in the url extra when one is
        // stored.
        if (msg.contains("报警:项目")) {
            intent = new Intent(context, ZndzWebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String electriUid = (String) SpUtils.get(context, "electriUid", "");
            String wd = "\"" + electriUid + "\"";
            if (!TextUtils.isEmpty(electriUid)) {
                String url = "http://203.0.113.10:8100/webinfo/monitor/monitoringMain.html?wd=" + wd;
                intent.putExtra("url", url);
            }
        }
        //12.0 >=S
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // No setNumber call here, so the posted notification carries no explicit count.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "3");
        builder.setSmallIcon(R.mipmap.ic_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_icon));
        builder.setContentTitle("示例安防平台");
        builder.setContentText(msg);
        builder.setAutoCancel(true);
        builder.setChannelId("3");
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        if (!TextUtils.isEmpty("")) {//自定义声音的支持
            builder.setSound(Uri.parse(""));
        }
        return builder;
    }
}
