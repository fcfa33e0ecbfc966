/*
 * Gives typed access to the six interactive views of activity_login_forget_pwd: phone, code,
 * countdown, the two new-password fields and the confirm button. Construction goes through
 * inflate, which builds the tree, and then bind, which fetches each view by id in alphabetical id
 * order. Bind throws with the name of the first id not found. Four of the ids are also read by
 * ActivityLoginChangePhoneBinding, so editing them in the layout affects both bindings.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.ClearEditText;
import com.tt.travel_and_driver.base.widget.CountDownView;

/**
 * Views of activity_login_forget_pwd: phone, code with its send countdown, new password twice
 * and the confirm button.
 */
public final class ActivityLoginForgetPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from btn_login_forget_pwd_next; the countdown comes from cdtv_down and the two password
   * fields from cet_login_forword_new_pwd and cet_login_forword_confirm_new_pwd.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etPhone;

  public ActivityLoginForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull CountDownView countDownView,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etConfirmPwd,
      @NonNull ClearEditText etNewPwd, @NonNull ClearEditText etPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countDownView = countDownView;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the value passed to bind is the layout root even when a parent
    // is given; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_forget_pwd_next;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cdtv_down;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_confirm_new_pwd;
      ClearEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_new_pwd;
      ClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      return new ActivityLoginForgetPwdBinding((LinearLayout) rootView, btnConfirm, countDownView,
          etCode, etConfirmPwd, etNewPwd, etPhone);
    }
    // Reached only through a break, when id holds the lookup that failed; getResourceName turns
    // the integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
