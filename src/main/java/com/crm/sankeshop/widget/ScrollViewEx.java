/*
 * Extends NestedScrollView only to forward scroll changes. setListener stores a single listener,
 * and onScrollChanged passes the same four values on to it after the base class has handled them.
 */
package com.crm.sankeshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports each scroll change to one listener with the new and old
 * positions.
 */
public class ScrollViewEx extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns forwarding off.
     */
    private ScrollViewListener listener;

    public ScrollViewEx(@NonNull Context context) {
        super(context);
    }

    public ScrollViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewEx(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every change of scroll position, whether from touch, fling or a call such as
     * scrollTo. The base call comes first so the view's own handling is finished before the
     * listener sees the values.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
