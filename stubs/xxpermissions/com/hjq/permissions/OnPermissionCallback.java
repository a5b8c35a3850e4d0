// Stand-in for XXPermissions' OnPermissionCallback: the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** granted: the permissions granted; all: whether every asked permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** denied: the permissions refused; never: at least one was refused for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
