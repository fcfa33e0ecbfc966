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
 * Holds the views of activity_certify_sfz, the ID card step of sign-up. The one-letter names are
 * the ones CertifySfzActivity uses; each field's comment says which view it is.
 */
public final class ActivityCertifySfzBinding implements ViewBinding {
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
   * The included refusal title and reason.
   */
  @NonNull
  public final ItemCertifyRefuseReasonBinding h;

  /**
   * Photo of the national emblem side.
   */
  @NonNull
  public final ImageView i;

  /**
   * Photo of the portrait side.
   */
  @NonNull
  public final ImageView j;

  /**
   * Refusal panel, shown when the ID card was refused.
   */
  @NonNull
  public final LinearLayout k;

  /**
   * Tap area that picks the emblem side photo.
   */
  @NonNull
  public final RelativeLayout l;

  /**
   * Re-upload cover over the emblem side photo.
   */
  @NonNull
  public final RelativeLayout m;

  /**
   * Tap area that picks the portrait side photo.
   */
  @NonNull
  public final RelativeLayout n;

  /**
   * Re-upload cover over the portrait side photo.
   */
  @NonNull
  public final RelativeLayout o;

  /**
   * Sex row.
   */
  @NonNull
  public final RelativeLayout p;

  /**
   * Validity end row.
   */
  @NonNull
  public final RelativeLayout q;

  /**
   * Validity start row.
   */
  @NonNull
  public final RelativeLayout r;

  /**
   * Chosen sex, "男" or "女".
   */
  @NonNull
  public final TextView s;

  /**
   * Tip shown under a missing or wrong ID number.
   */
  @NonNull
  public final TextView t;

  /**
   * Validity end date.
   */
  @NonNull
  public final TextView u;

  /**
   * Validity start date.
   */
  @NonNull
  public final TextView v;

  public ActivityCertifySfzBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull EditText d, @NonNull EditText e, @NonNull ItemCertifyRefuseReasonBinding h,
      @NonNull ImageView i, @NonNull ImageView j, @NonNull LinearLayout k,
      @NonNull RelativeLayout l, @NonNull RelativeLayout m, @NonNull RelativeLayout n,
      @NonNull RelativeLayout o, @NonNull RelativeLayout p, @NonNull RelativeLayout q,
      @NonNull RelativeLayout r, @NonNull TextView s, @NonNull TextView t, @NonNull TextView u,
      @NonNull TextView v) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifySfzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifySfzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certify_sfz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifySfzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_certify_sfz_next;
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

      id = R.id.include_sfz_refuse_season;
      View hView = ViewBindings.findChildViewById(rootView, id);
      if (hView == null) {
        break missingId;
      }
      ItemCertifyRefuseReasonBinding h = ItemCertifyRefuseReasonBinding.bind(hView);

      id = R.id.iv_sfz_back;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.iv_sfz_face;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.ll_sfz_refuse_season;
      LinearLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.rl_sfz_back;
      RelativeLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.rl_sfz_back_re;
      RelativeLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face;
      RelativeLayout n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.rl_sfz_face_re;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.rl_sfz_gender_click;
      RelativeLayout p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.rl_sfz_validity_end;
      RelativeLayout q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.rl_sfz_validity_start;
      RelativeLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.tv_sfz_gender;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.tv_sfz_identity_error_tip;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tv_sfz_validity_end;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.tv_sfz_validity_start;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ActivityCertifySfzBinding((LinearLayout) rootView, b, d, e, h, i, j, k, l, m, n, o,
          p, q, r, s, t, u, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
