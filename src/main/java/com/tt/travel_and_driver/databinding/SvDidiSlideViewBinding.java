/*
 * Binds the sv_didi_slide_view layout: a SlideRightViewDragHelper, an icon ImageView, an inner
 * RelativeLayout and two text views under a RelativeLayout root. inflate creates the tree and
 * always routes through bind. bind looks up each child in a fixed order and throws if any is
 * absent. The binding only hands out references, and any drag handling lives in the helper
 * widget's own class.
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
import com.tt.travel_and_driver.base.widget.didislideview.SlideRightViewDragHelper;

public final class SvDidiSlideViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SlideRightViewDragHelper slideViewDragHelper;

  @NonNull
  public final ImageView slideViewIcButton;

  /**
   * An inner RelativeLayout found by id below the root. It is a separate object from rootView,
   * unlike a field set by casting the root.
   */
  @NonNull
  public final RelativeLayout slideViewRl;

  @NonNull
  public final TextView svText;

  @NonNull
  public final TextView svTextRight;

  public SvDidiSlideViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideRightViewDragHelper slideViewDragHelper, @NonNull ImageView slideViewIcButton,
      @NonNull RelativeLayout slideViewRl, @NonNull TextView svText,
      @NonNull TextView svTextRight) {
    this.rootView = rootView;
    this.slideViewDragHelper = slideViewDragHelper;
    this.slideViewIcButton = slideViewIcButton;
    this.slideViewRl = slideViewRl;
    this.svText = svText;
    this.svTextRight = svTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvDidiSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvDidiSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. Attaching, if wanted,
    // happens through addView on the next lines.
    View root = inflater.inflate(R.layout.sv_didi_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvDidiSlideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is drag helper, icon, inner layout, text, right text. A break at any step leaves
      // id pointing at that step's view, so the error names the first absent one.
      id = R.id.slide_view_drag_helper;
      // The declared type must match the view class in the layout. findChildViewById returns the
      // view typed to the variable, so a mismatched class surfaces as a ClassCastException here,
      // not as the missing-view error.
      SlideRightViewDragHelper slideViewDragHelper = ViewBindings.findChildViewById(rootView, id);
      if (slideViewDragHelper == null) {
        break missingId;
      }

      id = R.id.slide_view_ic_button;
      ImageView slideViewIcButton = ViewBindings.findChildViewById(rootView, id);
      if (slideViewIcButton == null) {
        break missingId;
      }

      id = R.id.slide_view_rl;
      RelativeLayout slideViewRl = ViewBindings.findChildViewById(rootView, id);
      if (slideViewRl == null) {
        break missingId;
      }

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

      // All five children are present at this point. The root cast requires the layout's outer
      // view to be a RelativeLayout.
      return new SvDidiSlideViewBinding((RelativeLayout) rootView, slideViewDragHelper,
          slideViewIcButton, slideViewRl, svText, svTextRight);
    }
    // The error message uses the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
