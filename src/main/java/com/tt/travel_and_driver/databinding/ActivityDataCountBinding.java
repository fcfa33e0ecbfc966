/*
 * Provides typed references to the five text views of the activity_data_count layout, plus its
 * root LinearLayout. Every inflate call ends in bind, and bind can also be called directly on a
 * view that is already inflated. bind checks the IDs in a fixed order and stops at the first
 * absent one. It then throws a NullPointerException with that ID's resource name instead of
 * returning a partly filled binding.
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

public final class ActivityDataCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView comPerText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView numPerText;

  public ActivityDataCountBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView comPerText, @NonNull TextView hourText, @NonNull TextView numText,
      @NonNull TextView numPerText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.comPerText = comPerText;
    this.hourText = hourText;
    this.numText = numText;
    this.numPerText = numPerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_count, parent, false);
    if (attachToParent) {
      // Done separately because the inflater was told not to attach. This keeps root as the
      // layout's own root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_data_amount, tv_data_com_per, tv_data_hour, tv_data_num, tv_data_num_per.
    // Only the first missing one is reported, since the break skips the rest.
    missingId: {
      id = R.id.tv_data_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_data_com_per;
      TextView comPerText = ViewBindings.findChildViewById(rootView, id);
      if (comPerText == null) {
        break missingId;
      }

      id = R.id.tv_data_hour;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tv_data_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_data_num_per;
      TextView numPerText = ViewBindings.findChildViewById(rootView, id);
      if (numPerText == null) {
        break missingId;
      }

      return new ActivityDataCountBinding((LinearLayout) rootView, amountText, comPerText, hourText,
          numText, numPerText);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
