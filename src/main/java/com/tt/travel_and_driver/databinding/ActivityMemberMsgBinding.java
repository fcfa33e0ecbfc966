/*
 * Maps the activity_member_msg layout onto one field per displayed item: the avatar, the
 * credential row and six text views. inflate builds the tree and hands its root to bind, which
 * finds the eight children by id in id order. Bind passes them to the constructor in that same
 * order and aborts with the resource name of the first one it cannot find. The binding holds
 * nothing but these view references.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_member_msg, the driver's profile. Each field's comment says which
 * view it is.
 */
public final class ActivityMemberMsgBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Avatar.
   */
  @NonNull
  public final CircleImageView civMemberProfile;

  /**
   * Row that opens credential management.
   */
  @NonNull
  public final RelativeLayout rlMsgZj;

  /**
   * Greeting with the name.
   */
  @NonNull
  public final TextView tvMemberName;

  /**
   * Vehicle number.
   */
  @NonNull
  public final TextView tvMemeberCarNo;

  /**
   * Receiving city.
   */
  @NonNull
  public final TextView tvMemeberCity;

  /**
   * Date of first licence.
   */
  @NonNull
  public final TextView tvMemeberFirstTime;

  /**
   * ID card number.
   */
  @NonNull
  public final TextView tvMemeberIdcard;

  /**
   * Name.
   */
  @NonNull
  public final TextView tvMsgName;

  /**
   * Parameter order matches the field order and bind's lookup order; since six parameters share
   * the TextView type, swapping two arguments compiles but puts text in the wrong view.
   */
  public ActivityMemberMsgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civMemberProfile,
      @NonNull RelativeLayout rlMsgZj, @NonNull TextView tvMemberName, @NonNull TextView tvMemeberCarNo, @NonNull TextView tvMemeberCity,
      @NonNull TextView tvMemeberFirstTime, @NonNull TextView tvMemeberIdcard, @NonNull TextView tvMsgName) {
    this.rootView = rootView;
    this.civMemberProfile = civMemberProfile;
    this.rlMsgZj = rlMsgZj;
    this.tvMemberName = tvMemberName;
    this.tvMemeberCarNo = tvMemeberCarNo;
    this.tvMemeberCity = tvMemeberCity;
    this.tvMemeberFirstTime = tvMemeberFirstTime;
    this.tvMemeberIdcard = tvMemeberIdcard;
    this.tvMsgName = tvMsgName;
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
    // With attachToParent true the new root is added to parent after inflation, so parent must be
    // non-null in that case; with false the caller attaches it.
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
      // CircleImageView comes from the de.hdodenhof library; if the layout declares another view
      // class under civ_member_profile, this assignment throws ClassCastException.
      id = R.id.civ_member_profile;
      CircleImageView civMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (civMemberProfile == null) {
        break missingId;
      }

      id = R.id.rl_msg_zj;
      RelativeLayout rlMsgZj = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgZj == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Four ids use the tv_memeber prefix while tv_member_name and tv_msg_name do not, so a
      // search by one prefix misses the others.
      id = R.id.tv_memeber_car_no;
      TextView tvMemeberCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemeberCarNo == null) {
        break missingId;
      }

      id = R.id.tv_memeber_city;
      TextView tvMemeberCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMemeberCity == null) {
        break missingId;
      }

      id = R.id.tv_memeber_first_time;
      TextView tvMemeberFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemeberFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_memeber_idcard;
      TextView tvMemeberIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvMemeberIdcard == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      return new ActivityMemberMsgBinding((LinearLayout) rootView, civMemberProfile, rlMsgZj, tvMemberName, tvMemeberCarNo, tvMemeberCity, tvMemeberFirstTime, tvMemeberIdcard, tvMsgName);
    }
    // Example: a layout lacking rl_msg_zj gets as far as the avatar, then breaks with id set to
    // rl_msg_zj, and the thrown message ends in id/rl_msg_zj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
