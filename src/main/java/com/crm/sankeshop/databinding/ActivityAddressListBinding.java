/*
 * Binds the address-list layout: a SmartRefreshLayout, a RecyclerView, a title bar and an
 * add-address TextView, all reached from a LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind checks the four children in order and throws on the first one it cannot
 * find, so a returned binding has every field set.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
    /**
     * getRoot returns this field. It is the object passed to bind, so bind needs a LinearLayout
     * root, or its cast fails.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final EasyTitleBar titleBar;

    @NonNull
    public final TextView tvAddAddress;

    private ActivityAddressListBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull EasyTitleBar titleBar, @NonNull TextView tvAddAddress) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        this.tvAddAddress = tvAddAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id that came back null.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            // If the layout repeats an id, whichever view findViewById reaches first is the one
            // bound.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add_address;
            TextView tvAddAddress = (TextView) rootView.findViewById(id);
            if (tvAddAddress == null) {
                break missingId;
            }

            return new ActivityAddressListBinding((LinearLayout) rootView, refreshLayout, rv,
                    titleBar, tvAddAddress);
        }
        // Example: if tv_add_address is missing, the first three lookups pass and that id's
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
