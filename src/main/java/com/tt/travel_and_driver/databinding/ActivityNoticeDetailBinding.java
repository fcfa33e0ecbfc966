/*
 * Resolves the notice detail screen's views once and keeps them in final fields: the back button,
 * the title bar text, the title, the time, the subtitle text and a RecyclerView. inflate builds
 * the tree from activity_notice_detail and hands its root to bind. bind looks up the six children
 * in a fixed order and either returns a complete holder or throws. A holder built through bind
 * therefore never carries a null field.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Typed handles to the views of activity_notice_detail: back button, title bar, title, time, text
 * content and the picture list.
 */
public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeDetailBackBar;

  @NonNull
  public final RecyclerView rvNoticeDetailList;

  @NonNull
  public final TextView tvNoticeDetailSubtitle;

  @NonNull
  public final TextView tvNoticeDetailTime;

  @NonNull
  public final TextView tvNoticeDetailTitle;

  @NonNull
  public final TextView tvNoticeDetailTitleBar;

  public ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeDetailBackBar,
      @NonNull RecyclerView rvNoticeDetailList, @NonNull TextView tvNoticeDetailSubtitle, @NonNull TextView tvNoticeDetailTime, @NonNull TextView tvNoticeDetailTitle,
      @NonNull TextView tvNoticeDetailTitleBar) {
    this.rootView = rootView;
    this.ivNoticeDetailBackBar = ivNoticeDetailBackBar;
    this.rvNoticeDetailList = rvNoticeDetailList;
    this.tvNoticeDetailSubtitle = tvNoticeDetailSubtitle;
    this.tvNoticeDetailTime = tvNoticeDetailTime;
    this.tvNoticeDetailTitle = tvNoticeDetailTitle;
    this.tvNoticeDetailTitleBar = tvNoticeDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so the root gets no
    // layout params from a parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so the root takes the parent's
    // layout params. When attachToParent is true, the explicit addView does the attaching and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out of the labelled block, skipping the
    // return. Later views are not searched. For example, if tv_notice_detail_time is absent, the
    // back bar, list and subtitle were already found, and id is left at the time ID for the
    // message.
    missingId: {
      id = R.id.iv_notice_detail_back_bar;
      ImageView ivNoticeDetailBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeDetailBackBar == null) {
        break missingId;
      }

      id = R.id.rv_notice_detail_list;
      RecyclerView rvNoticeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeDetailList == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_subtitle;
      TextView tvNoticeDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_time;
      TextView tvNoticeDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_title;
      TextView tvNoticeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_title_bar;
      TextView tvNoticeDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTitleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast still requires the layout root to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, ivNoticeDetailBackBar, rvNoticeDetailList, tvNoticeDetailSubtitle, tvNoticeDetailTime, tvNoticeDetailTitle, tvNoticeDetailTitleBar);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
