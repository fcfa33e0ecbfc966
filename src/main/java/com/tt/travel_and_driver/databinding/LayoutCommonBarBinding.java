/*
 * Binds the shared title-bar layout: a RelativeLayout root holding a back ImageView, a right-hand
 * ImageView, an inner RelativeLayout and two TextViews. Callers either inflate the layout through
 * one of the inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind checks five child IDs in order and throws on the first one that is absent, so every
 * field of a returned binding is non-null. The root is exposed twice, as rootView and as
 * rlCommonBarAll.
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

/**
 * View binding for layout_common_bar.xml
 */
public final class LayoutCommonBarBinding implements ViewBinding {
  /**
   * The same object as rlCommonBarAll; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivCommonImageRightBar;

  @NonNull
  public final RelativeLayout rlCommonBar;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlCommonBarAll;

  @NonNull
  public final TextView tvCommonBtnRightBar;

  @NonNull
  public final TextView tvCommonTitleBar;

  public LayoutCommonBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonBackBar, @NonNull ImageView ivCommonImageRightBar,
      @NonNull RelativeLayout rlCommonBar, @NonNull RelativeLayout rlCommonBarAll,
      @NonNull TextView tvCommonBtnRightBar, @NonNull TextView tvCommonTitleBar) {
    this.rootView = rootView;
    this.ivCommonBackBar = ivCommonBackBar;
    this.ivCommonImageRightBar = ivCommonImageRightBar;
    this.rlCommonBar = rlCommonBar;
    this.rlCommonBarAll = rlCommonBarAll;
    this.tvCommonBtnRightBar = tvCommonBtnRightBar;
    this.tvCommonTitleBar = tvCommonTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the result is detached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it without
    // adding the view. The addView below attaches only when asked, and throws NullPointerException
    // if parent is null at that point.
    View root = inflater.inflate(R.layout.layout_common_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id before leaving the block, so the code after the block
    // can turn that ID into a resource name. For example, if tv_common_title_bar is absent, the
    // four earlier lookups succeed and the message names tv_common_title_bar.
    missingId: {
      id = R.id.iv_common_back_bar;
      ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBackBar == null) {
        break missingId;
      }

      id = R.id.iv_common_image_right_bar;
      ImageView ivCommonImageRightBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonImageRightBar == null) {
        break missingId;
      }

      // rlCommonBar is a child found by ID and is a different view from rlCommonBarAll.
      id = R.id.rl_common_bar;
      RelativeLayout rlCommonBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonBar == null) {
        break missingId;
      }

      // A cast instead of a lookup. A root of another type throws ClassCastException here, before
      // the two TextView lookups run.
      RelativeLayout rlCommonBarAll = (RelativeLayout) rootView;

      id = R.id.tv_common_btn_right_bar;
      TextView tvCommonBtnRightBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBtnRightBar == null) {
        break missingId;
      }

      id = R.id.tv_common_title_bar;
      TextView tvCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleBar == null) {
        break missingId;
      }

      // rootView and rlCommonBarAll are passed as the same object.
      return new LayoutCommonBarBinding((RelativeLayout) rootView, ivCommonBackBar,
          ivCommonImageRightBar, rlCommonBar, rlCommonBarAll, tvCommonBtnRightBar, tvCommonTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
