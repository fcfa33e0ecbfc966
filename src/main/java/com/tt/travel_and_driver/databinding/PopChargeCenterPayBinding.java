/*
 * Gives typed access to the views of the charge payment popup: the two amount texts, a text and
 * CheckBox for each pay method, and the confirm button. inflate creates the layout and passes its
 * root to bind. bind finds the seven children in a fixed order, returns a binding only when all
 * exist, and otherwise throws, naming the first missing id. No listener here links the two
 * CheckBoxes, so the caller keeps one pay method selected.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binds pop_charge_center_pay: the amount, the WeChat and Alipay rows with their boxes, and the confirm button.
 */
public final class PopChargeCenterPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * A TextView despite the layout prefix, bound from tv_wx_pay; layoutAlipay likewise comes from
   * tv_ali_pay.
   */
  @NonNull
  public final TextView layoutWechat;

  /**
   * Bound from cb_wx_pay and paired with layoutWechat; its checked state is read and set by the
   * caller, not here.
   */
  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final TextView layoutAlipay;

  @NonNull
  public final CheckBox cbAlipay;

  /**
   * Bound from btn_charge_center_charge_click; the binding sets no click handler.
   */
  @NonNull
  public final Button btnConfirmPay;

  public PopChargeCenterPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvTotalAmount, @NonNull TextView layoutWechat, @NonNull CheckBox cbWechat, @NonNull TextView layoutAlipay, @NonNull CheckBox cbAlipay, @NonNull Button btnConfirmPay) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.layoutWechat = layoutWechat;
    this.cbWechat = cbWechat;
    this.layoutAlipay = layoutAlipay;
    this.cbAlipay = cbAlipay;
    this.btnConfirmPay = btnConfirmPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeCenterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeCenterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is added below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_charge_center_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeCenterPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null lookup jumps to the throw after this block; views after the missing one are not
    // searched.
    missingId: {
      id = R.id.tv_charge_center_pay_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_center_trip_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.cb_wx_pay;
      // The generic lookup returns whatever type the variable asks for, so a view with this id
      // that is not a CheckBox throws ClassCastException.
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.cb_ali_pay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.btn_charge_center_charge_click;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopChargeCenterPayBinding((LinearLayout) rootView, tvAmount, tvTotalAmount, layoutWechat, cbWechat, layoutAlipay, cbAlipay, btnConfirmPay);
    }
    // id is left at the failed lookup: without cb_ali_pay, the error names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
