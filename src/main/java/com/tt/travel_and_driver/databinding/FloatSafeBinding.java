/*
 * Inflates or wraps a floating layout under a RelativeLayout root, holding two matching groups
 * named safe and safe right, each with an icon, a text and a RelativeLayout. bind resolves six
 * children in order: both icons, both layouts, then both texts. It aborts at the first one
 * missing, throwing with its resource name. The root is stored twice, as rootView and container.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class FloatSafeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView safeIcon;

  @NonNull
  public final ImageView safeRightIcon;

  /**
   * Found by ID among the root's descendants, unlike container, which is the root itself.
   */
  @NonNull
  public final RelativeLayout safeLayout;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout safeRightLayout;

  @NonNull
  public final TextView safeText;

  @NonNull
  public final TextView safeRightText;

  public FloatSafeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView safeIcon,
      @NonNull ImageView safeRightIcon, @NonNull RelativeLayout safeLayout,
      @NonNull RelativeLayout container, @NonNull RelativeLayout safeRightLayout,
      @NonNull TextView safeText, @NonNull TextView safeRightText) {
    this.rootView = rootView;
    this.safeIcon = safeIcon;
    this.safeRightIcon = safeRightIcon;
    this.safeLayout = safeLayout;
    this.container = container;
    this.safeRightLayout = safeRightLayout;
    this.safeText = safeText;
    this.safeRightText = safeRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.float_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSafeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_safe;
      ImageView safeIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeIcon == null) {
        break missingId;
      }

      id = R.id.iv_safe_right;
      ImageView safeRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeRightIcon == null) {
        break missingId;
      }

      id = R.id.rl_safe;
      RelativeLayout safeLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeLayout == null) {
        break missingId;
      }

      // The cast runs after three lookups have succeeded, so a missing icon or left layout is
      // reported before a wrong root type would throw ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_safe_right;
      RelativeLayout safeRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView safeText = ViewBindings.findChildViewById(rootView, id);
      if (safeText == null) {
        break missingId;
      }

      id = R.id.tv_safe_right;
      TextView safeRightText = ViewBindings.findChildViewById(rootView, id);
      if (safeRightText == null) {
        break missingId;
      }

      return new FloatSafeBinding((RelativeLayout) rootView, safeIcon, safeRightIcon, safeLayout,
          container, safeRightLayout, safeText, safeRightText);
    }
    // If only the two texts are missing, tv_safe is checked first and is the ID named, as a full
    // package:id/tv_safe resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
