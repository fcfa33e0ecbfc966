/*
 * Maps item_buy_package to ten typed fields: a LinearLayout root, eight TextViews and one
 * LinearLayout group. Creation always ends in bind, which walks the nine child ids in a fixed
 * order. bind stops at the first absent id and throws with its resource name, or else passes all
 * views to the constructor. The binding holds references only, and setting text and visibility is
 * left to its callers.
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

/**
 * Binds item_buy_package: one package row with its state and, while in use, its validity.
 */
public final class ItemBuyPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Several field names do not follow their ids. This one comes from tv_buy_package_money, and
   * tvPackageUnit comes from tv_buy_package_day.
   */
  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageUnit;

  /**
   * tvPackageCategory comes from tv_buy_package_type and tvPackageName from
   * tv_buy_package_type_description. The ids are the reliable key when editing the layout.
   */
  @NonNull
  public final TextView tvPackageCategory;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageDesc;

  /**
   * Bound from tv_buy_package_sell_click. It is held as a plain TextView, and no click handling is
   * attached here.
   */
  @NonNull
  public final TextView tvPackageState;

  /**
   * Bound from ll_buy_package_time_and_count_root. Like every field it is found from the root, so
   * the two TextViews after it bind whether or not they sit inside it.
   */
  @NonNull
  public final LinearLayout layoutPackageValidity;

  @NonNull
  public final TextView tvPackageValidEndTime;

  /**
   * Bound from tv_buy_package_count.
   */
  @NonNull
  public final TextView tvPackageRemainingOrders;

  /**
   * Eight of the nine child parameters are TextViews, so reordering them still compiles but
   * attaches text to the wrong views.
   */
  public ItemBuyPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPackagePrice, @NonNull TextView tvPackageUnit, @NonNull TextView tvPackageCategory, @NonNull TextView tvPackageName, @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageState, @NonNull LinearLayout layoutPackageValidity, @NonNull TextView tvPackageValidEndTime, @NonNull TextView tvPackageRemainingOrders) {
    this.rootView = rootView;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageUnit = tvPackageUnit;
    this.tvPackageCategory = tvPackageCategory;
    this.tvPackageName = tvPackageName;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageState = tvPackageState;
    this.layoutPackageValidity = layoutPackageValidity;
    this.tvPackageValidEndTime = tvPackageValidEndTime;
    this.tvPackageRemainingOrders = tvPackageRemainingOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if only tv_buy_package_time is missing, the seven lookups before it succeed. id is
    // left at tv_buy_package_time, and tv_buy_package_count is never looked up.
    missingId: {
      id = R.id.tv_buy_package_money;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_day;
      TextView tvPackageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageUnit == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_type;
      TextView tvPackageCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCategory == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_type_description;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_explain;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_sell_click;
      TextView tvPackageState = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageState == null) {
        break missingId;
      }

      id = R.id.ll_buy_package_time_and_count_root;
      LinearLayout layoutPackageValidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageValidity == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_time;
      TextView tvPackageValidEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageValidEndTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_count;
      TextView tvPackageRemainingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRemainingOrders == null) {
        break missingId;
      }

      // Reached only once all nine children exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBuyPackageBinding((LinearLayout) rootView, tvPackagePrice, tvPackageUnit, tvPackageCategory, tvPackageName, tvPackageDesc, tvPackageState, layoutPackageValidity, tvPackageValidEndTime, tvPackageRemainingOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
