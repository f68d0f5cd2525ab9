/*
 * Exposes the views of the address-add layout as typed fields: two XEditText fields, a plain
 * EditText, a Switch, a title bar and two TextViews. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds the seven children by id and either returns a fully populated
 * instance or throws, so a caller never sees a partly filled binding.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.xw.repo.XEditText;

public final class ActivityAddressAddBinding implements ViewBinding {
    /**
     * This is the same view bind received, cast to LinearLayout, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XEditText etDetailAddress;

    @NonNull
    public final XEditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final Switch swDefault;

    @NonNull
    public final EasyTitleBar titleBar;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so bind is the only path that constructs this class.
     */
    private ActivityAddressAddBinding(@NonNull LinearLayout rootView,
            @NonNull XEditText etDetailAddress, @NonNull XEditText etName, @NonNull EditText etPhone,
            @NonNull Switch swDefault, @NonNull EasyTitleBar titleBar, @NonNull TextView tvArea,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etDetailAddress = etDetailAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.swDefault = swDefault;
        this.titleBar = titleBar;
        this.tvArea = tvArea;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here. The attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_address_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressAddBinding bind(@NonNull View rootView) {
        // Set before every lookup, so the error path can report the id that failed.
        int id;
        missingId: {
            id = R.id.et_detail_address;
            // Some ids are snake_case, such as et_detail_address, and others are camelCase, such
            // as swDefault, while every field is camelCase. Each lookup must use the id constant
            // exactly as the layout names it.
            XEditText etDetailAddress = (XEditText) rootView.findViewById(id);
            if (etDetailAddress == null) {
                break missingId;
            }

            id = R.id.et_name;
            XEditText etName = (XEditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // etPhone is cast to EditText, while etName and etDetailAddress are cast to XEditText.
            // The layout's element classes must match these casts, or the lookup throws
            // ClassCastException.
            EditText etPhone = (EditText) rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.swDefault;
            Switch swDefault = (Switch) rootView.findViewById(id);
            if (swDefault == null) {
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

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new ActivityAddressAddBinding((LinearLayout) rootView, etDetailAddress, etName,
                    etPhone, swDefault, titleBar, tvArea, tvConfirm);
        }
        // Example: if et_phone is absent, the first two lookups succeed and id still holds
        // R.id.et_phone. The remaining four lookups are skipped before the message is built from
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
