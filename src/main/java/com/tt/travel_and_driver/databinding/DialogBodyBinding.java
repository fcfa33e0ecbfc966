/*
 * Binds the dialog_body layout, whose RelativeLayout root holds a single TextView found by id;
 * inflate builds the tree and defers to bind, which either returns the filled holder or throws a
 * NullPointerException naming the absent id.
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

public final class DialogBodyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bodyTvWarn;

  public DialogBodyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyTvWarn) {
    this.rootView = rootView;
    this.bodyTvWarn = bodyTvWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.body_tv_warn;
      TextView bodyTvWarn = ViewBindings.findChildViewById(rootView, id);
      if (bodyTvWarn == null) {
        break missingId;
      }

      // With only one lookup, the root cast to RelativeLayout is the last check; another root type
      // throws ClassCastException here.
      return new DialogBodyBinding((RelativeLayout) rootView, bodyTvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
