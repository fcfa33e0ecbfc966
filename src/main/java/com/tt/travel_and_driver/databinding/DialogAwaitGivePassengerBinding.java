/*
 * Binds the dialog_await_give_passenger layout, whose root LinearLayout is exposed twice, as
 * rootView and as layout, alongside five TextViews found by id. inflate creates the tree and
 * passes its root to bind; bind casts the root first and then checks the TextViews in order, so
 * the holder is built only when all five exist.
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

public final class DialogAwaitGivePassengerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAwaitPassengerAwaitMoney;

  @NonNull
  public final TextView tvAwaitPassengerAwaitTime;

  @NonNull
  public final TextView tvAwaitPassengerCall;

  @NonNull
  public final TextView tvAwaitPassengerFinishAwait;

  @NonNull
  public final TextView tvAwaitPassengerHint;

  public DialogAwaitGivePassengerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvAwaitPassengerAwaitMoney,
      @NonNull TextView tvAwaitPassengerAwaitTime, @NonNull TextView tvAwaitPassengerCall,
      @NonNull TextView tvAwaitPassengerFinishAwait, @NonNull TextView tvAwaitPassengerHint) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvAwaitPassengerAwaitMoney = tvAwaitPassengerAwaitMoney;
    this.tvAwaitPassengerAwaitTime = tvAwaitPassengerAwaitTime;
    this.tvAwaitPassengerCall = tvAwaitPassengerCall;
    this.tvAwaitPassengerFinishAwait = tvAwaitPassengerFinishAwait;
    this.tvAwaitPassengerHint = tvAwaitPassengerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwaitGivePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwaitGivePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated root as the return value; the parent, if given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_await_give_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwaitGivePassengerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_await_passenger_await_money;
      TextView tvAwaitPassengerAwaitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitPassengerAwaitMoney == null) {
        break missingId;
      }

      id = R.id.tv_await_passenger_await_time;
      TextView tvAwaitPassengerAwaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitPassengerAwaitTime == null) {
        break missingId;
      }

      id = R.id.tv_await_passenger_call;
      TextView tvAwaitPassengerCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitPassengerCall == null) {
        break missingId;
      }

      id = R.id.tv_await_passenger_finish_await;
      TextView tvAwaitPassengerFinishAwait = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitPassengerFinishAwait == null) {
        // Example: with money, time and call found but the finish-await TextView absent, control
        // exits here with id equal to R.id.tv_await_passenger_finish_await, and the hint view is
        // never looked up.
        break missingId;
      }

      id = R.id.tv_await_passenger_hint;
      TextView tvAwaitPassengerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitPassengerHint == null) {
        break missingId;
      }

      return new DialogAwaitGivePassengerBinding((LinearLayout) rootView, layout,
          tvAwaitPassengerAwaitMoney, tvAwaitPassengerAwaitTime, tvAwaitPassengerCall,
          tvAwaitPassengerFinishAwait, tvAwaitPassengerHint);
    }
    // getResourceName yields package:type/entry, so the message reads Missing required view with
    // ID: com.tt.travel_and_driver:id/tv_await_passenger_finish_await in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
