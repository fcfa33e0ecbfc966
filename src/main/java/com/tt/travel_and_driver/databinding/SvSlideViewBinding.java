/*
 * Binds the sv_slide_view layout: a Slider and two text views under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind returns a binding only when all three children are
 * found below the root. getRoot gives back that root for adding to a container.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.slideview.Slider;

public final class SvSlideViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Slider svSlider;

  @NonNull
  public final TextView svText;

  @NonNull
  public final TextView svTextRight;

  public SvSlideViewBinding(@NonNull RelativeLayout rootView, @NonNull Slider svSlider,
      @NonNull TextView svText, @NonNull TextView svTextRight) {
    this.rootView = rootView;
    this.svSlider = svSlider;
    this.svText = svText;
    this.svTextRight = svTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params only. Attaching is left to the explicit addView
    // so the returned root is always this layout's own.
    View root = inflater.inflate(R.layout.sv_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvSlideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run slider, text, right text. id is updated before each lookup so the error after
      // a break names the first absent view.
      id = R.id.sv_slider;
      Slider svSlider = ViewBindings.findChildViewById(rootView, id);
      if (svSlider == null) {
        break missingId;
      }

      // sv_text and sv_text_right are the same id constants that SvDidiSlideViewBinding uses.
      // Because each lookup searches only below the given root, the two layouts can reuse them
      // without conflict.
      id = R.id.sv_text;
      TextView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      id = R.id.sv_text_right;
      TextView svTextRight = ViewBindings.findChildViewById(rootView, id);
      if (svTextRight == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException.
      return new SvSlideViewBinding((RelativeLayout) rootView, svSlider, svText, svTextRight);
    }
    // The message includes the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
