/*
 * Binds activity_register_answer: an AppCompatButton and a RecyclerView under a LinearLayout root.
 * Both inflate overloads pass the new tree to bind, which resolves the button and then the list. A
 * caller either receives both views non-null or gets a NullPointerException naming the first
 * missing ID.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityRegisterAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind finds this button only by R.id.btn_charge_center_charge_click, so that exact ID must
   * exist beneath this layout's root.
   */
  @NonNull
  public final AppCompatButton btnChargeCenterChargeClick;

  @NonNull
  public final RecyclerView rvRegisterAnswerList;

  public ActivityRegisterAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChargeCenterChargeClick,
      @NonNull RecyclerView rvRegisterAnswerList) {
    this.rootView = rootView;
    this.btnChargeCenterChargeClick = btnChargeCenterChargeClick;
    this.rvRegisterAnswerList = rvRegisterAnswerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with layout params only from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAnswerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The button is resolved first, so when the button and the list are both missing the message
    // names btn_charge_center_charge_click.
    missingId: {
      id = R.id.btn_charge_center_charge_click;
      AppCompatButton btnChargeCenterChargeClick = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeCenterChargeClick == null) {
        break missingId;
      }

      id = R.id.rv_register_answer_list;
      RecyclerView rvRegisterAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterAnswerList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityRegisterAnswerBinding((LinearLayout) rootView,
          btnChargeCenterChargeClick, rvRegisterAnswerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
