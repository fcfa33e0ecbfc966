/*
 * Binds the pop_to_send layout: a confirm SuperTextView and four text views for end, start, time
 * and type, under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * fills the fields in a fixed order and throws if any required child is absent. The layout's root
 * appears twice, as rootView and as rootLayout, both pointing to the same object.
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

public final class PopToSendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout instance as rootView. bind sets it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SuperTextView stvToSendDetermine;

  @NonNull
  public final TextView tvToSendEnd;

  @NonNull
  public final TextView tvToSendStart;

  @NonNull
  public final TextView tvToSendTime;

  @NonNull
  public final TextView tvToSendType;

  public PopToSendBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull SuperTextView stvToSendDetermine, @NonNull TextView tvToSendEnd,
      @NonNull TextView tvToSendStart, @NonNull TextView tvToSendTime,
      @NonNull TextView tvToSendType) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.stvToSendDetermine = stvToSendDetermine;
    this.tvToSendEnd = tvToSendEnd;
    this.tvToSendStart = tvToSendStart;
    this.tvToSendTime = tvToSendTime;
    this.tvToSendType = tvToSendType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root and not the parent. Attaching,
    // when requested, is done by addView just below.
    View root = inflater.inflate(R.layout.pop_to_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the given view, so the root itself cannot be found
      // by id and is cast directly. A root that is not a RelativeLayout throws ClassCastException
      // here, before any child lookup.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups run in the order confirm, end, start, time, type. id always holds the id of the
      // current lookup, so a break reports the first absent view.
      id = R.id.stv_to_send_determine;
      SuperTextView stvToSendDetermine = ViewBindings.findChildViewById(rootView, id);
      if (stvToSendDetermine == null) {
        break missingId;
      }

      id = R.id.tv_to_send_end;
      TextView tvToSendEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvToSendEnd == null) {
        break missingId;
      }

      id = R.id.tv_to_send_start;
      TextView tvToSendStart = ViewBindings.findChildViewById(rootView, id);
      if (tvToSendStart == null) {
        break missingId;
      }

      id = R.id.tv_to_send_time;
      TextView tvToSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToSendTime == null) {
        break missingId;
      }

      id = R.id.tv_to_send_type;
      TextView tvToSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvToSendType == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument. Both arguments end up as the same
      // reference.
      return new PopToSendBinding((RelativeLayout) rootView, rootLayout, stvToSendDetermine,
          tvToSendEnd, tvToSendStart, tvToSendTime, tvToSendType);
    }
    // The thrown message carries the full resource name, for example the package, type and entry
    // of tv_to_send_time if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
