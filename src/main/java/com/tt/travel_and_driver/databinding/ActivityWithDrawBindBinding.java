/*
 * Binds the layout activity_with_draw_bind: under a LinearLayout root it resolves one Button and
 * two ClearEditText fields and keeps them in final fields. inflate builds the tree, adds it to a
 * parent only on request, and passes it to bind. bind checks the button first and then both
 * ClearEditTexts, throwing with the id name of the first one missing.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.ClearEditText;

public final class ActivityWithDrawBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnWalletBind;

  /**
   * cetWalletBind and cetWalletBindName share the ClearEditText type, so only their ids,
   * cet_wallet_bind and cet_wallet_bind_name, tell them apart in bind.
   */
  @NonNull
  public final ClearEditText cetWalletBind;

  @NonNull
  public final ClearEditText cetWalletBindName;

  public ActivityWithDrawBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWalletBind, @NonNull ClearEditText cetWalletBind,
      @NonNull ClearEditText cetWalletBindName) {
    this.rootView = rootView;
    this.btnWalletBind = btnWalletBind;
    this.cetWalletBind = cetWalletBind;
    this.cetWalletBindName = cetWalletBindName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_with_draw_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBindBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if cet_wallet_bind_name is missing, the first two lookups succeed, id is left
    // at R.id.cet_wallet_bind_name, and the break sends control to the throw that names it.
    missingId: {
      id = R.id.btn_wallet_bind;
      Button btnWalletBind = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletBind == null) {
        break missingId;
      }

      id = R.id.cet_wallet_bind;
      ClearEditText cetWalletBind = ViewBindings.findChildViewById(rootView, id);
      if (cetWalletBind == null) {
        break missingId;
      }

      id = R.id.cet_wallet_bind_name;
      ClearEditText cetWalletBindName = ViewBindings.findChildViewById(rootView, id);
      if (cetWalletBindName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWithDrawBindBinding((LinearLayout) rootView, btnWalletBind,
          cetWalletBind, cetWalletBindName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
