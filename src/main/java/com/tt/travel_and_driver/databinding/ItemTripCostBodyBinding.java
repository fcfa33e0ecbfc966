/*
 * Holds typed references to the item_trip_cost_body layout: a price text, a tag text and a plain
 * View, under a LinearLayout root. bind finds the three children in order and throws a
 * NullPointerException naming the first absent one. The inflate overloads inflate the layout and
 * pass it to bind.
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

public final class ItemTripCostBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  /**
   * This is bound from id item_v_trip_body and typed only as View, so callers get just View
   * methods without a cast.
   */
  @NonNull
  public final View tripBodyView;

  public ItemTripCostBodyBinding(@NonNull LinearLayout rootView, @NonNull TextView priceText,
      @NonNull TextView tagText, @NonNull View tripBodyView) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.tagText = tagText;
    this.tripBodyView = tripBodyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripCostBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripCostBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trip_cost_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripCostBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The price and tag ids are the same ones ItemTripCostTitleBinding looks up in its own
      // layout, so both bindings expose matching priceText and tagText fields.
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

      id = R.id.item_v_trip_body;
      View tripBodyView = ViewBindings.findChildViewById(rootView, id);
      if (tripBodyView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the title binding whose root is a RelativeLayout,
      // and any other root type throws ClassCastException.
      return new ItemTripCostBodyBinding((LinearLayout) rootView, priceText, tagText, tripBodyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
