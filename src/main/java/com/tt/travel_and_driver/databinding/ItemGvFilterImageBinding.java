/*
 * Binds the item_gv_filter_image layout, a ConstraintLayout root with an ImageView at iv_del and
 * an ImageFilterView at iv_display_container. The inflate overloads create the tree and hand its
 * root to bind. bind checks both children in that order and builds the binding only if both are
 * present, otherwise it throws naming the missing id.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemGvFilterImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed as the ConstraintLayout ImageFilterView rather than a plain ImageView, so bind requires
   * the layout's view at this id to be that class or a subclass.
   */
  @NonNull
  public final ImageFilterView ivDisplayContainer;

  public ItemGvFilterImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageFilterView ivDisplayContainer) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivDisplayContainer = ivDisplayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the root's LayoutParams. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvFilterImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // iv_del is looked up first. If both views are missing, the exception names iv_del, and
    // iv_display_container is reported only when it alone is absent.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_display_container;
      ImageFilterView ivDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayContainer == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemGvFilterImageBinding((ConstraintLayout) rootView, ivDel, ivDisplayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
