/*
 * Collects the five agreement and rule rows of the agreement screen. bind looks up the cancel,
 * pricing, privacy, user and withdraw rows in that order and stops at the first one that is
 * missing, throwing with that row's resource name. Otherwise it returns a binding carrying all
 * five with the LinearLayout root, and inflate only builds the view tree and delegates to bind.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Views of activity_agreement: one row per agreement or rule page.
 */
public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelRules;

  @NonNull
  public final RelativeLayout pricingRules;

  @NonNull
  public final RelativeLayout privacyAgreement;

  @NonNull
  public final RelativeLayout userAgreement;

  @NonNull
  public final RelativeLayout withdrawAgreement;

  /**
   * Takes views already found and checks nothing, so the non-null guarantee holds only for
   * bindings made through bind.
   */
  public ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelRules, @NonNull RelativeLayout pricingRules,
      @NonNull RelativeLayout privacyAgreement, @NonNull RelativeLayout userAgreement,
      @NonNull RelativeLayout withdrawAgreement) {
    this.rootView = rootView;
    this.cancelRules = cancelRules;
    this.pricingRules = pricingRules;
    this.privacyAgreement = privacyAgreement;
    this.userAgreement = userAgreement;
    this.withdrawAgreement = withdrawAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; adding to it is a separate
    // step, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's ID.
    missingId: {
      // cancelRules is read from rl_user_cancel and pricingRules from rl_user_price, so field and
      // ID names do not match one to one.
      id = R.id.rl_user_cancel;
      RelativeLayout cancelRules = ViewBindings.findChildViewById(rootView, id);
      if (cancelRules == null) {
        break missingId;
      }

      id = R.id.rl_user_price;
      RelativeLayout pricingRules = ViewBindings.findChildViewById(rootView, id);
      if (pricingRules == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_agreement;
      RelativeLayout withdrawAgreement = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAgreement == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, cancelRules, pricingRules,
          privacyAgreement, userAgreement, withdrawAgreement);
    }
    // If only rl_privacy_agreement is missing, the first two lookups succeed and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
