/*
 * Provides typed references into activity_main, whose root is a DrawerLayout holding a title-bar
 * notice icon and two tabs. Each tab is a LinearLayout with a label and an indicator view. inflate
 * builds the tree and calls bind, which reuses the root as the drawer and looks up the seven
 * children by id, throwing as soon as one is absent.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Typed handles to the views of activity_main: the drawer, the notice icon of the title bar and
 * the two tabs (home and order pool) with their indicators.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout grabTab;

  /**
   * Typed as plain View, so any view class under v_grab is accepted; the same holds for
   * mainTabIndicator from v_home.
   */
  @NonNull
  public final View grabTabIndicator;

  /**
   * Read from iv_common_image_right_bar, a title-bar id rather than one named after this screen.
   */
  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout mainTab;

  @NonNull
  public final View mainTabIndicator;

  @NonNull
  public final TextView tvGrabTab;

  @NonNull
  public final TextView tvMainTab;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout grabTab, @NonNull View grabTabIndicator, @NonNull ImageView ivNotice,
      @NonNull LinearLayout mainTab, @NonNull View mainTabIndicator, @NonNull TextView tvGrabTab,
      @NonNull TextView tvMainTab) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.grabTab = grabTab;
    this.grabTabIndicator = grabTabIndicator;
    this.ivNotice = ivNotice;
    this.mainTab = mainTab;
    this.mainTabIndicator = mainTabIndicator;
    this.tvGrabTab = tvGrabTab;
    this.tvMainTab = tvMainTab;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the DrawerLayout root, not
    // parent; bind casts it to DrawerLayout and would fail on a parent of another type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The cast to DrawerLayout inside this block runs before any lookup, so a root of another type
    // throws ClassCastException before any id is checked.
    missingId: {
      // The root itself is the drawer (dl_main).
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups go ll_grab, v_grab, the notice icon, ll_home, v_home, tv_grab, tv_home; if ll_home
      // is missing, the grab-tab views already found are discarded and the message names ll_home.
      id = R.id.ll_grab;
      LinearLayout grabTab = ViewBindings.findChildViewById(rootView, id);
      if (grabTab == null) {
        break missingId;
      }

      id = R.id.v_grab;
      View grabTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (grabTabIndicator == null) {
        break missingId;
      }

      id = R.id.iv_common_image_right_bar;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.v_home;
      View mainTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainTabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_grab;
      TextView tvGrabTab = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTab == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvMainTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTab == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, grabTab,
          grabTabIndicator, ivNotice, mainTab, mainTabIndicator, tvGrabTab, tvMainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
