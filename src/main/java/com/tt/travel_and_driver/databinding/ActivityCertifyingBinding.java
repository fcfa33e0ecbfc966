/*
 * Gives typed access to the views of the activity_certifying layout, so callers avoid repeated
 * findViewById lookups. Both inflate overloads build the layout from XML and hand its root to
 * bind. bind resolves the nine required child views by resource ID and constructs the binding only
 * when every one is present. The references are final and set once in the constructor, so an
 * instance stays tied to the view tree it was bound from. If any lookup fails, binding stops with
 * a NullPointerException that names the first missing ID.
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

import com.tt.travel_and_driver.R;

public final class ActivityCertifyingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind gets it by casting the view it was
   * given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout quesLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView idCodeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView passTipsTitleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView quesText;

  @NonNull
  public final TextView quesCallText;

  @NonNull
  public final TextView descriptionText;

  public ActivityCertifyingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout quesLayout, @NonNull TextView cityText,
      @NonNull TextView idCodeText, @NonNull TextView nameText,
      @NonNull TextView passTipsTitleText, @NonNull TextView phoneText,
      @NonNull TextView quesText, @NonNull TextView quesCallText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.quesLayout = quesLayout;
    this.cityText = cityText;
    this.idCodeText = idCodeText;
    this.nameText = nameText;
    this.passTipsTitleText = passTipsTitleText;
    this.phoneText = phoneText;
    this.quesText = quesText;
    this.quesCallText = quesCallText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The inflater then returns the
    // layout's own root instead of parent, and still uses parent, if given, to build its layout
    // params.
    View root = inflater.inflate(R.layout.activity_certifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyingBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break out of this labeled block leaves id set
    // to the first view that could not be found.
    missingId: {
      id = R.id.rl_certifying_ques;
      RelativeLayout quesLayout = ViewBindings.findChildViewById(rootView, id);
      if (quesLayout == null) {
        break missingId;
      }

      id = R.id.tv_certifying_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_certifying_idcode;
      TextView idCodeText = ViewBindings.findChildViewById(rootView, id);
      if (idCodeText == null) {
        break missingId;
      }

      id = R.id.tv_certifying_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_certifying_pass_tips_title;
      TextView passTipsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (passTipsTitleText == null) {
        break missingId;
      }

      id = R.id.tv_certifying_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_certifying_ques;
      TextView quesText = ViewBindings.findChildViewById(rootView, id);
      if (quesText == null) {
        break missingId;
      }

      id = R.id.tv_certifying_ques_call;
      TextView quesCallText = ViewBindings.findChildViewById(rootView, id);
      if (quesCallText == null) {
        break missingId;
      }

      id = R.id.tv_tv_certifying_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ActivityCertifyingBinding((LinearLayout) rootView, quesLayout, cityText,
          idCodeText, nameText, passTipsTitleText, phoneText, quesText, quesCallText,
          descriptionText);
    }
    // Turns the numeric ID into its resource name, for example
    // com.tt.travel_and_driver:id/tv_certifying_city, so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
