/*
 * Binds the interoperable web layout, a root LinearLayout holding a single BridgeWebView from the
 * jsbridge library, exposed as webView. bind looks up that one child and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tt.travel_and_driver.R;

public final class ActivityInteroperableWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name differs from the id: it is resolved from R.id.wb_bridge, so that is the id to
   * keep in the layout.
   */
  @NonNull
  public final BridgeWebView webView;

  public ActivityInteroperableWebBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteroperableWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteroperableWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, reaches bind because attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_interoperable_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteroperableWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required child; if it is missing, id stays wb_bridge and the exception names it.
      id = R.id.wb_bridge;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityInteroperableWebBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
