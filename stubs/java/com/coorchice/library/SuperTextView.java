// Stand-in for SuperTextView (com.coorchice.library, not served by any registry here): a TextView that
// draws a rounded solid background with an optional stroke, plus one state drawable beside the text
// that can be rotated. Optional XML attributes, read when the app declares them as <attr>:
// stv_corner (dimension), stv_solid (color), stv_stroke_width (dimension), stv_stroke_color (color),
// stv_state_drawable (reference), stv_state_drawable_mode (integer 0 left, 1 top, 2 right, 3 bottom),
// stv_state_drawable_rotate (float).
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    /** Rotation value that means "no rotation". */
    public static final float NO_ROTATE = -1000f;

    public static final int DRAWABLE_MODE_LEFT = 0;
    public static final int DRAWABLE_MODE_TOP = 1;
    public static final int DRAWABLE_MODE_RIGHT = 2;
    public static final int DRAWABLE_MODE_BOTTOM = 3;

    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;
    private Drawable drawable;
    private int drawableMode = DRAWABLE_MODE_LEFT;
    private float drawableRotate = NO_ROTATE;
    private boolean shapeEnabled;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            corner = readDimension(context, attrs, "stv_corner", 0f);
            solid = readColor(context, attrs, "stv_solid", 0);
            strokeWidth = readDimension(context, attrs, "stv_stroke_width", 0f);
            strokeColor = readColor(context, attrs, "stv_stroke_color", 0);
            drawableMode = (int) readFloat(context, attrs, "stv_state_drawable_mode", DRAWABLE_MODE_LEFT);
            drawableRotate = readFloat(context, attrs, "stv_state_drawable_rotate", NO_ROTATE);
            int drawableRes = readResourceId(context, attrs, "stv_state_drawable");
            if (drawableRes != 0) {
                drawable = context.getResources().getDrawable(drawableRes, context.getTheme());
            }
            shapeEnabled = solid != 0 || strokeWidth > 0 || corner > 0;
        }
        updateShape();
        updateDrawable();
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        shapeEnabled = true;
        updateShape();
        return this;
    }

    public float getCorner() {
        return corner;
    }

    /** Fills the background with the given color, inside the rounded corners. */
    public SuperTextView setSolid(int color) {
        this.solid = color;
        shapeEnabled = true;
        updateShape();
        return this;
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        shapeEnabled = true;
        updateShape();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        this.strokeColor = color;
        shapeEnabled = true;
        if (strokeWidth <= 0) {
            // A stroke color without a width would not show; one density pixel is used.
            strokeWidth = getResources().getDisplayMetrics().density;
        }
        updateShape();
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /** Shows the given drawable resource beside the text (left unless set otherwise). */
    public SuperTextView setDrawable(int drawableRes) {
        this.drawable = getResources().getDrawable(drawableRes, getContext().getTheme());
        updateDrawable();
        return this;
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawable();
        return this;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** Rotates the state drawable by the given degrees; NO_ROTATE (-1000) shows it upright. */
    public SuperTextView setDrawableRotate(float rotate) {
        this.drawableRotate = rotate;
        updateDrawable();
        return this;
    }

    public float getDrawableRotate() {
        return drawableRotate;
    }

    private void updateShape() {
        if (!shapeEnabled) {
            return;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(corner);
        shape.setColor(solid);
        if (strokeWidth > 0) {
            shape.setStroke(Math.round(strokeWidth), strokeColor);
        }
        setBackground(shape);
    }

    private void updateDrawable() {
        if (drawable == null) {
            return;
        }
        Drawable shown = drawable.mutate();
        if (drawableRotate != NO_ROTATE && drawableRotate != 0f) {
            shown = new RotatedDrawable(shown, drawableRotate);
        }
        shown.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // This stub places the state drawable as a compound drawable of the TextView, with only
        // four placements. The library's other modes, such as center, fill and the four corners,
        // reach the default branch here and show on the left. The library itself draws the
        // drawable over the view at each of those spots.
        switch (drawableMode) {
            case DRAWABLE_MODE_TOP:
                setCompoundDrawables(null, shown, null, null);
                break;
            case DRAWABLE_MODE_RIGHT:
                setCompoundDrawables(null, null, shown, null);
                break;
            case DRAWABLE_MODE_BOTTOM:
                setCompoundDrawables(null, null, null, shown);
                break;
            default:
                setCompoundDrawables(shown, null, null, null);
                break;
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

    private static float readFloat(Context context, AttributeSet attrs, String name, float def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.getFloat(0, def);
        } finally {
            a.recycle();
        }
    }

    private static int readResourceId(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return 0;
        }
        try {
            return a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** Draws another drawable turned by a fixed angle around its center. */
    private static final class RotatedDrawable extends Drawable {

        private final Drawable inner;
        private final float degrees;

        RotatedDrawable(Drawable inner, float degrees) {
            this.inner = inner;
            this.degrees = degrees;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int save = canvas.save();
            canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
            inner.setBounds(bounds);
            inner.draw(canvas);
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return inner.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return inner.getIntrinsicHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
