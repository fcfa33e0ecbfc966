/*
 * Wraps the RelativeLayout root of item_amap_start_marker together with its ImageView and
 * TextView. Both inflate overloads end in bind, which resolves the two ids in order and either
 * builds the binding or throws naming the missing one.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Image and text views of item_amap_start_marker under a RelativeLayout root. bind fails if either
 * is absent.
 */
public final class ItemAmapStartMarkerBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout, so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Both children must be descendants of the root, because findChildViewById never matches the
   * root itself.
   */
  @NonNull
  public final ImageView ivAmapStart;

  @NonNull
  public final TextView tvAmapStart;

  /**
   * Stores both references as given. Nothing checks that they sit under rootView.
   */
  public ItemAmapStartMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAmapStart, @NonNull TextView tvAmapStart) {
    this.rootView = rootView;
    this.ivAmapStart = ivAmapStart;
    this.tvAmapStart = tvAmapStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and a false flag, the root is returned detached and LayoutInflater drops
   * its layout_* attributes.
   */
  @NonNull
  public static ItemAmapStartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmapStartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_amap_start_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmapStartMarkerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    missingId: {
      // iv_amap_start is tried first, so if both children are missing, only its id is reported.
      id = R.id.iv_amap_start;
      ImageView ivAmapStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAmapStart == null) {
        break missingId;
      }

      id = R.id.tv_amap_start;
      TextView tvAmapStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapStart == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemAmapStartMarkerBinding((RelativeLayout) rootView, ivAmapStart, tvAmapStart);
    }
    // Reports the id of whichever of the two views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
