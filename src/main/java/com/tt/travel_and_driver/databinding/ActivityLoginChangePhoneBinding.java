/*
 * Turns the activity_login_change_phone layout into one object whose fields reference its submit
 * button, code field, countdown view and new-number field. Either inflate path builds the view
 * tree and hands the root to bind. Bind looks up each child by id and fails fast with the first id
 * it cannot find, while the constructor only stores what it is given. The fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.ClearEditText;
import com.tt.travel_and_driver.base.widget.CountDownView;

/**
 * Views of activity_login_change_phone: the new number, the code with its send countdown and
 * the submit button, with the ids of the forgotten-password form.
 */
public final class ActivityLoginChangePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from btn_login_forget_pwd_next, so renaming the field does not touch the layout;
   * ActivityLoginForgetPwdBinding reads the same id as btnConfirm.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CountDownView cdvSendCode;

  @NonNull
  public final ClearEditText etCode;

  /**
   * Read from cet_login_forword_phone, the id that the forgotten-password binding exposes as
   * etPhone.
   */
  @NonNull
  public final ClearEditText etNewMobile;

  public ActivityLoginChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CountDownView cdvSendCode,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etNewMobile) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cdvSendCode = cdvSendCode;
    this.etCode = etCode;
    this.etNewMobile = etNewMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the layout's own root; with attach true it would return parent, and bind
    // would search the wrong view. When attachToParent is true, parent must not be null, since it
    // is dereferenced next.
    View root = inflater.inflate(R.layout.activity_login_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_forget_pwd_next;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cdtv_down;
      CountDownView cdvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (cdvSendCode == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_phone;
      ClearEditText etNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (etNewMobile == null) {
        break missingId;
      }

      return new ActivityLoginChangePhoneBinding((LinearLayout) rootView, btnSubmit, cdvSendCode,
          etCode, etNewMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
