// Stand-in for XXPermissions' OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the permissions can only be granted on the settings page (startPermissionActivity). */
    void onDenied(List<String> permissions, boolean never);
}
