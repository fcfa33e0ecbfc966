/*
 * Binds the item_grab layout: a LinearLayout root holding one SuperTextView and seven TextViews,
 * exposed as final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each child in a fixed order and either builds a complete binding or throws, naming
 * the first id it could not find. Callers keep the returned object and reach views through its
 * fields instead of calling findViewById again.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class ItemGrabBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout, so a different root
   * type fails the cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.item_stv_grab. The field names drop the item_ prefix the ids carry, so search
   * by id rather than by field name when editing the layout.
   */
  @NonNull
  public final SuperTextView stvGrab;

  @NonNull
  public final TextView tvGrabDistance;

  @NonNull
  public final TextView tvGrabPrice;

  @NonNull
  public final TextView tvGrabPriceTitle;

  @NonNull
  public final TextView tvGrabTime;

  @NonNull
  public final TextView tvTripEnd;

  @NonNull
  public final TextView tvTripStart;

  /**
   * Found by R.id.tv_item_tv_grab_order_type and checked last. When it is missing along with an
   * earlier view, the earlier one is the one reported.
   */
  @NonNull
  public final TextView tvGrabOrderType;

  public ItemGrabBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvGrab,
      @NonNull TextView tvGrabDistance, @NonNull TextView tvGrabPrice,
      @NonNull TextView tvGrabPriceTitle, @NonNull TextView tvGrabTime, @NonNull TextView tvTripEnd,
      @NonNull TextView tvTripStart, @NonNull TextView tvGrabOrderType) {
    this.rootView = rootView;
    this.stvGrab = stvGrab;
    this.tvGrabDistance = tvGrabDistance;
    this.tvGrabPrice = tvGrabPrice;
    this.tvGrabPriceTitle = tvGrabPriceTitle;
    this.tvGrabTime = tvGrabTime;
    this.tvTripEnd = tvTripEnd;
    this.tvTripStart = tvTripStart;
    this.tvGrabOrderType = tvGrabOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent size the root's LayoutParams without
    // adding it. The root is added only if the caller asks, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id. Only when all
    // eight lookups succeed does control reach the return.
    missingId: {
      id = R.id.item_stv_grab;
      SuperTextView stvGrab = ViewBindings.findChildViewById(rootView, id);
      if (stvGrab == null) {
        break missingId;
      }

      id = R.id.item_tv_grab_distance;
      TextView tvGrabDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabDistance == null) {
        break missingId;
      }

      id = R.id.item_tv_grab_price;
      TextView tvGrabPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_grab_price_title;
      TextView tvGrabPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabPriceTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_grab_time;
      TextView tvGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTime == null) {
        break missingId;
      }

      id = R.id.item_tv_trip_end;
      TextView tvTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEnd == null) {
        break missingId;
      }

      id = R.id.item_tv_trip_start;
      TextView tvTripStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStart == null) {
        break missingId;
      }

      id = R.id.tv_item_tv_grab_order_type;
      TextView tvGrabOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabOrderType == null) {
        break missingId;
      }

      return new ItemGrabBinding((LinearLayout) rootView, stvGrab, tvGrabDistance, tvGrabPrice,
          tvGrabPriceTitle, tvGrabTime, tvTripEnd, tvTripStart, tvGrabOrderType);
    }
    // Example: if item_tv_grab_price is missing, stvGrab and tvGrabDistance resolve, the third
    // lookup breaks, and the message names item_tv_grab_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
