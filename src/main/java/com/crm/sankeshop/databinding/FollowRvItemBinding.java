/*
 * Binds the follow_rv_item layout: a ConstraintLayout root holding a CircleImageView, a
 * SuperTextView and two TextViews. Both inflate overloads build the view and then call bind. bind
 * finds the four children in a fixed order and fails with a NullPointerException at the first
 * missing one. A successful bind leaves every public field non-null and unchanged afterwards.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

import net.csdn.roundview.CircleImageView;

public final class FollowRvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivUserHead;

    @NonNull
    public final SuperTextView stvIsGuanzhu;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvUsername;

    /**
     * Called only from bind, once all four children have been located.
     */
    private FollowRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivUserHead, @NonNull SuperTextView stvIsGuanzhu,
            @NonNull TextView tvSign, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.stvIsGuanzhu = stvIsGuanzhu;
        this.tvSign = tvSign;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only gives layout params. addView below attaches
        // when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.follow_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowRvItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: id is updated before each lookup, so after a break it names the first
        // absent view. For example, if ivUserHead and stvIsGuanzhu exist but tvSign is missing,
        // the error reports tvSign.
        missingId: {
            id = R.id.ivUserHead;
            CircleImageView ivUserHead = rootView.findViewById(id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.stvIsGuanzhu;
            SuperTextView stvIsGuanzhu = rootView.findViewById(id);
            if (stvIsGuanzhu == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The root must be a ConstraintLayout for
            // this cast, or ClassCastException is thrown.
            return new FollowRvItemBinding((ConstraintLayout) rootView, ivUserHead, stvIsGuanzhu,
                    tvSign, tvUsername);
        }
        // Maps the ID to its resource name so the exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
