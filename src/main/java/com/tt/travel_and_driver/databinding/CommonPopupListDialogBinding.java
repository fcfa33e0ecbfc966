/*
 * Builds a typed holder for the common_popup_list_dialog layout: inflate creates the view tree and
 * passes its root to bind, which looks up three Buttons, a ListView and a bottom LinearLayout by
 * id, in a fixed order, before constructing the holder. The fields are final and set only through
 * the constructor, so a holder either has every view or is never created.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class CommonPopupListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button cancelSingleButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llListpopBottom;

  public CommonPopupListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button cancelSingleButton,
      @NonNull Button confirmButton, @NonNull ListView listView,
      @NonNull LinearLayout llListpopBottom) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelSingleButton = cancelSingleButton;
    this.confirmButton = confirmButton;
    this.listView = listView;
    this.llListpopBottom = llListpopBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from any parent, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_popup_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // Each lookup searches the views below rootView; a Button subclass under this id also
      // passes, while another widget class throws ClassCastException at this assignment.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_single_button;
      Button cancelSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSingleButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        // Lookups stop at the first gap: with both cancel buttons present but confirm_button
        // absent, control leaves the block here with id equal to R.id.confirm_button, and listView
        // and ll_listpop_bottom are never checked.
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_listpop_bottom;
      LinearLayout llListpopBottom = ViewBindings.findChildViewById(rootView, id);
      if (llListpopBottom == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new CommonPopupListDialogBinding((LinearLayout) rootView, cancelButton,
          cancelSingleButton, confirmButton, listView, llListpopBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
