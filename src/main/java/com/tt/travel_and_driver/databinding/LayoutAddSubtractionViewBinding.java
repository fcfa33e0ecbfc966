/*
 * Holds typed references to a LinearLayout root and the three children inside it: one
 * AppCompatEditText and two TextViews. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and either returns a binding with every field filled or throws
 * NullPointerException, so a binding with a missing child is never built.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * View binding for layout_add_subtraction_view.xml
 */
public final class LayoutAddSubtractionViewBinding implements ViewBinding {
  /**
   * The same LinearLayout that getRoot returns; bind gets it by casting the view it was given, not
   * by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etBugPackageValue;

  @NonNull
  public final TextView tvBugPackageAdd;

  @NonNull
  public final TextView tvBugPackageSubtraction;

  public LayoutAddSubtractionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etBugPackageValue, @NonNull TextView tvBugPackageAdd,
      @NonNull TextView tvBugPackageSubtraction) {
    this.rootView = rootView;
    this.etBugPackageValue = etBugPackageValue;
    this.tvBugPackageAdd = tvBugPackageAdd;
    this.tvBugPackageSubtraction = tvBugPackageSubtraction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSubtractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Root attributes that need a parent's LayoutParams are therefore not
    // applied, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSubtractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build LayoutParams
    // and returns the layout root itself. Attaching is done by the explicit addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_subtraction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSubtractionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. When a lookup returns null and breaks out of this
    // block, id still holds the ID of the missing view, and the message after the block reports
    // it.
    missingId: {
      id = R.id.et_bug_package_value;
      AppCompatEditText etBugPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (etBugPackageValue == null) {
        break missingId;
      }

      id = R.id.tv_bug_package_add;
      TextView tvBugPackageAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBugPackageAdd == null) {
        break missingId;
      }

      id = R.id.tv_bug_package_subtraction;
      TextView tvBugPackageSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (tvBugPackageSubtraction == null) {
        break missingId;
      }

      // This cast runs only after all three lookups have succeeded. A root that is not a
      // LinearLayout then fails here with ClassCastException rather than with the missing-view
      // error.
      return new LayoutAddSubtractionViewBinding((LinearLayout) rootView, etBugPackageValue,
          tvBugPackageAdd, tvBugPackageSubtraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
