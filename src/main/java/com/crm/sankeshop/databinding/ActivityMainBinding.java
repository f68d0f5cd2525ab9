/*
 * Holds typed references to the views of the activity_main layout. These are the container at
 * fl_fragment, an AppCompatImageView, a LinearLayout and a TextView for each of the suffixes cart,
 * community, doctor, home and mine, and stvCartCount. Both inflate overloads build the tree from
 * R.layout.activity_main and pass it to bind. bind looks up seventeen ids in a fixed order and
 * either builds the holder or throws an exception naming the first absent id. The root must be a
 * FrameLayout, and every public field is non-null once an instance exists.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;

@SuppressWarnings("ALL")
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The view given to bind; getRoot returns it as the FrameLayout root.
     */
    private final FrameLayout rootView;

    /**
     * A separate field from rootView, even though both are FrameLayout. It holds whatever view
     * bind finds under fl_fragment at any depth below the root.
     */
    public final FrameLayout flFragment;

    public final AppCompatImageView ivCart;

    public final AppCompatImageView ivCommunity;

    public final AppCompatImageView ivDoctor;

    public final AppCompatImageView ivHome;

    public final AppCompatImageView ivMine;

    public final LinearLayout llCart;

    public final LinearLayout llCommunity;

    public final LinearLayout llDoctor;

    public final LinearLayout llHome;

    public final LinearLayout llMine;

    /**
     * The only field whose type comes from the SuperTextView library. The view under stvCartCount
     * must be that class, or the cast in bind throws.
     */
    public final SuperTextView stvCartCount;

    public final TextView tvCart;

    public final TextView tvCommunity;

    public final TextView tvDoctor;

    public final TextView tvHome;

    public final TextView tvMine;

    /**
     * Private, so only bind creates instances, and only after each of the seventeen lookups has
     * returned a non-null view.
     */
    private ActivityMainBinding(FrameLayout rootView, FrameLayout flFragment, AppCompatImageView ivCart,
            AppCompatImageView ivCommunity, AppCompatImageView ivDoctor, AppCompatImageView ivHome,
            AppCompatImageView ivMine, LinearLayout llCart, LinearLayout llCommunity,
            LinearLayout llDoctor, LinearLayout llHome, LinearLayout llMine,
            SuperTextView stvCartCount, TextView tvCart, TextView tvCommunity, TextView tvDoctor,
            TextView tvHome, TextView tvMine) {
        this.rootView = rootView;
        this.flFragment = flFragment;
        this.ivCart = ivCart;
        this.ivCommunity = ivCommunity;
        this.ivDoctor = ivDoctor;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.llCart = llCart;
        this.llCommunity = llCommunity;
        this.llDoctor = llDoctor;
        this.llHome = llHome;
        this.llMine = llMine;
        this.stvCartCount = stvCartCount;
        this.tvCart = tvCart;
        this.tvCommunity = tvCommunity;
        this.tvDoctor = tvDoctor;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout type, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent: the root gets no container layout params and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the inflater parent only so it can build layout params for the root. Attaching is
        // left to the next step, so it happens at most once.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent is dereferenced only here, so a null parent is allowed only with
            // attachToParent set to false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup first stores its id, so a break carries the failed id out of the block.
        // Because the lookups run in this order and stop at the first null, a layout missing both
        // iv_home and tv_mine is reported only as missing iv_home.
        missingId: {
            id = R.id.fl_fragment;
            // findViewById checks rootView and every descendant. A view of the wrong class under a
            // looked-up id throws ClassCastException here and never reaches the null test.
            FrameLayout flFragment = (FrameLayout) rootView.findViewById(id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.iv_cart;
            AppCompatImageView ivCart = (AppCompatImageView) rootView.findViewById(id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_community;
            AppCompatImageView ivCommunity = (AppCompatImageView) rootView.findViewById(id);
            if (ivCommunity == null) {
                break missingId;
            }

            id = R.id.iv_doctor;
            AppCompatImageView ivDoctor = (AppCompatImageView) rootView.findViewById(id);
            if (ivDoctor == null) {
                break missingId;
            }

            id = R.id.iv_home;
            AppCompatImageView ivHome = (AppCompatImageView) rootView.findViewById(id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_mine;
            AppCompatImageView ivMine = (AppCompatImageView) rootView.findViewById(id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.ll_cart;
            LinearLayout llCart = (LinearLayout) rootView.findViewById(id);
            if (llCart == null) {
                break missingId;
            }

            id = R.id.ll_community;
            LinearLayout llCommunity = (LinearLayout) rootView.findViewById(id);
            if (llCommunity == null) {
                break missingId;
            }

            id = R.id.ll_doctor;
            LinearLayout llDoctor = (LinearLayout) rootView.findViewById(id);
            if (llDoctor == null) {
                break missingId;
            }

            id = R.id.ll_home;
            LinearLayout llHome = (LinearLayout) rootView.findViewById(id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            LinearLayout llMine = (LinearLayout) rootView.findViewById(id);
            if (llMine == null) {
                break missingId;
            }

            // This id is camelCase while the ids around it use underscores; the R.id field name
            // must match the id in the layout exactly.
            id = R.id.stvCartCount;
            SuperTextView stvCartCount = (SuperTextView) rootView.findViewById(id);
            if (stvCartCount == null) {
                break missingId;
            }

            id = R.id.tv_cart;
            TextView tvCart = (TextView) rootView.findViewById(id);
            if (tvCart == null) {
                break missingId;
            }

            id = R.id.tv_community;
            TextView tvCommunity = (TextView) rootView.findViewById(id);
            if (tvCommunity == null) {
                break missingId;
            }

            id = R.id.tv_doctor;
            TextView tvDoctor = (TextView) rootView.findViewById(id);
            if (tvDoctor == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = (TextView) rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = (TextView) rootView.findViewById(id);
            if (tvMine == null) {
                break missingId;
            }

            // Runs only after all seventeen views were found. The cast demands that the inflated
            // root is a FrameLayout.
            return new ActivityMainBinding((FrameLayout) rootView, flFragment, ivCart, ivCommunity,
                    ivDoctor, ivHome, ivMine, llCart, llCommunity, llDoctor, llHome, llMine,
                    stvCartCount, tvCart, tvCommunity, tvDoctor, tvHome, tvMine);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing tv_cart
        // reports a name ending in id/tv_cart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
