/*
 * Holds typed references to the item_wait_pay layout: an amount container and eight texts for
 * amount, start, end, model, order channel, status, time and type. inflate builds the layout and
 * passes it to bind. bind looks the nine child ids up one by one and constructs the instance only
 * when every one is present. A layout change that drops or renames one of them therefore makes
 * binding fail at runtime with a NullPointerException. Fields are final and never reassigned, and
 * getRoot returns the top LinearLayout.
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

public final class ItemWaitPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The element with id ll_wait_pay_amount_root must be a LinearLayout, or assigning the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llWaitPayAmountRoot;

  @NonNull
  public final TextView tvWaitPayAmount;

  @NonNull
  public final TextView tvWaitPayEnd;

  @NonNull
  public final TextView tvWaitPayModel;

  @NonNull
  public final TextView tvWaitPayOrderChannel;

  @NonNull
  public final TextView tvWaitPayStart;

  @NonNull
  public final TextView tvWaitPayStatus;

  @NonNull
  public final TextView tvWaitPayTime;

  @NonNull
  public final TextView tvWaitPayType;

  public ItemWaitPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWaitPayAmountRoot, @NonNull TextView tvWaitPayAmount,
      @NonNull TextView tvWaitPayEnd, @NonNull TextView tvWaitPayModel,
      @NonNull TextView tvWaitPayOrderChannel, @NonNull TextView tvWaitPayStart,
      @NonNull TextView tvWaitPayStatus, @NonNull TextView tvWaitPayTime,
      @NonNull TextView tvWaitPayType) {
    this.rootView = rootView;
    this.llWaitPayAmountRoot = llWaitPayAmountRoot;
    this.tvWaitPayAmount = tvWaitPayAmount;
    this.tvWaitPayEnd = tvWaitPayEnd;
    this.tvWaitPayModel = tvWaitPayModel;
    this.tvWaitPayOrderChannel = tvWaitPayOrderChannel;
    this.tvWaitPayStart = tvWaitPayStart;
    this.tvWaitPayStatus = tvWaitPayStatus;
    this.tvWaitPayTime = tvWaitPayTime;
    this.tvWaitPayType = tvWaitPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned detached, and its root layout_
    // attributes have no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is the order ids are reported in. With ll_wait_pay_amount_root found but
      // tv_wait_pay_amount and tv_wait_pay_end both absent, the exception names tv_wait_pay_amount
      // and the later ids are never checked.
      id = R.id.ll_wait_pay_amount_root;
      LinearLayout llWaitPayAmountRoot = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayAmountRoot == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_amount;
      TextView tvWaitPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_end;
      TextView tvWaitPayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayEnd == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_model;
      TextView tvWaitPayModel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayModel == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_order_channel;
      TextView tvWaitPayOrderChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayOrderChannel == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_start;
      TextView tvWaitPayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayStart == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_status;
      TextView tvWaitPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_time;
      TextView tvWaitPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_type;
      TextView tvWaitPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed, and any other root type
      // throws ClassCastException here.
      return new ItemWaitPayBinding((LinearLayout) rootView, llWaitPayAmountRoot, tvWaitPayAmount,
          tvWaitPayEnd, tvWaitPayModel, tvWaitPayOrderChannel, tvWaitPayStart, tvWaitPayStatus,
          tvWaitPayTime, tvWaitPayType);
    }
    // id holds the last assigned id, which is the one whose search returned null. getResourceName
    // turns it into the readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
