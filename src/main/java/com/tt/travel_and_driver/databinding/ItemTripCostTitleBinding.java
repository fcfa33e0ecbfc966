/*
 * Holds typed references to the price and tag texts of the item_trip_cost_title layout, whose root
 * is a RelativeLayout. inflate builds the layout and hands it to bind. bind requires both texts
 * and otherwise throws a NullPointerException naming the missing id.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemTripCostTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  public ItemTripCostTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView priceText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripCostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripCostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root, and attaching is done
    // only by the explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trip_cost_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripCostTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This uses the same ids as ItemTripCostBodyBinding, but the search covers only the view
      // tree passed in, so the other layout's views are never matched.
      id = R.id.item_tv_trip_cost_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.item_tv_trip_cost_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemTripCostTitleBinding((RelativeLayout) rootView, priceText, tagText);
    }
    // id still holds the id whose lookup returned null, because each assignment precedes its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
