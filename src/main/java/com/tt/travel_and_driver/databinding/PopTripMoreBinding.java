/*
 * Holds the RecyclerView and two text views of the pop_trip_more layout under a LinearLayout root.
 * inflate builds the tree and hands it to bind. bind returns a binding only when all three
 * children are found, and otherwise throws with the first absent id. The binding sets no adapter
 * or layout manager on popRvMore; the holder supplies both.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class PopTripMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView popRvMore;

  @NonNull
  public final TextView tvPopTripTitle;

  @NonNull
  public final TextView tvTripMore;

  public PopTripMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView popRvMore,
      @NonNull TextView tvPopTripTitle, @NonNull TextView tvTripMore) {
    this.rootView = rootView;
    this.popRvMore = popRvMore;
    this.tvPopTripTitle = tvPopTripTitle;
    this.tvTripMore = tvTripMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTripMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTripMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params. The root is added to the
    // parent by the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_trip_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTripMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order list, title, more text. id is set before each one so the error
      // after a break names the view that was not found.
      id = R.id.pop_rv_more;
      RecyclerView popRvMore = ViewBindings.findChildViewById(rootView, id);
      if (popRvMore == null) {
        break missingId;
      }

      id = R.id.tv_pop_trip_title;
      TextView tvPopTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTripTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_more;
      TextView tvTripMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTripMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // every child was found.
      return new PopTripMoreBinding((LinearLayout) rootView, popRvMore, tvPopTripTitle,
          tvTripMore);
    }
    // NullPointerException is thrown with the resource name, so a layout edit that drops or
    // renames one of these ids fails at bind time rather than at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
