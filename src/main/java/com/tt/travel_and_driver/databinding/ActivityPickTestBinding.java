/*
 * Binds activity_pick_test: one ImageView and ten TextViews under a LinearLayout root, where each
 * of the five value fields has a Tag companion (tvLis and tvLisTag, tvLocal and tvLocalTag, and so
 * on). inflate turns the layout into views and bind resolves all eleven children in declaration
 * order. A returned binding therefore always holds non-null views, and a failed lookup ends in an
 * exception naming exactly one ID.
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

public final class ActivityPickTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final TextView tvLis;

  @NonNull
  public final TextView tvLisTag;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvLocalTag;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetTag;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPerTag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTag;

  /**
   * Parameters follow field order, and bind passes them in exactly that order; since ten of them
   * share the TextView type, swapping two still compiles but wires a view to the wrong field.
   */
  public ActivityPickTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnim,
      @NonNull TextView tvLis, @NonNull TextView tvLisTag, @NonNull TextView tvLocal,
      @NonNull TextView tvLocalTag, @NonNull TextView tvNet, @NonNull TextView tvNetTag,
      @NonNull TextView tvPer, @NonNull TextView tvPerTag, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTag) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.tvLis = tvLis;
    this.tvLisTag = tvLisTag;
    this.tvLocal = tvLocal;
    this.tvLocalTag = tvLocalTag;
    this.tvNet = tvNet;
    this.tvNetTag = tvNetTag;
    this.tvPer = tvPer;
    this.tvPerTag = tvPerTag;
    this.tvStatus = tvStatus;
    this.tvStatusTag = tvStatusTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and attaching is left to addView below;
    // that call throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_pick_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickTestBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each of the eleven lookups can break out, and the first missing ID in order wins. For
    // example, with tv_net and tv_status both absent, the message names tv_net because its check
    // comes earlier.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tv_lis;
      TextView tvLis = ViewBindings.findChildViewById(rootView, id);
      if (tvLis == null) {
        break missingId;
      }

      id = R.id.tv_lis_tag;
      TextView tvLisTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLisTag == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_local_tag;
      TextView tvLocalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTag == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_tag;
      TextView tvNetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTag == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_per_tag;
      TextView tvPerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPerTag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tag;
      TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; the cast still requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new ActivityPickTestBinding((LinearLayout) rootView, ivAnim, tvLis, tvLisTag, tvLocal,
          tvLocalTag, tvNet, tvNetTag, tvPer, tvPerTag, tvStatus, tvStatusTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
