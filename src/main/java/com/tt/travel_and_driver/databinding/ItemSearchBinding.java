/*
 * Holds typed references to the item_search layout: an address text, a sub-address text, a marker
 * view and a NoScrollGridView from the app's base widgets. bind walks the required ids in a fixed
 * order and builds the instance only when all four children are found. The inflate overloads feed
 * it a freshly inflated tree.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.NoScrollGridView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoScrollGridView itemNsgSearchSubPoint;

  /**
   * References the same RelativeLayout as rootView, since both come from casting the one view
   * passed to bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubaddress;

  @NonNull
  public final View viewLineDot;

  public ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView itemNsgSearchSubPoint, @NonNull RelativeLayout root,
      @NonNull TextView tvAddress, @NonNull TextView tvSubaddress, @NonNull View viewLineDot) {
    this.rootView = rootView;
    this.itemNsgSearchSubPoint = itemNsgSearchSubPoint;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvSubaddress = tvSubaddress;
    this.viewLineDot = viewLineDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_nsg_search_sub_point;
      NoScrollGridView itemNsgSearchSubPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemNsgSearchSubPoint == null) {
        break missingId;
      }

      // The cast comes after the grid lookup. A missing grid is therefore reported as a
      // NullPointerException before a wrong root type could raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      // Field names differ from ids here: tvAddress comes from item_tv_search_address,
      // tvSubaddress from item_tv_search_subaddress and viewLineDot from item_v_search. Search the
      // layout by those ids when renaming.
      id = R.id.item_tv_search_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.item_tv_search_subaddress;
      TextView tvSubaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSubaddress == null) {
        break missingId;
      }

      id = R.id.item_v_search;
      View viewLineDot = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDot == null) {
        break missingId;
      }

      return new ItemSearchBinding((RelativeLayout) rootView, itemNsgSearchSubPoint, root,
          tvAddress, tvSubaddress, viewLineDot);
    }
    // getResourceName returns the full package:type/entry name. When only the marker view is
    // absent, the message therefore ends in id/item_v_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
