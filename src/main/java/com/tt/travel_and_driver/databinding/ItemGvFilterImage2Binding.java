/*
 * Wraps the item_gv_filter_image_2 layout, whose ConstraintLayout root must contain one ImageView
 * with id iv_display_add_pic. The inflate overloads build the views and bind pairs the root with
 * that child. bind throws if the child is absent or the root is not a ConstraintLayout.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemGvFilterImage2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDisplayAddPic;

  /**
   * Stores the two views as given. Only bind checks that the image view exists, so direct callers
   * have to pass a non-null view.
   */
  public ItemGvFilterImage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDisplayAddPic) {
    this.rootView = rootView;
    this.ivDisplayAddPic = ivDisplayAddPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvFilterImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvFilterImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root, and the root is attached below
    // only on request.
    View root = inflater.inflate(R.layout.item_gv_filter_image_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvFilterImage2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // There is just one lookup here, so the only id that can be reported is iv_display_add_pic.
    missingId: {
      id = R.id.iv_display_add_pic;
      ImageView ivDisplayAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayAddPic == null) {
        break missingId;
      }

      return new ItemGvFilterImage2Binding((ConstraintLayout) rootView, ivDisplayAddPic);
    }
    // Reached only through the break, so id names the missing view. getResourceName converts it
    // into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
