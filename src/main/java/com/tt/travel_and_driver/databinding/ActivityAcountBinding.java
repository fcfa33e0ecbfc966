/*
 * Holds the account screen's rows, found by ID under the root layout. bind checks cancel, phone,
 * change-password and the password title in that order, so if several are missing the exception
 * names the cancel row's ID first. inflate funnels through bind, so both paths fail alike.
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
 * Views of activity_acount: the password row with its title, the phone row and the cancel
 * row.
 */
public final class ActivityAcountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelAccount;

  @NonNull
  public final RelativeLayout changePhone;

  @NonNull
  public final RelativeLayout passwordItem;

  @NonNull
  public final TextView tvPasswordTitle;

  public ActivityAcountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelAccount, @NonNull RelativeLayout changePhone,
      @NonNull RelativeLayout passwordItem, @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.cancelAccount = cancelAccount;
    this.changePhone = changePhone;
    this.passwordItem = passwordItem;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters; attaching is left to
    // addView so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_acount_cancel;
      // findChildViewById searches the root's children, not the root itself.
      RelativeLayout cancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_acount_phone;
      RelativeLayout changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.rl_acount_change_pwd;
      RelativeLayout passwordItem = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem == null) {
        break missingId;
      }

      id = R.id.tv_acount_pwd;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAcountBinding((LinearLayout) rootView, cancelAccount, changePhone,
          passwordItem, tvPasswordTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
