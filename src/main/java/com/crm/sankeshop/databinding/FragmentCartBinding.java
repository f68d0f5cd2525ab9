/*
 * Gives typed access to the views of the fragment_cart layout, whose root is a LinearLayout.
 * Callers inflate it or wrap an existing view, and both routes run through bind. bind resolves
 * nine children in order: three LinearLayouts, an ImageView, a SmartRefreshLayout, a RecyclerView
 * and three TextViews. A missing child aborts with a NullPointerException naming it. On success
 * the references are final and non-null.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>购物车</p>
 **/
public final class FragmentCartBinding implements ViewBinding {
    /**
     * Root handed to bind, returned by getRoot; distinct from the llRoot field, which comes from
     * its own lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout flCbWrap;

    @NonNull
    public final ImageView ivCb;

    @NonNull
    public final LinearLayout llPriceWrap;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView stvDelete;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so the only way to build an instance is bind, after all nine lookups pass.
     */
    private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flCbWrap,
            @NonNull ImageView ivCb, @NonNull LinearLayout llPriceWrap,
            @NonNull LinearLayout llRoot, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv, @NonNull TextView stvDelete, @NonNull TextView tvPay,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.flCbWrap = flCbWrap;
        this.ivCb = ivCb;
        this.llPriceWrap = llPriceWrap;
        this.llRoot = llRoot;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.stvDelete = stvDelete;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the parent only informs layout params. addView below
        // handles attaching, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: each step sets id before searching, so a break leaves id as the first
        // missing ID. For example, if fl_cb_wrap and ivCb are found but ll_price_wrap is not, the
        // error names ll_price_wrap and the later six lookups never run.
        missingId: {
            id = R.id.fl_cb_wrap;
            LinearLayout flCbWrap = rootView.findViewById(id);
            if (flCbWrap == null) {
                break missingId;
            }

            id = R.id.ivCb;
            ImageView ivCb = rootView.findViewById(id);
            if (ivCb == null) {
                break missingId;
            }

            id = R.id.ll_price_wrap;
            LinearLayout llPriceWrap = rootView.findViewById(id);
            if (llPriceWrap == null) {
                break missingId;
            }

            // findViewById also checks the view it is called on. If the layout gives its root the
            // ll_root ID, llRoot is the root itself.
            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.stv_delete;
            TextView stvDelete = rootView.findViewById(id);
            if (stvDelete == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. A root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            return new FragmentCartBinding((LinearLayout) rootView, flCbWrap, ivCb, llPriceWrap,
                    llRoot, refreshLayout, rv, stvDelete, tvPay, tvPrice);
        }
        // getResourceName gives the readable package:type/entry form of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
