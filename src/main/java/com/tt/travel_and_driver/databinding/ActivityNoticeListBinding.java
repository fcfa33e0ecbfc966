/*
 * Binds the activity_notice_list layout to typed fields: inflate builds the view tree from the
 * layout resource and bind finds the RecyclerView and the TextView beneath the root. Both inflate
 * overloads end in bind, so every path either returns a binding whose three views are all non-null
 * or throws before any binding exists.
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

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final TextView tvNoticeListMore;

  public ActivityNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNoticeList, @NonNull TextView tvNoticeListMore) {
    this.rootView = rootView;
    this.rvNoticeList = rvNoticeList;
    this.tvNoticeListMore = tvNoticeListMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is left unattached and takes no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, while attaching happens separately below;
    // when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below. Lookups run in field order, so if both
    // views are missing the message names rv_notice_list.
    missingId: {
      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.tv_notice_list_more;
      TextView tvNoticeListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeListMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoticeListBinding((LinearLayout) rootView, rvNoticeList, tvNoticeListMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
