/*
 * Wraps the fragment_paid_detail layout, a LinearLayout with six TextViews, in typed fields. The
 * path is inflate, then bind: bind checks the six ids in a fixed order and returns a binding only
 * when all of them exist. The fields are final and set once, so a binding always refers to the
 * tree it was built from. A second inflate yields a separate tree and a separate binding.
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

public final class FragmentPaidDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailTripUnit;

  @NonNull
  public final TextView tvOrderAllAmout;

  @NonNull
  public final TextView tvOrderCanAmout;

  @NonNull
  public final TextView tvOrderCouponAmout;

  @NonNull
  public final TextView tvOrderQuestion;

  @NonNull
  public final TextView tvOrderTime;

  public FragmentPaidDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailTripUnit, @NonNull TextView tvOrderAllAmout,
      @NonNull TextView tvOrderCanAmout, @NonNull TextView tvOrderCouponAmout,
      @NonNull TextView tvOrderQuestion, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.tvDetailTripUnit = tvDetailTripUnit;
    this.tvOrderAllAmout = tvOrderAllAmout;
    this.tvOrderCanAmout = tvOrderCanAmout;
    this.tvOrderCouponAmout = tvOrderCouponAmout;
    this.tvOrderQuestion = tvOrderQuestion;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached, and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always this layout's
    // root. The addView step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search, so on a break it names the view that was missing. For
    // example, if tv_detail_trip_unit is found but tv_order_all_amout is not, id holds
    // R.id.tv_order_all_amout, and the four later views are skipped.
    missingId: {
      id = R.id.tv_detail_trip_unit;
      TextView tvDetailTripUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTripUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_all_amout;
      TextView tvOrderAllAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllAmout == null) {
        break missingId;
      }

      id = R.id.tv_order_can_amout;
      TextView tvOrderCanAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCanAmout == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon_amout;
      TextView tvOrderCouponAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponAmout == null) {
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

      // All six views were found by this point. The cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentPaidDetailBinding((LinearLayout) rootView, tvDetailTripUnit, tvOrderAllAmout,
          tvOrderCanAmout, tvOrderCouponAmout, tvOrderQuestion, tvOrderTime);
    }
    // Resolving the id to its entry name makes the thrown message point at the layout element,
    // such as id/tv_order_time, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
