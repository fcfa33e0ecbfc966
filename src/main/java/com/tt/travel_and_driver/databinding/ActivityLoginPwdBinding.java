/*
 * Exposes the views of activity_login_pwd as fields: the password input, the image that toggles
 * its visibility, the login button and the forgotten-password text. inflate builds the tree and
 * calls bind, which resolves the four ids. Bind throws a NullPointerException naming the first
 * missing id, so a caller gets either a complete binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.ClearEditText;

/**
 * Views of activity_login_pwd: the password field with its show/hide toggle, the login
 * button and the forgotten-password link.
 */
public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ClearEditText etPwd;

  /**
   * Read from iv_login_pwd_eye; etPwd comes from cet_login_pwd and btnLogin from
   * btn_login_pwd_next.
   */
  @NonNull
  public final ImageView ivPwdToggle;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * Assigns the arguments directly, with no lookup or check of its own.
   */
  public ActivityLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull ClearEditText etPwd, @NonNull ImageView ivPwdToggle, @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.ivPwdToggle = ivPwdToggle;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Lookups run in the order button, password, eye icon, link; if both the eye icon and the link
    // are missing, the exception names only iv_login_pwd_eye, because the first failure breaks
    // out.
    int id;
    missingId: {
      id = R.id.btn_login_pwd_next;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cet_login_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd_eye;
      ImageView ivPwdToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdToggle == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_forget;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      return new ActivityLoginPwdBinding((LinearLayout) rootView, btnLogin, etPwd, ivPwdToggle,
          tvForgetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the literal prefix and the full resource name, for example a
    // name ending in id/tv_login_pwd_forget.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
