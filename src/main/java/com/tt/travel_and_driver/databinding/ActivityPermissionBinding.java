/*
 * Binds activity_permission to typed fields: a LinearLayout root, one RelativeLayout and five
 * TextViews. The inflate overloads build the tree and delegate to bind, which resolves the six
 * children one at a time in a fixed order. bind then either returns a binding with every view
 * non-null or throws a NullPointerException naming the first ID it could not find.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.rl_acount_phone; bind looks up exactly that spelling, so the layout's ID and
   * this lookup must change together.
   */
  @NonNull
  public final RelativeLayout rlAcountPhone;

  @NonNull
  public final TextView tvPermissionCamera;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPermissionLocal;

  @NonNull
  public final TextView tvPermissionPhoto;

  @NonNull
  public final TextView tvPermissionRecord;

  public ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAcountPhone, @NonNull TextView tvPermissionCamera,
      @NonNull TextView tvPermissionDescription, @NonNull TextView tvPermissionLocal,
      @NonNull TextView tvPermissionPhoto, @NonNull TextView tvPermissionRecord) {
    this.rootView = rootView;
    this.rlAcountPhone = rlAcountPhone;
    this.tvPermissionCamera = tvPermissionCamera;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionLocal = tvPermissionLocal;
    this.tvPermissionPhoto = tvPermissionPhoto;
    this.tvPermissionRecord = tvPermissionRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root whose layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create the root's layout params
    // without attaching it; the attach then happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The checks run in the order rl_acount_phone, tv_permission_camera,
    // tv_permission_description, tv_permission_local, tv_permission_photo, tv_permission_record.
    // For example, with both the camera and photo views missing, the break at the camera check
    // fires first and only tv_permission_camera is reported.
    missingId: {
      id = R.id.rl_acount_phone;
      RelativeLayout rlAcountPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlAcountPhone == null) {
        break missingId;
      }

      id = R.id.tv_permission_camera;
      TextView tvPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCamera == null) {
        break missingId;
      }

      id = R.id.tv_permission_description;
      TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_permission_local;
      TextView tvPermissionLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocal == null) {
        break missingId;
      }

      id = R.id.tv_permission_photo;
      TextView tvPermissionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionPhoto == null) {
        break missingId;
      }

      id = R.id.tv_permission_record;
      TextView tvPermissionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionRecord == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException even
      // after all six lookups succeed.
      return new ActivityPermissionBinding((LinearLayout) rootView, rlAcountPhone,
          tvPermissionCamera, tvPermissionDescription, tvPermissionLocal, tvPermissionPhoto,
          tvPermissionRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
