/*
 * Turns activity_my_order into a binding with two fields, a CommonTabLayout from the flyco library
 * and a ViewPager. inflate creates the tree and calls bind, which fetches the tab bar first and
 * then the pager. Bind throws with the missing id's name if either is absent. The fields are
 * final, so a binding always refers to the views it was bound with.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and_driver.R;

/**
 * Binds activity_my_order: the status tab bar and the page of orders under it.
 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from ctl_my_order; vpMyOrderPage comes from vp_my_order.
   */
  @NonNull
  public final CommonTabLayout tlMyOrderTab;

  @NonNull
  public final ViewPager vpMyOrderPage;

  /**
   * Stores the root and both children without lookups; bind is the method that guarantees they
   * exist.
   */
  public ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tlMyOrderTab, @NonNull ViewPager vpMyOrderPage) {
    this.rootView = rootView;
    this.tlMyOrderTab = tlMyOrderTab;
    this.vpMyOrderPage = vpMyOrderPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ctl_my_order;
      CommonTabLayout tlMyOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (tlMyOrderTab == null) {
        break missingId;
      }

      id = R.id.vp_my_order;
      ViewPager vpMyOrderPage = ViewBindings.findChildViewById(rootView, id);
      if (vpMyOrderPage == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, tlMyOrderTab, vpMyOrderPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
