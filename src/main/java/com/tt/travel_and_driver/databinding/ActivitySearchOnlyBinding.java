/*
 * Collects the four working views of the search screen from activity_search_only into final
 * fields. inflate builds the tree and passes its root to bind. bind finds the keyword field,
 * result list, cancel text and city text in that order, and throws on the first one missing. A
 * holder returned by bind therefore has every field set.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binds activity_search_only: the keyword field (etSearch), the result list (rvSearch), cancel
 * (tvSearchCancel) and the city switch (tvSearchCity).
 */
public final class ActivitySearchOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchCity;

  /**
   * The constructor stores its arguments unchecked. Keep the parameter order matching the call at
   * the end of bind, since the two TextViews could be swapped without a compile error.
   */
  public ActivitySearchOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull RecyclerView rvSearch,
      @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSearchCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchCity = tvSearchCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by the following addView.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOnlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of the labelled block with id still naming the missing view. The
    // lookups after it are skipped, and control falls to the throw below.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView tvSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCity == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be of that class, otherwise
      // ClassCastException is thrown.
      return new ActivitySearchOnlyBinding((LinearLayout) rootView, etSearch, rvSearch, tvSearchCancel, tvSearchCity);
    }
    // getResourceName maps the int ID back to its name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
