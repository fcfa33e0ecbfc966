/*
 * Turns an inflated fragment_trip_cost_detail tree into one object whose final fields hold the
 * root LinearLayout and thirty-five required child views. Control runs from inflate to bind to the
 * constructor. inflate always inflates detached, adds the view to the parent itself when asked,
 * and passes the new root to bind. bind resolves every child id in a fixed order, then either
 * builds the binding in one constructor call or throws naming the first id it could not find.
 * Nothing is cached or shared between instances, and each binding stays tied to the tree it was
 * built from.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binds fragment_trip_cost_detail: the totals, the fence or real-time fee rows, and the driver's deductions.
 */
public final class FragmentTripCostDetailBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, cast to LinearLayout. getRoot hands back
   * this exact reference, and it is never reassigned after construction.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Several field names do not follow their ids: totalAmountText comes from
   * tv_trip_cost_real_price and tripAmountText from tv_trip_cost_all_price. When editing the
   * layout, search by id, not by field name.
   */
  @NonNull
  public final TextView amountTitleText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView tripAmountTitleText;

  @NonNull
  public final TextView tripAmountText;

  /**
   * Each fence row is found from the root, not from this layout. A row moved out of this container
   * therefore still binds, because the binding never checks nesting.
   */
  @NonNull
  public final LinearLayout fenceModeLayout;

  @NonNull
  public final TextView fenceTripDistanceLabel;

  @NonNull
  public final TextView fenceTripAmountText;

  @NonNull
  public final TextView fenceStartPriceLabel;

  @NonNull
  public final TextView fenceStartPriceText;

  @NonNull
  public final TextView fenceInDistanceLabel;

  @NonNull
  public final TextView fenceInAmountText;

  @NonNull
  public final TextView fenceOutDistanceLabel;

  @NonNull
  public final TextView fenceOutAmountText;

  @NonNull
  public final TextView fenceDurationLabel;

  @NonNull
  public final TextView fenceDurationAmountText;

  @NonNull
  public final TextView fenceWaitLabel;

  @NonNull
  public final TextView fenceWaitAmountText;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class sets an adapter or layout
   * manager, so the list shows nothing until other code supplies them.
   */
  @NonNull
  public final RecyclerView fenceWaitFeeList;

  /**
   * Bound from ll_trip_cost_real_time_pricing_mode_root, while its rows use tv_time_pricing_* ids.
   * The fence group and the real-time group are always bound together, whichever one is shown.
   */
  @NonNull
  public final LinearLayout realTimeModeLayout;

  @NonNull
  public final TextView realTimeTripDistanceLabel;

  @NonNull
  public final TextView realTimeTripAmountText;

  @NonNull
  public final TextView realTimeStartPriceLabel;

  @NonNull
  public final TextView realTimeStartPriceText;

  @NonNull
  public final TextView realTimeInDistanceLabel;

  @NonNull
  public final TextView realTimeInAmountText;

  @NonNull
  public final TextView realTimeWaitLabel;

  @NonNull
  public final TextView realTimeWaitAmountText;

  @NonNull
  public final RecyclerView realTimeWaitFeeList;

  @NonNull
  public final RecyclerView costDetailList;

  /**
   * Bound from ll_trip_cost_driver_take_out_root. systemFeeText, below, comes from
   * tv_trip_cost_amount_system_proportional.
   */
  @NonNull
  public final LinearLayout driverFeeLayout;

  @NonNull
  public final TextView systemFeeText;

  @NonNull
  public final TextView informationServiceFeeText;

  /**
   * Bound from id ll_trip_cost_amount_coupon_root. The field name does not follow the id, so go by
   * the id when editing the layout.
   */
  @NonNull
  public final LinearLayout driverDetailLayout;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final TextView payChannelText;

  public FragmentTripCostDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTitleText, @NonNull TextView totalAmountText, @NonNull TextView tripAmountTitleText, @NonNull TextView tripAmountText, @NonNull LinearLayout fenceModeLayout, @NonNull TextView fenceTripDistanceLabel, @NonNull TextView fenceTripAmountText, @NonNull TextView fenceStartPriceLabel, @NonNull TextView fenceStartPriceText, @NonNull TextView fenceInDistanceLabel, @NonNull TextView fenceInAmountText, @NonNull TextView fenceOutDistanceLabel, @NonNull TextView fenceOutAmountText, @NonNull TextView fenceDurationLabel, @NonNull TextView fenceDurationAmountText, @NonNull TextView fenceWaitLabel, @NonNull TextView fenceWaitAmountText, @NonNull RecyclerView fenceWaitFeeList, @NonNull LinearLayout realTimeModeLayout, @NonNull TextView realTimeTripDistanceLabel, @NonNull TextView realTimeTripAmountText, @NonNull TextView realTimeStartPriceLabel, @NonNull TextView realTimeStartPriceText, @NonNull TextView realTimeInDistanceLabel, @NonNull TextView realTimeInAmountText, @NonNull TextView realTimeWaitLabel, @NonNull TextView realTimeWaitAmountText, @NonNull RecyclerView realTimeWaitFeeList, @NonNull RecyclerView costDetailList, @NonNull LinearLayout driverFeeLayout, @NonNull TextView systemFeeText, @NonNull TextView informationServiceFeeText, @NonNull LinearLayout driverDetailLayout, @NonNull TextView couponAmountText, @NonNull TextView payChannelText) {
    this.rootView = rootView;
    this.amountTitleText = amountTitleText;
    this.totalAmountText = totalAmountText;
    this.tripAmountTitleText = tripAmountTitleText;
    this.tripAmountText = tripAmountText;
    this.fenceModeLayout = fenceModeLayout;
    this.fenceTripDistanceLabel = fenceTripDistanceLabel;
    this.fenceTripAmountText = fenceTripAmountText;
    this.fenceStartPriceLabel = fenceStartPriceLabel;
    this.fenceStartPriceText = fenceStartPriceText;
    this.fenceInDistanceLabel = fenceInDistanceLabel;
    this.fenceInAmountText = fenceInAmountText;
    this.fenceOutDistanceLabel = fenceOutDistanceLabel;
    this.fenceOutAmountText = fenceOutAmountText;
    this.fenceDurationLabel = fenceDurationLabel;
    this.fenceDurationAmountText = fenceDurationAmountText;
    this.fenceWaitLabel = fenceWaitLabel;
    this.fenceWaitAmountText = fenceWaitAmountText;
    this.fenceWaitFeeList = fenceWaitFeeList;
    this.realTimeModeLayout = realTimeModeLayout;
    this.realTimeTripDistanceLabel = realTimeTripDistanceLabel;
    this.realTimeTripAmountText = realTimeTripAmountText;
    this.realTimeStartPriceLabel = realTimeStartPriceLabel;
    this.realTimeStartPriceText = realTimeStartPriceText;
    this.realTimeInDistanceLabel = realTimeInDistanceLabel;
    this.realTimeInAmountText = realTimeInAmountText;
    this.realTimeWaitLabel = realTimeWaitLabel;
    this.realTimeWaitAmountText = realTimeWaitAmountText;
    this.realTimeWaitFeeList = realTimeWaitFeeList;
    this.costDetailList = costDetailList;
    this.driverFeeLayout = driverFeeLayout;
    this.systemFeeText = systemFeeText;
    this.informationServiceFeeText = informationServiceFeeText;
    this.driverDetailLayout = driverDetailLayout;
    this.couponAmountText = couponAmountText;
    this.payChannelText = payChannelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root's layout_* attributes then
   * have no parent to resolve against, and LayoutInflater drops them, so use the three-argument
   * form when the parent is known.
   */
  @NonNull
  public static FragmentTripCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent instead of the
    // new root, and bind would then search the wrong tree. The parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_trip_cost_detail, parent, false);
    // When the flag is true the parent must be non-null, because a null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a LinearLayout. findChildViewById searches only below rootView,
   * so the root's own id never matches any lookup.
   */
  @NonNull
  public static FragmentTripCostDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is written before each lookup and left unchanged on the break, so after leaving the block
    // it holds exactly the failing id. Example: if tv_trip_cost_all_price_title is absent, the two
    // views before it are found, id is set to it, the lookup yields null, and the break skips
    // every remaining lookup.
    missingId: {
      id = R.id.tv_trip_cost_amount_title;
      TextView amountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleText == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_real_price;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_all_price_title;
      TextView tripAmountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tripAmountTitleText == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_all_price;
      TextView tripAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tripAmountText == null) {
        break missingId;
      }

      // Views are matched by id regardless of visibility. A group that is hidden at run time must
      // still exist in the XML, or bind fails.
      id = R.id.ll_trip_cost_fence_return_mode_root;
      LinearLayout fenceModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fenceModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_mileage_amount_title;
      TextView fenceTripDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceTripDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_mileage_amount;
      TextView fenceTripAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fenceTripAmountText == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_starting_price_title;
      TextView fenceStartPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceStartPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_starting_price;
      TextView fenceStartPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fenceStartPriceText == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_mileage_in_amount_title;
      TextView fenceInDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceInDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_mileage_in_amount;
      TextView fenceInAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fenceInAmountText == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_mileage_out_amount_title;
      TextView fenceOutDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceOutDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_mileage_out_amount;
      TextView fenceOutAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fenceOutAmountText == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_time_amount_title;
      TextView fenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_fence_return_time_amount;
      TextView fenceDurationAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fenceDurationAmountText == null) {
        break missingId;
      }

      id = R.id.tv_fence_wait_amount_title;
      TextView fenceWaitLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceWaitLabel == null) {
        break missingId;
      }

      id = R.id.tv_fence_wait_amount;
      TextView fenceWaitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fenceWaitAmountText == null) {
        break missingId;
      }

      // The generic lookup performs an unchecked cast. If rv_fence_wait_amount_list resolves to a
      // view that is not a RecyclerView, the cast at this assignment throws ClassCastException
      // instead of breaking out.
      id = R.id.rv_fence_wait_amount_list;
      RecyclerView fenceWaitFeeList = ViewBindings.findChildViewById(rootView, id);
      if (fenceWaitFeeList == null) {
        break missingId;
      }

      id = R.id.ll_trip_cost_real_time_pricing_mode_root;
      LinearLayout realTimeModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimeModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_mileage_amount_title;
      TextView realTimeTripDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (realTimeTripDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_mileage_amount;
      TextView realTimeTripAmountText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeTripAmountText == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_starting_price_title;
      TextView realTimeStartPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (realTimeStartPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_starting_price;
      TextView realTimeStartPriceText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeStartPriceText == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_mileage_in_amount_title;
      TextView realTimeInDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (realTimeInDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_mileage_in_amount;
      TextView realTimeInAmountText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeInAmountText == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_wait_amount_title;
      TextView realTimeWaitLabel = ViewBindings.findChildViewById(rootView, id);
      if (realTimeWaitLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_pricing_wait_amount;
      TextView realTimeWaitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeWaitAmountText == null) {
        break missingId;
      }

      id = R.id.rv_time_pricing_wait_amount_list;
      RecyclerView realTimeWaitFeeList = ViewBindings.findChildViewById(rootView, id);
      if (realTimeWaitFeeList == null) {
        break missingId;
      }

      // The order of the lookups only decides which id is reported when several are missing. The
      // constructor's argument order is fixed separately.
      id = R.id.rv_trip_cost;
      RecyclerView costDetailList = ViewBindings.findChildViewById(rootView, id);
      if (costDetailList == null) {
        break missingId;
      }

      id = R.id.ll_trip_cost_driver_take_out_root;
      LinearLayout driverFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverFeeLayout == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_amount_system_proportional;
      TextView systemFeeText = ViewBindings.findChildViewById(rootView, id);
      if (systemFeeText == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_information_service_price;
      TextView informationServiceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (informationServiceFeeText == null) {
        break missingId;
      }

      id = R.id.ll_trip_cost_amount_coupon_root;
      LinearLayout driverDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_amount_coupon;
      TextView couponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountText == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_pay_type;
      TextView payChannelText = ViewBindings.findChildViewById(rootView, id);
      if (payChannelText == null) {
        break missingId;
      }

      // Reached only when all thirty-five children were found. The LinearLayout cast comes last,
      // so a wrong root type shows up as ClassCastException only after every child lookup has
      // succeeded.
      return new FragmentTripCostDetailBinding((LinearLayout) rootView, amountTitleText, totalAmountText, tripAmountTitleText, tripAmountText, fenceModeLayout, fenceTripDistanceLabel, fenceTripAmountText, fenceStartPriceLabel, fenceStartPriceText, fenceInDistanceLabel, fenceInAmountText, fenceOutDistanceLabel, fenceOutAmountText, fenceDurationLabel, fenceDurationAmountText, fenceWaitLabel, fenceWaitAmountText, fenceWaitFeeList, realTimeModeLayout, realTimeTripDistanceLabel, realTimeTripAmountText, realTimeStartPriceLabel, realTimeStartPriceText, realTimeInDistanceLabel, realTimeInAmountText, realTimeWaitLabel, realTimeWaitAmountText, realTimeWaitFeeList, costDetailList, driverFeeLayout, systemFeeText, informationServiceFeeText, driverDetailLayout, couponAmountText, payChannelText);
    }
    // getResourceName returns the full package:type/entry form. For example, the name ends in
    // id/tv_trip_cost_real_price when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, not an inflation error, so callers that catch by type must
    // catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
