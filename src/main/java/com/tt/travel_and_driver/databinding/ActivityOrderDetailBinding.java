/*
 * Binds activity_order_detail: a RelativeLayout root holding a LinearLayout container and a
 * com.amap.api.maps MapView. inflate creates the tree and bind resolves both children, so a caller
 * holding the binding has every required view, and a failed lookup yields an exception instead of
 * a partial binding.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and_driver.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTripFragmentContainer;

  /**
   * Filled from R.id.mv_gd rather than an ID matching the field name, so renaming that ID in the
   * layout means changing the lookup in bind too.
   */
  @NonNull
  public final MapView mapView;

  public ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTripFragmentContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.llTripFragmentContainer = llTripFragmentContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The container is looked up before the map, so when both are absent the exception names
    // ll_trip_fragment_container.
    missingId: {
      id = R.id.ll_trip_fragment_container;
      LinearLayout llTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTripFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, matching the type of rootView and getRoot; any other root
      // throws ClassCastException.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, llTripFragmentContainer,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
