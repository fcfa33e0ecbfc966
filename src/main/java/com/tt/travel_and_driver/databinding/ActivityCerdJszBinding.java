package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of activity_cerd_jsz, the driving licence form of credential management. The
 * one-letter names are the ones CerdJszActivity uses; each field's comment says which view it is.
 */
public final class ActivityCerdJszBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Submit button.
   */
  @NonNull
  public final Button b;

  /**
   * Photo of the licence's main page.
   */
  @NonNull
  public final ImageView e;

  /**
   * Photo of the licence's side page.
   */
  @NonNull
  public final ImageView f;

  /**
   * Licensed model row.
   */
  @NonNull
  public final RelativeLayout g;

  /**
   * Validity end row.
   */
  @NonNull
  public final RelativeLayout h;

  /**
   * First issue date row.
   */
  @NonNull
  public final RelativeLayout i;

  /**
   * Re-upload cover over the main page photo.
   */
  @NonNull
  public final RelativeLayout j;

  /**
   * Tap area that picks the main page photo.
   */
  @NonNull
  public final RelativeLayout k;

  /**
   * Re-upload cover over the side page photo.
   */
  @NonNull
  public final RelativeLayout m;

  /**
   * Licensed model.
   */
  @NonNull
  public final TextView o;

  /**
   * Validity end date.
   */
  @NonNull
  public final TextView p;

  /**
   * First issue date.
   */
  @NonNull
  public final TextView q;

  public ActivityCerdJszBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull ImageView e, @NonNull ImageView f, @NonNull RelativeLayout g,
      @NonNull RelativeLayout h, @NonNull RelativeLayout i, @NonNull RelativeLayout j,
      @NonNull RelativeLayout k, @NonNull RelativeLayout m, @NonNull TextView o,
      @NonNull TextView p, @NonNull TextView q) {
    this.rootView = rootView;
    this.b = b;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.m = m;
    this.o = o;
    this.p = p;
    this.q = q;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCerdJszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCerdJszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cerd_jsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdJszBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_certify_jsz_next;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.iv_jsz_first;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.iv_jsz_second;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.rl_jsz_driver_car_type;
      RelativeLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.rl_jsz_end;
      RelativeLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.rl_jsz_first;
      RelativeLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.rl_jsz_first_re;
      RelativeLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.rl_jsz_pic_first;
      RelativeLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.rl_jsz_second_re;
      RelativeLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tv_jsz_driver_car_type;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.tv_jsz_end;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.tv_jsz_first;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      return new ActivityCerdJszBinding((LinearLayout) rootView, b, e, f, g, h, i, j, k, m, o, p,
          q);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
