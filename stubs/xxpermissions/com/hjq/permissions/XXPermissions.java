// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions: Android's own permission check
// (ContextCompat.checkSelfPermission) and runtime request, answered through OnPermissionCallback or
// OnPermission. Where every permission is granted already, the callback is answered at once.
package com.hjq.permissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String p : names) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean isHasPermission(Context context, String... names) {
        return isGranted(context, names);
    }

    /** Opens this app's page in the system settings, where the permissions can be granted by hand. */
    public static void startPermissionActivity(Context context, List<String> names) {
        // The names argument is ignored in this stub, which always opens the app's details page in
        // the system settings, whereas XXPermissions chooses a settings page that fits the
        // permissions listed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void request(final OnPermissionCallback callback) {
        request(new Result() {
            @Override
            public void onResult(List<String> granted, List<String> denied, boolean never) {
                if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                if (!denied.isEmpty()) callback.onDenied(denied, never);
            }
        });
    }

    public void request(final OnPermission callback) {
        request(new Result() {
            @Override
            public void onResult(List<String> granted, List<String> denied, boolean never) {
                if (!granted.isEmpty()) callback.hasPermission(granted, denied.isEmpty());
                if (!denied.isEmpty()) callback.noPermission(denied, never);
            }
        });
    }

    interface Result {
        void onResult(List<String> granted, List<String> denied, boolean never);
    }

    private void request(Result result) {
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(context, all.toArray(new String[0]))) {
            result.onResult(all, new ArrayList<String>(), false);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity context to request permissions");
        }
        // Every permission goes through the ordinary runtime request here, whereas XXPermissions
        // sends special permissions, such as SYSTEM_ALERT_WINDOW, to their own settings pages
        // instead.
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = all.toArray(new String[0]);
        fragment.result = result;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks the system for the permissions and receives its answer. */
    @SuppressWarnings("deprecation")
    public static final class PermissionFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 0x4b1;
        String[] permissions;
        Result result;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                detach();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode != REQUEST_CODE || result == null) return;
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, names[i])) {
                        never = true;
                    }
                }
            }
            Result r = result;
            result = null;
            detach();
            r.onResult(granted, denied, never);
        }

        private void detach() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
