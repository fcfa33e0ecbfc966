/*
 * Binds the item_amap_end_marker layout, a RelativeLayout root holding an ImageView and a
 * TextView. bind finds the two children by ID and builds the binding, throwing with the resource
 * name of the first missing one. Both inflate methods reach bind after inflating detached.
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

public final class ItemAmapEndMarkerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAmapEnd;

  @NonNull
  public final TextView tvAmapEnd;

  /**
   * Takes the root and both children in field order, as bind supplies them, without checking them.
   */
  public ItemAmapEndMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAmapEnd, @NonNull TextView tvAmapEnd) {
    this.rootView = rootView;
    this.ivAmapEnd = ivAmapEnd;
    this.tvAmapEnd = tvAmapEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmapEndMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmapEndMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent only when asked, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_amap_end_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmapEndMarkerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_amap_end;
      ImageView ivAmapEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivAmapEnd == null) {
        break missingId;
      }

      id = R.id.tv_amap_end;
      TextView tvAmapEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmapEnd == null) {
        break missingId;
      }

      // The cast requires the XML root element to be a RelativeLayout.
      return new ItemAmapEndMarkerBinding((RelativeLayout) rootView, ivAmapEnd, tvAmapEnd);
    }
    // Resolves the ID that failed into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
