/*
 * Holds typed references to the activity_modify_sign layout's views: the etSign input, the title
 * bar and the tvCount text. Both inflate overloads build the tree and pass it to bind. bind
 * resolves those three ids in order and throws on the first one missing. The root must be a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;

@SuppressWarnings("ALL")
public final class ActivityModifySignBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSign;

    public final EasyTitleBar titleBar;

    public final TextView tvCount;

    /**
     * Private; bind is the only caller and passes only views it has already found.
     */
    private ActivityModifySignBinding(LinearLayout rootView, EditText etSign,
            EasyTitleBar titleBar, TextView tvCount) {
        this.rootView = rootView;
        this.etSign = etSign;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params for the root, with attach
        // left false until the explicit step below.
        View root = inflater.inflate(R.layout.activity_modify_sign, parent, false);
        if (attachToParent) {
            // Dereferences parent, which is therefore required only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifySignBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups stop at the first null, with id still holding the failed id. If titleBar and
        // tvCount are both absent, only titleBar is named.
        missingId: {
            id = R.id.etSign;
            // A view of another class under etSign throws ClassCastException at this cast, not the
            // missing-view exception.
            EditText etSign = (EditText) rootView.findViewById(id);
            if (etSign == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            // Needs the inflated root to be a LinearLayout, or this cast throws.
            return new ActivityModifySignBinding((LinearLayout) rootView, etSign, titleBar,
                    tvCount);
        }
        // getResourceName gives the package:type/entry name, so the message for a missing etSign
        // ends in id/etSign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
