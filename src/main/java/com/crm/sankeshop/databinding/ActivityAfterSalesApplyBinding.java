/*
 * Maps the after-sales-apply layout onto typed fields: an EditText, three LinearLayouts, a
 * RecyclerView and five TextViews under a LinearLayout root. Data flows one way. inflate creates
 * the tree, bind walks ten ids in declaration order, and the private constructor stores the
 * results. Any missing id aborts with a NullPointerException that names it, so no half-bound
 * instance escapes.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;

public final class ActivityAfterSalesApplyBinding implements ViewBinding {
    /**
     * Private, so callers reach it through getRoot. The cast in bind means the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LinearLayout llGoodsState;

    @NonNull
    public final LinearLayout llReason;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvContentTip;

    @NonNull
    public final TextView tvGoodsState;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvType;

    /**
     * Called only from bind, after all ten views were found.
     */
    private ActivityAfterSalesApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull LinearLayout llGoodsState, @NonNull LinearLayout llReason,
            @NonNull LinearLayout llType, @NonNull RecyclerView rv, @NonNull TextView tvContentTip,
            @NonNull TextView tvGoodsState, @NonNull TextView tvReason, @NonNull TextView tvSubmit,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.llGoodsState = llGoodsState;
        this.llReason = llReason;
        this.llType = llType;
        this.rv = rv;
        this.tvContentTip = tvContentTip;
        this.tvGoodsState = tvGoodsState;
        this.tvReason = tvReason;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterSalesApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSalesApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the root is attached only through the addView below, and
        // only when attachToParent is true. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_after_sales_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterSalesApplyBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path can report which id failed.
        int id;
        missingId: {
            id = R.id.etContent;
            // Each lookup casts before the null check. A view of the wrong class under this id
            // throws ClassCastException instead of the missing-view error.
            EditText etContent = (EditText) rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.llGoodsState;
            LinearLayout llGoodsState = (LinearLayout) rootView.findViewById(id);
            if (llGoodsState == null) {
                break missingId;
            }

            id = R.id.llReason;
            LinearLayout llReason = (LinearLayout) rootView.findViewById(id);
            if (llReason == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = (LinearLayout) rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvContentTip;
            TextView tvContentTip = (TextView) rootView.findViewById(id);
            if (tvContentTip == null) {
                break missingId;
            }

            id = R.id.tvGoodsState;
            TextView tvGoodsState = (TextView) rootView.findViewById(id);
            if (tvGoodsState == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = (TextView) rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = (TextView) rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // All ten locals are non-null at this point, which matches the @NonNull fields.
            return new ActivityAfterSalesApplyBinding((LinearLayout) rootView, etContent,
                    llGoodsState, llReason, llType, rv, tvContentTip, tvGoodsState, tvReason,
                    tvSubmit, tvType);
        }
        // Example: if llReason is missing, etContent and llGoodsState are found first and the
        // remaining seven lookups are skipped. The message then carries llReason's resource name.
        // Only the first absent view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
