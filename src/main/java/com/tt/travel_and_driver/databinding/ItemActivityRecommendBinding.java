/*
 * Binds the item_activity_recommend layout: a LinearLayout root carrying eight TextViews for a
 * recommendation entry's date, description, name, completed-order number and title, order count,
 * time and type. bind looks up the eight children by ID in that order and hands them to the
 * constructor, and both inflate methods end there. The fields and IDs are the same as in
 * ItemActivityRecommendListBinding, which differs only in the layout resource it inflates, so a
 * change to these IDs needs checking in both classes.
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

public final class ItemActivityRecommendBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it comes detached when created by the one-argument inflate.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityRecommendDate;

  @NonNull
  public final TextView tvActivityRecommendDescription;

  @NonNull
  public final TextView tvActivityRecommendName;

  @NonNull
  public final TextView tvActivityRecommendOrderCompleteNum;

  @NonNull
  public final TextView tvActivityRecommendOrderCompleteTitle;

  @NonNull
  public final TextView tvActivityRecommendOrderCount;

  @NonNull
  public final TextView tvActivityRecommendTime;

  @NonNull
  public final TextView tvActivityRecommendType;

  /**
   * The arguments follow the field order, and bind passes them in exactly that order, so adding a
   * view means editing the fields, this signature and the call in bind together.
   */
  public ItemActivityRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityRecommendDate, @NonNull TextView tvActivityRecommendDescription,
      @NonNull TextView tvActivityRecommendName,
      @NonNull TextView tvActivityRecommendOrderCompleteNum,
      @NonNull TextView tvActivityRecommendOrderCompleteTitle,
      @NonNull TextView tvActivityRecommendOrderCount, @NonNull TextView tvActivityRecommendTime,
      @NonNull TextView tvActivityRecommendType) {
    this.rootView = rootView;
    this.tvActivityRecommendDate = tvActivityRecommendDate;
    this.tvActivityRecommendDescription = tvActivityRecommendDescription;
    this.tvActivityRecommendName = tvActivityRecommendName;
    this.tvActivityRecommendOrderCompleteNum = tvActivityRecommendOrderCompleteNum;
    this.tvActivityRecommendOrderCompleteTitle = tvActivityRecommendOrderCompleteTitle;
    this.tvActivityRecommendOrderCount = tvActivityRecommendOrderCount;
    this.tvActivityRecommendTime = tvActivityRecommendTime;
    this.tvActivityRecommendType = tvActivityRecommendType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    // With eight lookups in sequence, id tracks the current one; for example, if only
    // tv_activity_recommend_time is absent, the first six succeed and the error reports that ID.
    missingId: {
      id = R.id.tv_activity_recommend_date;
      TextView tvActivityRecommendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendDate == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_description;
      TextView tvActivityRecommendDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendDescription == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_name;
      TextView tvActivityRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_order_complete_num;
      TextView tvActivityRecommendOrderCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendOrderCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_order_complete_title;
      TextView tvActivityRecommendOrderCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendOrderCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_order_count;
      TextView tvActivityRecommendOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_time;
      TextView tvActivityRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend_type;
      TextView tvActivityRecommendType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecommendType == null) {
        break missingId;
      }

      // Built only when all eight views were found; rootView must be a LinearLayout for the cast.
      return new ItemActivityRecommendBinding((LinearLayout) rootView, tvActivityRecommendDate,
          tvActivityRecommendDescription, tvActivityRecommendName, tvActivityRecommendOrderCompleteNum,
          tvActivityRecommendOrderCompleteTitle, tvActivityRecommendOrderCount,
          tvActivityRecommendTime, tvActivityRecommendType);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // in which case that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind is called rather than on the first use of a field, since no
    // field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
