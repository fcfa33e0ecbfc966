/*
 * Binds the fragment_my_wallet_account layout to typed fields: a LinearLayout root holding a
 * CommonTabLayout, a ViewPager, a time-selection row with an ImageView and a TextView, and four
 * more TextViews. inflate builds the tree and hands its root to bind. bind finds the nine children
 * and returns a new binding, or throws if any one is missing. The class only stores references; it
 * sets no adapters, listeners or text.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and_driver.R;

public final class FragmentMyWalletAccountBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nothing in this class links the tab strip to vpMyWallet. Any syncing between tab selection and
   * pager page has to be wired by the code that uses these fields.
   */
  @NonNull
  public final CommonTabLayout ctlMyWallet;

  @NonNull
  public final ImageView ivArrowSelectClick;

  @NonNull
  public final LinearLayout llMyWalletSelectTimeClick;

  @NonNull
  public final TextView tvMyWalletOrderAccountAwaitInAccountMoney;

  @NonNull
  public final TextView tvMyWalletOrderAccountCanWithdrawMoney;

  @NonNull
  public final TextView tvMyWalletOrderAccountMoney;

  @NonNull
  public final TextView tvMyWalletOrderAccountWithdrawalStatement;

  @NonNull
  public final TextView tvMyWalletSelectTime;

  @NonNull
  public final ViewPager vpMyWallet;

  /**
   * Assigns the ten references once, and the fields are final, so a binding never switches to
   * another tree. There is no null check here; that guarantee comes from bind.
   */
  public FragmentMyWalletAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlMyWallet, @NonNull ImageView ivArrowSelectClick,
      @NonNull LinearLayout llMyWalletSelectTimeClick,
      @NonNull TextView tvMyWalletOrderAccountAwaitInAccountMoney,
      @NonNull TextView tvMyWalletOrderAccountCanWithdrawMoney,
      @NonNull TextView tvMyWalletOrderAccountMoney,
      @NonNull TextView tvMyWalletOrderAccountWithdrawalStatement,
      @NonNull TextView tvMyWalletSelectTime, @NonNull ViewPager vpMyWallet) {
    this.rootView = rootView;
    this.ctlMyWallet = ctlMyWallet;
    this.ivArrowSelectClick = ivArrowSelectClick;
    this.llMyWalletSelectTimeClick = llMyWalletSelectTimeClick;
    this.tvMyWalletOrderAccountAwaitInAccountMoney = tvMyWalletOrderAccountAwaitInAccountMoney;
    this.tvMyWalletOrderAccountCanWithdrawMoney = tvMyWalletOrderAccountCanWithdrawMoney;
    this.tvMyWalletOrderAccountMoney = tvMyWalletOrderAccountMoney;
    this.tvMyWalletOrderAccountWithdrawalStatement = tvMyWalletOrderAccountWithdrawalStatement;
    this.tvMyWalletSelectTime = tvMyWalletSelectTime;
    this.vpMyWallet = vpMyWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no parent
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than the parent.
    // When attachToParent is true, parent must not be null, or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_my_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first null jumps to the error code with id still
    // holding that view's id. For example, if ctl_my_wallet is found but iv_arrow_select_click is
    // missing, the exception names iv_arrow_select_click and the seven later ids stay unchecked.
    missingId: {
      id = R.id.ctl_my_wallet;
      CommonTabLayout ctlMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (ctlMyWallet == null) {
        break missingId;
      }

      id = R.id.iv_arrow_select_click;
      ImageView ivArrowSelectClick = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSelectClick == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_select_time_click;
      LinearLayout llMyWalletSelectTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletSelectTimeClick == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_order_account_await_in_account_money;
      TextView tvMyWalletOrderAccountAwaitInAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletOrderAccountAwaitInAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_order_account_can_withdraw_money;
      TextView tvMyWalletOrderAccountCanWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletOrderAccountCanWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_order_account_money;
      TextView tvMyWalletOrderAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletOrderAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_order_account_withdrawal_statement;
      TextView tvMyWalletOrderAccountWithdrawalStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletOrderAccountWithdrawalStatement == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_select_time;
      TextView tvMyWalletSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletSelectTime == null) {
        break missingId;
      }

      id = R.id.vp_my_wallet;
      ViewPager vpMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (vpMyWallet == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new FragmentMyWalletAccountBinding((LinearLayout) rootView, ctlMyWallet,
          ivArrowSelectClick, llMyWalletSelectTimeClick, tvMyWalletOrderAccountAwaitInAccountMoney,
          tvMyWalletOrderAccountCanWithdrawMoney, tvMyWalletOrderAccountMoney,
          tvMyWalletOrderAccountWithdrawalStatement, tvMyWalletSelectTime, vpMyWallet);
    }
    // The numeric id is converted to its resource name so the error message identifies the missing
    // view, as in id/vp_my_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
