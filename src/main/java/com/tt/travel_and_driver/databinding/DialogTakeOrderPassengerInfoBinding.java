/*
 * Inflates or wraps the passenger-info dialog layout and keeps typed references to its
 * LinearLayout root, four text views and a confirm text view. Both inflate overloads end in bind.
 * bind looks up each child by resource ID in a fixed order and builds the object only once every
 * lookup has returned a view. On the first failure it throws, naming that ID.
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

public final class DialogTakeOrderPassengerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a looked-up child: bind passes the root itself here, so container and rootView refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nikeLevel;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView substituteCount;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView confirm;

  public DialogTakeOrderPassengerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView nikeLevel, @NonNull TextView remark,
      @NonNull TextView substituteCount, @NonNull TextView type, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.container = container;
    this.nikeLevel = nikeLevel;
    this.remark = remark;
    this.substituteCount = substituteCount;
    this.type = type;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeOrderPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into layout params,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeOrderPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_take_order_passenger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeOrderPassengerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_passenger_info_nike_level;
      TextView nikeLevel = ViewBindings.findChildViewById(rootView, id);
      if (nikeLevel == null) {
        break missingId;
      }

      id = R.id.tv_passenger_info_remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_passenger_info_substitute_count;
      TextView substituteCount = ViewBindings.findChildViewById(rootView, id);
      if (substituteCount == null) {
        break missingId;
      }

      id = R.id.tv_passenger_info_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_take_order_passenger_info_sure;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new DialogTakeOrderPassengerInfoBinding((LinearLayout) rootView, container, nikeLevel,
          remark, substituteCount, type, confirm);
    }
    // If both remark and type are absent, remark's ID is set first. The message then ends with its
    // full resource name, of the form package:id/tv_passenger_info_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
