/*
 * Binds one row of the common_popup_list_item layout: bind resolves an ImageView, a TextView and a
 * plain View by id under the root and stores them with the LinearLayout root, while inflate
 * creates the row from the layout resource first and then calls bind. Lookup runs in field order
 * and reports only the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class CommonPopupListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonListPopSelectedFlag;

  @NonNull
  public final TextView tvCommonListPopTitle;

  @NonNull
  public final View vCommonListPopLine;

  public CommonPopupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonListPopSelectedFlag, @NonNull TextView tvCommonListPopTitle,
      @NonNull View vCommonListPopLine) {
    this.rootView = rootView;
    this.ivCommonListPopSelectedFlag = ivCommonListPopSelectedFlag;
    this.tvCommonListPopTitle = tvCommonListPopTitle;
    this.vCommonListPopLine = vCommonListPopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_popup_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate never reaches this line because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_common_listpop_selected_flag;
      ImageView ivCommonListPopSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonListPopSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tv_common_listpop_title;
      TextView tvCommonListPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonListPopTitle == null) {
        break missingId;
      }

      id = R.id.v_common_listpop_line;
      // Typed as View, so any widget class under this id satisfies the lookup; only an absent id
      // fails it.
      View vCommonListPopLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommonListPopLine == null) {
        break missingId;
      }

      // Casting at the end means a non-LinearLayout root is only detected once all three children
      // exist.
      return new CommonPopupListItemBinding((LinearLayout) rootView, ivCommonListPopSelectedFlag,
          tvCommonListPopTitle, vCommonListPopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
