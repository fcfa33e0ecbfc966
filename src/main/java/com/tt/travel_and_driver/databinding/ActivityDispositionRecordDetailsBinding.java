/*
 * Binds the activity_disposition_record_details layout, whose twelve required child views are a
 * submit button, a nested LinearLayout, a MapContainer, a map view, a NestedScrollView, a
 * RecyclerView and six text views. The inflate overloads inflate the layout and call bind. bind
 * resolves those views by ID in declaration order and constructs the binding only if all twelve
 * exist. The fields are final and assigned once, so callers reach the whole tree through this
 * object and getRoot. Any missing ID aborts binding with a NullPointerException that names it.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.MapContainer;

public final class ActivityDispositionRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * A LinearLayout below the root, distinct from rootView even though both share the type. It is
   * found by the ID ll_disposition_apply_details_root.
   */
  @NonNull
  public final LinearLayout applyDetailsLayout;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * Typed as the map library's MapView, so the view with ID mv_gd must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView caseText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView orderCreateTimeText;

  @NonNull
  public final TextView tripPassengerEndText;

  @NonNull
  public final TextView tripPassengerStartText;

  public ActivityDispositionRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull LinearLayout applyDetailsLayout,
      @NonNull MapContainer mapContainer, @NonNull MapView mapView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recordList,
      @NonNull TextView caseText, @NonNull TextView createTimeText, @NonNull TextView numText,
      @NonNull TextView orderCreateTimeText, @NonNull TextView tripPassengerEndText,
      @NonNull TextView tripPassengerStartText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.applyDetailsLayout = applyDetailsLayout;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.recordList = recordList;
    this.caseText = caseText;
    this.createTimeText = createTimeText;
    this.numText = numText;
    this.orderCreateTimeText = orderCreateTimeText;
    this.tripPassengerEndText = tripPassengerEndText;
    this.tripPassengerStartText = tripPassengerStartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root. A non-null parent still
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_disposition_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow, each setting id first. A break at any of them skips the remaining
    // lookups and the constructor and jumps to the error path with that id.
    missingId: {
      id = R.id.btn_disposition_submit_click;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ll_disposition_apply_details_root;
      LinearLayout applyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.mc_map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // mapView and mapContainer are separate lookups from rootView, so each must carry its own ID
      // in the layout regardless of how they are nested.
      id = R.id.mv_gd;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_disposition_record;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tv_disposition_case;
      TextView caseText = ViewBindings.findChildViewById(rootView, id);
      if (caseText == null) {
        break missingId;
      }

      id = R.id.tv_disposition_create_time;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tv_disposition_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_disposition_order_create_time;
      TextView orderCreateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_trip_pas_end;
      TextView tripPassengerEndText = ViewBindings.findChildViewById(rootView, id);
      if (tripPassengerEndText == null) {
        break missingId;
      }

      id = R.id.tv_trip_pas_start;
      TextView tripPassengerStartText = ViewBindings.findChildViewById(rootView, id);
      if (tripPassengerStartText == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null. The root is cast to
      // LinearLayout to match the field type.
      return new ActivityDispositionRecordDetailsBinding((LinearLayout) rootView, submitButton,
          applyDetailsLayout, mapContainer, mapView, scrollView, recordList, caseText,
          createTimeText, numText, orderCreateTimeText, tripPassengerEndText,
          tripPassengerStartText);
    }
    // Converts the failed ID into its package:id/name form, for example
    // com.tt.travel_and_driver:id/nsv_root when the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
