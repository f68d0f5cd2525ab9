/*
 * Turns a list of requested permissions into one text block for display. The permissions are first
 * mapped to group names, and each group becomes a line of name, colon and description. The final
 * trim removes the trailing newline.
 */
package com.crm.sankeshop.utils.permission;

import android.content.Context;

import com.crm.sankeshop.R;

import java.util.List;

public class PermissionDescriptionConvert {

    /**
     * 获取权限组说明
     */
    public static String getPermissionDescription(Context context, List<String> permissions) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> permissionsGroup = PermissionNameConvert.permissionsToNames(context, permissions);
        // Each group name from PermissionNameConvert yields one line; an empty list yields an
        // empty string.
        for (String permissionGroup : permissionsGroup) {
            stringBuilder.append(permissionGroup).append(context.getString(R.string.common_permission_colon))
                    .append(permissionsToDescription(context, permissionGroup)).append("\n");
        }
        return stringBuilder.toString().trim();
    }

    /**
     * 权限描述
     */
    public static String permissionsToDescription(Context context, String permissionGroup) {
        // Every group gets this same fixed text, whatever group is passed in.
        String description = "用于 xxx 业务";
        return description;
    }
}
