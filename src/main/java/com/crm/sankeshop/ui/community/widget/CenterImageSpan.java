/*
 * Image span that scales its drawable to an optional fixed size and places it on the vertical
 * middle of the text. getDrawable builds and caches the sized drawable. getSize uses its bounds to
 * widen the line's font metrics, and draw uses the same bounds to centre it. setDrawableSize must
 * therefore be called before layout to take effect.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Icon span drawn vertically centred on the text line, at a size set by setDrawableSize.
 */
public class CenterImageSpan extends ImageSpan {

    /**
     * -1 means no size is set; any non-positive value keeps the bounds that super.getDrawable
     * gives.
     */
    private int drawableWidth = -1;
    private int drawableHeight = -1;
    private Drawable cached;

    public CenterImageSpan(@NonNull Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    /**
     * Size of the icon in px.
     */
    public void setDrawableSize(int width, int height) {
        this.drawableWidth = width;
        this.drawableHeight = height;
        // Dropping the cache makes the next getDrawable apply the new size.
        cached = null;
    }

    @Override
    public Drawable getDrawable() {
        if (cached == null) {
            cached = super.getDrawable();
            if (drawableWidth > 0 && drawableHeight > 0) {
                cached.setBounds(0, 0, drawableWidth, drawableHeight);
            }
        }
        return cached;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.descent - fontFm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // Keeps the line at least as tall as the icon, centred on the text.
            int centerY = fontFm.ascent + fontHeight / 2;
            // Example: ascent -28 and descent 8 give centerY -10; a 48 px icon then makes ascent
            // -34 and descent 14.
            fm.ascent = Math.min(fontFm.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(fontFm.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The span's width is the right edge of the bounds, which start at 0.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the text on this line (y is the baseline).
        int textCenter = y + (fm.descent + fm.ascent) / 2;
        // Example: baseline 100, ascent -28 and descent 8 give textCenter 90, so a 48 px icon is
        // drawn from 66.
        int transY = textCenter - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
