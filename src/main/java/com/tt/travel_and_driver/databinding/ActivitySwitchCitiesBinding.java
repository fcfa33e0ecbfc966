/*
 * Holds the city picker's views from activity_switch_cities in final fields: a filter field, a
 * RecyclerView of cities, a cancel text and a WaveSideBar. inflate builds the tree and hands its
 * root to bind. bind finds the four views in order, returning a complete holder or throwing on the
 * first one missing. The side bar is found the same way as the platform views.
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and_driver.R;

/**
 * Binds activity_switch_cities: the filter field (etSwitchCities), the city list
 * (rvSwitchCitiesData), cancel (tvSwitchCitiesCancel) and the letter side bar
 * (wsSwitchCitiesSidebar).
 */
public final class ActivitySwitchCitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSwitchCities;

  @NonNull
  public final RecyclerView rvSwitchCitiesData;

  @NonNull
  public final TextView tvSwitchCitiesCancel;

  @NonNull
  public final WaveSideBar wsSwitchCitiesSidebar;

  /**
   * Stores the views as given. The order matches the constructor call at the end of bind.
   */
  public ActivitySwitchCitiesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSwitchCities,
      @NonNull RecyclerView rvSwitchCitiesData,
      @NonNull TextView tvSwitchCitiesCancel,
      @NonNull WaveSideBar wsSwitchCitiesSidebar) {
    this.rootView = rootView;
    this.etSwitchCities = etSwitchCities;
    this.rvSwitchCitiesData = rvSwitchCitiesData;
    this.tvSwitchCitiesCancel = tvSwitchCitiesCancel;
    this.wsSwitchCitiesSidebar = wsSwitchCitiesSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On the first null lookup, the break leaves the labelled block with id naming that view. The
    // return and any remaining lookups are skipped.
    missingId: {
      id = R.id.et_switch_cities;
      EditText etSwitchCities = ViewBindings.findChildViewById(rootView, id);
      if (etSwitchCities == null) {
        break missingId;
      }

      id = R.id.rv_switch_cities_data;
      RecyclerView rvSwitchCitiesData = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchCitiesData == null) {
        break missingId;
      }

      id = R.id.tv_switch_cities_cancel;
      TextView tvSwitchCitiesCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCitiesCancel == null) {
        break missingId;
      }

      id = R.id.ws_switch_cities_sidebar;
      // The assignment casts the found view to WaveSideBar. A view of another class under this ID
      // throws ClassCastException instead of producing null.
      WaveSideBar wsSwitchCitiesSidebar = ViewBindings.findChildViewById(rootView, id);
      if (wsSwitchCitiesSidebar == null) {
        break missingId;
      }

      // Reached only after all four views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySwitchCitiesBinding((LinearLayout) rootView, etSwitchCities, rvSwitchCitiesData, tvSwitchCitiesCancel, wsSwitchCitiesSidebar);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
