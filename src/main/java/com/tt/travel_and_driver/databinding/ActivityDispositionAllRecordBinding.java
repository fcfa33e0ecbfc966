/*
 * Binds the activity_disposition_all_record layout and exposes a RecyclerView and a
 * SmartRefreshLayout alongside the root LinearLayout. inflate builds the tree and calls bind. bind
 * finds both children by ID and returns the binding only if both are present; otherwise it throws
 * a NullPointerException naming the missing ID.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.travel_and_driver.R;

public final class ActivityDispositionAllRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityDispositionAllRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispositionAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_disposition_all_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionAllRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recordList is looked up before refreshLayout. findChildViewById searches the whole subtree
      // under rootView, so the list is found even when it is nested inside the refresh layout.
      id = R.id.rv_all_disposition_record;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.srl_disposition_record_list;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityDispositionAllRecordBinding((LinearLayout) rootView, recordList,
          refreshLayout);
    }
    // Reached only through a break, so id identifies whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
