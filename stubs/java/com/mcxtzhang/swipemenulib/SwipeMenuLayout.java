// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib, not served by any registry here): a
// row whose first child fills the width and whose other children form a menu laid out to its right.
// Dragging the row to the left reveals the menu; on release it snaps open or shut. Only one row is
// open at a time.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class SwipeMenuLayout extends ViewGroup {

    private static final long SNAP_DURATION = 200L;

    private static WeakReference<SwipeMenuLayout> sOpened;

    private final int touchSlop;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private ValueAnimator snapAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No XML attributes are read, so swipeEnable, ios and leftSwipe set in a layout have no effect
     * in this stub, unlike SwipeDelMenuLayout; swiping starts enabled and the menu only ever opens
     * to the left.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Clickable, so a drag that starts on a non-clickable part still reaches onTouchEvent.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** Closes the menu at once, without animation. */
    public void quickClose() {
        cancelSnap();
        scrollTo(0, 0);
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
    }

    /** Closes the menu with a short animation. */
    public void smoothClose() {
        snapTo(0);
    }

    public void smoothExpand() {
        snapTo(menuWidth);
    }

    public boolean isExpand() {
        return getScrollX() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        if (childCount == 0) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        View content = getChildAt(0);
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams contentParams = (MarginLayoutParams) content.getLayoutParams();
        int contentWidth = content.getMeasuredWidth() + contentParams.leftMargin + contentParams.rightMargin
                + getPaddingLeft() + getPaddingRight();
        int contentHeight = content.getMeasuredHeight() + contentParams.topMargin + contentParams.bottomMargin
                + getPaddingTop() + getPaddingBottom();
        int width = resolveSize(contentWidth, widthMeasureSpec);
        int height = resolveSize(contentHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        menuWidth = 0;
        for (int i = 1; i < childCount; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) menu.getLayoutParams();
            int childWidthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int availableHeight = Math.max(0, innerHeight - params.topMargin - params.bottomMargin);
            int childHeightSpec;
            if (params.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY);
            } else if (params.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST);
            }
            menu.measure(childWidthSpec, childHeightSpec);
            menuWidth += menu.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentRight = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childLeft;
            if (i == 0) {
                childLeft = left + params.leftMargin;
            } else {
                childLeft = contentRight + params.leftMargin;
            }
            int childTop = top + params.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            contentRight = childLeft + child.getMeasuredWidth() + params.rightMargin;
        }
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                cancelSnap();
                SwipeMenuLayout opened = sOpened == null ? null : sOpened.get();
                // In this stub a touch on another row closes the open one and then carries on to
                // this row as usual, unlike SwipeDelMenuLayout's default iOS mode, which blocks
                // that touch.
                if (opened != null && opened != this) {
                    opened.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    requestParentKeepTouches();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row only closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()
                        && Math.abs(ev.getX() - downX) < touchSlop) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    requestParentKeepTouches();
                }
                if (dragging) {
                    int target = (int) (getScrollX() + (lastX - ev.getX()));
                    scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // On release this stub looks only at the distance dragged, snapping open past
                    // half the menu width, unlike SwipeDelMenuLayout, which also tracks how fast
                    // the finger moved so a quick fling can open or close the row.
                    snapTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void requestParentKeepTouches() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void snapTo(final int targetX) {
        cancelSnap();
        if (targetX > 0) {
            SwipeMenuLayout opened = sOpened == null ? null : sOpened.get();
            if (opened != null && opened != this) {
                opened.quickClose();
            }
            sOpened = new WeakReference<>(this);
        } else if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
        if (getScrollX() == targetX) {
            return;
        }
        snapAnimator = ValueAnimator.ofInt(getScrollX(), targetX);
        snapAnimator.setDuration(SNAP_DURATION);
        snapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        snapAnimator.start();
    }

    private void cancelSnap() {
        if (snapAnimator != null) {
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        quickClose();
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
