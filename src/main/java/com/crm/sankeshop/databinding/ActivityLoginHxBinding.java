/*
 * Wraps the activity_login_hx layout. It exposes no child views, so the holder only keeps and
 * returns its ConstraintLayout root. Both inflate overloads build that tree and pass it to bind,
 * which refuses a null root and then casts it.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

@SuppressWarnings("ALL")
public final class ActivityLoginHxBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityLoginHxBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginHxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginHxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_hx, parent, false);
        if (attachToParent) {
            // The only use of parent, so it may be null when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginHxBinding bind(@NonNull View rootView) {
        // Casting null to ConstraintLayout succeeds in Java. Without this check, there are no
        // child lookups that would fail first, so a null root would yield a holder whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLoginHxBinding((ConstraintLayout) rootView);
    }
}
