/*
 * Exposes the views of activity_my_wallet through eight final fields, seven TextViews and one
 * typed as plain View. inflate builds the tree and passes its root to bind, which resolves the ids
 * in a fixed order and throws on the first one missing. Only when all eight are found does bind
 * build the binding. Field names differ from the ids, so the comments below give the id each one
 * comes from.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binds activity_my_wallet: the balance, the shortcuts, the two account titles and the withdraw button.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountBalance;

  /**
   * Read from tv_wallet_can_option_balance; tvAccountBalance comes from tv_wallet_balance.
   */
  @NonNull
  public final TextView tvAccountBalanceSub;

  /**
   * Read from tv_wallet_go_charge_click; the two purchase shortcuts come from
   * tv_wallet_go_buy_package_click and tv_wallet_go_buy_item_card_click.
   */
  @NonNull
  public final TextView tvChargeCenter;

  @NonNull
  public final TextView tvBuyPackage;

  @NonNull
  public final TextView tvBuyItemCard;

  /**
   * Read from tv_my_wallet_order_account_title_click, and tvSecondAccount from
   * tv_my_wallet_package_account_title_click.
   */
  @NonNull
  public final TextView tvFirstAccount;

  @NonNull
  public final TextView tvSecondAccount;

  /**
   * Read from tv_wallet_go_withdraw_click; typed as View, so it accepts whatever view class the
   * layout uses there and offers callers only View methods.
   */
  @NonNull
  public final View vBottomLayout;

  /**
   * Argument order follows the field order; seven of the eight arguments are TextViews, so a
   * swapped pair compiles and binds the wrong view to a field.
   */
  public ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountBalanceSub, @NonNull TextView tvChargeCenter, @NonNull TextView tvBuyPackage, @NonNull TextView tvBuyItemCard, @NonNull TextView tvFirstAccount, @NonNull TextView tvSecondAccount, @NonNull View vBottomLayout) {
    this.rootView = rootView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceSub = tvAccountBalanceSub;
    this.tvChargeCenter = tvChargeCenter;
    this.tvBuyPackage = tvBuyPackage;
    this.tvBuyItemCard = tvBuyItemCard;
    this.tvFirstAccount = tvFirstAccount;
    this.tvSecondAccount = tvSecondAccount;
    this.vBottomLayout = vBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the LinearLayout root, which it casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_wallet_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_can_option_balance;
      TextView tvAccountBalanceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceSub == null) {
        break missingId;
      }

      id = R.id.tv_wallet_go_charge_click;
      TextView tvChargeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCenter == null) {
        break missingId;
      }

      id = R.id.tv_wallet_go_buy_package_click;
      TextView tvBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackage == null) {
        break missingId;
      }

      id = R.id.tv_wallet_go_buy_item_card_click;
      TextView tvBuyItemCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyItemCard == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_order_account_title_click;
      TextView tvFirstAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_package_account_title_click;
      TextView tvSecondAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAccount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_go_withdraw_click;
      View vBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all eight lookups, so a root of another type is
      // reported as ClassCastException only when every id exists.
      return new ActivityMyWalletBinding((LinearLayout) rootView, tvAccountBalance, tvAccountBalanceSub, tvChargeCenter, tvBuyPackage, tvBuyItemCard, tvFirstAccount, tvSecondAccount, vBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
