/*
 * Binds the cancel form: inflate builds the layout, and bind finds the confirm button and the two
 * text fields in button, ID card, name order. The first one not found is named in a
 * NullPointerException. Otherwise bind returns a binding holding all three plus the LinearLayout
 * root.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Views of activity_cancel: the owner's name and ID card number and the confirm button.
 */
public final class ActivityCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  public ActivityCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etIdCard, @NonNull EditText etName) {
    // The constructor stores the views without checking them; only bind verifies that they exist.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etIdCard = etIdCard;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; the optional addView below needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID btn_cancel backs the field btnConfirm.
      id = R.id.btn_cancel;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // et_sfz_number backs etIdCard, and next et_sfz_name backs etName.
      id = R.id.et_sfz_number;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_sfz_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCancelBinding((LinearLayout) rootView, btnConfirm, etIdCard, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
