/*
 * Binds the welcome layout: under a LinearLayout root it resolves a RelativeLayout, a
 * SuperTextView and three TextViews and keeps them in final fields. inflate creates the view tree,
 * attaches it only on request and calls bind, which throws on the first child it cannot find, so a
 * returned instance has every field set.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  /**
   * These field names differ from the layout ids: agreeText is the view with id stv_agree,
   * disagreeText is tv_disagree, privacyPolicyText is tv_privacy_policy and userAgreementText is
   * tv_user_agreement, matched by position in bind.
   */
  @NonNull
  public final SuperTextView agreeText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView userAgreementText;

  public ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull SuperTextView agreeText,
      @NonNull TextView disagreeText, @NonNull TextView privacyPolicyText,
      @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.agreeText = agreeText;
    this.disagreeText = disagreeText;
    this.privacyPolicyText = privacyPolicyText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off lets a parent supply layout params while the next step decides
    // whether to add the root.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order below and stop at the first null. For example, with
    // tv_privacy_policy missing, the first three succeed, id holds R.id.tv_privacy_policy, and the
    // exception names it; tv_user_agreement is never checked.
    missingId: {
      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.stv_agree;
      SuperTextView stvAgree = ViewBindings.findChildViewById(rootView, id);
      if (stvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and three of them are TextViews, so
      // swapping tvPrivacyPolicy and tvUserAgreement would still compile but put each view in the
      // other's field.
      return new ActivityWelcomeBinding((LinearLayout) rootView, rlPrivacyPolicy, stvAgree,
          tvDisagree, tvPrivacyPolicy, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
