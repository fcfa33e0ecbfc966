/*
 * Gives typed access to the four TextViews and the root of one violation-and-appeal row. inflate
 * creates the layout and hands its root to bind. bind finds each child by id in a fixed order and
 * returns a binding only when all are present; otherwise it throws, naming the missing id. This
 * layout reuses the ids tv_disposition_case, tv_disposition_status and tv_disposition_num, but
 * here they hold different fields.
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

/**
 * Binds item_disposition_and_appeal: one violation with its appeal tag, time and number.
 */
public final class ItemDispositionAndAppealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from tv_disposition_case, and tvAppealTag from tv_disposition_status; the field names
   * differ from the ids, so trust the mapping in bind.
   */
  @NonNull
  public final TextView tvViolationType;

  @NonNull
  public final TextView tvAppealTag;

  @NonNull
  public final TextView tvViolationTime;

  @NonNull
  public final TextView tvViolationId;

  public ItemDispositionAndAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvViolationType, @NonNull TextView tvAppealTag, @NonNull TextView tvViolationTime, @NonNull TextView tvViolationId) {
    this.rootView = rootView;
    this.tvViolationType = tvViolationType;
    this.tvAppealTag = tvAppealTag;
    this.tvViolationTime = tvViolationTime;
    this.tvViolationId = tvViolationId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_disposition_and_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionAndAppealBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any null lookup leaves this labeled block early; a complete set reaches the constructor call
    // inside it.
    missingId: {
      id = R.id.tv_disposition_case;
      TextView tvViolationType = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationType == null) {
        break missingId;
      }

      id = R.id.tv_disposition_status;
      TextView tvAppealTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealTag == null) {
        break missingId;
      }

      id = R.id.tv_disposition_create_time;
      TextView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTime == null) {
        break missingId;
      }

      id = R.id.tv_disposition_num;
      TextView tvViolationId = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationId == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException instead of
      // the missing-view error.
      return new ItemDispositionAndAppealBinding((LinearLayout) rootView, tvViolationType, tvAppealTag, tvViolationTime, tvViolationId);
    }
    // id is the id of the lookup that broke out, so with tv_disposition_create_time absent, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
