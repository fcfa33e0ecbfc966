/*
 * Holds typed references to the views of the fragment_menu layout: a ScrollView root, a
 * CircleImageView, seven LinearLayout rows and three TextViews. A caller gets an instance either
 * from inflate, which builds the layout and then calls bind, or from bind alone when the view tree
 * already exists. bind resolves every child id once, so later code reads the public fields instead
 * of searching the tree again. Each instance holds only the views of the one tree it was built
 * from.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ScrollView, and it is what getRoot
   * returns.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CircleImageView civHomeMenuProfile;

  @NonNull
  public final LinearLayout llHomeMenuActivity;

  @NonNull
  public final LinearLayout llHomeMenuCustomerService;

  @NonNull
  public final LinearLayout llHomeMenuListener;

  @NonNull
  public final LinearLayout llHomeMenuMsg;

  @NonNull
  public final LinearLayout llHomeMenuOrder;

  @NonNull
  public final LinearLayout llHomeMenuSetting;

  @NonNull
  public final LinearLayout llHomeMenuWallet;

  @NonNull
  public final TextView tvHomeMenuLevel;

  @NonNull
  public final TextView tvHomeMenuNick;

  @NonNull
  public final TextView tvHomeMenuPhone;

  public FragmentMenuBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView civHomeMenuProfile, @NonNull LinearLayout llHomeMenuActivity,
      @NonNull LinearLayout llHomeMenuCustomerService, @NonNull LinearLayout llHomeMenuListener,
      @NonNull LinearLayout llHomeMenuMsg, @NonNull LinearLayout llHomeMenuOrder,
      @NonNull LinearLayout llHomeMenuSetting, @NonNull LinearLayout llHomeMenuWallet,
      @NonNull TextView tvHomeMenuLevel, @NonNull TextView tvHomeMenuNick,
      @NonNull TextView tvHomeMenuPhone) {
    this.rootView = rootView;
    this.civHomeMenuProfile = civHomeMenuProfile;
    this.llHomeMenuActivity = llHomeMenuActivity;
    this.llHomeMenuCustomerService = llHomeMenuCustomerService;
    this.llHomeMenuListener = llHomeMenuListener;
    this.llHomeMenuMsg = llHomeMenuMsg;
    this.llHomeMenuOrder = llHomeMenuOrder;
    this.llHomeMenuSetting = llHomeMenuSetting;
    this.llHomeMenuWallet = llHomeMenuWallet;
    this.tvHomeMenuLevel = tvHomeMenuLevel;
    this.tvHomeMenuNick = tvHomeMenuNick;
    this.tvHomeMenuPhone = tvHomeMenuPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
    // and nothing is attached. The caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout's own root instead of
    // the parent. Attaching is done separately below, which means attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. For example, if the profile image is found but ll_home_menu_activity is
    // absent, id holds R.id.ll_home_menu_activity and the later ids are never checked.
    missingId: {
      id = R.id.civ_home_menu_profile;
      CircleImageView civHomeMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (civHomeMenuProfile == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_activity;
      LinearLayout llHomeMenuActivity = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuActivity == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_customer_service;
      LinearLayout llHomeMenuCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_listener;
      LinearLayout llHomeMenuListener = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuListener == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_msg;
      LinearLayout llHomeMenuMsg = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuMsg == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_order;
      LinearLayout llHomeMenuOrder = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuOrder == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_setting;
      LinearLayout llHomeMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuSetting == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_wallet;
      LinearLayout llHomeMenuWallet = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMenuWallet == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_level;
      TextView tvHomeMenuLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMenuLevel == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_nick;
      TextView tvHomeMenuNick = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMenuNick == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_phone;
      TextView tvHomeMenuPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMenuPhone == null) {
        break missingId;
      }

      // The cast is reached only after all eleven children were found, and it throws
      // ClassCastException if the view given to bind is not a ScrollView.
      return new FragmentMenuBinding((ScrollView) rootView, civHomeMenuProfile, llHomeMenuActivity,
          llHomeMenuCustomerService, llHomeMenuListener, llHomeMenuMsg, llHomeMenuOrder,
          llHomeMenuSetting, llHomeMenuWallet, tvHomeMenuLevel, tvHomeMenuNick, tvHomeMenuPhone);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message ends in
    // something like id/ll_home_menu_activity rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
