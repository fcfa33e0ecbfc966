/*
 * Holds the face-distinguish layout's root RelativeLayout with its camera view, scan image, inner
 * RelativeLayout and SuperTextView. inflate creates the layout and passes its root to bind. bind
 * resolves the four children by id in field order and either returns a fully populated holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.otaliastudios.cameraview.CameraView;
import com.tt.travel_and_driver.R;

public final class ActivityFaceDistinguishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the reference is kept; nothing in this class opens or configures the camera.
   */
  @NonNull
  public final CameraView cvFaceDisCamera;

  @NonNull
  public final ImageView ivFaceDisScan;

  /**
   * Looked up by its own id under the root and kept in addition to the rootView field.
   */
  @NonNull
  public final RelativeLayout rlFaceDis;

  @NonNull
  public final SuperTextView stvFaceDisComplete;

  public ActivityFaceDistinguishBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cvFaceDisCamera, @NonNull ImageView ivFaceDisScan,
      @NonNull RelativeLayout rlFaceDis, @NonNull SuperTextView stvFaceDisComplete) {
    this.rootView = rootView;
    this.cvFaceDisCamera = cvFaceDisCamera;
    this.ivFaceDisScan = ivFaceDisScan;
    this.rlFaceDis = rlFaceDis;
    this.stvFaceDisComplete = stvFaceDisComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDistinguishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDistinguishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_face_distinguish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDistinguishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the camera view is found but the scan image is not, id stays at R.id.iv_face_dis_scan for
    // the message and the last two views are never searched.
    missingId: {
      id = R.id.cv_face_dis_camera;
      CameraView cvFaceDisCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvFaceDisCamera == null) {
        break missingId;
      }

      id = R.id.iv_face_dis_scan;
      ImageView ivFaceDisScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceDisScan == null) {
        break missingId;
      }

      id = R.id.rl_face_dis;
      RelativeLayout rlFaceDis = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceDis == null) {
        break missingId;
      }

      id = R.id.stv_face_dis_complete;
      SuperTextView stvFaceDisComplete = ViewBindings.findChildViewById(rootView, id);
      if (stvFaceDisComplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout.
      return new ActivityFaceDistinguishBinding((RelativeLayout) rootView, cvFaceDisCamera,
          ivFaceDisScan, rlFaceDis, stvFaceDisComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
