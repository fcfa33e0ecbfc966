/*
 * Holds typed references to the views of the item_disposition_record_details layout, so callers
 * reach them without repeated id lookups. Both inflate overloads lead into bind, which looks up
 * eight child views by id under a ConstraintLayout root and hands them to the constructor. Every
 * reference is final and set once, so a binding always reflects the view tree it was built from.
 * If any child is missing, construction stops with an exception that names that id.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemDispositionRecordDetailsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout. If the layout's root is
   * another type, bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by R.id.rv_disposition_details_update_picture_list. This class sets no adapter or
   * layout manager on it, so the caller has to provide both.
   */
  @NonNull
  public final RecyclerView rvDispositionDetailsUpdatePictureList;

  @NonNull
  public final TextView tvDispositionDetailsText1;

  @NonNull
  public final TextView tvDispositionDetailsText2;

  @NonNull
  public final TextView tvDispositionDetailsText3;

  @NonNull
  public final TextView tvDispositionDetailsTime;

  @NonNull
  public final TextView tvDispositionDetailsTitle;

  /**
   * This field and the next are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vDispositionTagIcon;

  @NonNull
  public final View vDispositionTagLineVertical;

  /**
   * Accepts views that are already resolved. Only bind checks them for null, so a direct caller
   * has to make sure none are null.
   */
  public ItemDispositionRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDispositionDetailsUpdatePictureList,
      @NonNull TextView tvDispositionDetailsText1, @NonNull TextView tvDispositionDetailsText2,
      @NonNull TextView tvDispositionDetailsText3, @NonNull TextView tvDispositionDetailsTime,
      @NonNull TextView tvDispositionDetailsTitle, @NonNull View vDispositionTagIcon,
      @NonNull View vDispositionTagLineVertical) {
    this.rootView = rootView;
    this.rvDispositionDetailsUpdatePictureList = rvDispositionDetailsUpdatePictureList;
    this.tvDispositionDetailsText1 = tvDispositionDetailsText1;
    this.tvDispositionDetailsText2 = tvDispositionDetailsText2;
    this.tvDispositionDetailsText3 = tvDispositionDetailsText3;
    this.tvDispositionDetailsTime = tvDispositionDetailsTime;
    this.tvDispositionDetailsTitle = tvDispositionDetailsTitle;
    this.vDispositionTagIcon = vDispositionTagIcon;
    this.vDispositionTagLineVertical = vDispositionTagLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from the root's
   * layout attributes, and nothing is attached.
   */
  @NonNull
  public static ItemDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added by hand
   * afterward. Passing attachToParent as true needs a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static ItemDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disposition_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionRecordDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id
    // holding that view's id. Lookups run in this fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.rv_disposition_details_update_picture_list;
      RecyclerView rvDispositionDetailsUpdatePictureList = ViewBindings.findChildViewById(rootView, id);
      if (rvDispositionDetailsUpdatePictureList == null) {
        break missingId;
      }

      id = R.id.tv_disposition_details_text_1;
      TextView tvDispositionDetailsText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionDetailsText1 == null) {
        break missingId;
      }

      id = R.id.tv_disposition_details_text_2;
      TextView tvDispositionDetailsText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionDetailsText2 == null) {
        break missingId;
      }

      id = R.id.tv_disposition_details_text_3;
      TextView tvDispositionDetailsText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionDetailsText3 == null) {
        break missingId;
      }

      id = R.id.tv_disposition_details_time;
      TextView tvDispositionDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_disposition_details_title;
      TextView tvDispositionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.v_disposition_tag_icon;
      View vDispositionTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (vDispositionTagIcon == null) {
        break missingId;
      }

      id = R.id.v_disposition_tag_line_vertical;
      View vDispositionTagLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDispositionTagLineVertical == null) {
        break missingId;
      }

      return new ItemDispositionRecordDetailsBinding((ConstraintLayout) rootView,
          rvDispositionDetailsUpdatePictureList, tvDispositionDetailsText1,
          tvDispositionDetailsText2, tvDispositionDetailsText3, tvDispositionDetailsTime,
          tvDispositionDetailsTitle, vDispositionTagIcon, vDispositionTagLineVertical);
    }
    // Example: if tv_disposition_details_text_2 is absent, the first two lookups succeed and the
    // third breaks out. getResourceName then turns that id into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
