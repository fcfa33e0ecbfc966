/*
 * Turns the activity_certify_jsz layout into a holder of the root, ten child views and a nested
 * binding for an included layout. inflate builds the tree and passes it to bind. bind resolves
 * each view by id, hands the included one to ItemCertifyRefuseReasonBinding.bind, and passes
 * everything to the constructor. Many field names do not match the ids they come from, so bind,
 * not the field name, shows which view each field holds.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of activity_certify_jsz, the driving licence step of sign-up: the photo, the
 * model and date rows, the refusal panel and the submit button.
 */
public final class ActivityCertifyJszBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btn_certify_jsz_next.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Bound from R.id.rl_jsz_first_re.
   */
  @NonNull
  public final RelativeLayout drivingLicenseFaceCover;

  /**
   * A nested binding built by ItemCertifyRefuseReasonBinding.bind from the view with id
   * include_jsz_refuse_season.
   */
  @NonNull
  public final ItemCertifyRefuseReasonBinding includeRefuse;

  /**
   * Bound from R.id.iv_jsz_first.
   */
  @NonNull
  public final ImageView ivDrivingLicenseFace;

  /**
   * Bound from R.id.rl_jsz_first.
   */
  @NonNull
  public final RelativeLayout layoutDateOfFirstLicense;

  /**
   * Bound from R.id.rl_jsz_end.
   */
  @NonNull
  public final RelativeLayout layoutDriverLicenseEndDate;

  /**
   * Bound from R.id.rl_jsz_driver_car_type.
   */
  @NonNull
  public final RelativeLayout layoutQuasiDrivingModel;

  /**
   * Bound from R.id.ll_jsz_refuse_season, a separate lookup from the included view behind
   * includeRefuse.
   */
  @NonNull
  public final LinearLayout layoutRefuse;

  /**
   * Bound from R.id.rl_jsz_pic_first.
   */
  @NonNull
  public final RelativeLayout layoutTakePhoto;

  /**
   * Bound from R.id.tv_jsz_first.
   */
  @NonNull
  public final TextView tvDateOfFirstLicense;

  /**
   * Bound from R.id.tv_jsz_end.
   */
  @NonNull
  public final TextView tvDriverLicenseEndDate;

  /**
   * Bound from R.id.tv_jsz_driver_car_type.
   */
  @NonNull
  public final TextView tvQuasiDrivingModel;

  public ActivityCertifyJszBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RelativeLayout drivingLicenseFaceCover,
      @NonNull ItemCertifyRefuseReasonBinding includeRefuse,
      @NonNull ImageView ivDrivingLicenseFace, @NonNull RelativeLayout layoutDateOfFirstLicense,
      @NonNull RelativeLayout layoutDriverLicenseEndDate,
      @NonNull RelativeLayout layoutQuasiDrivingModel, @NonNull LinearLayout layoutRefuse,
      @NonNull RelativeLayout layoutTakePhoto, @NonNull TextView tvDateOfFirstLicense,
      @NonNull TextView tvDriverLicenseEndDate, @NonNull TextView tvQuasiDrivingModel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.drivingLicenseFaceCover = drivingLicenseFaceCover;
    this.includeRefuse = includeRefuse;
    this.ivDrivingLicenseFace = ivDrivingLicenseFace;
    this.layoutDateOfFirstLicense = layoutDateOfFirstLicense;
    this.layoutDriverLicenseEndDate = layoutDriverLicenseEndDate;
    this.layoutQuasiDrivingModel = layoutQuasiDrivingModel;
    this.layoutRefuse = layoutRefuse;
    this.layoutTakePhoto = layoutTakePhoto;
    this.tvDateOfFirstLicense = tvDateOfFirstLicense;
    this.tvDriverLicenseEndDate = tvDriverLicenseEndDate;
    this.tvQuasiDrivingModel = tvQuasiDrivingModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyJszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyJszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the flag is honoured below by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_certify_jsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyJszBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the first null lookup breaks out with id naming that view;
    // later views are not looked up.
    missingId: {
      id = R.id.btn_certify_jsz_next;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rl_jsz_first_re;
      RelativeLayout drivingLicenseFaceCover = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseFaceCover == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so an absent include is reported by
      // name like any other view.
      id = R.id.include_jsz_refuse_season;
      View includeRefuseView = ViewBindings.findChildViewById(rootView, id);
      if (includeRefuseView == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception from the nested bind propagates as is and
      // skips the message below.
      ItemCertifyRefuseReasonBinding includeRefuse =
          ItemCertifyRefuseReasonBinding.bind(includeRefuseView);

      id = R.id.iv_jsz_first;
      ImageView ivDrivingLicenseFace = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicenseFace == null) {
        break missingId;
      }

      id = R.id.rl_jsz_first;
      RelativeLayout layoutDateOfFirstLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOfFirstLicense == null) {
        break missingId;
      }

      id = R.id.rl_jsz_end;
      RelativeLayout layoutDriverLicenseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverLicenseEndDate == null) {
        break missingId;
      }

      id = R.id.rl_jsz_driver_car_type;
      RelativeLayout layoutQuasiDrivingModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuasiDrivingModel == null) {
        break missingId;
      }

      id = R.id.ll_jsz_refuse_season;
      LinearLayout layoutRefuse = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefuse == null) {
        break missingId;
      }

      id = R.id.rl_jsz_pic_first;
      RelativeLayout layoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_jsz_first;
      TextView tvDateOfFirstLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfFirstLicense == null) {
        break missingId;
      }

      id = R.id.tv_jsz_end;
      TextView tvDriverLicenseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseEndDate == null) {
        break missingId;
      }

      id = R.id.tv_jsz_driver_car_type;
      TextView tvQuasiDrivingModel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuasiDrivingModel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast requires a LinearLayout root.
      return new ActivityCertifyJszBinding((LinearLayout) rootView, btnSubmit,
          drivingLicenseFaceCover, includeRefuse, ivDrivingLicenseFace, layoutDateOfFirstLicense,
          layoutDriverLicenseEndDate, layoutQuasiDrivingModel, layoutRefuse, layoutTakePhoto,
          tvDateOfFirstLicense, tvDriverLicenseEndDate, tvQuasiDrivingModel);
    }
    // Only reached by a break; for example, an absent rl_jsz_end makes the message end in
    // id/rl_jsz_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
