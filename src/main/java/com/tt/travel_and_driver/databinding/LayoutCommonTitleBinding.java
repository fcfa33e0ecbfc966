/*
 * Binds a LinearLayout root and its two TextViews, and exposes the root a second time as
 * commonTitleLl. bind gets commonTitleLl by casting the root before any lookup, then resolves the
 * two TextViews by ID and throws NullPointerException naming whichever is missing first.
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

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself, not a child; bind passes the same instance here as for rootView.
   */
  @NonNull
  public final LinearLayout commonTitleLl;

  @NonNull
  public final TextView tvCommonSmallTitle;

  @NonNull
  public final TextView tvCommonTitle;

  public LayoutCommonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonTitleLl, @NonNull TextView tvCommonSmallTitle,
      @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.commonTitleLl = commonTitleLl;
    this.tvCommonSmallTitle = tvCommonSmallTitle;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts.
    // Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any ID is checked. No break may go before the first assignment to id: the error
      // path reads id, and Java rejects that read unless every break follows an assignment.
      LinearLayout commonTitleLl = (LinearLayout) rootView;

      id = R.id.tv_common_small_title;
      TextView tvCommonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The first two arguments are the same object.
      return new LayoutCommonTitleBinding((LinearLayout) rootView, commonTitleLl, tvCommonSmallTitle,
          tvCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
