/*
 * Turns the activity_certify_refuse layout into a holder of the root and three child views.
 * inflate builds the tree, and bind finds each child by id before it calls the constructor. The
 * field names differ from the ids, so bind is where each field is matched to its view.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of activity_certify_refuse: the list of refusal reasons, the button that
 * restarts sign-up and the call-service text.
 */
public final class ActivityCertifyRefuseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView, not a Button, bound from R.id.tv_certify_refuse_ques_call.
   */
  @NonNull
  public final TextView btnCallService;

  /**
   * Bound from R.id.btn_certify_retry.
   */
  @NonNull
  public final Button btnGoCertify;

  /**
   * Bound from R.id.rlv_certify_result_list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvRefuseReason;

  public ActivityCertifyRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCallService, @NonNull Button btnGoCertify,
      @NonNull RecyclerView rvRefuseReason) {
    this.rootView = rootView;
    this.btnCallService = btnCallService;
    this.btnGoCertify = btnGoCertify;
    this.rvRefuseReason = rvRefuseReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView below applies the flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certify_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyRefuseBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out while id is still set to it, and the views after it are not
    // looked up.
    missingId: {
      id = R.id.tv_certify_refuse_ques_call;
      TextView btnCallService = ViewBindings.findChildViewById(rootView, id);
      if (btnCallService == null) {
        break missingId;
      }

      id = R.id.btn_certify_retry;
      Button btnGoCertify = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCertify == null) {
        break missingId;
      }

      id = R.id.rlv_certify_result_list;
      RecyclerView rvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (rvRefuseReason == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a LinearLayout.
      return new ActivityCertifyRefuseBinding((LinearLayout) rootView, btnCallService, btnGoCertify,
          rvRefuseReason);
    }
    // For example, an absent btn_certify_retry gives a message ending in id/btn_certify_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
