// Stand-in for the XXPermissions library's IPermissionInterceptor (library not served by the registry).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Hooks around a permission request. Every method has a default, so an interceptor overrides only
 * what it needs (for example, showing why a permission is asked while the system asks for it).
 */
public interface IPermissionInterceptor {

    /**
     * Called before the system is asked for the permissions that are not granted yet. The request
     * goes on only when {@code proceed} is run; not running it drops the request without a result.
     * By default the request goes on at once.
     *
     * @param activity        the screen that asks
     * @param allPermissions  every permission of the request
     * @param deniedPermissions the ones not granted yet, which the system is about to be asked for
     * @param proceed         runs the system request
     */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, Runnable proceed) {
        proceed.run();
    }

    /**
     * Called with the granted part of the result. By default it passes them to
     * {@link OnPermissionCallback#onGranted}.
     */
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean all,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    /**
     * Called with the denied part of the result. By default it passes them to
     * {@link OnPermissionCallback#onDenied}.
     */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean never,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }

    /**
     * Called once the request is over, after the result was handed on. {@code skipRequest} is
     * true when the system was not asked because everything was granted already. Does nothing by
     * default.
     */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                         boolean skipRequest, OnPermissionCallback callback) {
    }
}
