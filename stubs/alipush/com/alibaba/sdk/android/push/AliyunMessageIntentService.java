// Stand-in for Alibaba Cloud push's AliyunMessageIntentService: an android Service that hands each
// push event delivered to it (an Intent, see the ACTION_ and EXTRA_ names) to the matching handler,
// on the main thread, which the app's subclass overrides.
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class AliyunMessageIntentService extends Service {
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_IN_APP = "com.alibaba.push2.action.NOTIFICATION_IN_APP";
    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_NO_ACTION";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    /** Bundle of String values (notification handlers' extraMap). */
    public static final String EXTRA_MAP = "extraMap";
    /** String extras (opened / clicked-with-no-action handlers). */
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extras);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extras);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    /**
     * The handlers run only for intents started at this service with one of the actions above;
     * nothing here connects to the push channel that feeds the library's service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) handle(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Routes one push event to its handler. */
    protected void handle(Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        switch (intent.getAction()) {
            case ACTION_NOTIFICATION:
                onNotification(this, title, summary, extraMap(intent));
                break;
            case ACTION_NOTIFICATION_IN_APP:
                onNotificationReceivedInApp(this, title, summary, extraMap(intent), intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                        intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL));
                break;
            case ACTION_MESSAGE:
                CPushMessage message = new CPushMessage();
                message.setMessageId(intent.getStringExtra(EXTRA_MESSAGE_ID));
                message.setTitle(title);
                message.setContent(intent.getStringExtra(EXTRA_CONTENT));
                onMessage(this, message);
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(this, title, summary, intent.getStringExtra(EXTRA_EXTRAS));
                break;
            case ACTION_NOTIFICATION_NO_ACTION:
                onNotificationClickedWithNoAction(this, title, summary, intent.getStringExtra(EXTRA_EXTRAS));
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(this, intent.getStringExtra(EXTRA_MESSAGE_ID));
                break;
            default:
                break;
        }
    }

    private static Map<String, String> extraMap(Intent intent) {
        Map<String, String> map = new HashMap<>();
        Bundle bundle = intent.getBundleExtra(EXTRA_MAP);
        if (bundle != null) {
            for (String key : bundle.keySet()) map.put(key, String.valueOf(bundle.get(key)));
        }
        return map;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
