/*
 * Turns the activity_certify_sfz layout into a holder of its root, seventeen child views and one
 * nested binding for an included layout. inflate builds the tree and passes it to bind. bind looks
 * up each child by id in field order, wraps the included view with
 * ItemCertifyRefuseReasonBinding.bind, and passes all of them to the constructor. If any lookup
 * returns null, bind stops there and throws with that view's resource name, so a holder returned
 * from bind never lacks a reference.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds the views of activity_certify_sfz, the ID card step of sign-up. Each field's comment says
 * which view it is.
 */
public final class ActivityCertifySfzBinding implements ViewBinding {
  /**
   * The root view: getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Submit button.
   */
  @NonNull
  public final Button btnCertifySfzNext;

  /**
   * ID card number.
   */
  @NonNull
  public final EditText etSfzIdentity;

  /**
   * Name.
   */
  @NonNull
  public final EditText etSfzName;

  /**
   * The included refusal title and reason.
   */
  @NonNull
  public final ItemCertifyRefuseReasonBinding includeSfzRefuseSeason;

  /**
   * Photo of the national emblem side.
   */
  @NonNull
  public final ImageView ivSfzBack;

  /**
   * Photo of the portrait side.
   */
  @NonNull
  public final ImageView ivSfzFace;

  /**
   * Refusal panel, shown when the ID card was refused.
   */
  @NonNull
  public final LinearLayout llSfzRefuseSeason;

  /**
   * Tap area that picks the emblem side photo.
   */
  @NonNull
  public final RelativeLayout rlSfzBack;

  /**
   * Re-upload cover over the emblem side photo.
   */
  @NonNull
  public final RelativeLayout rlSfzBackRe;

  /**
   * Tap area that picks the portrait side photo.
   */
  @NonNull
  public final RelativeLayout rlSfzFace;

  /**
   * Re-upload cover over the portrait side photo.
   */
  @NonNull
  public final RelativeLayout rlSfzFaceRe;

  /**
   * Sex row.
   */
  @NonNull
  public final RelativeLayout rlSfzGenderClick;

  /**
   * Validity end row.
   */
  @NonNull
  public final RelativeLayout rlSfzValidityEnd;

  /**
   * Validity start row.
   */
  @NonNull
  public final RelativeLayout rlSfzValidityStart;

  /**
   * Chosen sex, "男" or "女".
   */
  @NonNull
  public final TextView tvSfzGender;

  /**
   * Tip shown under a missing or wrong ID number.
   */
  @NonNull
  public final TextView tvSfzIdentityErrorTip;

  /**
   * Validity end date.
   */
  @NonNull
  public final TextView tvSfzValidityEnd;

  /**
   * Validity start date.
   */
  @NonNull
  public final TextView tvSfzValidityStart;

  /**
   * Only assigns. The argument order must match the call in bind, because many arguments share a
   * type, and a swapped pair of RelativeLayouts or TextViews would still compile.
   */
  public ActivityCertifySfzBinding(@NonNull LinearLayout rootView, @NonNull Button btnCertifySfzNext,
      @NonNull EditText etSfzIdentity, @NonNull EditText etSfzName, @NonNull ItemCertifyRefuseReasonBinding includeSfzRefuseSeason,
      @NonNull ImageView ivSfzBack, @NonNull ImageView ivSfzFace, @NonNull LinearLayout llSfzRefuseSeason,
      @NonNull RelativeLayout rlSfzBack, @NonNull RelativeLayout rlSfzBackRe, @NonNull RelativeLayout rlSfzFace,
      @NonNull RelativeLayout rlSfzFaceRe, @NonNull RelativeLayout rlSfzGenderClick, @NonNull RelativeLayout rlSfzValidityEnd,
      @NonNull RelativeLayout rlSfzValidityStart, @NonNull TextView tvSfzGender, @NonNull TextView tvSfzIdentityErrorTip, @NonNull TextView tvSfzValidityEnd,
      @NonNull TextView tvSfzValidityStart) {
    this.rootView = rootView;
    this.btnCertifySfzNext = btnCertifySfzNext;
    this.etSfzIdentity = etSfzIdentity;
    this.etSfzName = etSfzName;
    this.includeSfzRefuseSeason = includeSfzRefuseSeason;
    this.ivSfzBack = ivSfzBack;
    this.ivSfzFace = ivSfzFace;
    this.llSfzRefuseSeason = llSfzRefuseSeason;
    this.rlSfzBack = rlSfzBack;
    this.rlSfzBackRe = rlSfzBackRe;
    this.rlSfzFace = rlSfzFace;
    this.rlSfzFaceRe = rlSfzFaceRe;
    this.rlSfzGenderClick = rlSfzGenderClick;
    this.rlSfzValidityEnd = rlSfzValidityEnd;
    this.rlSfzValidityStart = rlSfzValidityStart;
    this.tvSfzGender = tvSfzGender;
    this.tvSfzIdentityErrorTip = tvSfzIdentityErrorTip;
    this.tvSfzValidityEnd = tvSfzValidityEnd;
    this.tvSfzValidityStart = tvSfzValidityStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from one.
   */
  @NonNull
  public static ActivityCertifySfzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifySfzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true, the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_certify_sfz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifySfzBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was absent.
    int id;
    // Lookups follow field order, so of several absent views only the first is reported; for
    // example, et_sfz_name is reported before iv_sfz_back.
    missingId: {
      id = R.id.btn_certify_sfz_next;
      Button btnCertifySfzNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCertifySfzNext == null) {
        break missingId;
      }

      id = R.id.et_sfz_identity;
      EditText etSfzIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etSfzIdentity == null) {
        break missingId;
      }

      id = R.id.et_sfz_name;
      EditText etSfzName = ViewBindings.findChildViewById(rootView, id);
      if (etSfzName == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View first, so an absent include is reported
      // like any other view.
      id = R.id.include_sfz_refuse_season;
      View includeSfzRefuseSeasonView = ViewBindings.findChildViewById(rootView, id);
      if (includeSfzRefuseSeasonView == null) {
        break missingId;
      }
      // Runs before the remaining lookups; an exception from the nested bind propagates as is and
      // bypasses the message below.
      ItemCertifyRefuseReasonBinding includeSfzRefuseSeason = ItemCertifyRefuseReasonBinding.bind(includeSfzRefuseSeasonView);

      id = R.id.iv_sfz_back;
      ImageView ivSfzBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSfzBack == null) {
        break missingId;
      }

      id = R.id.iv_sfz_face;
      ImageView ivSfzFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSfzFace == null) {
        break missingId;
      }

      // Looked up by its own id, separately from the include above, so the layout must contain
      // both.
      id = R.id.ll_sfz_refuse_season;
      LinearLayout llSfzRefuseSeason = ViewBindings.findChildViewById(rootView, id);
      if (llSfzRefuseSeason == null) {
        break missingId;
      }

      id = R.id.rl_sfz_back;
      RelativeLayout rlSfzBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzBack == null) {
        break missingId;
      }

      id = R.id.rl_sfz_back_re;
      RelativeLayout rlSfzBackRe = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzBackRe == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face;
      RelativeLayout rlSfzFace = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzFace == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face_re;
      RelativeLayout rlSfzFaceRe = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzFaceRe == null) {
        break missingId;
      }

      id = R.id.rl_sfz_gender_click;
      RelativeLayout rlSfzGenderClick = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzGenderClick == null) {
        break missingId;
      }

      id = R.id.rl_sfz_validity_end;
      RelativeLayout rlSfzValidityEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzValidityEnd == null) {
        break missingId;
      }

      id = R.id.rl_sfz_validity_start;
      RelativeLayout rlSfzValidityStart = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzValidityStart == null) {
        break missingId;
      }

      id = R.id.tv_sfz_gender;
      TextView tvSfzGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzGender == null) {
        break missingId;
      }

      id = R.id.tv_sfz_identity_error_tip;
      TextView tvSfzIdentityErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzIdentityErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_sfz_validity_end;
      TextView tvSfzValidityEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzValidityEnd == null) {
        break missingId;
      }

      id = R.id.tv_sfz_validity_start;
      TextView tvSfzValidityStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzValidityStart == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws a ClassCastException unless the
      // root is a LinearLayout.
      return new ActivityCertifySfzBinding((LinearLayout) rootView, btnCertifySfzNext, etSfzIdentity, etSfzName, includeSfzRefuseSeason, ivSfzBack, ivSfzFace, llSfzRefuseSeason, rlSfzBack, rlSfzBackRe, rlSfzFace, rlSfzFaceRe,
          rlSfzGenderClick, rlSfzValidityEnd, rlSfzValidityStart, tvSfzGender, tvSfzIdentityErrorTip, tvSfzValidityEnd, tvSfzValidityStart);
    }
    // For example, if tv_sfz_validity_end is absent, id holds it and the message ends in
    // id/tv_sfz_validity_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
