/*
 * Binds the fragment_prepare layout to typed fields: a LinearLayout root, an inner LinearLayout,
 * two SuperTextViews and five TextViews. inflate creates the tree and calls bind, which resolves
 * the children and builds the binding. Unlike every other field, main is never searched for: bind
 * reuses the root view itself. As a result, main, rootView and the value of getRoot are one and
 * the same object.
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

public final class FragmentPrepareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrepareTripInfo;

  /**
   * Same LinearLayout as rootView. bind fills it from the root cast, not from an id lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SuperTextView stvGrab;

  @NonNull
  public final SuperTextView stvStartPickPassenger;

  @NonNull
  public final TextView tvPrepareTravelMileage;

  @NonNull
  public final TextView tvPrepareTravelMoney;

  @NonNull
  public final TextView tvPrpareEnd;

  @NonNull
  public final TextView tvPrpareStart;

  @NonNull
  public final TextView tvPrpareType;

  /**
   * Receives the root twice, once as rootView and once as main, and stores both without any null
   * checks.
   */
  public FragmentPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrepareTripInfo, @NonNull LinearLayout main,
      @NonNull SuperTextView stvGrab, @NonNull SuperTextView stvStartPickPassenger,
      @NonNull TextView tvPrepareTravelMileage, @NonNull TextView tvPrepareTravelMoney,
      @NonNull TextView tvPrpareEnd, @NonNull TextView tvPrpareStart,
      @NonNull TextView tvPrpareType) {
    this.rootView = rootView;
    this.llPrepareTripInfo = llPrepareTripInfo;
    this.main = main;
    this.stvGrab = stvGrab;
    this.stvStartPickPassenger = stvStartPickPassenger;
    this.tvPrepareTravelMileage = tvPrepareTravelMileage;
    this.tvPrepareTravelMoney = tvPrepareTravelMoney;
    this.tvPrpareEnd = tvPrpareEnd;
    this.tvPrpareStart = tvPrpareStart;
    this.tvPrpareType = tvPrpareType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ll_prepare_trip_info is checked before anything else. If it alone is missing, the exception
    // names it and the root cast below is never reached.
    missingId: {
      id = R.id.ll_prepare_trip_info;
      LinearLayout llPrepareTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPrepareTripInfo == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. If the root is not a LinearLayout,
      // ClassCastException is thrown here, before stv_grab and the later ids are checked, and even
      // if one of those later views is missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stv_grab;
      SuperTextView stvGrab = ViewBindings.findChildViewById(rootView, id);
      if (stvGrab == null) {
        break missingId;
      }

      id = R.id.stv_start_pick_passenger;
      SuperTextView stvStartPickPassenger = ViewBindings.findChildViewById(rootView, id);
      if (stvStartPickPassenger == null) {
        break missingId;
      }

      id = R.id.tv_prepare_travel_mileage;
      TextView tvPrepareTravelMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTravelMileage == null) {
        break missingId;
      }

      id = R.id.tv_prepare_travel_money;
      TextView tvPrepareTravelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTravelMoney == null) {
        break missingId;
      }

      id = R.id.tv_prpare_end;
      TextView tvPrpareEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrpareEnd == null) {
        break missingId;
      }

      id = R.id.tv_prpare_start;
      TextView tvPrpareStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrpareStart == null) {
        break missingId;
      }

      id = R.id.tv_prpare_type;
      TextView tvPrpareType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrpareType == null) {
        break missingId;
      }

      // Reached only when all eight searched views exist. This cast repeats the one that set main,
      // so it cannot fail by this point.
      return new FragmentPrepareBinding((LinearLayout) rootView, llPrepareTripInfo, main, stvGrab,
          stvStartPickPassenger, tvPrepareTravelMileage, tvPrepareTravelMoney, tvPrpareEnd,
          tvPrpareStart, tvPrpareType);
    }
    // The first missing id is turned into its resource name for the message, for example
    // id/stv_grab when the first SuperTextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
