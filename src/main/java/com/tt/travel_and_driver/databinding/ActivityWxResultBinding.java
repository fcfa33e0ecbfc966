/*
 * Wraps the layout activity_wx_result, whose LinearLayout root is the only view bound. With no
 * child lookups, bind can fail only on a null root or on a root that is not a LinearLayout;
 * inflate otherwise follows the same attach-then-bind path as the other bindings.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.R;

public final class ActivityWxResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWxResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxResultBinding bind(@NonNull View rootView) {
    // With no ids to check, there is no missing-view block; a null root is rejected here, before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxResultBinding((LinearLayout) rootView);
  }
}
