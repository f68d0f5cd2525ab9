/*
 * Holds typed references to the three views of the activity_modify_name layout: the etName input,
 * the title bar and the tvCount text. Both inflate overloads build the tree and hand it to bind.
 * bind finds the three ids in order and throws if any is absent. The root must be a LinearLayout.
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
public final class ActivityModifyNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etName;

    public final EasyTitleBar titleBar;

    public final TextView tvCount;

    /**
     * Private, so callers obtain an instance only through bind or inflate, which guarantee
     * non-null fields.
     */
    private ActivityModifyNameBinding(LinearLayout rootView, EditText etName, EasyTitleBar titleBar,
            TextView tvCount) {
        this.rootView = rootView;
        this.etName = etName;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately below, and only
        // when asked for.
        View root = inflater.inflate(R.layout.activity_modify_name, parent, false);
        if (attachToParent) {
            // parent is used only here, so a null parent is valid only with attachToParent false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The ids here are camelCase (etName, tvCount), and they must match the R.id names
        // exactly. The first null stops the lookups, so if etName and tvCount are both absent,
        // etName is reported.
        missingId: {
            id = R.id.etName;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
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

            // The cast throws ClassCastException unless the inflated root is a LinearLayout.
            return new ActivityModifyNameBinding((LinearLayout) rootView, etName, titleBar, tvCount);
        }
        // Yields a message such as one ending in id/tvCount, built from the package:type/entry
        // name that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
