package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: a push message arrived; the workbench fetches its counts again.
 */
public class NotificationEvn {
}
