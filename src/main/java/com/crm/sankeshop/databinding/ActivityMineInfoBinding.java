/*
 * Holds typed references to the views of the activity_mine_info layout: a RoundImageView at
 * iv_head, the title bar, and LinearLayout and TextView fields for the area, gender and name rows,
 * plus ll_head. Both inflate overloads build the tree and pass it to bind. bind resolves nine ids
 * in a fixed order and throws on the first one not found. The root must be a LinearLayout, and all
 * public fields are non-null once an instance exists.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

import net.csdn.roundview.RoundImageView;

@SuppressWarnings("ALL")
public final class ActivityMineInfoBinding implements ViewBinding {
    /**
     * The root given to bind, returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Its class comes from the roundview library. The view under iv_head must be a RoundImageView,
     * or the cast in bind throws ClassCastException.
     */
    public final RoundImageView ivHead;

    public final LinearLayout llArea;

    public final LinearLayout llGender;

    public final LinearLayout llHead;

    public final LinearLayout llName;

    public final EasyTitleBar titleBar;

    public final TextView tvArea;

    public final TextView tvGender;

    public final TextView tvName;

    /**
     * Private, so only bind constructs this holder, and only after every argument has passed its
     * null test.
     */
    private ActivityMineInfoBinding(LinearLayout rootView, RoundImageView ivHead, LinearLayout llArea,
            LinearLayout llGender, LinearLayout llHead, LinearLayout llName, EasyTitleBar titleBar,
            TextView tvArea, TextView tvGender, TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llArea = llArea;
        this.llGender = llGender;
        this.llHead = llHead;
        this.llName = llName;
        this.titleBar = titleBar;
        this.tvArea = tvArea;
        this.tvGender = tvGender;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root matching layout params, while attach
        // stays false so that attaching happens only in the next step.
        View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
        if (attachToParent) {
            // The only place parent is dereferenced, so it may be null when attachToParent is
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null, and id still holds the failed id. With both ll_area and
        // tv_name absent, the message names ll_area only.
        missingId: {
            id = R.id.iv_head;
            // findViewById searches the root and all descendants; a view of the wrong class under
            // an id throws ClassCastException here.
            RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_area;
            LinearLayout llArea = (LinearLayout) rootView.findViewById(id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.ll_gender;
            LinearLayout llGender = (LinearLayout) rootView.findViewById(id);
            if (llGender == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = (LinearLayout) rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = (TextView) rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = (TextView) rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The cast requires the layout root to be
            // a LinearLayout.
            return new ActivityMineInfoBinding((LinearLayout) rootView, ivHead, llArea, llGender,
                    llHead, llName, titleBar, tvArea, tvGender, tvName);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_gender gives a
        // message ending in id/tv_gender.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
