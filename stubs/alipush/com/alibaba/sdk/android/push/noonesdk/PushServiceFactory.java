// Stand-in for Alibaba Cloud push's noonesdk.PushServiceFactory. The real push channel can't be had
// here, so the service is a local one: it keeps this device's id, aliases and tags in the app's
// SharedPreferences and answers every call through CommonCallback on the main thread. Messages reach
// the app's AliyunMessageIntentService subclass when an Intent is delivered to it (see that class).
package com.alibaba.sdk.android.push.noonesdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushServiceFactory {
    private static final LocalPushService service = new LocalPushService();

    /** Starts the service with the app's context (where its state is kept). */
    public static void init(Context context) {
        service.init(context.getApplicationContext());
    }

    /** The one service; its calls answer onFailed until init has been called. */
    public static CloudPushService getCloudPushService() {
        return service;
    }

    static final class LocalPushService implements CloudPushService {
        private Context context;
        private SharedPreferences prefs;

        synchronized void init(Context context) {
            this.context = context;
            this.prefs = context.getSharedPreferences("alipush_stand_in", Context.MODE_PRIVATE);
        }

        private synchronized boolean started(CommonCallback callback) {
            if (prefs == null) failed(callback, "-1", "PushServiceFactory.init was not called");
            return prefs != null;
        }

        /**
         * The id is a random UUID without its dashes, made on the device the first time it is
         * asked for and kept in the preferences, while the real service gets the device id from
         * registering with the push server.
         */
        @Override
        public synchronized String getDeviceId() {
            if (prefs == null) return null;
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            return id;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (context != null) init(context.getApplicationContext());
            if (!started(callback)) return;
            prefs.edit().putBoolean("registered", true).apply();
            success(callback, getDeviceId());
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            if (!started(callback)) return;
            if (TextUtils.isEmpty(alias)) {
                failed(callback, "-1", "alias is empty");
                return;
            }
            Set<String> aliases = read("aliases");
            aliases.add(alias);
            write("aliases", aliases);
            success(callback, alias);
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            if (!started(callback)) return;
            Set<String> aliases = read("aliases");
            if (TextUtils.isEmpty(alias)) aliases.clear(); else aliases.remove(alias);
            write("aliases", aliases);
            success(callback, alias == null ? "" : alias);
        }

        @Override
        public void listAliases(CommonCallback callback) {
            if (!started(callback)) return;
            success(callback, TextUtils.join(",", read("aliases")));
        }

        /**
         * The alias argument is ignored here and tags are always kept per target number, while the
         * real service uses the alias to say which alias gets the tags when the target is its
         * alias target.
         */
        @Override
        public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
            if (!started(callback)) return;
            if (tags == null || tags.length == 0) {
                failed(callback, "-1", "tags are empty");
                return;
            }
            Set<String> bound = read("tags" + target);
            bound.addAll(Arrays.asList(tags));
            write("tags" + target, bound);
            success(callback, TextUtils.join(",", tags));
        }

        @Override
        public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
            if (!started(callback)) return;
            if (!started(callback)) return;
            Set<String> bound = read("tags" + target);
            if (tags != null) bound.removeAll(Arrays.asList(tags));
            write("tags" + target, bound);
            success(callback, tags == null ? "" : TextUtils.join(",", tags));
        }

        @Override
        public void listTags(int target, CommonCallback callback) {
            if (!started(callback)) return;
            success(callback, TextUtils.join(",", read("tags" + target)));
        }

        @Override
        public void clearNotifications() {
            if (context == null) return;
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.cancelAll();
        }

        private synchronized Set<String> read(String key) {
            String joined = prefs.getString(key, "");
            Set<String> set = new LinkedHashSet<>();
            if (!joined.isEmpty()) set.addAll(Arrays.asList(joined.split(",")));
            return set;
        }

        private synchronized void write(String key, Set<String> values) {
            prefs.edit().putString(key, TextUtils.join(",", values)).apply();
        }

        private void success(final CommonCallback callback, final String response) {
            if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
        }

        private void failed(final CommonCallback callback, final String code, final String message) {
            if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(code, message));
        }
    }
}
