/*
 * Hooks this app's banner and toast into the permission library's request lifecycle.
 * launchPermissionRequest builds a non-touchable popup from the denied permissions' group names
 * and the description, then lets the request go on. finishPermissionRequest takes the popup down.
 * The popupWindow field is the shared state between these calls, so each new tip first dismisses
 * the previous one. A denial shows the optional settings toast and is then passed on to the
 * callback when one is given.
 */
package com.crm.sankeshop.utils.permission;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.crm.sankeshop.http.utils.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Shows why permissions are asked: while the system asks, a banner at the top of the screen
 * names the permissions (e.g. "存储权限使用说明") with the description given here. A request
 * denied for good ends with a toast pointing to the system settings.
 */
public class MyPermissionInterceptor implements IPermissionInterceptor {

    private final String description;
    /**
     * The tip that is showing or waiting to be shown; null when there is none.
     */
    private PopupWindow popupWindow;

    public MyPermissionInterceptor(String description) {
        this.description = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, Runnable proceed) {
        // showTip only posts the popup, so proceed.run() follows at once and the request is not
        // held up by the banner; with an empty description no banner is made.
        showTip(activity, deniedPermissions);
        proceed.run();
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean never,
                                        OnPermissionCallback callback) {
        // Only a permanent denial gets the settings toast; an ordinary denial goes straight to the
        // callback.
        if (never && activity != null) {
            List<String> names = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
            ToastUtils.show("已禁止" + TextUtils.join("、", names) + "权限，请在系统设置中手动授予");
        }
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                        boolean skipRequest, OnPermissionCallback callback) {
        // Takes the banner down once the request has ended.
        dismissTip();
    }

    private void showTip(Activity activity, List<String> permissions) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(description)) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        List<String> names = PermissionNameConvert.permissionsToNames(activity, permissions);
        String title = TextUtils.join("、", names) + "权限使用说明";

        int padding = dp(activity, 14);
        TextView tv = new TextView(activity);
        tv.setText(title + "\n" + description);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setLineSpacing(dp(activity, 3), 1f);
        tv.setPadding(padding, padding, padding, padding);
        tv.setBackgroundColor(0xE6333333);

        // Any earlier tip is dismissed and dropped first, so repeated requests leave a single
        // banner.
        dismissTip();
        popupWindow = new PopupWindow(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not touchable, so the banner takes no touch events while the system dialog is up.
        popupWindow.setTouchable(false);
        popupWindow.setOutsideTouchable(false);
        final PopupWindow window = popupWindow;
        // Shown in a post because showAtLocation needs the decor view attached to a window; the
        // check skips a popup that dismissTip or a newer tip has replaced in the meantime, or a
        // window that has no token.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (window == popupWindow && decorView.getWindowToken() != null) {
                    window.showAtLocation(decorView, Gravity.TOP, 0, dp(decorView.getContext(), 30));
                }
            }
        });
    }

    private void dismissTip() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    private static int dp(android.content.Context context, float dp) {
        // Converts dp to whole pixels with rounding, e.g. 14 dp at density 2.75 is 38.5, which
        // becomes 39 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
