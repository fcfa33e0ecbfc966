/*
 * Inflates or wraps the cancel-detail fragment layout and binds its LinearLayout root and eight
 * text views: amounts, a label, a question, a time and two units. bind resolves the eight views in
 * field order and builds the binding only when all are found. The first missing one stops the
 * lookups and is named in a NullPointerException.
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

public final class FragmentCancelDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailTripUnit;

  @NonNull
  public final TextView orderAllAmount;

  @NonNull
  public final TextView orderCanAmount;

  @NonNull
  public final TextView orderCouponAmount;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView orderQuestion;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderUnit;

  /**
   * Takes nine references in the order of the fields and stores them unchecked; bind is what makes
   * sure none is null.
   */
  public FragmentCancelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailTripUnit, @NonNull TextView orderAllAmount,
      @NonNull TextView orderCanAmount, @NonNull TextView orderCouponAmount,
      @NonNull TextView orderLabel, @NonNull TextView orderQuestion, @NonNull TextView orderTime,
      @NonNull TextView orderUnit) {
    this.rootView = rootView;
    this.detailTripUnit = detailTripUnit;
    this.orderAllAmount = orderAllAmount;
    this.orderCanAmount = orderCanAmount;
    this.orderCouponAmount = orderCouponAmount;
    this.orderLabel = orderLabel;
    this.orderQuestion = orderQuestion;
    this.orderTime = orderTime;
    this.orderUnit = orderUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_detail_trip_unit;
      TextView detailTripUnit = ViewBindings.findChildViewById(rootView, id);
      if (detailTripUnit == null) {
        break missingId;
      }

      // The field orderAllAmount is bound to the ID spelled tv_order_all_amout, and the two amount
      // fields after it likewise map to amout IDs. Search the layout by the ID, not the field
      // name.
      id = R.id.tv_order_all_amout;
      TextView orderAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAllAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_can_amout;
      TextView orderCanAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderCanAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon_amout;
      TextView orderCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_lab;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_question;
      TextView orderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (orderQuestion == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_unit;
      TextView orderUnit = ViewBindings.findChildViewById(rootView, id);
      if (orderUnit == null) {
        break missingId;
      }

      // The root cast comes last, so all eight lookups run first and a missing view is reported
      // ahead of a root that is not a LinearLayout.
      return new FragmentCancelDetailBinding((LinearLayout) rootView, detailTripUnit,
          orderAllAmount, orderCanAmount, orderCouponAmount, orderLabel, orderQuestion, orderTime,
          orderUnit);
    }
    // With tv_order_time missing, the message gives its full resource name, of the form
    // package:id/tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
