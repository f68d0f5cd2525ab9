// Stand-in for the CSDN round view library (net.csdn.roundview, not served by any registry here):
// the shared part of its views. It keeps a rounded-rectangle (or circle) path matching the view's
// size, clips drawing to it and draws an optional stroke along it. Optional XML attributes, read
// when the app declares them as <attr>: rv_radius (dimension), rv_strokeWidth (dimension),
// rv_strokeColor (color).
package net.csdn.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

final class RoundHelper {

    private final boolean circle;
    private float radius;
    private float strokeWidth;
    private int strokeColor = Color.WHITE;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;

    RoundHelper(Context context, AttributeSet attrs, boolean circle, float defaultRadiusDp) {
        this.circle = circle;
        float density = context.getResources().getDisplayMetrics().density;
        radius = defaultRadiusDp * density;
        if (attrs != null) {
            radius = readDimension(context, attrs, "rv_radius", radius);
            strokeWidth = readDimension(context, attrs, "rv_strokeWidth", 0f);
            strokeColor = readColor(context, attrs, "rv_strokeColor", strokeColor);
        }
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    void setRadius(float radius) {
        this.radius = radius;
        rebuild();
    }

    void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        rebuild();
    }

    void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        rebuild();
    }

    private void rebuild() {
        clipPath.reset();
        if (width <= 0 || height <= 0) {
            return;
        }
        rect.set(0, 0, width, height);
        float r = circle ? Math.min(width, height) / 2f : Math.min(radius, Math.min(width, height) / 2f);
        if (circle) {
            clipPath.addCircle(width / 2f, height / 2f, r, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
        }
    }

    /** Restricts further drawing on the canvas to the rounded shape; returns the save count. */
    int clip(Canvas canvas) {
        int save = canvas.save();
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
        return save;
    }

    /** Draws the stroke just inside the rounded shape's edge. */
    void drawStroke(Canvas canvas) {
        if (strokeWidth <= 0 || width <= 0 || height <= 0) {
            return;
        }
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        float half = strokeWidth / 2f;
        if (circle) {
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f - half, strokePaint);
        } else {
            RectF inner = new RectF(half, half, width - half, height - half);
            float r = Math.max(0f, Math.min(radius, Math.min(width, height) / 2f) - half);
            canvas.drawRoundRect(inner, r, r, strokePaint);
        }
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static float readDimension(Context context, AttributeSet attrs, String name, float def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getDimension(0, def);
        } finally {
            a.recycle();
        }
    }

    private static int readColor(Context context, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getColor(0, def);
        } finally {
            a.recycle();
        }
    }
}
