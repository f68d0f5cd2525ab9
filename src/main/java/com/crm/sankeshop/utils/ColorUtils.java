package com.crm.sankeshop.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ColorUtils {

    /**
     * The same colour with its alpha set to fraction (0 = transparent, 1 = opaque); the fraction
     * is clamped to that range.
     */
    public static int changeAlpha(int color, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int alpha = Math.round(255 * f);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * A copy of the bitmap drawn over white, so transparent parts turn white instead of black when
     * it is later compressed to JPEG (a WeChat thumbnail). A null bitmap gives null.
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG));
        return result;
    }
}
