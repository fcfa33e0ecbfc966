/*
 * Binds activity_prompt_cancel, exposing a Button and a TextView under a LinearLayout root.
 * inflate builds the views and bind resolves both children, returning a complete binding or
 * throwing with the missing view's resource name.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityPromptCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.btn_canel, so the layout must declare that exact ID even though the field is
   * spelled btnCancel.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvCancelPhone;

  public ActivityPromptCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView tvCancelPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvCancelPhone = tvCancelPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prompt_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptCancelBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The button is checked before the text view, so if both are missing the exception names
    // btn_canel.
    missingId: {
      id = R.id.btn_canel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_phone;
      TextView tvCancelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityPromptCancelBinding((LinearLayout) rootView, btnCancel, tvCancelPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
