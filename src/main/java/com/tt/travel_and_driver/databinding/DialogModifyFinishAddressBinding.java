/*
 * Binds the dialog_modify_finish_address layout, whose root LinearLayout is kept as both rootView
 * and layout, to a SuperTextView and four TextViews found by id. inflate builds the tree and hands
 * the root to bind, which casts it first, then checks the five children in order and builds the
 * holder only if none is absent.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class DialogModifyFinishAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself, set from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final TextView tvModifyFinishAddressName;

  @NonNull
  public final TextView tvModifyFinishAddressPrice;

  @NonNull
  public final TextView tvPerpareType;

  @NonNull
  public final TextView tvPrpareStart;

  public DialogModifyFinishAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull SuperTextView stvCancel,
      @NonNull TextView tvModifyFinishAddressName, @NonNull TextView tvModifyFinishAddressPrice,
      @NonNull TextView tvPerpareType, @NonNull TextView tvPrpareStart) {
    this.rootView = rootView;
    this.layout = layout;
    this.stvCancel = stvCancel;
    this.tvModifyFinishAddressName = tvModifyFinishAddressName;
    this.tvModifyFinishAddressPrice = tvModifyFinishAddressPrice;
    this.tvPerpareType = tvPerpareType;
    this.tvPrpareStart = tvPrpareStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyFinishAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyFinishAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent; parent, when given, still
    // shapes the root's layout params and receives it below.
    View root = inflater.inflate(R.layout.dialog_modify_finish_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyFinishAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type fails with ClassCastException before
      // stv_cancel is even searched for.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.stv_cancel;
      // SuperTextView comes from an outside library; a view of another class with this id fails
      // the assignment with ClassCastException.
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.tv_modify_finish_address_name;
      TextView tvModifyFinishAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyFinishAddressName == null) {
        break missingId;
      }

      id = R.id.tv_modify_finish_address_price;
      TextView tvModifyFinishAddressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyFinishAddressPrice == null) {
        break missingId;
      }

      id = R.id.tv_perpare_type;
      TextView tvPerpareType = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpareType == null) {
        // Example: four views found but tv_perpare_type absent leaves id at R.id.tv_perpare_type,
        // so tv_prpare_start is never looked up and the message names tv_perpare_type.
        break missingId;
      }

      id = R.id.tv_prpare_start;
      TextView tvPrpareStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrpareStart == null) {
        break missingId;
      }

      return new DialogModifyFinishAddressBinding((LinearLayout) rootView, layout, stvCancel,
          tvModifyFinishAddressName, tvModifyFinishAddressPrice, tvPerpareType, tvPrpareStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
