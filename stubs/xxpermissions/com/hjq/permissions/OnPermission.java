// Stand-in for XXPermissions' older callback OnPermission: the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean quick);
}
