/*
 * Wraps the visitor add layout and exposes its thirteen named child views as final fields: text
 * inputs, two radio buttons inside a radio group, a switch, a title bar and three text views.
 * inflate creates the view tree and hands it to bind, and bind can also be called on a tree the
 * caller already has. bind looks the views up in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException carrying that view's resource name. An instance
 * therefore exists only when all thirteen were found. The root is cast to LinearLayout and
 * returned unchanged by getRoot.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.xw.repo.XEditText;

public final class ActivityVisitorAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etAllergyHistory;

  @NonNull
  public final EditText etIdCard;

  /**
   * Typed as XEditText rather than EditText, so the view with this ID in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XEditText etName;

  @NonNull
  public final EditText etPastMedicalHistory;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvType;

  /**
   * Private constructor; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityVisitorAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etAllergyHistory, @NonNull EditText etIdCard, @NonNull XEditText etName,
      @NonNull EditText etPastMedicalHistory, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGirl, @NonNull RadioGroup rg, @NonNull Switch swDefault,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvRelation,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etAllergyHistory = etAllergyHistory;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPastMedicalHistory = etPastMedicalHistory;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rg = rg;
    this.swDefault = swDefault;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvRelation = tvRelation;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the parent build the root's layout params without
    // attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_visitor_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // On the first null lookup, break leaves the block with id set to that view's ID. Later views
    // are not searched, and the message names exactly one view.
    missingId: {
      id = R.id.etAge;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etAllergyHistory;
      EditText etAllergyHistory = rootView.findViewById(id);
      if (etAllergyHistory == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPastMedicalHistory;
      EditText etPastMedicalHistory = rootView.findViewById(id);
      if (etPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.rbBoy;
      RadioButton rbBoy = rootView.findViewById(id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rbGirl;
      RadioButton rbGirl = rootView.findViewById(id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.swDefault;
      Switch swDefault = rootView.findViewById(id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout ID here is tv_confirm while the field is tvConfirm, so any change to that ID in
      // the layout must be mirrored on this line.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast fails if bind was given a root
      // that is not a LinearLayout.
      return new ActivityVisitorAddBinding((LinearLayout) rootView, etAge, etAllergyHistory,
          etIdCard, etName, etPastMedicalHistory, rbBoy, rbGirl, rg, swDefault, titleBar,
          tvConfirm, tvRelation, tvType);
    }
    // Builds the message from the resource name of the ID that failed rather than from the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
