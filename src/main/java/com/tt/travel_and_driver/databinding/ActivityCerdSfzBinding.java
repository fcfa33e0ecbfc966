/*
 * Turns the activity_cerd_sfz layout into one object that holds direct references to its root and
 * eight named child views. Control runs from inflate to bind to the constructor. inflate builds
 * the view tree. bind finds each required child by id under the root and fails at the first one
 * that is absent. The constructor only stores what bind found, and nothing is looked up again
 * after that.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of activity_cerd_sfz, the ID card form of credential management. Each field's
 * comment says which view it is.
 */
public final class ActivityCerdSfzBinding implements ViewBinding {
  /**
   * The top view of the layout: getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Submit button.
   */
  @NonNull
  public final Button btnCerdSfzNext;

  /**
   * ID card number.
   */
  @NonNull
  public final EditText etSfzIdentity;

  /**
   * Name.
   */
  @NonNull
  public final EditText etSfzName;

  /**
   * Photo of the portrait side.
   */
  @NonNull
  public final ImageView ivSfzFace;

  /**
   * Tap area that picks the portrait side photo.
   */
  @NonNull
  public final RelativeLayout rlSfzFace;

  /**
   * Re-upload cover over the portrait side photo.
   */
  @NonNull
  public final RelativeLayout rlSfzFaceRe;

  /**
   * Sex row.
   */
  @NonNull
  public final RelativeLayout rlSfzGenderClick;

  /**
   * Chosen sex, "男" or "女".
   */
  @NonNull
  public final TextView tvSfzGender;

  /**
   * Only assigns, with no checks; bind is what guarantees that each argument was found under the
   * given root.
   */
  public ActivityCerdSfzBinding(@NonNull LinearLayout rootView, @NonNull Button btnCerdSfzNext,
      @NonNull EditText etSfzIdentity, @NonNull EditText etSfzName, @NonNull ImageView ivSfzFace, @NonNull RelativeLayout rlSfzFace,
      @NonNull RelativeLayout rlSfzFaceRe, @NonNull RelativeLayout rlSfzGenderClick, @NonNull TextView tvSfzGender) {
    this.rootView = rootView;
    this.btnCerdSfzNext = btnCerdSfzNext;
    this.etSfzIdentity = etSfzIdentity;
    this.etSfzName = etSfzName;
    this.ivSfzFace = ivSfzFace;
    this.rlSfzFace = rlSfzFace;
    this.rlSfzFaceRe = rlSfzFaceRe;
    this.rlSfzGenderClick = rlSfzGenderClick;
    this.tvSfzGender = tvSfzGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from one and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCerdSfzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCerdSfzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params can be generated for the root, but attach is always
    // false, so the tree is built detached and the flag is applied below by hand.
    View root = inflater.inflate(R.layout.activity_cerd_sfz, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdSfzBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the view that was absent.
    int id;
    // Every failed lookup breaks out of this block, and lookups run in field order, so only the
    // first absent view is reported even when several are absent.
    missingId: {
      id = R.id.btn_cerd_sfz_next;
      Button btnCerdSfzNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCerdSfzNext == null) {
        break missingId;
      }

      id = R.id.et_sfz_identity;
      EditText etSfzIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etSfzIdentity == null) {
        break missingId;
      }

      id = R.id.et_sfz_name;
      EditText etSfzName = ViewBindings.findChildViewById(rootView, id);
      if (etSfzName == null) {
        break missingId;
      }

      id = R.id.iv_sfz_face;
      ImageView ivSfzFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSfzFace == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face;
      RelativeLayout rlSfzFace = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzFace == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face_re;
      RelativeLayout rlSfzFaceRe = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzFaceRe == null) {
        break missingId;
      }

      id = R.id.rl_sfz_gender_click;
      RelativeLayout rlSfzGenderClick = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzGenderClick == null) {
        break missingId;
      }

      id = R.id.tv_sfz_gender;
      TextView tvSfzGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzGender == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws a ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityCerdSfzBinding((LinearLayout) rootView, btnCerdSfzNext, etSfzIdentity, etSfzName, ivSfzFace, rlSfzFace, rlSfzFaceRe, rlSfzGenderClick, tvSfzGender);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.tt.travel_and_driver:id/et_sfz_name when the name field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
