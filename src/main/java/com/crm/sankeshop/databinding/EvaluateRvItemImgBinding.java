/*
 * Binds the evaluate_rv_item_img layout: a FrameLayout root with one RoundImageView child.
 * Whichever inflate overload is used, the view ends up in bind, which rejects a root lacking that
 * child with a NullPointerException naming the missing ID.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

import net.csdn.roundview.RoundImageView;

public final class EvaluateRvItemImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView iv;

    private EvaluateRvItemImgBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateRvItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached and has no container-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateRvItemImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. When attachToParent is true, addView below does
        // it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.evaluate_rv_item_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateRvItemImgBinding bind(@NonNull View rootView) {
        RoundImageView iv = rootView.findViewById(R.id.iv);
        if (iv == null) {
            // Converts the ID to its resource name so the exception message identifies the view.
            String missingId = rootView.getResources().getResourceName(R.id.iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only if iv was found. A root that is not a FrameLayout makes this cast throw
        // ClassCastException.
        return new EvaluateRvItemImgBinding((FrameLayout) rootView, iv);
    }
}
