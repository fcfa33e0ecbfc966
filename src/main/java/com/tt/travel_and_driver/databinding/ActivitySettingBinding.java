/*
 * Keeps the settings screen's views in final fields: three RelativeLayout rows for about, account
 * and agreement, a permission row, and the logout TextView. inflate builds activity_setting and
 * passes the root to bind. bind finds the five views in a fixed order and throws on the first one
 * missing. The fields are final and set only through the constructor.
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

/**
 * Views of activity_setting: one row per settings page and the logout button.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutView;

  @NonNull
  public final RelativeLayout accountView;

  @NonNull
  public final RelativeLayout agreementView;

  @NonNull
  public final TextView logoutView;

  @NonNull
  public final RelativeLayout permissionView;

  /**
   * The argument order must match the constructor call in bind. aboutView, accountView and
   * agreementView share a type, so a mix-up would compile and bind the wrong rows.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutView,
      @NonNull RelativeLayout accountView, @NonNull RelativeLayout agreementView,
      @NonNull TextView logoutView, @NonNull RelativeLayout permissionView) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.accountView = accountView;
    this.agreementView = agreementView;
    this.logoutView = logoutView;
    this.permissionView = permissionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives the root the parent's layout params.
    // addView then attaches it, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so a failure can report exactly which view was
    // missing.
    int id;
    // The first null breaks out of this labelled block, skipping the return and all later lookups.
    // For example, if tv_logout is absent, the three rows were found but the permission row is
    // never searched.
    missingId: {
      id = R.id.rl_setting_about;
      RelativeLayout aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      // accountView is bound from rl_setting_acount.
      id = R.id.rl_setting_acount;
      RelativeLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.rl_setting_agreement;
      RelativeLayout agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      // Unlike the other entries, the logout entry is bound as a TextView, so the layout must
      // declare a TextView or subclass under tv_logout.
      id = R.id.tv_logout;
      TextView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      // permissionView is bound from rl_setting_premission.
      id = R.id.rl_setting_premission;
      RelativeLayout permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      // The cast to LinearLayout needs the layout root to be of that class, or it throws
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutView, accountView,
          agreementView, logoutView, permissionView);
    }
    // Turns the failing int ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
