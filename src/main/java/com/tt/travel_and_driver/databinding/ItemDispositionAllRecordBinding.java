/*
 * Gives typed access to the views of one disposal row. inflate builds the layout and passes its
 * root to bind. bind looks up each required child by id, in a fixed order. It either returns a
 * binding that holds all five TextViews or throws, naming the first id it could not find. getRoot
 * returns the LinearLayout that a list holder or parent uses.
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
 * Binds item_disposition_all_record: one disposal with its content, linked violation, state and execution times.
 */
public final class ItemDispositionAllRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id tv_disposition_case: field names here don't match the layout ids,
   * so match fields to views by the ids used in bind.
   */
  @NonNull
  public final TextView tvDisposalContent;

  @NonNull
  public final TextView tvDisposalStatus;

  @NonNull
  public final TextView tvViolationId;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvLatestHandleTime;

  /**
   * Takes views that were already found; bind is the normal way to get an instance, since it
   * checks every view first.
   */
  public ItemDispositionAllRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDisposalContent, @NonNull TextView tvDisposalStatus, @NonNull TextView tvViolationId, @NonNull TextView tvHandleTime, @NonNull TextView tvLatestHandleTime) {
    this.rootView = rootView;
    this.tvDisposalContent = tvDisposalContent;
    this.tvDisposalStatus = tvDisposalStatus;
    this.tvViolationId = tvViolationId;
    this.tvHandleTime = tvHandleTime;
    this.tvLatestHandleTime = tvLatestHandleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositionAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispositionAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToParent false
    // here means it is added only by the branch below, and only on request.
    View root = inflater.inflate(R.layout.item_disposition_all_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionAllRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all five views were found.
    missingId: {
      id = R.id.tv_disposition_case;
      TextView tvDisposalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposalContent == null) {
        break missingId;
      }

      id = R.id.tv_disposition_status;
      TextView tvDisposalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposalStatus == null) {
        break missingId;
      }

      id = R.id.tv_disposition_num;
      TextView tvViolationId = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationId == null) {
        break missingId;
      }

      id = R.id.tv_disposition_execute_time;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_disposition_last_execute_time;
      TextView tvLatestHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestHandleTime == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout fails here with a ClassCastException rather
      // than the missing-view message.
      return new ItemDispositionAllRecordBinding((LinearLayout) rootView, tvDisposalContent, tvDisposalStatus, tvViolationId, tvHandleTime, tvLatestHandleTime);
    }
    // id still holds the id of the failed lookup: if tv_disposition_status is absent, the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
