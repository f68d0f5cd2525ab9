package com.crm.sankeshop.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.crm.sankeshop.R;

/**
 * Image view that can be dragged anywhere in its parent and is animated back inside the edge
 * insets on release. Taps below the drag tolerance still reach normal click handling.
 */
public class DraggableImageView extends AppCompatImageView implements View.OnTouchListener {

    private static final float CLICK_DRAG_TOLERANCE = 10; // Often, there will be a slight, unintentional, drag when the user taps the view, so we need to account for this.

    private float startPositionX;
    private float startPositionY;
    private float lastMotionX;
    private float lastMotionY;
    private boolean ableToStartDragging;
    private boolean isDragging;

    private Rect edgeInsetsInParentView; // Margins, this imageView shouldn't move outside of the specified inset.

    public DraggableImageView(Context context) {
        this(context, null);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 单位dp * 显示密度 = 单位px
        int value = (int) getResources().getDimension(R.dimen.app_dp_15);
        // The same inset, in pixels, applies to all four sides.
        edgeInsetsInParentView = new Rect(value, value, value, value);
        this.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Offset from the finger to the view's position. Adding it to later raw
                // coordinates keeps the grab point under the finger. Raw screen coordinates are
                // used because view-relative ones shift as the view moves.
                startPositionX = getX() - event.getRawX();
                startPositionY = getY() - event.getRawY();
                lastMotionX = event.getRawX();
                lastMotionY = event.getRawY();

                getParent().requestDisallowInterceptTouchEvent(true);

                // Returning false keeps click and long-click handling working for a tap.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, because lastMotion is never updated during a move.
                // Once either axis exceeds 10 px, dragging stays on until up or cancel.
                if (Math.abs(lastMotionX - event.getRawX()) > CLICK_DRAG_TOLERANCE ||
                        Math.abs(lastMotionY - event.getRawY()) > CLICK_DRAG_TOLERANCE) {
                    ableToStartDragging = true;
                }

                // If the difference in motion is so slight that it cannot be used to
                // accurately know where the user was previously touching then the view
                // should essentially not be moving yet.
                if (!ableToStartDragging) {
                    ableToStartDragging = false;
                    return false;
                } else {
                    isDragging = true;
                    setX(event.getRawX() + startPositionX);
                    setY(event.getRawY() + startPositionY);

                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Event is over, reset all current tracking values.
                getParent().requestDisallowInterceptTouchEvent(false);

                // If the user wasn't dragging, let the touch be handled normally.
                if (!isDragging) {
                    // For a tap, returning false lets the click proceed.
                    return false;
                }
                ableToStartDragging = false;
                isDragging = false;
                // Clamping happens only after release, so the view may leave the bounds while
                // being dragged.
                preventDragOutside();
                return true;
            default:
                break;
        }

        return false;
    }

    /**
     * Using edge inset values, place the view inside of an imaginary bounding
     * box so that it cannot be dragged too far out of bounds from its parent view and become
     * lost.
     */
    private void preventDragOutside() {
        // Keeps x within [left, parent width - right - own width], and y likewise. For example, a
        // 1080 px parent, a 45 px inset and a 200 px view give x in 45..835. If the view is too
        // large to fit, the right and bottom rules win because they run last. The parent must be a
        // ViewGroup.
        float x = getX();
        float y = getY();

        boolean shouldAnimate = false;
        ViewGroup parent = ((ViewGroup) getParent());

        if (x < edgeInsetsInParentView.left) {
            shouldAnimate = true;
            x = edgeInsetsInParentView.left;
        }

        if (y < edgeInsetsInParentView.top) {
            shouldAnimate = true;
            y = edgeInsetsInParentView.top;
        }

        if (x > parent.getWidth() - edgeInsetsInParentView.right - getWidth()) {
            shouldAnimate = true;
            x = parent.getWidth() - edgeInsetsInParentView.right - getWidth();
        }

        if (y > parent.getHeight() - edgeInsetsInParentView.bottom - getHeight()) {
            shouldAnimate = true;
            y = parent.getHeight() - edgeInsetsInParentView.bottom - getHeight();
        }

        if (shouldAnimate) {
            // Both axes animate over 300 ms from the current position to the clamped one.
            animate(this, "x", 0, 300, null, null, getX(), x);
            animate(this, "y", 0, 300, null, null, getY(), y);

        }
    }

    /**
     * Starts immediately after the delay and returns the running animator. Times are in
     * milliseconds, and a null interpolator or listener is skipped.
     */
    public ObjectAnimator animate(Object target, String property, long delay, long duration,
                                  TimeInterpolator interpolator,
                                  AnimatorListenerAdapter listener, float... values) {

        ObjectAnimator anim = ObjectAnimator.ofFloat(target, property, values);
        anim.setStartDelay(delay);
        anim.setDuration(duration);
        if (interpolator != null) {
            anim.setInterpolator(interpolator);
        }
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
        return anim;
    }
}
