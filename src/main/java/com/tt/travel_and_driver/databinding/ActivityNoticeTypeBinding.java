/*
 * Binds activity_notice_type, whose only required child is a RecyclerView, to typed fields. Both
 * inflate overloads hand the new tree to bind, which returns a binding holding the LinearLayout
 * root and the list, or throws naming the missing ID.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityNoticeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNoticeType;

  public ActivityNoticeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNoticeType) {
    this.rootView = rootView;
    this.rvNoticeType = rvNoticeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false lets the parent supply layout
    // params; the explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // With a single lookup, rv_notice_type is the only ID the exception can ever name.
    missingId: {
      id = R.id.rv_notice_type;
      RecyclerView rvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeType == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityNoticeTypeBinding((LinearLayout) rootView, rvNoticeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
