package com.crm.sankeshop.utils;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class UriUtils {

    /**
     * A file-system path for the uri: the path of a file:// uri, else the media DATA column of a
     * content:// uri. When neither gives a readable file and copyIfNeeded is set, the content is
     * copied into the app cache (under its display name) and that copy's path is returned.
     * Null when no path can be had.
     */
    public static String getFilePathByUri(Uri uri, boolean copyIfNeeded) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = ContentResolverUtils.getDataColumn(uri, null, null);
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        if (!copyIfNeeded) {
            return path;
        }
        String name = ContentResolverUtils.getDisplayNameColumn(uri);
        if (!TextUtils.isEmpty(name)) {
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = "uri_" + System.currentTimeMillis();
        }
        File target = new File(new File(Utils.getContext().getCacheDir(), "uri_copy"), name);
        try {
            InputStream is = Utils.getContext().getContentResolver().openInputStream(uri);
            if (FileIOUtils.writeFileFromIS(target, is, false)) {
                return target.getAbsolutePath();
            }
        } catch (Exception e) {
            LogUtils.e("copy uri failed: " + e.getMessage());
        }
        return null;
    }
}
