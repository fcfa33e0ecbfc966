/*
 * Wraps the face-distinguish result layout, a root RelativeLayout with a result image, a
 * SuperTextView and three TextViews for failure tips, subtitle and title. inflate inflates the
 * layout without attaching and optionally adds it to a parent. bind then resolves the five
 * children by id in a fixed order. A missing child aborts binding with a NullPointerException
 * carrying the resource name of the first one not found, so callers get all six references or
 * none.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class ActivityFaceDistinguishResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFaceDisResultPic;

  @NonNull
  public final SuperTextView stvFaceDisResultComplete;

  /**
   * Required like the other children; bind leaves its visibility and text as the layout defines
   * them.
   */
  @NonNull
  public final TextView tvFaceDisResultFailedTips;

  @NonNull
  public final TextView tvFaceDisResultSub;

  @NonNull
  public final TextView tvFaceDisResultTitle;

  public ActivityFaceDistinguishResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFaceDisResultPic, @NonNull SuperTextView stvFaceDisResultComplete,
      @NonNull TextView tvFaceDisResultFailedTips, @NonNull TextView tvFaceDisResultSub,
      @NonNull TextView tvFaceDisResultTitle) {
    this.rootView = rootView;
    this.ivFaceDisResultPic = ivFaceDisResultPic;
    this.stvFaceDisResultComplete = stvFaceDisResultComplete;
    this.tvFaceDisResultFailedTips = tvFaceDisResultFailedTips;
    this.tvFaceDisResultSub = tvFaceDisResultSub;
    this.tvFaceDisResultTitle = tvFaceDisResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attach.
   */
  @NonNull
  public static ActivityFaceDistinguishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDistinguishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_distinguish_result, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDistinguishResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id before searching. With every child present except the title, id
    // is R.id.tv_face_dis_result_title when the block is left.
    missingId: {
      id = R.id.iv_face_dis_result_pic;
      ImageView ivFaceDisResultPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceDisResultPic == null) {
        break missingId;
      }

      id = R.id.stv_face_dis_result_complete;
      SuperTextView stvFaceDisResultComplete = ViewBindings.findChildViewById(rootView, id);
      if (stvFaceDisResultComplete == null) {
        break missingId;
      }

      id = R.id.tv_face_dis_result_failed_tips;
      TextView tvFaceDisResultFailedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceDisResultFailedTips == null) {
        break missingId;
      }

      id = R.id.tv_face_dis_result_sub;
      TextView tvFaceDisResultSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceDisResultSub == null) {
        break missingId;
      }

      id = R.id.tv_face_dis_result_title;
      TextView tvFaceDisResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceDisResultTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null; a root of any type other than
      // RelativeLayout makes this cast throw ClassCastException.
      return new ActivityFaceDistinguishResultBinding((RelativeLayout) rootView,
          ivFaceDisResultPic, stvFaceDisResultComplete, tvFaceDisResultFailedTips, tvFaceDisResultSub,
          tvFaceDisResultTitle);
    }
    // Resolves the int id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
