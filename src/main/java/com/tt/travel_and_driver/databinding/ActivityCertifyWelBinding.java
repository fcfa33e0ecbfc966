/*
 * Turns the activity_certify_wel layout into a holder of its root and ten child views: two
 * RecyclerViews, three CheckBoxes, two rows, two texts and a button. inflate builds the tree and
 * hands it to bind. bind matches each field to its id, stops at the first absent view with a
 * NullPointerException, and otherwise calls the constructor. Most field names do not follow the
 * ids, so bind is the place to read which view each field holds.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of activity_certify_wel: the city row and confirm button, the agreement, and the
 * two folding lists (sample documents and conditions) with the rows and checkboxes that fold them.
 */
public final class ActivityCertifyWelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.cb_certify_agree.
   */
  @NonNull
  public final CheckBox agreementCheck;

  /**
   * Bound from R.id.tv_certify_agreemennt, the id spelled exactly this way.
   */
  @NonNull
  public final TextView agreementText;

  /**
   * Bound from R.id.btn_certify_next.
   */
  @NonNull
  public final Button cityConfirmBtn;

  /**
   * Bound from R.id.tv_certify_city.
   */
  @NonNull
  public final TextView cityValueTv;

  /**
   * Bound from R.id.rv_certify_condition; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView conditionRv;

  /**
   * Bound from R.id.rl_certify_condition.
   */
  @NonNull
  public final RelativeLayout condntLayout;

  /**
   * Bound from R.id.rv_certify_data; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView dataRv;

  /**
   * Bound from R.id.cb_certify_data.
   */
  @NonNull
  public final CheckBox isCompleteDataCk;

  /**
   * Bound from R.id.cb_certify_condition.
   */
  @NonNull
  public final CheckBox isConditionCheck;

  /**
   * Bound from R.id.rl_certify_data.
   */
  @NonNull
  public final RelativeLayout wholeDataCheckLayout;

  public ActivityCertifyWelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreementCheck,
      @NonNull TextView agreementText, @NonNull Button cityConfirmBtn,
      @NonNull TextView cityValueTv, @NonNull RecyclerView conditionRv,
      @NonNull RelativeLayout condntLayout, @NonNull RecyclerView dataRv,
      @NonNull CheckBox isCompleteDataCk, @NonNull CheckBox isConditionCheck,
      @NonNull RelativeLayout wholeDataCheckLayout) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.agreementText = agreementText;
    this.cityConfirmBtn = cityConfirmBtn;
    this.cityValueTv = cityValueTv;
    this.conditionRv = conditionRv;
    this.condntLayout = condntLayout;
    this.dataRv = dataRv;
    this.isCompleteDataCk = isCompleteDataCk;
    this.isConditionCheck = isConditionCheck;
    this.wholeDataCheckLayout = wholeDataCheckLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyWelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView below applies the flag and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_certify_wel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyWelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the first null breaks out with id naming that view, and the
    // later lookups never run.
    missingId: {
      id = R.id.cb_certify_agree;
      CheckBox agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.tv_certify_agreemennt;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.btn_certify_next;
      Button cityConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (cityConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_certify_city;
      TextView cityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cityValueTv == null) {
        break missingId;
      }

      id = R.id.rv_certify_condition;
      RecyclerView conditionRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionRv == null) {
        break missingId;
      }

      id = R.id.rl_certify_condition;
      RelativeLayout condntLayout = ViewBindings.findChildViewById(rootView, id);
      if (condntLayout == null) {
        break missingId;
      }

      id = R.id.rv_certify_data;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.cb_certify_data;
      CheckBox isCompleteDataCk = ViewBindings.findChildViewById(rootView, id);
      if (isCompleteDataCk == null) {
        break missingId;
      }

      id = R.id.cb_certify_condition;
      CheckBox isConditionCheck = ViewBindings.findChildViewById(rootView, id);
      if (isConditionCheck == null) {
        break missingId;
      }

      id = R.id.rl_certify_data;
      RelativeLayout wholeDataCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeDataCheckLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor, because the three CheckBoxes, two
      // RecyclerViews and two RelativeLayouts share types, so a swap would compile. The cast
      // requires a LinearLayout root.
      return new ActivityCertifyWelBinding((LinearLayout) rootView, agreementCheck, agreementText,
          cityConfirmBtn, cityValueTv, conditionRv, condntLayout, dataRv, isCompleteDataCk,
          isConditionCheck, wholeDataCheckLayout);
    }
    // For example, an absent cb_certify_data gives a message ending in id/cb_certify_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
