/*
 * Binds the item_activity_recommend_list layout, a LinearLayout root with eight TextViews covering
 * a recommendation's date, description, name, completed-order number and title, order count, time
 * and type. It mirrors ItemActivityRecommendBinding field for field and uses the same eight IDs;
 * only the inflated layout resource differs. Every way of creating an instance goes through bind,
 * which fails on the first ID it cannot find.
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

public final class ItemActivityRecommendListBinding implements ViewBinding {
  /**
   * The root view; bind casts whatever view it receives to LinearLayout, so this layout must start
   * with one.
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
   * Stores references only; it neither finds the views nor checks that they sit under rootView.
   */
  public ItemActivityRecommendListBinding(@NonNull LinearLayout rootView,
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
    // Always the LinearLayout given to the constructor.
    return rootView;
  }

  @NonNull
  public static ItemActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the layout attributes on the XML root are not
    // applied from any container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent with attachToParent false gives the root that container's layout
   * params without adding it; passing true also adds it through addView.
   */
  @NonNull
  public static ItemActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here so the returned view is the layout root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_activity_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityRecommendListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    // id holds the last attempted ID; for example, if only tv_activity_recommend_order_count is
    // missing, the first five lookups pass and the error names that ID.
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

      // Runs only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new ItemActivityRecommendListBinding((LinearLayout) rootView, tvActivityRecommendDate,
          tvActivityRecommendDescription, tvActivityRecommendName, tvActivityRecommendOrderCompleteNum,
          tvActivityRecommendOrderCompleteTitle, tvActivityRecommendOrderCount,
          tvActivityRecommendTime, tvActivityRecommendType);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view at bind time, so no binding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
