/*
 * Permission-request callback whose granted and denied handlers do nothing; subclasses override
 * what they need.
 */
package com.lanvaria.ssmphx731433.mode;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class xxPermissions implements OnPermissionCallback {
    @Override
    public void onGranted(List<String> permissions, boolean all) {
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
    }
}
