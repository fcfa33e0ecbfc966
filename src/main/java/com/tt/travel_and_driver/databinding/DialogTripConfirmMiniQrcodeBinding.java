/*
 * Inflates or wraps the trip-confirm QR-code dialog layout and keeps typed references to its root,
 * one image view, and cancel and confirm text views. inflate hands the new tree to bind. bind
 * resolves the image first, then the two texts, and throws with the first missing ID's resource
 * name instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class DialogTripConfirmMiniQrcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView qrcode;

  /**
   * Same object as rootView: bind assigns the root itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  public DialogTripConfirmMiniQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrcode, @NonNull LinearLayout container, @NonNull TextView cancel,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.qrcode = qrcode;
    this.container = container;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripConfirmMiniQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripConfirmMiniQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_trip_confirm_mini_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripConfirmMiniQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_trip_confirm_qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a missing image is reported before a wrong root
      // type could surface as ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_trip_confirm_qrcode_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_trip_confirm_qrcode_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new DialogTripConfirmMiniQrcodeBinding((LinearLayout) rootView, qrcode, container, cancel, confirm);
    }
    // getResourceName yields the full package:type/entry name, so a missing cancel text gives a
    // message ending in id/tv_trip_confirm_qrcode_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
