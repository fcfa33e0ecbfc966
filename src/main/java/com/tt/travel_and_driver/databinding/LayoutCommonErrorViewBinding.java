/*
 * Binds the common error screen: a RelativeLayout root holding a reload Button, an ImageView, a
 * LinearLayout and two TextViews. Every creation path ends in bind, which resolves the five
 * children by ID in a fixed order and throws NullPointerException naming the first one not found,
 * so a returned binding never has a null field. Field names do not mirror the resource IDs: for
 * example, btnCommonReload comes from common_error_view_btn and tvCommonErrorViewTitle from
 * common_error_view_tv.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for layout_common_error_view.xml
 */
public final class LayoutCommonErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCommonReload;

  @NonNull
  public final ImageView ivCommonErrorView;

  @NonNull
  public final LinearLayout llCommonErrorView;

  /**
   * Comes from common_error_view_msg_tv. The similar common_error_view_tv feeds
   * tvCommonErrorViewTitle instead, so renaming either ID needs care to keep the two TextViews
   * from swapping.
   */
  @NonNull
  public final TextView tvCommonErrorViewMsg;

  @NonNull
  public final TextView tvCommonErrorViewTitle;

  public LayoutCommonErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommonReload, @NonNull ImageView ivCommonErrorView,
      @NonNull LinearLayout llCommonErrorView, @NonNull TextView tvCommonErrorViewMsg,
      @NonNull TextView tvCommonErrorViewTitle) {
    this.rootView = rootView;
    this.btnCommonReload = btnCommonReload;
    this.ivCommonErrorView = ivCommonErrorView;
    this.llCommonErrorView = llCommonErrorView;
    this.tvCommonErrorViewMsg = tvCommonErrorViewMsg;
    this.tvCommonErrorViewTitle = tvCommonErrorViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root. Attaching happens
    // only through the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_common_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup. A null result breaks out with that ID, and
    // the code after the block reports it by name.
    missingId: {
      id = R.id.common_error_view_btn;
      Button btnCommonReload = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonReload == null) {
        break missingId;
      }

      id = R.id.common_error_view_iv;
      ImageView ivCommonErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonErrorView == null) {
        break missingId;
      }

      id = R.id.common_error_view_ll;
      LinearLayout llCommonErrorView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonErrorView == null) {
        break missingId;
      }

      id = R.id.common_error_view_msg_tv;
      TextView tvCommonErrorViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonErrorViewMsg == null) {
        break missingId;
      }

      id = R.id.common_error_view_tv;
      TextView tvCommonErrorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonErrorViewTitle == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a RelativeLayout throws ClassCastException
      // only after all five children have been found.
      return new LayoutCommonErrorViewBinding((RelativeLayout) rootView, btnCommonReload,
          ivCommonErrorView, llCommonErrorView, tvCommonErrorViewMsg, tvCommonErrorViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
