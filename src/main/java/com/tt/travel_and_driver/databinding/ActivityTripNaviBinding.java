/*
 * Binds the trip navigation layout: under a LinearLayout root it holds two LinearLayout groups, an
 * AMapNaviView, a DIDISlideView and four TextViews. inflate builds the tree, attaches it to a
 * parent only when asked, and passes it to bind. bind resolves the eight children one by one and
 * throws on the first one missing, so every field of a returned instance is set. The map and slide
 * views are found by id like any other child; this class only stores them and does nothing with
 * their lifecycle.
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

import com.amap.api.navi.AMapNaviView;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;

public final class ActivityTripNaviBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTripNaviCancelOrderCallPass;

  @NonNull
  public final LinearLayout llTripNaviEndAddressRoot;

  @NonNull
  public final AMapNaviView naviGd;

  @NonNull
  public final DIDISlideView svTripNavi;

  @NonNull
  public final TextView tvTripModifyEndAddressClick;

  @NonNull
  public final TextView tvTripNaviAwait;

  @NonNull
  public final TextView tvTripNaviCallPass;

  @NonNull
  public final TextView tvTripNaviEndAddress;

  public ActivityTripNaviBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTripNaviCancelOrderCallPass,
      @NonNull LinearLayout llTripNaviEndAddressRoot, @NonNull AMapNaviView naviGd,
      @NonNull DIDISlideView svTripNavi, @NonNull TextView tvTripModifyEndAddressClick,
      @NonNull TextView tvTripNaviAwait, @NonNull TextView tvTripNaviCallPass,
      @NonNull TextView tvTripNaviEndAddress) {
    this.rootView = rootView;
    this.llTripNaviCancelOrderCallPass = llTripNaviCancelOrderCallPass;
    this.llTripNaviEndAddressRoot = llTripNaviEndAddressRoot;
    this.naviGd = naviGd;
    this.svTripNavi = svTripNavi;
    this.tvTripModifyEndAddressClick = tvTripModifyEndAddressClick;
    this.tvTripNaviAwait = tvTripNaviAwait;
    this.tvTripNaviCallPass = tvTripNaviCallPass;
    this.tvTripNaviEndAddress = tvTripNaviEndAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_trip_navi, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripNaviBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from any lookup below lands on the throw with id naming the failed view. For
    // example, if sv_trip_navi is absent, the first three lookups succeed, id becomes
    // R.id.sv_trip_navi, and the message names that resource without checking the remaining four.
    missingId: {
      id = R.id.ll_trip_navi_cancel_order_call_pass;
      LinearLayout llTripNaviCancelOrderCallPass = ViewBindings.findChildViewById(rootView, id);
      if (llTripNaviCancelOrderCallPass == null) {
        break missingId;
      }

      id = R.id.ll_trip_navi_end_address_root;
      LinearLayout llTripNaviEndAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTripNaviEndAddressRoot == null) {
        break missingId;
      }

      id = R.id.navi_gd;
      // The lookup's result type comes from the local variable, so if a view with this id exists
      // but is not an AMapNaviView, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      AMapNaviView naviGd = ViewBindings.findChildViewById(rootView, id);
      if (naviGd == null) {
        break missingId;
      }

      id = R.id.sv_trip_navi;
      DIDISlideView svTripNavi = ViewBindings.findChildViewById(rootView, id);
      if (svTripNavi == null) {
        break missingId;
      }

      id = R.id.tv_trip_modify_end_address_click;
      TextView tvTripModifyEndAddressClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTripModifyEndAddressClick == null) {
        break missingId;
      }

      id = R.id.tv_trip_navi_await;
      TextView tvTripNaviAwait = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNaviAwait == null) {
        break missingId;
      }

      id = R.id.tv_trip_navi_call_pass;
      TextView tvTripNaviCallPass = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNaviCallPass == null) {
        break missingId;
      }

      id = R.id.tv_trip_navi_end_address;
      TextView tvTripNaviEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNaviEndAddress == null) {
        break missingId;
      }

      // Reached only once all eight views are found; the arguments are positional, and the four
      // TextViews share a type, so their order must match the constructor's parameter order.
      return new ActivityTripNaviBinding((LinearLayout) rootView, llTripNaviCancelOrderCallPass,
          llTripNaviEndAddressRoot, naviGd, svTripNavi, tvTripModifyEndAddressClick,
          tvTripNaviAwait, tvTripNaviCallPass, tvTripNaviEndAddress);
    }
    // The name comes from the id left by the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
