/*
 * Binds the fragment_wait_pay layout, a LinearLayout root that holds a RecyclerView and one
 * TextView. Both inflate methods end in bind, which looks up the two children by ID and either
 * builds the binding or throws an exception naming the first missing one.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class FragmentWaitPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.rv_wait_pay; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvWaitPay;

  @NonNull
  public final TextView tvWaitPayMore;

  public FragmentWaitPayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWaitPay,
      @NonNull TextView tvWaitPayMore) {
    this.rootView = rootView;
    this.rvWaitPay = rvWaitPay;
    this.tvWaitPayMore = tvWaitPayMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent manually, so bind receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitPayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.rv_wait_pay;
      RecyclerView rvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_more;
      TextView tvWaitPayMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMore == null) {
        break missingId;
      }

      // Built only when both lookups succeed; rootView must be a LinearLayout for the cast to
      // pass.
      return new FragmentWaitPayBinding((LinearLayout) rootView, rvWaitPay, tvWaitPayMore);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
