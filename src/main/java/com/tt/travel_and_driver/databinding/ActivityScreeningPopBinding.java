/*
 * Holds the filter form from activity_screening_pop as final typed fields. These are four
 * EditTexts for the distance and price bounds, SuperTextViews for the buyout, date, order-type,
 * reset and submit controls, and the order-type row. inflate builds the tree and hands the root to
 * bind, which finds the sixteen children in a fixed order. bind either returns a full holder or
 * throws naming the first missing ID. Field names differ from the layout IDs, so the lookups in
 * bind are where to see which view each field points to.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;

import com.tt.travel_and_driver.R;

/**
 * Typed handles to the views of activity_screening_pop: the distance, price and date ranges, the
 * buyout switch, the order types the driver may take, and reset and submit.
 */
public final class ActivityScreeningPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from iv_handsome_choose_cancel, not from an ID named back.
   */
  @NonNull
  public final ImageView back;

  /**
   * minDistance and maxDistance come from the nearest and furthest distance fields. This class
   * reads no text from them and does no range check between them.
   */
  @NonNull
  public final EditText minDistance;

  @NonNull
  public final EditText maxDistance;

  /**
   * minPrice and maxPrice come from the lowest and top price fields. As with distance, no ordering
   * between the two is enforced here.
   */
  @NonNull
  public final EditText minPrice;

  @NonNull
  public final EditText maxPrice;

  /**
   * Bound from stv_handsome_choose_fixed_price.
   */
  @NonNull
  public final SuperTextView buyoutPrice;

  /**
   * startDate and endDate come from stv_handsome_choose_start_time and
   * stv_handsome_choose_end_time.
   */
  @NonNull
  public final SuperTextView startDate;

  @NonNull
  public final SuperTextView endDate;

  /**
   * Bound from ll_select_business_type. The five order-type fields are found by their own IDs
   * anywhere below the root, so bind does not depend on them being its direct children.
   */
  @NonNull
  public final LinearLayout orderTypeLayout;

  /**
   * orderType1 maps to stv_order_type_appointment. orderType31 to orderType34 map in order to
   * airport pick-up, airport drop-off, station pick-up and station drop-off.
   */
  @NonNull
  public final SuperTextView orderType1;

  @NonNull
  public final SuperTextView orderType31;

  @NonNull
  public final SuperTextView orderType32;

  @NonNull
  public final SuperTextView orderType33;

  @NonNull
  public final SuperTextView orderType34;

  /**
   * reset comes from stv_handsome_choose_reset and submit from stv_handsome_choose_determine.
   */
  @NonNull
  public final SuperTextView reset;

  @NonNull
  public final SuperTextView submit;

  /**
   * The parameter order must stay in step with the constructor call at the end of bind. Most
   * neighbouring parameters share a type, so a swap would still compile and silently bind the
   * wrong views.
   */
  public ActivityScreeningPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText minDistance, @NonNull EditText maxDistance, @NonNull EditText minPrice,
      @NonNull EditText maxPrice, @NonNull SuperTextView buyoutPrice,
      @NonNull SuperTextView startDate, @NonNull SuperTextView endDate,
      @NonNull LinearLayout orderTypeLayout, @NonNull SuperTextView orderType1,
      @NonNull SuperTextView orderType31, @NonNull SuperTextView orderType32,
      @NonNull SuperTextView orderType33, @NonNull SuperTextView orderType34,
      @NonNull SuperTextView reset, @NonNull SuperTextView submit) {
    this.rootView = rootView;
    this.back = back;
    this.minDistance = minDistance;
    this.maxDistance = maxDistance;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.buyoutPrice = buyoutPrice;
    this.startDate = startDate;
    this.endDate = endDate;
    this.orderTypeLayout = orderTypeLayout;
    this.orderType1 = orderType1;
    this.orderType31 = orderType31;
    this.orderType32 = orderType32;
    this.orderType33 = orderType33;
    this.orderType34 = orderType34;
    this.reset = reset;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreeningPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView then attaches it, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_screening_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningPopBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, and the first null breaks out of the labelled
    // block past the return. For example, a layout lacking stv_order_type_station_pick_up throws
    // after eleven successful lookups, and reset and submit are never searched.
    missingId: {
      id = R.id.iv_handsome_choose_cancel;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_handsome_choose_nearest_distance;
      EditText minDistance = ViewBindings.findChildViewById(rootView, id);
      if (minDistance == null) {
        break missingId;
      }

      id = R.id.et_handsome_choose_furthest_distance;
      EditText maxDistance = ViewBindings.findChildViewById(rootView, id);
      if (maxDistance == null) {
        break missingId;
      }

      id = R.id.et_handsome_choose_lowest_price;
      EditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.et_handsome_choose_top_price;
      EditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.stv_handsome_choose_fixed_price;
      SuperTextView buyoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyoutPrice == null) {
        break missingId;
      }

      id = R.id.stv_handsome_choose_start_time;
      SuperTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.stv_handsome_choose_end_time;
      SuperTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.ll_select_business_type;
      LinearLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.stv_order_type_appointment;
      SuperTextView orderType1 = ViewBindings.findChildViewById(rootView, id);
      if (orderType1 == null) {
        break missingId;
      }

      id = R.id.stv_order_type_airport_pick_up;
      SuperTextView orderType31 = ViewBindings.findChildViewById(rootView, id);
      if (orderType31 == null) {
        break missingId;
      }

      id = R.id.stv_order_type_airport_drop_off;
      SuperTextView orderType32 = ViewBindings.findChildViewById(rootView, id);
      if (orderType32 == null) {
        break missingId;
      }

      id = R.id.stv_order_type_station_pick_up;
      SuperTextView orderType33 = ViewBindings.findChildViewById(rootView, id);
      if (orderType33 == null) {
        break missingId;
      }

      id = R.id.stv_order_type_station_drop_off;
      SuperTextView orderType34 = ViewBindings.findChildViewById(rootView, id);
      if (orderType34 == null) {
        break missingId;
      }

      id = R.id.stv_handsome_choose_reset;
      SuperTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.stv_handsome_choose_determine;
      SuperTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found. The cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityScreeningPopBinding((LinearLayout) rootView, back, minDistance,
          maxDistance, minPrice, maxPrice, buyoutPrice, startDate, endDate, orderTypeLayout,
          orderType1, orderType31, orderType32, orderType33, orderType34, reset, submit);
    }
    // Converts the failing int ID into its resource name, so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
