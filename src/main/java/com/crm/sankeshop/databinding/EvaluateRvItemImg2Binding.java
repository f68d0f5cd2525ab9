/*
 * Binds the evaluate_rv_item_img2 layout, whose FrameLayout root holds a single RoundImageView.
 * Both inflate overloads pass into bind, which checks that one child and throws a
 * NullPointerException naming its resource if it is absent.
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

/**
 * item img
 **/
public final class EvaluateRvItemImg2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView iv;

    private EvaluateRvItemImg2Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateRvItemImg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateRvItemImg2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens through addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.evaluate_rv_item_img2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateRvItemImg2Binding bind(@NonNull View rootView) {
        // With only one lookup, no labeled block is needed; a miss is reported directly below.
        RoundImageView iv = rootView.findViewById(R.id.iv);
        if (iv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new EvaluateRvItemImg2Binding((FrameLayout) rootView, iv);
    }
}
