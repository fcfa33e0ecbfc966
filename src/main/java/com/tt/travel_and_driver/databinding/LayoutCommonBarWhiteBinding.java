/*
 * Binds the white variant of the title bar. It has the same views as the plain bar: a
 * RelativeLayout root, two ImageViews, an inner RelativeLayout and two TextViews. Construction
 * goes from inflate to bind, or straight to bind for a view inflated elsewhere; bind resolves five
 * children by ID and stops with NullPointerException at the first one missing. In the shown code
 * only the layout resource differs from the plain bar, yet the two bindings are separate types and
 * cannot stand in for each other despite matching fields.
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
 * View binding for layout_common_bar_white.xml
 */
public final class LayoutCommonBarWhiteBinding implements ViewBinding {
  /**
   * The constructor does not check that this matches rlCommonBarAll, but bind always passes the
   * same view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivCommonImageRightBar;

  @NonNull
  public final RelativeLayout rlCommonBar;

  @NonNull
  public final RelativeLayout rlCommonBarAll;

  @NonNull
  public final TextView tvCommonBtnRightBar;

  @NonNull
  public final TextView tvCommonTitleBar;

  public LayoutCommonBarWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCommonBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, not the
    // parent. That is what lets bind cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_common_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBarWhiteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any break jumps straight to the error path, with
    // id holding the ID that was just tried.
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

      // rlCommonBarAll is the layout root itself, not a lookup result, so it cannot trigger the
      // missing-view error. A non-RelativeLayout root fails here with ClassCastException.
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

      // Both the root field and rlCommonBarAll hold the same RelativeLayout.
      return new LayoutCommonBarWhiteBinding((RelativeLayout) rootView, ivCommonBackBar,
          ivCommonImageRightBar, rlCommonBar, rlCommonBarAll, tvCommonBtnRightBar, tvCommonTitleBar);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
