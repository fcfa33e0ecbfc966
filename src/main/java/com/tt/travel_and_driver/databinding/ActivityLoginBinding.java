/*
 * Holds the login layout's views: a root LinearLayout, a next button, an agreement checkbox, a
 * ClearEditText for the phone number and three TextViews. inflate builds the tree and passes its
 * root to bind, which looks up six children by id and throws a NullPointerException naming the
 * first absent one. The linear field is not looked up: bind assigns it the root itself, so a
 * returned binding holds one object under both rootView and linear.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginNext;

  @NonNull
  public final AppCompatCheckBox cbLoginAgree;

  /**
   * ClearEditText comes from the app's base.widget package and is fetched by id like the standard
   * widgets.
   */
  @NonNull
  public final ClearEditText cetLoginPhone;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvLoginAgreemennt;

  @NonNull
  public final TextView tvLoginForPwd;

  @NonNull
  public final TextView tvLoginPwdWarn;

  /**
   * Accepts linear independently of rootView; only bind makes them the same view.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginNext, @NonNull AppCompatCheckBox cbLoginAgree,
      @NonNull ClearEditText cetLoginPhone, @NonNull LinearLayout linear,
      @NonNull TextView tvLoginAgreemennt, @NonNull TextView tvLoginForPwd,
      @NonNull TextView tvLoginPwdWarn) {
    this.rootView = rootView;
    this.btnLoginNext = btnLoginNext;
    this.cbLoginAgree = cbLoginAgree;
    this.cetLoginPhone = cetLoginPhone;
    this.linear = linear;
    this.tvLoginAgreemennt = tvLoginAgreemennt;
    this.tvLoginForPwd = tvLoginForPwd;
    this.tvLoginPwdWarn = tvLoginPwdWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind gets the root instead of the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_login_next;
      AppCompatButton btnLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNext == null) {
        break missingId;
      }

      id = R.id.cb_login_agree;
      AppCompatCheckBox cbLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgree == null) {
        break missingId;
      }

      id = R.id.cet_login_phone;
      ClearEditText cetLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (cetLoginPhone == null) {
        break missingId;
      }

      // No lookup is needed, so this step cannot fail on a missing id and leaves id unchanged. The
      // cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when a later child is missing.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.tv_login_agreemennt;
      TextView tvLoginAgreemennt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreemennt == null) {
        break missingId;
      }

      id = R.id.tv_login_for_pwd;
      TextView tvLoginForPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_warn;
      TextView tvLoginPwdWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdWarn == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same reference as linear.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLoginNext, cbLoginAgree,
          cetLoginPhone, linear, tvLoginAgreemennt, tvLoginForPwd, tvLoginPwdWarn);
    }
    // id names the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
