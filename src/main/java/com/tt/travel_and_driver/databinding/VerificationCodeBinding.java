/*
 * Binds the verification_code layout, a RelativeLayout root holding one LinearLayout. The binding
 * only exposes that container, llCodeContent, and adds no children to it, so the holder fills it.
 * inflate creates the tree and passes it to bind. bind throws if ll_code_content is not found
 * below the root.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCodeContent;

  public VerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCodeContent) {
    this.rootView = rootView;
    this.llCodeContent = llCodeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root even when a parent is given. The
    // parent then only provides layout params.
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, a break can only mean ll_code_content is absent, and the
      // message will name it.
      id = R.id.ll_code_content;
      LinearLayout llCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new VerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
