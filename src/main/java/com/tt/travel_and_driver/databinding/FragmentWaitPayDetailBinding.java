/*
 * Binds the fragment_wait_pay_detail layout: a LinearLayout root with one Button and six TextViews
 * whose IDs cover a trip unit, three order amounts, a question entry and the order time. Either
 * inflate path funnels into bind, which resolves the seven children in order and passes them to
 * the constructor. The first lookup that returns null aborts with an exception naming that ID. The
 * binding only holds references and fills in no text.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class FragmentWaitPayDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.btn_order_press; no click listener is attached here.
   */
  @NonNull
  public final Button btnOrderPress;

  @NonNull
  public final TextView tvDetailTripUnit;

  @NonNull
  public final TextView tvOrderAllAmount;

  @NonNull
  public final TextView tvOrderCanAmount;

  @NonNull
  public final TextView tvOrderCouponAmount;

  @NonNull
  public final TextView tvOrderQuestion;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * The parameter order must match the call in bind: the button first, then the six TextViews in
   * the same order as the fields.
   */
  public FragmentWaitPayDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrderPress,
      @NonNull TextView tvDetailTripUnit, @NonNull TextView tvOrderAllAmount,
      @NonNull TextView tvOrderCanAmount, @NonNull TextView tvOrderCouponAmount,
      @NonNull TextView tvOrderQuestion, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.btnOrderPress = btnOrderPress;
    this.tvDetailTripUnit = tvDetailTripUnit;
    this.tvOrderAllAmount = tvOrderAllAmount;
    this.tvOrderCanAmount = tvOrderCanAmount;
    this.tvOrderCouponAmount = tvOrderCouponAmount;
    this.tvOrderQuestion = tvOrderQuestion;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; any attaching has to be done by the caller through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps bind working on the
    // layout root, because an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_wait_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitPayDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_order_press;
      Button btnOrderPress = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPress == null) {
        break missingId;
      }

      id = R.id.tv_detail_trip_unit;
      TextView tvDetailTripUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTripUnit == null) {
        break missingId;
      }

      // The three amount lookups use IDs ending in _amout, while the fields end in Amount;
      // renaming any of these IDs in the layout has to be repeated on these lines.
      id = R.id.tv_order_all_amout;
      TextView tvOrderAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_can_amout;
      TextView tvOrderCanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCanAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon_amout;
      TextView tvOrderCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_question;
      TextView tvOrderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuestion == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast requires a LinearLayout as the
      // layout's root element.
      return new FragmentWaitPayDetailBinding((LinearLayout) rootView, btnOrderPress,
          tvDetailTripUnit, tvOrderAllAmount, tvOrderCanAmount, tvOrderCouponAmount,
          tvOrderQuestion, tvOrderTime);
    }
    // Turns the int ID into a readable resource name so the exception points at the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
