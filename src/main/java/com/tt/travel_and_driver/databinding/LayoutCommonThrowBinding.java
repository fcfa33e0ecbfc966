/*
 * Binds a FrameLayout root that wraps one ThrowLayout child found under common_throw_layout.
 * inflate builds the view tree and hands it to bind, which either returns both references or
 * throws NullPointerException naming the missing ID.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.own.error.ThrowLayout;

public final class LayoutCommonThrowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * findChildViewById returns a generic type, and the assignment in bind casts it to ThrowLayout.
   * A view of another class under this ID fails there with ClassCastException.
   */
  @NonNull
  public final ThrowLayout commonThrowLayout;

  public LayoutCommonThrowBinding(@NonNull FrameLayout rootView,
      @NonNull ThrowLayout commonThrowLayout) {
    this.rootView = rootView;
    this.commonThrowLayout = commonThrowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the FrameLayout root. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.layout_common_throw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonThrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_throw_layout;
      ThrowLayout commonThrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonThrowLayout == null) {
        break missingId;
      }

      // The root is cast only after the child has been found.
      return new LayoutCommonThrowBinding((FrameLayout) rootView, commonThrowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
