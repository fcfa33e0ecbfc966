/*
 * Binds the reward list screen: inflate creates the layout and passes its root to bind, which
 * finds the list and today's total text and wraps them with the root. A missing child ends in a
 * NullPointerException, so a binding that is returned always has every field set.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Typed handles to the views of activity_activity_recommend_list: today's total reward and the
 * list of reward activities.
 */
public final class ActivityActivityRecommendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalReward;

  public ActivityActivityRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTotalReward) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the returned root
    // is always the layout's own root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_activity_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The list is checked before the total text, so with both missing the message names the
      // list's ID.
      id = R.id.rv_activity_recommend_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_list_today_total_money;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new ActivityActivityRecommendListBinding((LinearLayout) rootView, recyclerView,
          tvTotalReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
