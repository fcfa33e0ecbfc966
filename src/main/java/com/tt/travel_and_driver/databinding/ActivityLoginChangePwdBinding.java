/*
 * Wraps the activity_login_change_pwd view tree in typed fields for the old, new and confirm
 * password inputs and the submit button. Callers inflate, which builds the tree and passes its
 * root to bind. Bind resolves each id in turn and throws on the first absent one, so a returned
 * binding never holds a missing view. ActivityLoginSetPwdBinding binds three of these same ids.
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

/**
 * Views of activity_login_change_pwd: the old password, the new one twice and the submit
 * button.
 */
public final class ActivityLoginChangePwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Read from cet_login_change_confirm_new_pwd; etNewPwd and etOriginalPwd come from
   * cet_login_change_new_pwd and cet_login_change_old_pwd.
   */
  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etOriginalPwd;

  public ActivityLoginChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText etConfirmPwd,
      @NonNull ClearEditText etNewPwd, @NonNull ClearEditText etOriginalPwd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOriginalPwd = etOriginalPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChangePwdBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view: if the
    // button and confirm field exist but cet_login_change_new_pwd does not, the message ends with
    // id/cet_login_change_new_pwd and the old-password lookup never runs.
    int id;
    missingId: {
      id = R.id.btn_login_change_pwd_next;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cet_login_change_confirm_new_pwd;
      ClearEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_change_new_pwd;
      ClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.cet_login_change_old_pwd;
      ClearEditText etOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOriginalPwd == null) {
        break missingId;
      }

      return new ActivityLoginChangePwdBinding((LinearLayout) rootView, btnSubmit, etConfirmPwd,
          etNewPwd, etOriginalPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
