/*
 * Binds the config screen's layout, which has one required text view under a LinearLayout root.
 * inflate passes the new tree to bind, which returns a binding only when that view is present and
 * otherwise throws, naming its ID.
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

import com.tt.travel_and_driver.R;

/**
 * Views of activity_app_config: the text showing the built-in server address.
 */
public final class ActivityAppConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBaseUrl;

  public ActivityAppConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaseUrl) {
    this.rootView = rootView;
    this.tvBaseUrl = tvBaseUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID tv_https_address is read into the field tvBaseUrl.
      id = R.id.tv_https_address;
      TextView tvBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseUrl == null) {
        break missingId;
      }

      return new ActivityAppConfigBinding((LinearLayout) rootView, tvBaseUrl);
    }
    // Runs only after the break, when id is tv_https_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
