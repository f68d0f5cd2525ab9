package com.crm.sankeshop.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUtils {

    /**
     * [width, height] of an image file read from its header only; [0, 0] when it cannot be
     * decoded.
     */
    public static int[] getSize(File file) {
        if (file == null) {
            return new int[]{0, 0};
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        return new int[]{Math.max(opts.outWidth, 0), Math.max(opts.outHeight, 0)};
    }

    /**
     * The drawable as a bitmap: a BitmapDrawable's own bitmap, otherwise the drawable drawn on a
     * new bitmap of its intrinsic size (1×1 when it has none). Null gives null.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                return bitmap;
            }
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * JPEG bytes of the bitmap at the highest quality whose size is at most maxSizeKb kilobytes
     * (the WeChat thumbnail limits: 128 for a mini program cover, 32 for a web page thumb). When
     * even quality 0 is larger, the quality-0 bytes are returned. Null gives null.
     */
    public static byte[] compressByQuality(Bitmap bitmap, int maxSizeKb) {
        if (bitmap == null) {
            return null;
        }
        long maxBytes = maxSizeKb * 1024L;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.size() <= maxBytes) {
            return baos.toByteArray();
        }
        baos.reset();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
        byte[] best = baos.toByteArray();
        if (best.length >= maxBytes) {
            return best;
        }
        // binary search for the highest quality that still fits
        int low = 0;
        int high = 100;
        while (low < high - 1) {
            int mid = (low + high) / 2;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, mid, baos);
            if (baos.size() <= maxBytes) {
                low = mid;
                best = baos.toByteArray();
            } else {
                high = mid;
            }
        }
        return best;
    }
}
