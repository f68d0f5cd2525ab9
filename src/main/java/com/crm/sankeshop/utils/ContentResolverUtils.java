/*
 * Reads one string column from the first row of a content resolver query on a URI: either the
 * display name, or the DATA column filtered by an optional selection. A query that returns no rows
 * yields null, and so does any exception. The cursor is closed in finally on every path.
 */
package com.crm.sankeshop.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ContentResolverUtils {

    public static String getDisplayNameColumn(Uri uri) {
        String result = null;
        Cursor cursor = null;
        try {
            // Only the display-name column is requested, with no selection or sort order.
            cursor = Utils.getContext().getContentResolver().query(uri, new String[] {
                    MediaStore.Images.ImageColumns.DISPLAY_NAME }, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                result = cursor.getString(index);
            }
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeIOQuietly(cursor);
        }

        return result;
    }

    public static String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        String result = null;
        Cursor cursor = null;
        try {
            cursor = Utils.getContext().getContentResolver().query(uri, new String[] {
                    MediaStore.Images.ImageColumns.DATA }, selection, selectionArgs, null);
            // selection and selectionArgs are passed straight to the query; null for both means no
            // filter.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(index);
            }
        } catch (Exception e) {
            // The finally block still closes the cursor after this return.
            return null;
        } finally {
            CloseUtils.closeIOQuietly(cursor);
        }

        return result;
    }
}
