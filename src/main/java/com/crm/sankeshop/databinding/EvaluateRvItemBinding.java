/*
 * Gives typed access to the views of the evaluate_rv_item layout. A caller gets an instance by
 * inflating the layout through one of the two inflate methods, or by passing an already inflated
 * view to bind. Both paths end in bind, which finds every child by ID and fails at once if any is
 * absent. The instance then holds the root ConstraintLayout and eight final child references: an
 * image, a rating bar, a nested RecyclerView and five TextViews. These references are fixed for
 * the instance's life.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import net.csdn.roundview.RoundImageView;

public final class EvaluateRvItemBinding implements ViewBinding {
    /**
     * Root view that bind received; kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivPic;

    @NonNull
    public final AndRatingBar ratingBar;

    @NonNull
    public final RecyclerView rvFirstImages;

    @NonNull
    public final TextView tvChuFang;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReply;

    /**
     * Private, so instances come only from bind, after every reference has been checked to be
     * non-null.
     */
    private EvaluateRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivPic, @NonNull AndRatingBar ratingBar,
            @NonNull RecyclerView rvFirstImages, @NonNull TextView tvChuFang,
            @NonNull TextView tvContent, @NonNull TextView tvDes, @NonNull TextView tvName,
            @NonNull TextView tvReply) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ratingBar = ratingBar;
        this.rvFirstImages = rvFirstImages;
        this.tvChuFang = tvChuFang;
        this.tvContent = tvContent;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvReply = tvReply;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; passing the parent only lets it build matching
        // layout params. Attaching is done by the explicit addView below, so the root is added at
        // most once.
        View root = inflater.inflate(R.layout.evaluate_rv_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because the call is made on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateRvItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the ID that was searched
        // for. For example, if ivPic is found but ratingBar is not, id equals R.id.ratingBar and
        // the error names that entry.
        missingId: {
            id = R.id.ivPic;
            RoundImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AndRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rv_first_images;
            RecyclerView rvFirstImages = rootView.findViewById(id);
            if (rvFirstImages == null) {
                break missingId;
            }

            id = R.id.tvChuFang;
            TextView tvChuFang = rootView.findViewById(id);
            if (tvChuFang == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast requires the root to be a
            // ConstraintLayout; any other type throws ClassCastException.
            return new EvaluateRvItemBinding((ConstraintLayout) rootView, ivPic, ratingBar,
                    rvFirstImages, tvChuFang, tvContent, tvDes, tvName, tvReply);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
