/*
 * Binds the fragment_cart_vp layout, a LinearLayout root containing a title ConstraintLayout, an
 * ImageView, a TabLayout, three TextViews and a ViewPager2. The inflate overloads create the view
 * hierarchy and hand it to bind. bind locates the seven children in order and throws a
 * NullPointerException naming the first absent one. When bind succeeds, the instance exposes each
 * child through a final, non-null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCartVpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAllCount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private: instances come only from bind, once every child is confirmed present.
     */
    private FragmentCartVpBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
            @NonNull TabLayout tabLayout, @NonNull TextView tvAllCount, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvAllCount = tvAllCount;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartVpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a supplied parent only sets up layout params. Attaching is
        // done by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cart_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartVpBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: since id is assigned before each lookup, a break leaves it holding the
        // missing view's ID. For example, if cl_title, ivBack and tabLayout exist but tvAllCount
        // does not, the error names tvAllCount.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAllCount;
            TextView tvAllCount = rootView.findViewById(id);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Runs only when all seven views were found. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new FragmentCartVpBinding((LinearLayout) rootView, clTitle, ivBack, tabLayout,
                    tvAllCount, tvStatus, tvTitle, viewPager2);
        }
        // Converts the numeric ID to its resource name so the thrown message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
