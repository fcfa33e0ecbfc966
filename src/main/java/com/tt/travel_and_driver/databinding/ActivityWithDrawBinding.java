/*
 * Binds the layout activity_with_draw: under a LinearLayout root it resolves a Button, an
 * EditText, a LinearLayout, a RelativeLayout and two TextViews, each kept in a final field.
 * inflate builds the tree, attaches it to a parent only when asked, and hands it to bind. bind
 * resolves the six children in the order the fields are declared, setting id before each lookup so
 * that a failure reports the right resource.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityWithDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnWalletAlipay;

  @NonNull
  public final EditText etWalletDrawPrice;

  @NonNull
  public final LinearLayout llWalletDrawAddBankCard;

  /**
   * rl is bound to the id rl_ as it stands; it is fourth in bind's order, so it is reported as
   * missing only when the first three views are present.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvWalletAlipayAccount;

  @NonNull
  public final TextView tvWalletDrawPriceAllClick;

  public ActivityWithDrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWalletAlipay,
      @NonNull EditText etWalletDrawPrice, @NonNull LinearLayout llWalletDrawAddBankCard,
      @NonNull RelativeLayout rl, @NonNull TextView tvWalletAlipayAccount,
      @NonNull TextView tvWalletDrawPriceAllClick) {
    this.rootView = rootView;
    this.btnWalletAlipay = btnWalletAlipay;
    this.etWalletDrawPrice = etWalletDrawPrice;
    this.llWalletDrawAddBankCard = llWalletDrawAddBankCard;
    this.rl = rl;
    this.tvWalletAlipayAccount = tvWalletAlipayAccount;
    this.tvWalletDrawPriceAllClick = tvWalletDrawPriceAllClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attachment to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Control leaves this block either through the return, when all six views are found, or
    // through a break to the throw. For example, if only tv_wallet_draw_price_all_click is
    // missing, five lookups succeed and id is left at R.id.tv_wallet_draw_price_all_click.
    missingId: {
      id = R.id.btn_wallet_alipay;
      Button btnWalletAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletAlipay == null) {
        break missingId;
      }

      id = R.id.et_wallet_draw_price;
      EditText etWalletDrawPrice = ViewBindings.findChildViewById(rootView, id);
      if (etWalletDrawPrice == null) {
        break missingId;
      }

      id = R.id.ll_wallet_draw_add_bank_card;
      LinearLayout llWalletDrawAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llWalletDrawAddBankCard == null) {
        break missingId;
      }

      id = R.id.rl_;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_wallet_alipay_account;
      TextView tvWalletAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_draw_price_all_click;
      TextView tvWalletDrawPriceAllClick = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDrawPriceAllClick == null) {
        break missingId;
      }

      // Arguments are positional; the two TextViews share a type, so their order must match the
      // constructor or each would land in the other's field.
      return new ActivityWithDrawBinding((LinearLayout) rootView, btnWalletAlipay, etWalletDrawPrice,
          llWalletDrawAddBankCard, rl, tvWalletAlipayAccount, tvWalletDrawPriceAllClick);
    }
    // The message uses the package-qualified resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
