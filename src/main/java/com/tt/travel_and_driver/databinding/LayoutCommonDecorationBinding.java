/*
 * Wraps a layout whose children are not referenced, so the binding holds only its root, typed as a
 * plain View of any kind. inflate works as in the other bindings, but bind does no ID lookups and
 * can fail only on a null root.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.R;

public final class LayoutCommonDecorationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutCommonDecorationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root type is not constrained: whatever view the layout's root is, it is stored as a View
    // without a cast.
    View root = inflater.inflate(R.layout.layout_common_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDecorationBinding bind(@NonNull View rootView) {
    // An explicit check, because there is no later lookup or cast that would fail on a null root;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonDecorationBinding(rootView);
  }
}
