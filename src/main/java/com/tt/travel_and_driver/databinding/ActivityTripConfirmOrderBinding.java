/*
 * Holds the two working views of activity_trip_confirm_order in final fields: a FrameLayout
 * container and a DIDISlideView slide control. inflate builds the tree and hands the root to bind.
 * bind finds the container and then the slide, and either returns a full holder or throws naming
 * the missing ID.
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
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;

/**
 * Binds activity_trip_confirm_order: the cost detail container and the slide that submits the fare.
 */
public final class ActivityTripConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTripFragmentContainer;

  /**
   * Bound from sv_collect. The found view is cast to DIDISlideView on assignment, so another view
   * class there throws ClassCastException.
   */
  @NonNull
  public final DIDISlideView slideView;

  public ActivityTripConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTripFragmentContainer,
      @NonNull DIDISlideView slideView) {
    this.rootView = rootView;
    this.flTripFragmentContainer = flTripFragmentContainer;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripConfirmOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks out of the labelled block with id naming the failing view, so the throw
    // below reports it. If the container is missing, the slide is never searched.
    missingId: {
      id = R.id.fl_trip_fragment_container;
      FrameLayout flTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTripFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sv_collect;
      DIDISlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, even though the container inside it
      // is a FrameLayout.
      return new ActivityTripConfirmOrderBinding((LinearLayout) rootView, flTripFragmentContainer, slideView);
    }
    // Maps the failing int ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
