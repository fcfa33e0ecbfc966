/*
 * Binds the verifation_code_item layout, which has a single MyEditText under a RelativeLayout
 * root. inflate builds the tree and always finishes in bind. bind returns a binding only if
 * tv_code is found below the root, and otherwise throws with that id's name.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.edittextcode.MyEditText;

public final class VerifationCodeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MyEditText tvCode;

  public VerifationCodeItemBinding(@NonNull RelativeLayout rootView, @NonNull MyEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, addView attaches the
    // root afterwards, so bind still receives the item's root.
    View root = inflater.inflate(R.layout.verifation_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifationCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_code is the only required child. A break here always means this id, so the error
      // message will name tv_code.
      id = R.id.tv_code;
      MyEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new VerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
