/*
 * Holds direct references to the views of the fragment_trip_picked layout: a LinearLayout root
 * with one ImageView, one DIDISlideView and nine TextViews. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which finds every child by ID and hands them to the constructor. An instance keeps no
 * state beyond these final view references, so each binding stays tied to the view tree it was
 * built from.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;

public final class FragmentTripPickedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTripPhone;

  /**
   * Looked up by R.id.sv_trip_picked; this binding only stores the reference and sets nothing on
   * it.
   */
  @NonNull
  public final DIDISlideView svTripPicked;

  @NonNull
  public final TextView tvTripCancelOrder;

  @NonNull
  public final TextView tvTripEnd;

  @NonNull
  public final TextView tvTripEndInputClick;

  @NonNull
  public final TextView tvTripOrderTypeOrderRule;

  @NonNull
  public final TextView tvTripPhone;

  @NonNull
  public final TextView tvTripStart;

  @NonNull
  public final TextView tvTripStatusTag;

  @NonNull
  public final TextView tvTripStatusTime;

  @NonNull
  public final TextView tvTripStatusWaitMoney;

  /**
   * Stores the views exactly as given and checks nothing, so code that calls it without going
   * through bind must supply views from the same tree.
   */
  public FragmentTripPickedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTripPhone,
      @NonNull DIDISlideView svTripPicked, @NonNull TextView tvTripCancelOrder,
      @NonNull TextView tvTripEnd, @NonNull TextView tvTripEndInputClick,
      @NonNull TextView tvTripOrderTypeOrderRule, @NonNull TextView tvTripPhone,
      @NonNull TextView tvTripStart, @NonNull TextView tvTripStatusTag,
      @NonNull TextView tvTripStatusTime, @NonNull TextView tvTripStatusWaitMoney) {
    this.rootView = rootView;
    this.ivTripPhone = ivTripPhone;
    this.svTripPicked = svTripPicked;
    this.tvTripCancelOrder = tvTripCancelOrder;
    this.tvTripEnd = tvTripEnd;
    this.tvTripEndInputClick = tvTripEndInputClick;
    this.tvTripOrderTypeOrderRule = tvTripOrderTypeOrderRule;
    this.tvTripPhone = tvTripPhone;
    this.tvTripStart = tvTripStart;
    this.tvTripStatusTag = tvTripStatusTag;
    this.tvTripStatusTime = tvTripStatusTime;
    this.tvTripStatusWaitMoney = tvTripStatusWaitMoney;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the same object bind received, so
   * it is never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripPickedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the XML root's layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripPickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the parent, when given,
    // only supplies layout params, and bind receives the layout root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_trip_picked, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripPickedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    // Every failed lookup jumps past the return to the shared error path with id still holding the
    // ID being searched; for example, if only tv_trip_end is absent, the first three lookups pass
    // and id equals R.id.tv_trip_end when the block is left.
    missingId: {
      id = R.id.iv_trip_phone;
      ImageView ivTripPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivTripPhone == null) {
        break missingId;
      }

      id = R.id.sv_trip_picked;
      DIDISlideView svTripPicked = ViewBindings.findChildViewById(rootView, id);
      if (svTripPicked == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_order;
      TextView tvTripCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_trip_end;
      TextView tvTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEnd == null) {
        break missingId;
      }

      id = R.id.tv_trip_end_input_click;
      TextView tvTripEndInputClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEndInputClick == null) {
        break missingId;
      }

      id = R.id.tv_trip_order_type_order_rule;
      TextView tvTripOrderTypeOrderRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTripOrderTypeOrderRule == null) {
        break missingId;
      }

      id = R.id.tv_trip_phone;
      TextView tvTripPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPhone == null) {
        break missingId;
      }

      id = R.id.tv_trip_start;
      TextView tvTripStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStart == null) {
        break missingId;
      }

      id = R.id.tv_trip_status_tag;
      TextView tvTripStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_trip_status_time;
      TextView tvTripStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_status_wait_money;
      TextView tvTripStatusWaitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatusWaitMoney == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned views; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentTripPickedBinding((LinearLayout) rootView, ivTripPhone, svTripPicked,
          tvTripCancelOrder, tvTripEnd, tvTripEndInputClick, tvTripOrderTypeOrderRule, tvTripPhone,
          tvTripStart, tvTripStatusTag, tvTripStatusTime, tvTripStatusWaitMoney);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a binding with absent views; when
    // several views are absent, the order of the lookups decides which ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
