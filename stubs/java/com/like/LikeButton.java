// Stand-in for LikeButton (com.like, not served by any registry here): a toggle icon. A tap flips
// it between liked (a filled red heart) and not liked (a grey heart outline) and tells the
// OnLikeListener. Optional XML attributes, read when the app declares them as <attr>:
// like_drawable and unlike_drawable (references) replace the two hearts.
package com.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout implements View.OnClickListener {

    private static final int LIKED_COLOR = 0xFFFF4D4F;
    private static final int UNLIKED_COLOR = 0xFF999999;

    private final ImageView icon;
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    private boolean isChecked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        int defaultSize = Math.round(24 * density);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Only like_drawable and unlike_drawable are read, and only when the app declares them
        // itself; LikeButton declares its own attributes and also reads others, such as the
        // starting liked state, icon type, size and animation colors.
        if (attrs != null) {
            likeDrawable = readDrawable(context, attrs, "like_drawable");
            unlikeDrawable = readDrawable(context, attrs, "unlike_drawable");
        }
        if (likeDrawable == null) {
            likeDrawable = new HeartDrawable(LIKED_COLOR, true, defaultSize, density);
        }
        if (unlikeDrawable == null) {
            unlikeDrawable = new HeartDrawable(UNLIKED_COLOR, false, defaultSize, density);
        }
        setMinimumWidth(defaultSize);
        setMinimumHeight(defaultSize);
        setOnClickListener(this);
        updateIcon();
    }

    /** Flips the state on a tap (while enabled) and tells the listener. */
    @Override
    public void onClick(View v) {
        // A tap changes the icon at once with no animation in this stub, unlike LikeButton, which
        // plays a burst of a circle and dots around the icon as it turns liked.
        if (!isEnabled()) {
            return;
        }
        isChecked = !isChecked;
        updateIcon();
        if (likeListener != null) {
            if (isChecked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /** Sets the state without telling the listener; null counts as not liked. */
    public void setLiked(Boolean status) {
        // A null status gives not liked in this stub, unlike LikeButton, which unboxes the Boolean
        // and so throws on null.
        isChecked = status != null && status;
        updateIcon();
    }

    public boolean isLiked() {
        return isChecked;
    }

    public void setLikeDrawable(Drawable likeDrawable) {
        this.likeDrawable = likeDrawable;
        updateIcon();
    }

    public void setUnlikeDrawable(Drawable unlikeDrawable) {
        this.unlikeDrawable = unlikeDrawable;
        updateIcon();
    }

    private void updateIcon() {
        icon.setImageDrawable(isChecked ? likeDrawable : unlikeDrawable);
        setSelected(isChecked);
    }

    private static Drawable readDrawable(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    /** A heart, filled or outlined, scaled to its bounds. */
    private static final class HeartDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        HeartDrawable(int color, boolean filled, int size, float density) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            float inset = paint.getStyle() == Paint.Style.STROKE ? paint.getStrokeWidth() : 0f;
            float w = bounds.width() - 2 * inset;
            float h = bounds.height() - 2 * inset;
            float x = bounds.left + inset;
            float y = bounds.top + inset;
            path.reset();
            path.moveTo(x + w / 2f, y + h * 0.95f);
            path.cubicTo(x - w * 0.1f, y + h * 0.55f, x + w * 0.05f, y - h * 0.05f, x + w / 2f, y + h * 0.25f);
            path.cubicTo(x + w * 0.95f, y - h * 0.05f, x + w * 1.1f, y + h * 0.55f, x + w / 2f, y + h * 0.95f);
            path.close();
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
