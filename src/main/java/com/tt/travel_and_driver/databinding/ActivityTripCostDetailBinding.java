/*
 * Inflates or wraps the trip cost detail layout, whose LinearLayout root holds a single
 * FrameLayout container, and keeps both views in final fields. Both inflate overloads end in bind,
 * which looks the container up under the root and either builds the object or throws with the
 * missing id's name, so a returned instance never holds a null view.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityTripCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTripFragmentContainer;

  public ActivityTripCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTripFragmentContainer) {
    this.rootView = rootView;
    this.flTripFragmentContainer = flTripFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attaching
    // happens only in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCostDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_trip_fragment_container;
      FrameLayout flTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTripFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTripCostDetailBinding((LinearLayout) rootView, flTripFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
