/*
 * Wraps the item_notice_detail_list layout, a LinearLayout root with one ImageView at
 * iv_notice_detail_pic. The inflate overloads produce the tree and bind attaches typed references
 * to it. bind throws if the image view is absent.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemNoticeDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeDetailPic;

  /**
   * Takes resolved views directly. Null checking only happens in bind, so callers of this
   * constructor have to pass real views.
   */
  public ItemNoticeDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoticeDetailPic) {
    this.rootView = rootView;
    this.ivNoticeDetailPic = ivNoticeDetailPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the parent supplies only layout params, then adds the root if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // With one lookup, reaching the code after this block means iv_notice_detail_pic was not
    // found.
    missingId: {
      id = R.id.iv_notice_detail_pic;
      ImageView ivNoticeDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeDetailPic == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's root element has to be one.
      return new ItemNoticeDetailListBinding((LinearLayout) rootView, ivNoticeDetailPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
