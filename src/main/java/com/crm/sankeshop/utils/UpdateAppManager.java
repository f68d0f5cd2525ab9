/*
 * Decides whether to offer an app update by comparing the installed versionName with a
 * server-reported version, using compareVersions. checkVersion2 reads version, url and forced
 * straight from UpdateInfo. checkVersion instead parses the JSON in its value field into
 * UpdateInfo.Version and reads versionCode, uploadUrl and isIgnore from it. Each method shows its
 * own dialog class when an update applies, and can show a "no update" toast otherwise.
 */
package com.crm.sankeshop.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.crm.sankeshop.bean.comm.UpdateInfo;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.widget.dialog2.UpdateVersionDialog;
import com.crm.sankeshop.widget.dialog2.UpdateVersionDialog2;
import com.google.gson.Gson;

public class UpdateAppManager {

    /**
     * The dialog appears only when the reported version is higher than the installed app version
     * and both url and forced are non-empty. An exception inside the try shows no toast even when
     * isShowToast is set.
     */
    public static void checkVersion2(final Activity mContext, UpdateInfo updateInfo, boolean isShowToast) {
        if (updateInfo != null) {
            try {
                boolean isSame = false;
                if (updateInfo.version != null) {
                    // current app version name
                    String currVersionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                    String latestVersionStr = updateInfo.version;
                    isSame = compareVersions(currVersionName, latestVersionStr);
                }
                if (isSame && !TextUtils.isEmpty(updateInfo.url) && !TextUtils.isEmpty(updateInfo.forced)) {
                    LogUtils.e("有更新");
                    new UpdateVersionDialog2(mContext, updateInfo).show();
                } else {
                    LogUtils.e("无更新");
                    if (isShowToast) {
                        ToastUtils.show("暂无更新");
                    }
                }
            } catch (Exception e) {
            }
        } else {
            if (isShowToast) {
                ToastUtils.show("暂无更新");
            }
        }
    }

    /**
     * The dialog needs a non-null parsed Version with versionCode higher than the installed
     * versionName, plus non-empty uploadUrl and isIgnore.
     */
    public static void checkVersion(final Activity mContext, UpdateInfo appUpdateInfo, boolean isShowToast) {
        boolean hasUpdate = false;
        if (appUpdateInfo != null) {
            try {
                // Malformed JSON throws here and is swallowed by the catch, so it is treated the
                // same as no update.
                UpdateInfo.Version version = new Gson().fromJson(appUpdateInfo.value, UpdateInfo.Version.class);

                if (version != null && version.versionCode != null) {
                    // current app version name
                    String currVersionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                    String latestVersionStr = version.versionCode;
                    boolean isSame = compareVersions(currVersionName, latestVersionStr);
                    if (isSame && !TextUtils.isEmpty(version.uploadUrl) && !TextUtils.isEmpty(version.isIgnore)) {
                        LogUtils.e("有更新");
                        // The flag is set before the dialog is shown, so if show() throws, no
                        // toast follows.
                        hasUpdate = true;
                        new UpdateVersionDialog(mContext, version).show();
                    }
                }

            } catch (Exception e) {

            }
        }
        // Unlike checkVersion2, the toast is also reached after a swallowed exception whenever no
        // dialog was shown.
        if (!hasUpdate && isShowToast) {
            ToastUtils.show("暂无更新");
        }
    }


    /**
     * Returns true when newVersion is higher than curVersion; unparsable parts count as 0.
     */
    public static boolean compareVersions(String curVersion, String newVersion) {
        // split takes a regex, so the dot is escaped. Missing trailing parts count as 0, so "1.0"
        // against "1" is equal and returns false.
        String curs[] = curVersion.split("\\.");
        String news[] = newVersion.split("\\.");
        int length = Math.max(curs.length, news.length);
        for (int i = 0; i < length; i++) {
            int cur = 0;
            try {
                if (i < curs.length) {
                    cur = Integer.parseInt(curs[i]);
                }
            } catch (Exception e) {
            }
            int news1 = 0;
            try {
                if (i < news.length) {
                    news1 = Integer.parseInt(news[i]);
                }
            } catch (Exception e) {
            }
            // Parts are compared as numbers, not as text: "1.2.10" against "1.10" ties at 1, then
            // 10 > 2 returns true at the second part.
            if (news1 > cur) {
                return true;
            } else if (cur > news1) {
                return false;
            }
        }
        return false;
    }
}
