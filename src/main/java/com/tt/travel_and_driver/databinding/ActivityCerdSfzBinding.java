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
 * Holds the views of activity_cerd_sfz, the ID card form of credential management. The one-letter
 * names are the ones CerdSfzActivity uses; each field's comment says which view it is.
 */
public final class ActivityCerdSfzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Submit button.
   */
  @NonNull
  public final Button b;

  /**
   * ID card number.
   */
  @NonNull
  public final EditText d;

  /**
   * Name.
   */
  @NonNull
  public final EditText e;

  /**
   * Photo of the portrait side.
   */
  @NonNull
  public final ImageView f;

  /**
   * Tap area that picks the portrait side photo.
   */
  @NonNull
  public final RelativeLayout g;

  /**
   * Re-upload cover over the portrait side photo.
   */
  @NonNull
  public final RelativeLayout h;

  /**
   * Sex row.
   */
  @NonNull
  public final RelativeLayout i;

  /**
   * Chosen sex, "男" or "女".
   */
  @NonNull
  public final TextView j;

  public ActivityCerdSfzBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull EditText d, @NonNull EditText e, @NonNull ImageView f, @NonNull RelativeLayout g,
      @NonNull RelativeLayout h, @NonNull RelativeLayout i, @NonNull TextView j) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCerdSfzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCerdSfzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cerd_sfz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdSfzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cerd_sfz_next;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.et_sfz_identity;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.et_sfz_name;
      EditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.iv_sfz_face;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face;
      RelativeLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face_re;
      RelativeLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.rl_sfz_gender_click;
      RelativeLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_sfz_gender;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      return new ActivityCerdSfzBinding((LinearLayout) rootView, b, d, e, f, g, h, i, j);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
