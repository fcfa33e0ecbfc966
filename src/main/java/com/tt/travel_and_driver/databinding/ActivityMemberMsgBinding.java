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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_member_msg, the driver's profile. The one-letter names are the ones
 * MemberMsgActivity uses; each field's comment says which view it is.
 */
public final class ActivityMemberMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Avatar.
   */
  @NonNull
  public final CircleImageView b;

  /**
   * Row that opens credential management.
   */
  @NonNull
  public final RelativeLayout g;

  /**
   * Greeting with the name.
   */
  @NonNull
  public final TextView h;

  /**
   * Vehicle number.
   */
  @NonNull
  public final TextView i;

  /**
   * Receiving city.
   */
  @NonNull
  public final TextView j;

  /**
   * Date of first licence.
   */
  @NonNull
  public final TextView k;

  /**
   * ID card number.
   */
  @NonNull
  public final TextView l;

  /**
   * Name.
   */
  @NonNull
  public final TextView m;

  public ActivityMemberMsgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView b,
      @NonNull RelativeLayout g, @NonNull TextView h, @NonNull TextView i, @NonNull TextView j,
      @NonNull TextView k, @NonNull TextView l, @NonNull TextView m) {
    this.rootView = rootView;
    this.b = b;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_member_profile;
      CircleImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.rl_msg_zj;
      RelativeLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_memeber_car_no;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_memeber_city;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_memeber_first_time;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tv_memeber_idcard;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      return new ActivityMemberMsgBinding((LinearLayout) rootView, b, g, h, i, j, k, l, m);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
