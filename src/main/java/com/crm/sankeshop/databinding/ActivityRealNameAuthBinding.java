/*
 * Binds the activity_real_name_auth layout to its two text inputs and a submit label under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, and bind can also be used
 * alone on a view inflated from this layout. After that, callers read the input fields directly
 * and never search the view tree again.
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

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etRealName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, and parent is
    // used only for layout params. Attaching, if asked, follows with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in a fixed order: etIdCard, then etRealName, then tvSubmit. A miss leaves
    // id at the failing view and jumps past the return to the exception.
    missingId: {
      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all three views exist, and the root is cast to LinearLayout.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, etIdCard, etRealName,
          tvSubmit);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
