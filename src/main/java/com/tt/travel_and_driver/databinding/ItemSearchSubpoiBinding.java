/*
 * Holds a typed reference to the single TextView of the item_search_subpoi layout, under a
 * RelativeLayout root, and inflates or binds that layout.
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

public final class ItemSearchSubpoiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubpoi;

  public ItemSearchSubpoiBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSubpoi) {
    this.rootView = rootView;
    this.tvSubpoi = tvSubpoi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSubpoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, nothing is attached, and the root's layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSubpoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_subpoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSubpoiBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has a single failure exit: a missing
    // item_tv_search_subpoi breaks out and is named in the exception.
    missingId: {
      id = R.id.item_tv_search_subpoi;
      TextView tvSubpoi = ViewBindings.findChildViewById(rootView, id);
      if (tvSubpoi == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException after the text
      // view was found.
      return new ItemSearchSubpoiBinding((RelativeLayout) rootView, tvSubpoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
