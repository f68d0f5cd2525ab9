// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served by any registry
// here): a vertically scrolling layout that takes several children. The children given in XML or
// through addView are stacked top to bottom in an inner vertical LinearLayout, and the whole stack
// scrolls (with nested scrolling, so lists inside scroll along with it).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public class ConsecutiveScrollerLayout extends NestedScrollView {

    private final LinearLayout container;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        super.addView(container, -1, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The vertical layout that holds the children. */
    public LinearLayout getContentLayout() {
        return container;
    }

    @Override
    public void addView(View child) {
        container.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        container.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        container.addView(child, unwrap(params));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        container.addView(child, index, unwrap(params));
    }

    /** Children read from XML get vertical-LinearLayout params (weights, gravity, margins). */
    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(getContext(), attrs);
        return new ChildLayoutParams(linear);
    }

    /**
     * Carries the LinearLayout params of an XML child through this FrameLayout-typed parent, so
     * the inner LinearLayout gets them back unchanged.
     */
    private static final class ChildLayoutParams extends FrameLayout.LayoutParams {

        final LinearLayout.LayoutParams linear;

        ChildLayoutParams(LinearLayout.LayoutParams linear) {
            super(linear);
            this.linear = linear;
        }
    }

    private static ViewGroup.LayoutParams unwrap(ViewGroup.LayoutParams params) {
        return params instanceof ChildLayoutParams ? ((ChildLayoutParams) params).linear : params;
    }
}
