/*
 * Gives typed access to the item_notice_type layout: a RelativeLayout root holding one
 * SuperTextView and three TextViews. The inflate overloads create the tree and pass its root to
 * bind. bind checks each child in the order unread, subtitle, time, title. It either builds a
 * binding holding all four or throws on the first one absent. The fields are final and fixed to
 * the tree they were resolved from.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class ItemNoticeTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the library's SuperTextView, so the view at R.id.stv_notice_type_unread has to be
   * that class for the binding to work as declared.
   */
  @NonNull
  public final SuperTextView stvNoticeTypeUnread;

  @NonNull
  public final TextView tvNoticeTypeSubtitle;

  @NonNull
  public final TextView tvNoticeTypeTime;

  @NonNull
  public final TextView tvNoticeTypeTitle;

  /**
   * Receives views already resolved by bind. Calling it directly bypasses the missing-view checks.
   */
  public ItemNoticeTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView stvNoticeTypeUnread, @NonNull TextView tvNoticeTypeSubtitle,
      @NonNull TextView tvNoticeTypeTime, @NonNull TextView tvNoticeTypeTitle) {
    this.rootView = rootView;
    this.stvNoticeTypeUnread = stvNoticeTypeUnread;
    this.tvNoticeTypeSubtitle = tvNoticeTypeSubtitle;
    this.tvNoticeTypeTime = tvNoticeTypeTime;
    this.tvNoticeTypeTitle = tvNoticeTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams and the view
    // stays detached until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only shapes layout params. Adding the root is left
    // to the flag check below.
    View root = inflater.inflate(R.layout.item_notice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The SuperTextView is checked first. If it and any TextView are both missing, the exception
    // names stv_notice_type_unread.
    missingId: {
      id = R.id.stv_notice_type_unread;
      SuperTextView stvNoticeTypeUnread = ViewBindings.findChildViewById(rootView, id);
      if (stvNoticeTypeUnread == null) {
        break missingId;
      }

      id = R.id.tv_notice_type_subtitle;
      TextView tvNoticeTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_type_time;
      TextView tvNoticeTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTypeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_type_title;
      TextView tvNoticeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTypeTitle == null) {
        break missingId;
      }

      return new ItemNoticeTypeBinding((RelativeLayout) rootView, stvNoticeTypeUnread,
          tvNoticeTypeSubtitle, tvNoticeTypeTime, tvNoticeTypeTitle);
    }
    // Reached only by a break, so id is the id of the missing view. Example: a missing
    // tv_notice_type_time gives a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
