package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of activity_cerdentials_manager: a row and a review-state text for each of the
 * ID card and the driving licence. The one-letter names are the ones CerdentialsManagerActivity
 * uses.
 */
public final class ActivityCerdentialsManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Driving licence row.
   */
  @NonNull
  public final RelativeLayout b;

  /**
   * ID card row.
   */
  @NonNull
  public final RelativeLayout c;

  /**
   * Driving licence review state.
   */
  @NonNull
  public final TextView d;

  /**
   * ID card review state.
   */
  @NonNull
  public final TextView e;

  public ActivityCerdentialsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout b, @NonNull RelativeLayout c, @NonNull TextView d,
      @NonNull TextView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCerdentialsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCerdentialsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cerdentials_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdentialsManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_cerd_jsz;
      RelativeLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.rl_cerd_sfz;
      RelativeLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_cerd_jsz;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_cerd_sfz;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      return new ActivityCerdentialsManagerBinding((LinearLayout) rootView, b, c, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
