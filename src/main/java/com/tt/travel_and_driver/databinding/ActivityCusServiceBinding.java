/*
 * Binds the activity_cus_service layout and exposes its root LinearLayout, a call Button and a
 * text view, reached through inflate or bind. bind resolves the two child views by ID in order,
 * callButton first, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the ID that failed.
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

public final class ActivityCusServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView telText;

  public ActivityCusServiceBinding(@NonNull LinearLayout rootView, @NonNull Button callButton,
      @NonNull TextView telText) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.telText = telText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attachment, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_cus_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after this block can report which view was
    // missing.
    missingId: {
      id = R.id.btn_call_cus_service;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.tv_call_cus_service_tel;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      return new ActivityCusServiceBinding((LinearLayout) rootView, callButton, telText);
    }
    // Reached only through a break, with id holding the failed lookup's ID. For example, it names
    // tv_call_cus_service_tel when the button was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
