/*
 * Binds activity_safe, whose root LinearLayout contains eight LinearLayout rows, each exposed as
 * its own field. inflate builds the tree and bind looks up the eight rows in a fixed order. A
 * returned binding therefore holds every row, and a missing row stops construction with an
 * exception naming its ID.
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

import com.tt.travel_and_driver.R;

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All eight row fields share the LinearLayout type with rootView, so only the ID used in bind
   * tells them apart.
   */
  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llPrivacyProtection;

  @NonNull
  public final LinearLayout llRecordingProtection;

  @NonNull
  public final LinearLayout llSafeAccident;

  @NonNull
  public final LinearLayout llSafeCus;

  @NonNull
  public final LinearLayout llSafePolice;

  @NonNull
  public final LinearLayout llTravelInsurance;

  @NonNull
  public final LinearLayout llTripShare;

  /**
   * Nine parameters of one type follow field order, and bind passes them in that same order;
   * swapping two still compiles but wires a row to the wrong field.
   */
  public ActivitySafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmergencyContact, @NonNull LinearLayout llPrivacyProtection,
      @NonNull LinearLayout llRecordingProtection, @NonNull LinearLayout llSafeAccident,
      @NonNull LinearLayout llSafeCus, @NonNull LinearLayout llSafePolice,
      @NonNull LinearLayout llTravelInsurance, @NonNull LinearLayout llTripShare) {
    this.rootView = rootView;
    this.llEmergencyContact = llEmergencyContact;
    this.llPrivacyProtection = llPrivacyProtection;
    this.llRecordingProtection = llRecordingProtection;
    this.llSafeAccident = llSafeAccident;
    this.llSafeCus = llSafeCus;
    this.llSafePolice = llSafePolice;
    this.llTravelInsurance = llTravelInsurance;
    this.llTripShare = llTripShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the root unattached and free of parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets it build the root's layout params while leaving
    // the attach to addView, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Rows are checked in the order ll_emergency_contact, ll_privacy_protection,
    // ll_recording_protection, ll_safe_accident, ll_safe_cus, ll_safe_police, ll_travel_insurance,
    // ll_trip_share. For example, with ll_safe_cus and ll_trip_share both absent, only ll_safe_cus
    // is reported.
    missingId: {
      id = R.id.ll_emergency_contact;
      LinearLayout llEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyContact == null) {
        break missingId;
      }

      id = R.id.ll_privacy_protection;
      LinearLayout llPrivacyProtection = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyProtection == null) {
        break missingId;
      }

      id = R.id.ll_recording_protection;
      LinearLayout llRecordingProtection = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingProtection == null) {
        break missingId;
      }

      id = R.id.ll_safe_accident;
      LinearLayout llSafeAccident = ViewBindings.findChildViewById(rootView, id);
      if (llSafeAccident == null) {
        break missingId;
      }

      id = R.id.ll_safe_cus;
      LinearLayout llSafeCus = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCus == null) {
        break missingId;
      }

      id = R.id.ll_safe_police;
      LinearLayout llSafePolice = ViewBindings.findChildViewById(rootView, id);
      if (llSafePolice == null) {
        break missingId;
      }

      id = R.id.ll_travel_insurance;
      LinearLayout llTravelInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llTravelInsurance == null) {
        break missingId;
      }

      id = R.id.ll_trip_share;
      LinearLayout llTripShare = ViewBindings.findChildViewById(rootView, id);
      if (llTripShare == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all eight lookups have passed.
      return new ActivitySafeBinding((LinearLayout) rootView, llEmergencyContact,
          llPrivacyProtection, llRecordingProtection, llSafeAccident, llSafeCus, llSafePolice,
          llTravelInsurance, llTripShare);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
