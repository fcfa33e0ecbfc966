/*
 * Collects the views of activity_login_code behind final fields: the digit-entry view, the hint
 * text and the countdown. inflate creates the tree and delegates to bind. Bind checks the three
 * ids in a fixed order and stops at the first one absent from the tree, so a binding is only
 * produced once all three are found.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.CountDownView;
import com.tt.travel_and_driver.base.widget.edittextcode.VerificationCodeView;

/**
 * Views of activity_login_code: the code input, the resend countdown and the hint shown while
 * it counts.
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from gsl_login_code; the generic lookup takes its type from this declaration, so a
   * different view class under that id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final VerificationCodeView codeInputView;

  @NonNull
  public final TextView countDownHint;

  @NonNull
  public final CountDownView countDownView;

  public ActivityLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeView codeInputView, @NonNull TextView countDownHint,
      @NonNull CountDownView countDownView) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.countDownHint = countDownHint;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself rather than a plain View, so a caller needs no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gsl_login_code;
      VerificationCodeView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_msg;
      TextView countDownHint = ViewBindings.findChildViewById(rootView, id);
      if (countDownHint == null) {
        break missingId;
      }

      id = R.id.cdv_login_verify_code;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-id exception.
      return new ActivityLoginCodeBinding((LinearLayout) rootView, codeInputView, countDownHint,
          countDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
