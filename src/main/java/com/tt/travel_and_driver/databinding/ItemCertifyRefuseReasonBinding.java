/*
 * Exposes the two TextViews of item_certify_refuse_reason on a LinearLayout root. inflate
 * delegates to bind, which looks the ids up in order and throws naming the missing one.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of item_certify_refuse_reason: which document was refused and why. The layout is
 * also included in the two sign-up forms to show their own refusal.
 */
public final class ItemCertifyRefuseReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from tv_certify_refuse_context.
   */
  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Bound from tv_certify_refuse_type.
   */
  @NonNull
  public final TextView tvRefuseTitle;

  /**
   * The reason view comes before the title. Both are TextViews, so swapping them still compiles
   * and puts each text in the other's view.
   */
  public ItemCertifyRefuseReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvRefuseTitle) {
    this.rootView = rootView;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRefuseTitle = tvRefuseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertifyRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertifyRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certify_refuse_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way on a detached root and on one just added to the parent. Attaching
    // first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ItemCertifyRefuseReasonBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the missing view. If both views are
    // absent, only tv_certify_refuse_context is reported, since it is checked first.
    int id;
    missingId: {
      id = R.id.tv_certify_refuse_context;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_certify_refuse_type;
      TextView tvRefuseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new ItemCertifyRefuseReasonBinding((LinearLayout) rootView, tvRefuseReason,
          tvRefuseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
