/*
 * Inflates or wraps the floating remote layout and binds its ConstraintLayout root under two
 * names, plus one order-take text view. bind checks that single child and throws, naming its ID,
 * when it is missing.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class FloatRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind stores the root itself here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView orderTake;

  public FloatRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView orderTake) {
    this.rootView = rootView;
    this.container = container;
    this.orderTake = orderTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.float_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatRemoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type throws ClassCastException before the
      // text view is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_driver_order_take;
      TextView orderTake = ViewBindings.findChildViewById(rootView, id);
      if (orderTake == null) {
        break missingId;
      }

      return new FloatRemoteBinding((ConstraintLayout) rootView, container, orderTake);
    }
    // The only ID that can reach here is the order-take text's, so the message ends with
    // id/tv_driver_order_take.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
