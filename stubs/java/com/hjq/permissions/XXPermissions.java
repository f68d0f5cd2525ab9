// Stand-in for the XXPermissions library's request builder (library not served by the registry).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through Android's own permission state.
 * <p>
 * Usage: {@code XXPermissions.with(context).permission(..).interceptor(..).request(callback)}.
 * Permissions that are granted already are reported at once. The rest are asked from the system
 * through a headless fragment of the calling FragmentActivity, and the result is read back from
 * the platform's permission state. Without a FragmentActivity to ask through, the missing ones
 * are reported as denied.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        if (names != null) {
            for (String name : names) {
                if (name != null && !permissions.contains(name)) {
                    permissions.add(name);
                }
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        if (names != null) {
            permission(names.toArray(new String[0]));
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** True when every given permission is granted. */
    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        final IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        final List<String> all = new ArrayList<>(permissions);
        final Activity activity = findActivity(context);
        List<String> denied = deniedOf(all);
        if (denied.isEmpty()) {
            deliver(hooks, activity, all, false, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            final FragmentActivity host = (FragmentActivity) activity;
            FragmentManager fm = host.getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                hooks.launchPermissionRequest(host, all, denied, () ->
                        PermissionFragment.request(host, deniedOf(all), () -> {
                            deliver(hooks, host, all, true, callback);
                            hooks.finishPermissionRequest(host, all, false, callback);
                        }));
                return;
            }
        }
        // Nothing to ask through: report the current state.
        deliver(hooks, activity, all, false, callback);
        hooks.finishPermissionRequest(activity, all, true, callback);
    }

    private List<String> deniedOf(List<String> names) {
        List<String> denied = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                denied.add(name);
            }
        }
        return denied;
    }

    private void deliver(IPermissionInterceptor hooks, Activity activity, List<String> all,
                         boolean asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : all) {
            if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(name);
            } else {
                denied.add(name);
            }
        }
        if (!granted.isEmpty()) {
            hooks.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // After the system was asked, a denied permission without a rationale to show means
            // the user chose not to be asked again.
            boolean never = false;
            if (asked && activity != null) {
                for (String name : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                        never = true;
                        break;
                    }
                }
            }
            hooks.deniedPermissionRequest(activity, all, denied, never, callback);
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
