/*
 * Binds a FrameLayout root that contains one ViewStub, exposed as commonErrorVs. bind looks up the
 * stub by ID, throws if it is absent, and otherwise casts the root to FrameLayout.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class LayoutCommonErrorStubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the ViewStub itself. The binding has no field for the view that replaces the stub
   * once it is inflated, so callers must take that view from the return value of ViewStub.inflate.
   */
  @NonNull
  public final ViewStub commonErrorVs;

  public LayoutCommonErrorStubBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub commonErrorVs) {
    this.rootView = rootView;
    this.commonErrorVs = commonErrorVs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonErrorStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonErrorStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the FrameLayout itself. The addView below
    // attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_error_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonErrorStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_error_vs;
      // The stub is found only while it is still in the hierarchy. Binding a root after the stub
      // has been inflated, and so removed, takes the missing-ID path.
      ViewStub commonErrorVs = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorVs == null) {
        break missingId;
      }

      return new LayoutCommonErrorStubBinding((FrameLayout) rootView, commonErrorVs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
