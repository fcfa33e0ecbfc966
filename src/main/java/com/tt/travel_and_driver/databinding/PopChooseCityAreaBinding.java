/*
 * Gives typed access to the city and area picker popup. inflate creates the layout and hands the
 * root to bind. bind searches for the close icon, side bar, tab layout and pager, in that order,
 * and returns a binding holding them. If one is absent it throws, naming its resource. The caller
 * connects the tabs to the pager and fills both pages.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.side.SideBar;

/**
 * Holds the views of pop_choose_city_area: the close icon, the city/area tabs, the two-page pager
 * and the letter side bar of the city page.
 */
public final class PopChooseCityAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from iv_city_close; no click handler is set here, so closing is wired by the caller.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final SideBar sideBar;

  /**
   * A CommonTabLayout from the FlycoTabLayout library, bound from ctl_city; nothing here links it
   * to viewPager.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public PopChooseCityAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull SideBar sideBar, @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.sideBar = sideBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the view is attached only by the branch below.
    View root = inflater.inflate(R.layout.pop_choose_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseCityAreaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view for the
    // message.
    int id;
    // Labeled block: a null lookup breaks to the throw, and a full set returns from inside.
    missingId: {
      id = R.id.iv_city_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sb_city;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.ctl_city;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_city;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopChooseCityAreaBinding((LinearLayout) rootView, close, sideBar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
