/*
 * Turns the adapter_certify_wel_data layout into a typed holder: inflate builds the view tree and
 * always hands its root to bind, which finds one ImageView and one TextView by id and keeps them,
 * with the LinearLayout root, in final fields. A layout lacking either id fails once, inside bind,
 * instead of at first use of a field.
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

public final class AdapterCertifyWelDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterCertifyData;

  @NonNull
  public final TextView tvAdapterCertifyData;

  public AdapterCertifyWelDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterCertifyData, @NonNull TextView tvAdapterCertifyData) {
    this.rootView = rootView;
    this.ivAdapterCertifyData = ivAdapterCertifyData;
    this.tvAdapterCertifyData = tvAdapterCertifyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertifyWelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertifyWelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root (with true, LayoutInflater
    // returns the parent), while parent still supplies the root's layout params; attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_certify_wel_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertifyWelDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_adapter_certify_data;
      ImageView ivAdapterCertifyData = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterCertifyData == null) {
        break missingId;
      }

      id = R.id.tv_adapter_certify_data;
      TextView tvAdapterCertifyData = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterCertifyData == null) {
        break missingId;
      }

      return new AdapterCertifyWelDataBinding((LinearLayout) rootView, ivAdapterCertifyData,
          tvAdapterCertifyData);
    }
    // If the ImageView was found but the TextView was not, id still holds
    // R.id.tv_adapter_certify_data and the message ends with
    // com.tt.travel_and_driver:id/tv_adapter_certify_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
