/*
 * Gathers the trip screen's views from activity_trip into final fields. These are an AMap MapView,
 * three image buttons, a RelativeLayout prompt area with two texts, and a LinearLayout that hosts
 * stage content. inflate builds the tree and passes the root to bind. bind finds the eight views
 * in a fixed order and throws naming the first one missing. The map is treated as an ordinary
 * child view here, and nothing in this class drives its lifecycle.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and_driver.R;

/**
 * Binds activity_trip: the map mv_gd, the customer-service, police and zoom buttons, the distance
 * prompt (rlTripPrompt, with tvTripPromptTag and tvTripPrompt) and the container of the trip stage
 * fragments.
 */
public final class ActivityTripBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTripCus;

  @NonNull
  public final ImageView ivTripPolice;

  @NonNull
  public final ImageView ivTripZoom;

  @NonNull
  public final RelativeLayout rlTripPrompt;

  @NonNull
  public final TextView tvTripPromptTag;

  @NonNull
  public final TextView tvTripPrompt;

  /**
   * The container is a LinearLayout, so whatever is placed in it is laid out by LinearLayout
   * rules.
   */
  @NonNull
  public final LinearLayout llTripFragmentContainer;

  @NonNull
  public final MapView mvGd;

  /**
   * The parameter order must match the constructor call in bind. The three ImageViews and the two
   * prompt TextViews share types, so a swap would compile and bind the wrong views.
   */
  public ActivityTripBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTripCus,
      @NonNull ImageView ivTripPolice,
      @NonNull ImageView ivTripZoom,
      @NonNull RelativeLayout rlTripPrompt,
      @NonNull TextView tvTripPromptTag,
      @NonNull TextView tvTripPrompt,
      @NonNull LinearLayout llTripFragmentContainer,
      @NonNull MapView mvGd) {
    this.rootView = rootView;
    this.ivTripCus = ivTripCus;
    this.ivTripPolice = ivTripPolice;
    this.ivTripZoom = ivTripZoom;
    this.rlTripPrompt = rlTripPrompt;
    this.tvTripPromptTag = tvTripPromptTag;
    this.tvTripPrompt = tvTripPrompt;
    this.llTripFragmentContainer = llTripFragmentContainer;
    this.mvGd = mvGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives the root the parent's layout params.
    // addView then does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in the order below, and the first null breaks out past the return. For
    // example, a layout missing tv_trip_prompt throws after five successful lookups, and the
    // container and map are never searched.
    missingId: {
      id = R.id.iv_trip_cus;
      ImageView ivTripCus = ViewBindings.findChildViewById(rootView, id);
      if (ivTripCus == null) {
        break missingId;
      }

      id = R.id.iv_trip_police;
      ImageView ivTripPolice = ViewBindings.findChildViewById(rootView, id);
      if (ivTripPolice == null) {
        break missingId;
      }

      id = R.id.iv_trip_zoom;
      ImageView ivTripZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTripZoom == null) {
        break missingId;
      }

      id = R.id.rl_trip_prompt;
      RelativeLayout rlTripPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rlTripPrompt == null) {
        break missingId;
      }

      id = R.id.tv_trip_prompt_tag;
      TextView tvTripPromptTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPromptTag == null) {
        break missingId;
      }

      id = R.id.tv_trip_prompt;
      TextView tvTripPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPrompt == null) {
        break missingId;
      }

      id = R.id.ll_trip_fragment_container;
      LinearLayout llTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTripFragmentContainer == null) {
        break missingId;
      }

      // The map is looked up last, so a layout without mv_gd fails only after all other seven
      // views were found.
      id = R.id.mv_gd;
      // The assignment casts to the AMap MapView type, so a different view class under mv_gd
      // throws ClassCastException rather than yielding null.
      MapView mvGd = ViewBindings.findChildViewById(rootView, id);
      if (mvGd == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root must be a LinearLayout or the
      // cast throws.
      return new ActivityTripBinding((LinearLayout) rootView, ivTripCus, ivTripPolice, ivTripZoom, rlTripPrompt, tvTripPromptTag, tvTripPrompt, llTripFragmentContainer, mvGd);
    }
    // getResourceName gives the missing view's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
