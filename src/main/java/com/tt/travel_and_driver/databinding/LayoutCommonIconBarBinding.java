/*
 * Binds another title-bar layout. Unlike the two bars above, it has no tv_common_btn_right_bar: it
 * holds a RelativeLayout root, two ImageViews, an inner RelativeLayout and one title TextView. The
 * inflate overloads end in bind, which checks four child IDs in order and throws on the first one
 * absent. As in the other bars, the root is stored both as rootView and as rlCommonBarAll.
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
 * View binding for layout_common_icon_bar.xml
 */
public final class LayoutCommonIconBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivCommonImageRightBar;

  @NonNull
  public final RelativeLayout rlCommonBar;

  /**
   * Filled from the root view by cast, never by ID lookup, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rlCommonBarAll;

  @NonNull
  public final TextView tvCommonTitleBar;

  public LayoutCommonIconBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonBackBar, @NonNull ImageView ivCommonImageRightBar,
      @NonNull RelativeLayout rlCommonBar, @NonNull RelativeLayout rlCommonBarAll,
      @NonNull TextView tvCommonTitleBar) {
    this.rootView = rootView;
    this.ivCommonBackBar = ivCommonBackBar;
    this.ivCommonImageRightBar = ivCommonImageRightBar;
    this.rlCommonBar = rlCommonBar;
    this.rlCommonBarAll = rlCommonBarAll;
    this.tvCommonTitleBar = tvCommonTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonIconBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonIconBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for LayoutParams. The view is attached by addView below and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_icon_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonIconBarBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rl_common_bar is absent, id holds R.id.rl_common_bar when the block is left.
    // The title lookup never runs, and the message names rl_common_bar.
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

      id = R.id.rl_common_bar;
      RelativeLayout rlCommonBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This happens only after the
      // first three lookups have succeeded, so a layout missing one of those children reports the
      // missing ID instead.
      RelativeLayout rlCommonBarAll = (RelativeLayout) rootView;

      id = R.id.tv_common_title_bar;
      TextView tvCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleBar == null) {
        break missingId;
      }

      // rlCommonBarAll and rootView are the same instance.
      return new LayoutCommonIconBarBinding((RelativeLayout) rootView, ivCommonBackBar,
          ivCommonImageRightBar, rlCommonBar, rlCommonBarAll, tvCommonTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
