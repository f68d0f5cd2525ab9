/*
 * Adds no behaviour of its own: each constructor hands its arguments straight to the matching
 * NestedScrollView constructor, so all scrolling and saved state come from the base class.
 */
package com.crm.sankeshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the second publish screen's layout. It scrolls as a NestedScrollView.
 */
public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, passing on the XML attributes.
     */
    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
