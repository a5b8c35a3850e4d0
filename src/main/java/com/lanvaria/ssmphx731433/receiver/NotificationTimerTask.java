/*
 * A TimerTask whose run cancels the notification with id taskId through notificationManager. Both
 * fields must be set, directly or through the TimerTask method, before the timer fires.
 */
package com.lanvaria.ssmphx731433.receiver;

import android.app.NotificationManager;

import java.util.TimerTask;

/**
 * 撤销通知的定时任务
 */
public class NotificationTimerTask extends TimerTask {
    public int taskId = 0;
    public NotificationManager notificationManager;

    public void TimerTask(int taskId, NotificationManager notificationManager) {
        this.taskId = taskId;
        this.notificationManager = notificationManager;
    }

    @Override
    public void run() {
        notificationManager.cancel(taskId);
    }
}
