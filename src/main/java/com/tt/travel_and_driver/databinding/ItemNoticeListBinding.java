/*
 * Binds the item_notice_list layout: three TextViews under a RelativeLayout root. The inflate
 * overloads build the tree and call bind. bind looks up subtitle, time and title in that order,
 * returns a binding only when all three exist, and otherwise throws with the first missing id. Its
 * fields are final references to those views.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemNoticeListBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout. getRoot hands it back for use as the row's
   * view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoticeListSubtitle;

  @NonNull
  public final TextView tvNoticeListTime;

  @NonNull
  public final TextView tvNoticeListTitle;

  /**
   * Stores views that bind has already checked. A direct caller skips those null checks.
   */
  public ItemNoticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoticeListSubtitle, @NonNull TextView tvNoticeListTime,
      @NonNull TextView tvNoticeListTitle) {
    this.rootView = rootView;
    this.tvNoticeListSubtitle = tvNoticeListSubtitle;
    this.tvNoticeListTime = tvNoticeListTime;
    this.tvNoticeListTitle = tvNoticeListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams. The root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The lookup order here is not the field order the constructor takes. If subtitle and title
    // are both missing, subtitle is the one reported.
    missingId: {
      id = R.id.tv_notice_list_subtitle;
      TextView tvNoticeListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeListSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_list_time;
      TextView tvNoticeListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeListTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_list_title;
      TextView tvNoticeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeListTitle == null) {
        break missingId;
      }

      return new ItemNoticeListBinding((RelativeLayout) rootView, tvNoticeListSubtitle,
          tvNoticeListTime, tvNoticeListTitle);
    }
    // Example: if only tv_notice_list_time is missing, the subtitle lookup succeeds, the time
    // lookup breaks, and the message names tv_notice_list_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
