/*
 * Holds typed references to the activity_motion_layout_test2 layout's views: two TextViews
 * (background and label), a Guideline, a MotionLayout and a NestedScrollView. The layout root is
 * itself a MotionLayout. Both inflate overloads build the tree and pass it to bind, which resolves
 * five ids in order and throws on the first one missing.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

@SuppressWarnings("ALL")
public final class ActivityMotionLayoutTest2Binding implements ViewBinding {
    /**
     * Returned by getRoot. It is set from the view given to bind, which must be a MotionLayout for
     * the cast in bind to succeed.
     */
    private final MotionLayout rootView;

    public final TextView background;

    public final Guideline guideline;

    public final TextView label;

    /**
     * Filled by looking up R.id.motionLayout. findViewById checks the root itself before its
     * children, so if the root carries that id, this field and rootView are the same object.
     */
    public final MotionLayout motionLayout;

    public final NestedScrollView scrollable;

    /**
     * Private, so only bind creates an instance, once each of the five views has been found.
     */
    private ActivityMotionLayoutTest2Binding(MotionLayout rootView, TextView background,
            Guideline guideline, TextView label, MotionLayout motionLayout,
            NestedScrollView scrollable) {
        this.rootView = rootView;
        this.background = background;
        this.guideline = guideline;
        this.label = label;
        this.motionLayout = motionLayout;
        this.scrollable = scrollable;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMotionLayoutTest2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMotionLayoutTest2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while attach stays
        // false so that adding happens only below.
        View root = inflater.inflate(R.layout.activity_motion_layout_test2, parent, false);
        if (attachToParent) {
            // parent is used only here; it may be null when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMotionLayoutTest2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id first, so a break carries the failed one out. If guideline and
        // scrollable are both absent, only guideline is reported.
        missingId: {
            id = R.id.background;
            TextView background = (TextView) rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.guideline;
            // A Guideline is a View, so findViewById finds it like any other child. A different
            // class under this id throws ClassCastException.
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            MotionLayout motionLayout = (MotionLayout) rootView.findViewById(id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.scrollable;
            NestedScrollView scrollable = (NestedScrollView) rootView.findViewById(id);
            if (scrollable == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires a MotionLayout at
            // the root.
            return new ActivityMotionLayoutTest2Binding((MotionLayout) rootView, background,
                    guideline, label, motionLayout, scrollable);
        }
        // getResourceName returns the package:type/entry form, so a missing label yields a message
        // ending in id/label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
