/*
 * Binds the activity_disposition_and_appeal layout, giving typed access to a RecyclerView, a
 * SmartRefreshLayout and a title text view under a root LinearLayout. Both inflate overloads lead
 * into bind. bind resolves the three children in the order list, refresh layout, title, and
 * returns a binding only when all three are found. The first missing ID ends binding with a
 * NullPointerException carrying that ID's resource name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.travel_and_driver.R;

public final class ActivityDispositionAndAppealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView appealList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  public ActivityDispositionAndAppealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appealList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appealList = appealList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disposition_and_appeal, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps root pointing at the layout
      // root that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionAndAppealBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the lookup that
    // returned null.
    missingId: {
      id = R.id.rv_disposition_appeal;
      RecyclerView appealList = ViewBindings.findChildViewById(rootView, id);
      if (appealList == null) {
        break missingId;
      }

      id = R.id.srl_disposition_appeal_list;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_disposition_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only once all three lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityDispositionAndAppealBinding((LinearLayout) rootView, appealList,
          refreshLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
