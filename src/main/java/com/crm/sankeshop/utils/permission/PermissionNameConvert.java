/*
 * Turns Android permission strings into the Chinese group names used in the permission banner and
 * toast. permissionsToNames walks the list and maps each entry with permissionToName. It drops
 * repeated names, so several permissions of one group produce one name.
 */
package com.crm.sankeshop.utils.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PermissionNameConvert {

    /**
     * Readable names of the permissions' groups, each group once, in the order first met
     * (e.g. READ_ and WRITE_EXTERNAL_STORAGE both give "存储"). A permission of no known group is
     * named by the part after its last dot.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty list rather than null, so callers can pass the result
        // straight to TextUtils.join.
        if (permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            String name = permissionToName(permission);
            // contains scans the names collected so far, keeping each group at the position it
            // first appeared.
            if (name != null && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static String permissionToName(String permission) {
        // Null entries map to null, which the caller skips.
        if (permission == null) {
            return null;
        }
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            // Storage covers the legacy read and write permissions, all-files access and the
            // per-media read permissions, all matched by their full strings.
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
                return "存储";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case "android.permission.ACCESS_BACKGROUND_LOCATION":
                return "定位";
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return "电话";
            case "android.permission.POST_NOTIFICATIONS":
                return "通知";
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return "悬浮窗";
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return "通讯录";
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return "日历";
            default:
                // Any other permission falls back to the text after its last dot, e.g.
                // "android.permission.BODY_SENSORS" gives "BODY_SENSORS"; a string with no dot is
                // returned whole.
                int dot = permission.lastIndexOf('.');
                return dot >= 0 ? permission.substring(dot + 1) : permission;
        }
    }
}
