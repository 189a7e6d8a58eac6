/** Stand-in for XXPermissions (not served): the result of XXPermissions.request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** {@code all}: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never}: at least one of them is denied for good (the system will not ask again). */
    void onDenied(List<String> permissions, boolean never);
}
