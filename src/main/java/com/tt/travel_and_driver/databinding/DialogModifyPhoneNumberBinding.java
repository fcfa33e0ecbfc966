/*
 * Binds the dialog_modify_phone_number layout: its LinearLayout root and one EditText found by id,
 * produced by inflate and checked in bind, which throws a NullPointerException naming
 * et_modify_phone_number when that view is absent.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class DialogModifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etModifyPhoneNumber;

  public DialogModifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etModifyPhoneNumber) {
    this.rootView = rootView;
    this.etModifyPhoneNumber = etModifyPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.et_modify_phone_number;
      // The only lookup; an EditText subclass under this id also satisfies the assignment, while
      // any other widget class throws ClassCastException.
      EditText etModifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etModifyPhoneNumber == null) {
        break missingId;
      }

      // The root cast is the final check before the holder exists.
      return new DialogModifyPhoneNumberBinding((LinearLayout) rootView, etModifyPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
