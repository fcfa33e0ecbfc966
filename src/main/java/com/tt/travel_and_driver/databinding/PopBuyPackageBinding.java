/*
 * Gives typed access to the views of the package-purchase popup. inflate builds the layout and
 * passes its root to bind. bind searches for eight required children in a fixed order: the five
 * text views, the quantity container, the AddSubtractionView and the pay button. It returns a
 * binding only when every one exists; the first absent id is named in a NullPointerException.
 * Callers fill the texts and wire the button on the returned instance.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.buy.AddSubtractionView;

/**
 * Binds pop_buy_package: the package's price, validity, category, name and description, the quantity row and the pay button.
 */
public final class PopBuyPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  /**
   * A LinearLayout bound from tv_buy_package_count_root; despite the tv_ prefix of its id, the
   * cast in bind expects a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutActions;

  /**
   * Bound from asv_buy_package_value; it is only located and typed here, and no listener is set on
   * it in this class.
   */
  @NonNull
  public final AddSubtractionView quantityView;

  /**
   * Bound from confirm_button; the binding sets no click handler, so the caller must attach one.
   */
  @NonNull
  public final Button btnConfirmPay;

  /**
   * Every argument must be an already-found view; bind is the usual entry because it checks each
   * view before calling this.
   */
  public PopBuyPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvValidity, @NonNull TextView tvCategory, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull LinearLayout layoutActions, @NonNull AddSubtractionView quantityView, @NonNull Button btnConfirmPay) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvValidity = tvValidity;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.layoutActions = layoutActions;
    this.quantityView = quantityView;
    this.btnConfirmPay = btnConfirmPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it; attachment
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.pop_buy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyPackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in declaration order; the first null breaks out of this block to the throw, so
    // later views are not searched.
    missingId: {
      id = R.id.tv_buy_package_money;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_day;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_type;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_type_description;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_explain;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_count_root;
      // findChildViewById returns the type the variable asks for, so a view with this id of
      // another class fails with a ClassCastException here.
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.asv_buy_package_value;
      AddSubtractionView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new PopBuyPackageBinding((LinearLayout) rootView, tvPrice, tvValidity, tvCategory, tvName, tvDesc, layoutActions, quantityView, btnConfirmPay);
    }
    // id holds the id that failed: if confirm_button is missing, the error names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
