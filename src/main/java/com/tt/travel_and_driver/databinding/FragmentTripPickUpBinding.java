/*
 * Collects the four required child views of fragment_trip_pick_up, under a LinearLayout root, into
 * final fields. inflate always inflates detached, optionally adds the view to the parent, and
 * hands it to bind. bind looks up each id in turn and either builds the binding or throws with the
 * name of the first missing id.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;

/**
 * Binds fragment_trip_pick_up: start and end address, the call-passenger button and the slide that
 * sets off to the passenger.
 */
public final class FragmentTripPickUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView phone;

  /**
   * A custom DIDISlideView bound from sv_trip_pick. If that id belongs to a view of another class,
   * the unchecked generic lookup makes this assignment throw ClassCastException.
   */
  @NonNull
  public final DIDISlideView slideView;

  @NonNull
  public final TextView start;

  /**
   * Parameters run end, phone, slideView, start. end and start are both TextViews, so swapping
   * them still compiles and wires each field to the other's view.
   */
  public FragmentTripPickUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView end,
      @NonNull TextView phone,
      @NonNull DIDISlideView slideView,
      @NonNull TextView start) {
    this.rootView = rootView;
    this.end = end;
    this.phone = phone;
    this.slideView = slideView;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripPickUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // tv_trip_end is checked first, so if several views are missing, only tv_trip_end's name
      // appears in the message.
      id = R.id.tv_trip_end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.tv_trip_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sv_trip_pick;
      DIDISlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tv_trip_start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new FragmentTripPickUpBinding((LinearLayout) rootView, end, phone, slideView, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
