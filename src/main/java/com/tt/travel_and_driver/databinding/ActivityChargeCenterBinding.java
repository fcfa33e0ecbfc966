/*
 * Binds the activity_charge_center layout to typed fields: a charge button, a ClearEditText for
 * input, and six text views. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the eight required descendants one by one in a fixed order and returns a new binding
 * only if none is missing. Callers reach the tree through getRoot and the public final fields,
 * which are not reassigned after construction. A failed lookup ends binding with a
 * NullPointerException whose message carries the resource name of the absent view.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.ClearEditText;

public final class ActivityChargeCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton chargeButton;

  /**
   * Declared with the project's ClearEditText type, so the view with ID
   * cet_charge_center_input_money must be a ClearEditText for the assignment in bind to hold.
   */
  @NonNull
  public final ClearEditText inputMoneyEdit;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView accountNumberTitleText;

  @NonNull
  public final TextView amountBalanceText;

  @NonNull
  public final TextView locationCityNameText;

  @NonNull
  public final TextView minMoneyText;

  @NonNull
  public final TextView nameText;

  public ActivityChargeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton chargeButton, @NonNull ClearEditText inputMoneyEdit,
      @NonNull TextView accountNumberText, @NonNull TextView accountNumberTitleText,
      @NonNull TextView amountBalanceText, @NonNull TextView locationCityNameText,
      @NonNull TextView minMoneyText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.inputMoneyEdit = inputMoneyEdit;
    this.accountNumberText = accountNumberText;
    this.accountNumberTitleText = accountNumberTitleText;
    this.amountBalanceText = amountBalanceText;
    this.locationCityNameText = locationCityNameText;
    this.minMoneyText = minMoneyText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_center, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with attachToRoot false keeps root, not parent, as the
      // view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still naming that lookup. For example, if tv_charge_center_min_money is absent, the six
    // earlier lookups succeed, id holds that ID, and tv_charge_center_name is never searched.
    missingId: {
      id = R.id.btn_charge_center_charge_click;
      AppCompatButton chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.cet_charge_center_input_money;
      ClearEditText inputMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyEdit == null) {
        break missingId;
      }

      id = R.id.tv_charge_center_account_number;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.tv_charge_center_account_number_title;
      TextView accountNumberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTitleText == null) {
        break missingId;
      }

      id = R.id.tv_charge_center_amount_balance;
      TextView amountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_charge_center_location_city_name;
      TextView locationCityNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationCityNameText == null) {
        break missingId;
      }

      id = R.id.tv_charge_center_min_money;
      TextView minMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_charge_center_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reachable only when all eight lookups succeeded. rootView is cast here because the
      // layout's root is expected to be a LinearLayout.
      return new ActivityChargeCenterBinding((LinearLayout) rootView, chargeButton, inputMoneyEdit,
          accountNumberText, accountNumberTitleText, amountBalanceText, locationCityNameText,
          minMoneyText, nameText);
    }
    // getResourceName yields a package:id/name string for the failed ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
