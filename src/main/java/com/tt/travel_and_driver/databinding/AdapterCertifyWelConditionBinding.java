/*
 * Binds the row layout adapter_certify_wel_condition, whose LinearLayout root holds one TextView.
 * The three-argument inflate lets the caller pass a parent so the row gets that parent's layout
 * params while attachment stays off, and bind throws with the id name if the TextView is absent.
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

public final class AdapterCertifyWelConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdapterCertifyCondition;

  public AdapterCertifyWelConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdapterCertifyCondition) {
    this.rootView = rootView;
    this.tvAdapterCertifyCondition = tvAdapterCertifyCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertifyWelConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertifyWelConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is added to it below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_certify_wel_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertifyWelConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_adapter_certify_condition;
      TextView tvAdapterCertifyCondition = ViewBindings.findChildViewById(rootView, id);
      // If this lookup returns null, id still holds R.id.tv_adapter_certify_condition, so the
      // exception below names that resource.
      if (tvAdapterCertifyCondition == null) {
        break missingId;
      }

      return new AdapterCertifyWelConditionBinding((LinearLayout) rootView,
          tvAdapterCertifyCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
