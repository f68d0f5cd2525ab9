/*
 * Checks whether the app may draw overlay windows. If it may not, it shows a non-cancelable dialog
 * whose positive button opens the system overlay-permission screen for this package. The
 * listener's onPass runs only when the check already passes; opening settings or declining does
 * not call it.
 */
package com.crm.sankeshop.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class FloatWindowController {


    /**
     * 判断悬浮窗口权限是否打开
     *
     * @return true 允许  false禁止
     */
    public static boolean commonROMPermissionCheck(Context context) {
        boolean result = true;
        // Below API 23 there is no runtime overlay check, so the method returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class clazz = Settings.class;
                // Settings.canDrawOverlays is called through reflection. If the lookup or the call
                // throws, result stays true and the failure is only logged.
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
                LogUtils.e("悬浮窗权限:" + result);
            } catch (Exception e) {
                LogUtils.e("判断悬浮窗权限权限异常" + e);
            }
        }
        return result;
    }


    /**
     * 调起自定义弹窗判断跳转悬浮窗权限
     */
    public static void checkSuspendedWindowPermission(Context context, PermissionListener listener) {
        if (FloatWindowController.commonROMPermissionCheck(context)) {
            listener.onPass();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("开启悬浮窗功能").setMessage("支持悬浮窗播功能, 需要在您去应用设置里面手动打开权限")
                    .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This is the action that Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                            // names, and the package: URI opens the page for this app.
                            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                            // Lets the settings screen start even when context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("暂时不开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setCancelable(false);
            builder.show();
        }
    }


    public interface PermissionListener {
        void onPass();
    }


}
