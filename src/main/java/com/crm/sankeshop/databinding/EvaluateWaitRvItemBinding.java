/*
 * Gives typed access to the views of the evaluate_wait_rv_item layout. Callers either inflate it
 * through inflate or wrap an existing view through bind, and every path goes through bind's
 * lookups. bind checks five children in a fixed order and stops at the first absent one. On
 * success, the instance keeps the ConstraintLayout root plus an image, three TextViews and one
 * SuperTextView as final fields.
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

import net.csdn.roundview.RoundImageView;

public final class EvaluateWaitRvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivPic;

    @NonNull
    public final TextView stvGoEvaluate;

    @NonNull
    public final TextView tvChuFang;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final SuperTextView tvSpecs;

    /**
     * Only bind calls this constructor, after confirming all five views exist.
     */
    private EvaluateWaitRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivPic, @NonNull TextView stvGoEvaluate,
            @NonNull TextView tvChuFang, @NonNull TextView tvName, @NonNull SuperTextView tvSpecs) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.stvGoEvaluate = stvGoEvaluate;
        this.tvChuFang = tvChuFang;
        this.tvName = tvName;
        this.tvSpecs = tvSpecs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateWaitRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, producing a standalone root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateWaitRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent only supplies layout params. Any attaching is
        // left to addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.evaluate_wait_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateWaitRvItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: each check sets id before its lookup, so on a break, id is the first
        // missing ID. For example, if ivPic and stv_go_evaluate exist but tvChuFang does not, the
        // error names tvChuFang and the remaining lookups are skipped.
        missingId: {
            id = R.id.ivPic;
            RoundImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.stv_go_evaluate;
            TextView stvGoEvaluate = rootView.findViewById(id);
            if (stvGoEvaluate == null) {
                break missingId;
            }

            id = R.id.tvChuFang;
            TextView tvChuFang = rootView.findViewById(id);
            if (tvChuFang == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSpecs;
            SuperTextView tvSpecs = rootView.findViewById(id);
            if (tvSpecs == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new EvaluateWaitRvItemBinding((ConstraintLayout) rootView, ivPic, stvGoEvaluate,
                    tvChuFang, tvName, tvSpecs);
        }
        // Turns the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
