/*
 * Holds typed references to the item_trip_more layout: a circular image, a phone icon and phone
 * text, start and end texts, a wait-pay time text, a plain View and a flight-number SuperTextView.
 * Two of these view types come from the CircleImageView and SuperTextView libraries, so those
 * classes must be available at runtime. bind resolves eight child ids in a fixed order and builds
 * the instance only if all are found. The inflate overloads inflate the layout and call bind.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTripMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvMoreEnd;

  @NonNull
  public final TextView tvMoreStart;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWaitPayTime;

  @NonNull
  public final View viewMore;

  @NonNull
  public final SuperTextView stvTripFlightNumber;

  public ItemTripMoreBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civMore,
      @NonNull ImageView ivPhone, @NonNull TextView tvMoreEnd,
      @NonNull TextView tvMoreStart, @NonNull TextView tvPhone, @NonNull TextView tvWaitPayTime,
      @NonNull View viewMore, @NonNull SuperTextView stvTripFlightNumber) {
    this.rootView = rootView;
    this.civMore = civMore;
    this.ivPhone = ivPhone;
    this.tvMoreEnd = tvMoreEnd;
    this.tvMoreStart = tvMoreStart;
    this.tvPhone = tvPhone;
    this.tvWaitPayTime = tvWaitPayTime;
    this.viewMore = viewMore;
    this.stvTripFlightNumber = stvTripFlightNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. addView runs only
    // on request, so a null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.item_trip_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids carry an item_ prefix that the field names drop, e.g. civMore comes from
      // item_civ_more and viewMore from item_v_more. stvTripFlightNumber is the one id without it.
      id = R.id.item_civ_more;
      CircleImageView civMore = ViewBindings.findChildViewById(rootView, id);
      if (civMore == null) {
        break missingId;
      }

      id = R.id.item_iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.item_tv_more_end;
      TextView tvMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEnd == null) {
        break missingId;
      }

      id = R.id.item_tv_more_start;
      TextView tvMoreStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStart == null) {
        break missingId;
      }

      id = R.id.item_tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.item_tv_wait_pay_time;
      TextView tvWaitPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayTime == null) {
        break missingId;
      }

      id = R.id.item_v_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Looked up last, so it is named in the error only when the seven earlier views were all
      // found.
      id = R.id.stv_trip_flight_number;
      SuperTextView stvTripFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (stvTripFlightNumber == null) {
        break missingId;
      }

      // The root cast runs only here, after all eight lookups. A non-LinearLayout root therefore
      // surfaces as ClassCastException only when every child exists.
      return new ItemTripMoreBinding((LinearLayout) rootView, civMore, ivPhone, tvMoreEnd,
          tvMoreStart, tvPhone, tvWaitPayTime, viewMore, stvTripFlightNumber);
    }
    // getResourceName gives the package:type/entry form. If item_tv_phone is the first view
    // absent, the message ends with id/item_tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
