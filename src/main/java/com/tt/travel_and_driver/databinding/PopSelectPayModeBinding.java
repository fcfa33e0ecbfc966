/*
 * Looks up and holds the charge button, the online and offline checkboxes with their labels, and
 * the close icon of the pop_select_pay_mode layout. inflate builds the layout and always ends in
 * bind. bind checks every required view before a binding exists, so a caller either gets all six
 * views plus the LinearLayout root or gets an exception. The binding only exposes the views.
 * Wiring clicks or checkbox state is left to the holder.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class PopSelectPayModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectPayModeChargeClick;

  @NonNull
  public final AppCompatCheckBox cbOfflinePay;

  @NonNull
  public final AppCompatCheckBox cbOnlinePay;

  @NonNull
  public final ImageView ivSelectPayModeCloseClick;

  @NonNull
  public final TextView tvOfflinePay;

  @NonNull
  public final TextView tvOnlinePay;

  public PopSelectPayModeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSelectPayModeChargeClick,
      @NonNull AppCompatCheckBox cbOfflinePay, @NonNull AppCompatCheckBox cbOnlinePay,
      @NonNull ImageView ivSelectPayModeCloseClick, @NonNull TextView tvOfflinePay,
      @NonNull TextView tvOnlinePay) {
    this.rootView = rootView;
    this.btnSelectPayModeChargeClick = btnSelectPayModeChargeClick;
    this.cbOfflinePay = cbOfflinePay;
    this.cbOnlinePay = cbOnlinePay;
    this.ivSelectPayModeCloseClick = ivSelectPayModeCloseClick;
    this.tvOfflinePay = tvOfflinePay;
    this.tvOnlinePay = tvOnlinePay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_ attributes are therefore not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is always this layout's root. When
    // attachToParent is true, the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_select_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPayModeBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order. For example, if only cb_online_pay is absent, the
    // button and cb_offline_pay succeed, the third lookup breaks with id still holding
    // cb_online_pay, and the error names that view. The later lookups never run, so other absent
    // views are not reported in the same throw.
    missingId: {
      id = R.id.btn_select_pay_mode_charge_click;
      AppCompatButton btnSelectPayModeChargeClick = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPayModeChargeClick == null) {
        break missingId;
      }

      id = R.id.cb_offline_pay;
      AppCompatCheckBox cbOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (cbOfflinePay == null) {
        break missingId;
      }

      id = R.id.cb_online_pay;
      AppCompatCheckBox cbOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlinePay == null) {
        break missingId;
      }

      id = R.id.iv_select_pay_mode_close_click;
      ImageView ivSelectPayModeCloseClick = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPayModeCloseClick == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay;
      TextView tvOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePay == null) {
        break missingId;
      }

      id = R.id.tv_online_pay;
      TextView tvOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new PopSelectPayModeBinding((LinearLayout) rootView, btnSelectPayModeChargeClick,
          cbOfflinePay, cbOnlinePay, ivSelectPayModeCloseClick, tvOfflinePay, tvOnlinePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
