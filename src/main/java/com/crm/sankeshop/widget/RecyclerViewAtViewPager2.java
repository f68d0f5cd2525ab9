package com.crm.sankeshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a ViewPager2 page. While the finger moves along this list's own
 * scroll direction and the list can still scroll that way, the parents are told not to intercept,
 * so the list scrolls instead of the pager turning.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private final int touchSlop;
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    break;
                }
                LayoutManager lm = getLayoutManager();
                boolean horizontal = lm != null && lm.canScrollHorizontally();
                boolean keep;
                if (horizontal) {
                    // Dragging right (dx > 0) scrolls the content towards its start.
                    keep = Math.abs(dx) > Math.abs(dy) && canScrollHorizontally(dx > 0 ? -1 : 1);
                } else {
                    keep = Math.abs(dy) > Math.abs(dx) && canScrollVertically(dy > 0 ? -1 : 1);
                }
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
