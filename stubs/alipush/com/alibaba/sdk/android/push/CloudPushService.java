// Stand-in for Alibaba Cloud push's com.alibaba.sdk.android.push.CloudPushService: the calls the app
// makes on the push service (registration, aliases, tags, notifications).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Tag target: this device. */
    int DEVICE_TARGET = 1;

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);

    /** Answers the aliases set, joined with ",", or "" when there are none. */
    void listAliases(CommonCallback callback);

    void bindTag(int target, String[] tags, String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    /** Answers the tags bound for the target, joined with ",", or "" when there are none. */
    void listTags(int target, CommonCallback callback);

    void clearNotifications();
}
