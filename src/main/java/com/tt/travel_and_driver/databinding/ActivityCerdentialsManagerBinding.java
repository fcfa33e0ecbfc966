/*
 * Turns the activity_cerdentials_manager layout into a holder of its root and four child views.
 * inflate builds the tree and hands it to bind, which finds every child by id and then calls the
 * constructor, so an object returned by inflate or bind always has all four references set.
 */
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
 * ID card and the driving licence.
 */
public final class ActivityCerdentialsManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Driving licence row.
   */
  @NonNull
  public final RelativeLayout rlCerdJsz;

  /**
   * ID card row.
   */
  @NonNull
  public final RelativeLayout rlCerdSfz;

  /**
   * Driving licence review state.
   */
  @NonNull
  public final TextView tvCerdJsz;

  /**
   * ID card review state.
   */
  @NonNull
  public final TextView tvCerdSfz;

  public ActivityCerdentialsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCerdJsz, @NonNull RelativeLayout rlCerdSfz, @NonNull TextView tvCerdJsz,
      @NonNull TextView tvCerdSfz) {
    this.rootView = rootView;
    this.rlCerdJsz = rlCerdJsz;
    this.rlCerdSfz = rlCerdSfz;
    this.tvCerdJsz = tvCerdJsz;
    this.tvCerdSfz = tvCerdSfz;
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
    // Attach is always false here; when attaching is asked for, it happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cerdentials_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdentialsManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order row, row, text, text, and the first null breaks out while id still
    // names that view.
    missingId: {
      id = R.id.rl_cerd_jsz;
      RelativeLayout rlCerdJsz = ViewBindings.findChildViewById(rootView, id);
      if (rlCerdJsz == null) {
        break missingId;
      }

      id = R.id.rl_cerd_sfz;
      RelativeLayout rlCerdSfz = ViewBindings.findChildViewById(rootView, id);
      if (rlCerdSfz == null) {
        break missingId;
      }

      id = R.id.tv_cerd_jsz;
      TextView tvCerdJsz = ViewBindings.findChildViewById(rootView, id);
      if (tvCerdJsz == null) {
        break missingId;
      }

      id = R.id.tv_cerd_sfz;
      TextView tvCerdSfz = ViewBindings.findChildViewById(rootView, id);
      if (tvCerdSfz == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws a ClassCastException.
      return new ActivityCerdentialsManagerBinding((LinearLayout) rootView, rlCerdJsz, rlCerdSfz, tvCerdJsz, tvCerdSfz);
    }
    // Reached only after a break; the NullPointerException carries the resource name, such as
    // com.tt.travel_and_driver:id/tv_cerd_sfz if the ID card state text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
