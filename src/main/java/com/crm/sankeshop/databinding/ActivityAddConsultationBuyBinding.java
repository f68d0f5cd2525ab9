/*
 * Binds the views of the add-consultation-buy layout to typed fields, so callers reach them
 * without doing their own lookups. The inflate overloads inflate the layout and pass its root to
 * bind, and a caller that already holds the root can call bind directly. bind looks up eleven
 * child views by id in a fixed order and builds the instance through the private constructor. If
 * any lookup comes back null, bind throws instead of returning, so every public field of a
 * returned instance refers to a view under the same root.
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
import com.crm.sankeshop.widget.ResizableImageView;

public final class ActivityAddConsultationBuyBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and handed out only through getRoot. bind casts the view it
     * receives to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ResizableImageView ivState;

    @NonNull
    public final LinearLayout llAllergyHistory;

    @NonNull
    public final LinearLayout llPastMedicalHistory;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final EasyTitleBar titleBar;

    @NonNull
    public final TextView tvAllergyHistory;

    @NonNull
    public final TextView tvImgTip;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPastMedicalHistory;

    @NonNull
    public final TextView tvSelectVisitor;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument against null.
     */
    private ActivityAddConsultationBuyBinding(@NonNull LinearLayout rootView,
            @NonNull ResizableImageView ivState, @NonNull LinearLayout llAllergyHistory,
            @NonNull LinearLayout llPastMedicalHistory, @NonNull RecyclerView rv,
            @NonNull RecyclerView rvImg, @NonNull EasyTitleBar titleBar,
            @NonNull TextView tvAllergyHistory, @NonNull TextView tvImgTip,
            @NonNull TextView tvNext, @NonNull TextView tvPastMedicalHistory,
            @NonNull TextView tvSelectVisitor) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.llAllergyHistory = llAllergyHistory;
        this.llPastMedicalHistory = llPastMedicalHistory;
        this.rv = rv;
        this.rvImg = rvImg;
        this.titleBar = titleBar;
        this.tvAllergyHistory = tvAllergyHistory;
        this.tvImgTip = tvImgTip;
        this.tvNext = tvNext;
        this.tvPastMedicalHistory = tvPastMedicalHistory;
        this.tvSelectVisitor = tvSelectVisitor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddConsultationBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddConsultationBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the parent only
        // supplies layout params here and the addView below does the attaching. A true
        // attachToParent with a null parent fails at addView, so callers that attach must pass a
        // parent.
        View root = inflater.inflate(R.layout.activity_add_consultation_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddConsultationBuyBinding bind(@NonNull View rootView) {
        // Each step sets this before calling findViewById, so after a break it names exactly the
        // view that was missing.
        int id;
        // Any failed check breaks out of this labeled block, which skips the constructor call and
        // lands on the shared error path.
        missingId: {
            id = R.id.ivState;
            // If a view of another class has this id, the cast throws ClassCastException before
            // the null check is reached.
            ResizableImageView ivState = (ResizableImageView) rootView.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.llAllergyHistory;
            LinearLayout llAllergyHistory = (LinearLayout) rootView.findViewById(id);
            if (llAllergyHistory == null) {
                break missingId;
            }

            id = R.id.llPastMedicalHistory;
            LinearLayout llPastMedicalHistory = (LinearLayout) rootView.findViewById(id);
            if (llPastMedicalHistory == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rvImg;
            RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAllergyHistory;
            TextView tvAllergyHistory = (TextView) rootView.findViewById(id);
            if (tvAllergyHistory == null) {
                break missingId;
            }

            id = R.id.tvImgTip;
            TextView tvImgTip = (TextView) rootView.findViewById(id);
            if (tvImgTip == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvPastMedicalHistory;
            TextView tvPastMedicalHistory = (TextView) rootView.findViewById(id);
            if (tvPastMedicalHistory == null) {
                break missingId;
            }

            id = R.id.tvSelectVisitor;
            TextView tvSelectVisitor = (TextView) rootView.findViewById(id);
            if (tvSelectVisitor == null) {
                break missingId;
            }

            return new ActivityAddConsultationBuyBinding((LinearLayout) rootView, ivState,
                    llAllergyHistory, llPastMedicalHistory, rv, rvImg, titleBar, tvAllergyHistory,
                    tvImgTip, tvNext, tvPastMedicalHistory, tvSelectVisitor);
        }
        // Example: if the layout lacks tvNext, the first eight lookups succeed, id is left at
        // R.id.tvNext, and the last two lookups never run. The message then names that id's full
        // resource name. Only the first missing view is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
