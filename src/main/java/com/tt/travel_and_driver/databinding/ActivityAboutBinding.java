/*
 * Gives typed access to the views of the about screen layout. inflate builds the view tree and
 * hands its root to bind, which looks up each child by ID in a fixed order. bind either returns a
 * binding holding all of them or throws, naming the first one missing. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of activity_about: the version text, the update row, the logo and the two tap areas
 * beside it.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkUpdate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View tapOne;

  @NonNull
  public final View tapTwo;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout checkUpdate,
      @NonNull ImageView logo, @NonNull View tapOne, @NonNull View tapTwo,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.checkUpdate = checkUpdate;
    this.logo = logo;
    this.tapOne = tapOne;
    this.tapTwo = tapTwo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to be turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets parent supply layout parameters
    // while bind still gets the layout's own root rather than parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null, leaving id set to the
    // missing view's ID for the message below.
    missingId: {
      id = R.id.rl_about_version_update;
      RelativeLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.iv_about_app_icon;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.v_about_app_icon_click_1;
      View tapOne = ViewBindings.findChildViewById(rootView, id);
      if (tapOne == null) {
        break missingId;
      }

      id = R.id.v_about_app_icon_click_2;
      View tapTwo = ViewBindings.findChildViewById(rootView, id);
      if (tapTwo == null) {
        break missingId;
      }

      id = R.id.tv_about_app_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // tapOne and tapTwo are held as plain View, so the views under those IDs may be of any view
      // type.
      return new ActivityAboutBinding((LinearLayout) rootView, checkUpdate, logo, tapOne, tapTwo,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
