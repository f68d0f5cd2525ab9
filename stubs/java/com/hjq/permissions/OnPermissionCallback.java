// Stand-in for the XXPermissions library's OnPermissionCallback (library not served by the registry).
package com.hjq.permissions;

import java.util.List;

/**
 * Result of a permission request.
 */
public interface OnPermissionCallback {

    /**
     * Called with the permissions that are granted. {@code all} is true when every requested
     * permission is granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the permissions that are not granted. {@code never} is true when the user chose
     * not to be asked again for at least one of them. Does nothing by default.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
