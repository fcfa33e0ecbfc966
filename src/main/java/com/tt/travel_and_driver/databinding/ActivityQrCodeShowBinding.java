/*
 * Binds activity_qr_code_show, whose single required child is an ImageView. bind finds it by
 * R.id.iv_qr_code_scan and returns a binding with the LinearLayout root, or throws naming that ID.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityQrCodeShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCodeScan;

  public ActivityQrCodeShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrCodeScan) {
    this.rootView = rootView;
    this.ivQrCodeScan = ivQrCodeScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield an unattached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; addView then
    // attaches, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeShowBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Only one lookup exists, so iv_qr_code_scan is the only ID the exception can name.
    missingId: {
      id = R.id.iv_qr_code_scan;
      ImageView ivQrCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeScan == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other type throws ClassCastException.
      return new ActivityQrCodeShowBinding((LinearLayout) rootView, ivQrCodeScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
