/*
 * Binds the trip finish layout: under a LinearLayout root it holds two buttons, a ConstraintLayout
 * group, an ImageView and six TextViews, each in a final field. inflate builds the view tree from
 * the layout resource, adds it to a parent only on request, and hands it to bind. bind looks up
 * all ten children in a fixed order and fails at the first one that is absent, so every field of a
 * returned instance is set. A view tree that was inflated elsewhere can go straight to bind.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityTripFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTripFinishContinue;

  @NonNull
  public final Button btnTripFinishFinish;

  @NonNull
  public final ConstraintLayout clTripPasPhoneRoot;

  @NonNull
  public final ImageView ivTripPasPhone;

  @NonNull
  public final TextView tvTripCheckMore;

  @NonNull
  public final TextView tvTripFinishPayState;

  @NonNull
  public final TextView tvTripFinishPrice;

  @NonNull
  public final TextView tvTripPasEnd;

  @NonNull
  public final TextView tvTripPasPhone;

  @NonNull
  public final TextView tvTripPasStart;

  /**
   * Stores the views it is given without checking them; bind is the path that ensures none is null
   * before calling this.
   */
  public ActivityTripFinishBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTripFinishContinue, @NonNull Button btnTripFinishFinish,
      @NonNull ConstraintLayout clTripPasPhoneRoot, @NonNull ImageView ivTripPasPhone,
      @NonNull TextView tvTripCheckMore, @NonNull TextView tvTripFinishPayState,
      @NonNull TextView tvTripFinishPrice, @NonNull TextView tvTripPasEnd,
      @NonNull TextView tvTripPasPhone, @NonNull TextView tvTripPasStart) {
    this.rootView = rootView;
    this.btnTripFinishContinue = btnTripFinishContinue;
    this.btnTripFinishFinish = btnTripFinishFinish;
    this.clTripPasPhoneRoot = clTripPasPhoneRoot;
    this.ivTripPasPhone = ivTripPasPhone;
    this.tvTripCheckMore = tvTripCheckMore;
    this.tvTripFinishPayState = tvTripFinishPayState;
    this.tvTripFinishPrice = tvTripFinishPrice;
    this.tvTripPasEnd = tvTripPasEnd;
    this.tvTripPasPhone = tvTripPasPhone;
    this.tvTripPasStart = tvTripPasStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_finish, parent, false);
    // attachToParent true requires a non-null parent; the one-argument inflate always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block is a single exit: any break jumps past the return to the throw, with id
    // still holding the lookup that failed. For example, if the layout lacks tv_trip_finish_price,
    // the first six lookups succeed, id is left at R.id.tv_trip_finish_price, and the exception
    // names that resource.
    missingId: {
      // Each id is assigned before its lookup, so after a break the value is always the one whose
      // lookup returned null. Because lookups run in this order, when several views are missing
      // only the earliest in this sequence is reported.
      id = R.id.btn_trip_finish_continue;
      Button btnTripFinishContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnTripFinishContinue == null) {
        break missingId;
      }

      id = R.id.btn_trip_finish_finish;
      Button btnTripFinishFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnTripFinishFinish == null) {
        break missingId;
      }

      id = R.id.cl_trip_pas_phone_root;
      ConstraintLayout clTripPasPhoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTripPasPhoneRoot == null) {
        break missingId;
      }

      id = R.id.iv_trip_pas_phone;
      ImageView ivTripPasPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivTripPasPhone == null) {
        break missingId;
      }

      id = R.id.tv_trip_check_more;
      TextView tvTripCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_trip_finish_pay_state;
      TextView tvTripFinishPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFinishPayState == null) {
        break missingId;
      }

      id = R.id.tv_trip_finish_price;
      TextView tvTripFinishPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFinishPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_pas_end;
      TextView tvTripPasEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPasEnd == null) {
        break missingId;
      }

      id = R.id.tv_trip_pas_phone;
      TextView tvTripPasPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPasPhone == null) {
        break missingId;
      }

      id = R.id.tv_trip_pas_start;
      TextView tvTripPasStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPasStart == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityTripFinishBinding((LinearLayout) rootView, btnTripFinishContinue,
          btnTripFinishFinish, clTripPasPhoneRoot, ivTripPasPhone, tvTripCheckMore,
          tvTripFinishPayState, tvTripFinishPrice, tvTripPasEnd, tvTripPasPhone, tvTripPasStart);
    }
    // getResourceName gives the package-qualified name of the id, so the message points at the
    // exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
