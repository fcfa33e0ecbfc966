/*
 * Gives typed access to the face-to-face layout: a root LinearLayout plus a QR-scan image, two
 * LinearLayouts and seven TextViews. The TextViews cover start and end points, confirm, countdown,
 * estimated price, rule name and tips. inflate produces the view tree and hands its root to bind,
 * which resolves all ten children by id before creating the holder. Lookups follow alphabetical id
 * order, the same order as the fields and constructor parameters. The first null lookup ends
 * binding with a NullPointerException naming that id.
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

public final class ActivityFaceToFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCodeScan;

  @NonNull
  public final LinearLayout llFace2FaceSelectRuleClick;

  /**
   * The start point is bound both as this container and as tvStartPointFace2Face, whereas the end
   * point has only tvEndPointFace2Face.
   */
  @NonNull
  public final LinearLayout llStartPointFace2Face;

  @NonNull
  public final TextView tvEndPointFace2Face;

  @NonNull
  public final TextView tvFace2FaceConfirm;

  /**
   * Only the TextView is held; no timer or countdown logic lives in this class.
   */
  @NonNull
  public final TextView tvFace2FaceCountDown;

  @NonNull
  public final TextView tvFace2FaceEstimatePrice;

  @NonNull
  public final TextView tvFace2FaceRuleName;

  @NonNull
  public final TextView tvFace2FaceTips;

  @NonNull
  public final TextView tvStartPointFace2Face;

  /**
   * Seven parameters share the TextView type, so swapping two of them would still compile but bind
   * the wrong views. Keep the argument order in bind matching this list.
   */
  public ActivityFaceToFaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrCodeScan, @NonNull LinearLayout llFace2FaceSelectRuleClick,
      @NonNull LinearLayout llStartPointFace2Face, @NonNull TextView tvEndPointFace2Face,
      @NonNull TextView tvFace2FaceConfirm, @NonNull TextView tvFace2FaceCountDown,
      @NonNull TextView tvFace2FaceEstimatePrice, @NonNull TextView tvFace2FaceRuleName,
      @NonNull TextView tvFace2FaceTips, @NonNull TextView tvStartPointFace2Face) {
    this.rootView = rootView;
    this.ivQrCodeScan = ivQrCodeScan;
    this.llFace2FaceSelectRuleClick = llFace2FaceSelectRuleClick;
    this.llStartPointFace2Face = llStartPointFace2Face;
    this.tvEndPointFace2Face = tvEndPointFace2Face;
    this.tvFace2FaceConfirm = tvFace2FaceConfirm;
    this.tvFace2FaceCountDown = tvFace2FaceCountDown;
    this.tvFace2FaceEstimatePrice = tvFace2FaceEstimatePrice;
    this.tvFace2FaceRuleName = tvFace2FaceRuleName;
    this.tvFace2FaceTips = tvFace2FaceTips;
    this.tvStartPointFace2Face = tvStartPointFace2Face;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself; addView below performs the
    // optional attach.
    View root = inflater.inflate(R.layout.activity_face_to_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceToFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block stops at the first null. For example, with both the count-down and tips TextViews
    // missing, id ends as R.id.tv_face_2_face_count_down and tips is never searched.
    missingId: {
      id = R.id.iv_qr_code_scan;
      ImageView ivQrCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeScan == null) {
        break missingId;
      }

      id = R.id.ll_face_2_face_select_rule_click;
      // The generic lookup returns whatever view has this id. Assigning it to LinearLayout throws
      // ClassCastException if the layout uses another widget type there.
      LinearLayout llFace2FaceSelectRuleClick = ViewBindings.findChildViewById(rootView, id);
      if (llFace2FaceSelectRuleClick == null) {
        break missingId;
      }

      id = R.id.ll_start_point_face_2_face;
      LinearLayout llStartPointFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (llStartPointFace2Face == null) {
        break missingId;
      }

      id = R.id.tv_end_point_face_2_face;
      TextView tvEndPointFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointFace2Face == null) {
        break missingId;
      }

      id = R.id.tv_face_2_face_confirm;
      TextView tvFace2FaceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2FaceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_face_2_face_count_down;
      TextView tvFace2FaceCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2FaceCountDown == null) {
        break missingId;
      }

      id = R.id.tv_face_2_face_estimate_price;
      TextView tvFace2FaceEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2FaceEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tv_face_2_face_rule_name;
      TextView tvFace2FaceRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2FaceRuleName == null) {
        break missingId;
      }

      id = R.id.tv_face_2_face_tips;
      TextView tvFace2FaceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2FaceTips == null) {
        break missingId;
      }

      id = R.id.tv_start_point_face_2_face;
      TextView tvStartPointFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointFace2Face == null) {
        break missingId;
      }

      // Arguments go in constructor order, with the root cast to LinearLayout.
      return new ActivityFaceToFaceBinding((LinearLayout) rootView, ivQrCodeScan,
          llFace2FaceSelectRuleClick, llStartPointFace2Face, tvEndPointFace2Face, tvFace2FaceConfirm,
          tvFace2FaceCountDown, tvFace2FaceEstimatePrice, tvFace2FaceRuleName, tvFace2FaceTips,
          tvStartPointFace2Face);
    }
    // id here is the first missing child, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
